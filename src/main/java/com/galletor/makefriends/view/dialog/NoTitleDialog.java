/*
 * Message dialog with a single confirm button. The caller sets the message, the button text and an
 * optional ConfirmInterface, and a confirm tap runs the callback and then dismisses the dialog.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.ConfirmInterface;

public class NoTitleDialog extends BaseDialog {
    private TextView confirmButton;
    private TextView messageView;
    private ConfirmInterface confirmCallback;

    public NoTitleDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_folllw_remind_layout;
    }

    /**
     * confirmButton and messageView are looked up in initView, so this method and setMessage
     * depend on initView having run.
     */
    public void setConfirmText(String confirmText) {
        confirmButton.setText(confirmText);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        confirmButton = findViewById(R.id.confirm);
        messageView = findViewById(R.id.text);
        confirmButton.setOnClickListener(new ConfirmClickListener());
    }

    public void setConfirmListener(ConfirmInterface confirm) {
        confirmCallback = confirm;
    }

    /**
     * Switches on the clicked view id, but only the confirm button is given this listener. That
     * tap runs the callback when one is set and dismisses the dialog either way.
     */
    private class ConfirmClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.confirm:
                    if (confirmCallback != null) {
                        confirmCallback.Confirm();
                    }
                    dismiss();
                    break;
            }
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
