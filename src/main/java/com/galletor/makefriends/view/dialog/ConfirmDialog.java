/*
 * Two-button dialog with a title and body text. Confirm calls the ConfirmInterface given to the
 * constructor and then closes unless autoDismiss is false, while cancel only closes. The text
 * setters and hideCancelButton write to views that are null until initView assigns them, so they
 * must be called after it.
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

public class ConfirmDialog extends BaseDialog {
    private TextView confirmView, cancelView, textView, titleView;
    private ConfirmInterface confirmCallback;
    /**
     * When false, the dialog stays open after confirm and the caller must dismiss it. It can be
     * set directly or through setAutoDismiss.
     */
    public boolean autoDismiss = true;

    public ConfirmDialog(@NonNull Context context, ConfirmInterface callback) {
        super(context, R.style.NoDialogStyleBox);
        // Must be non-null, because the confirm handler calls it without a check.
        confirmCallback = callback;
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void hideCancelButton() {
        cancelView.setVisibility(View.GONE);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setAutoDismiss(boolean flag) {
        autoDismiss = flag;
    }

    public void setTitleAndText(String title, String text) {
        titleView.setText(title);
        textView.setText(text);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        confirmView = findViewById(R.id.confirm_view);
        cancelView = findViewById(R.id.cancel_view);
        titleView = findViewById(R.id.title);
        textView = findViewById(R.id.text);
        confirmView.setOnClickListener(new ConfirmClickListener());
        cancelView.setOnClickListener(new ConfirmClickListener());
    }

    private class ConfirmClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.confirm_view:
                    // The callback runs first, so it can turn off autoDismiss to keep the dialog
                    // open for this click.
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
