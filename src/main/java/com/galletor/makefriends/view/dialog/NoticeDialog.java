/*
 * Notice dialog with a title, a message and one confirm button. The caller sets the texts, an
 * optional nested Confirm callback and whether the dialog can be cancelled; a confirm tap runs the
 * callback if one is set and dismisses the dialog.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;

public class NoticeDialog extends BaseDialog {
    private TextView confirmButton;
    private TextView messageView;
    private TextView titleView;
    private Confirm confirmCallback;

    public NoticeDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_notice_layout;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        confirmButton = findViewById(R.id.confirm);
        messageView = findViewById(R.id.text);
        titleView = findViewById(R.id.title);
        confirmButton.setOnClickListener(new ConfirmClickListener());
    }

    public void setConfirmListener(Confirm comfirm) {
        confirmCallback = comfirm;
    }

    /**
     * Only the confirm id is handled. The callback runs before dismiss, so it sees the dialog
     * still showing.
     */
    private class ConfirmClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.confirm:
                    if (confirmCallback != null) {
                        confirmCallback.Confirm();
                    }
                    dismiss();
                    break;
            }
        }
    }

    /**
     * The three views are found in initView, so this must be called after it; all three texts are
     * replaced together.
     */
    public void setContent(String title, String message, String confirmText) {
        messageView.setText(message);
        titleView.setText(title);
        confirmButton.setText(confirmText);
    }

    /**
     * One flag controls both back-key cancel and touch-outside cancel. Passing false leaves the
     * confirm button as the only way to close the dialog from the screen.
     */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }

    public interface Confirm {
        void Confirm();
    }
}
