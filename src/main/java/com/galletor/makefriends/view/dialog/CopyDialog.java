/*
 * Confirmation dialog on the dialog_copy layout that works like ConfirmDialog. Confirm calls the
 * constructor's ConfirmInterface and closes unless autoDismiss is false, and cancel only closes.
 * setTitleAndText needs initView to have assigned the views first.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.ConfirmInterface;

public class CopyDialog extends BaseDialog {
    private TextView confirmView, cancelView, textView, titleView;
    private ConfirmInterface confirmCallback;
    /**
     * There is no setter here; callers write this public field directly to keep the dialog open
     * after confirm.
     */
    public boolean autoDismiss = true;

    public CopyDialog(@NonNull Context context, ConfirmInterface callback) {
        super(context, R.style.NoDialogStyleBox);
        // Must be non-null, since the confirm handler calls it unchecked.
        confirmCallback = callback;
    }

    public void setTitleAndText(String title, String text) {
        titleView.setText(title);
        textView.setText(text);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_copy;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        confirmView = findViewById(R.id.confirm_view);
        cancelView = findViewById(R.id.cancel_view);
        titleView = findViewById(R.id.title);
        textView = findViewById(R.id.text);
        confirmView.setOnClickListener(new CopyClickListener());
        cancelView.setOnClickListener(new CopyClickListener());
    }

    private class CopyClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.confirm_view:
                    // autoDismiss is read after the callback returns, so the callback itself can
                    // change it.
                    confirmCallback.Confirm();
                    if (autoDismiss) dismiss();
                    break;
                case R.id.cancel_view:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
