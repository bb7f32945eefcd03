/*
 * Version-update prompt dialog. initView finds the confirm, cancel, close, version and title views
 * and gives each button its own single-click listener, which forwards to an optional
 * ConfirmCallback. Confirm only notifies the callback and leaves the dialog open. Cancel and close
 * notify the callback and then dismiss. hideActions and setVersionInfo use views assigned in
 * initView, so they only work after it has run.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.ConfirmCallback;

/**
 * 版本更新提醒
 */
public class RenewDialog extends BaseDialog {
    private ImageView closeButton;
    private TextView cancelButton, versionText, titleText;
    private View confirmButton;
    private ConfirmCallback confirmCallback;

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public RenewDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * Hiding both close and cancel leaves confirm as the only button, and confirm never dismisses
     * the dialog.
     */
    public void hideActions() {
        closeButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    public void setVersionInfo(String text, String version) {
        // Concatenating with an empty string shows a null text as the word "null" rather than
        // throwing.
        titleText.setText("" + text);
        // The version is shown with a "V" prefix, for example "2.1.0" becomes "V2.1.0".
        versionText.setText("V" + version);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        confirmButton = findViewById(R.id.button_confirm);
        cancelButton = findViewById(R.id.button_cancel);
        versionText = findViewById(R.id.version);
        titleText = findViewById(R.id.text);
        closeButton = findViewById(R.id.button_close);
        confirmButton.setOnClickListener(new ButtonClickListener());
        cancelButton.setOnClickListener(new ButtonClickListener());
        closeButton.setOnClickListener(new ButtonClickListener());
    }

    @Override
    protected int getLayoutID() {
        return 2131493478;
    }


    private class ButtonClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                // Confirm does not dismiss, so any closing after confirm is left to the callback.
                case R.id.button_confirm:
                    if (confirmCallback != null) {
                        confirmCallback.Confirm();
                    }
                    break;
                // Close and cancel share one branch: both call Cancel when a callback is set, then
                // dismiss whether or not it is set.
                case R.id.button_close:
                case R.id.button_cancel:
                    if (confirmCallback != null) {
                        confirmCallback.Cancel();
                    }
                    RenewDialog.this.dismiss();
                    break;
            }
        }
    }
}
