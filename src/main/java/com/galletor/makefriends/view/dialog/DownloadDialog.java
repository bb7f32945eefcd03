/*
 * Shows download progress as a bar and as text, and turns its confirm button into an install
 * button once progress reaches 100. The caller pushes values through updateProgress, which needs
 * initView to have assigned the views. Confirm calls the ConfirmInterface and leaves the dialog
 * open; cancel closes it.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.ConfirmInterface;

public class DownloadDialog extends BaseDialog {

    private ConfirmInterface confirmCallback;
    private TextView installButton, cancelView, titleView, progressText;
    private ProgressBar progressBar;

    public DownloadDialog(@NonNull Context context, ConfirmInterface callback) {
        super(context, R.style.NoDialogStyleBox);
        // Must be non-null, because the confirm handler calls it unchecked.
        confirmCallback = callback;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        installButton = findViewById(R.id.confirm_view);
        cancelView = findViewById(R.id.cancel_view);
        titleView = findViewById(R.id.title);
        installButton.setOnClickListener(new DownloadClickListener());
        cancelView.setOnClickListener(new DownloadClickListener());
        progressBar = findViewById(R.id.download_progress);
        progressText = findViewById(R.id.progress_text);
    }

    private class DownloadClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.confirm_view:
                    // There is no dismiss here, so the dialog stays up while the callback runs.
                    confirmCallback.Confirm();
                    break;
                case R.id.cancel_view:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_download;
    }

    /**
     * A value of 42 shows 42/100% and a disabled 下载中 button; 100 or more enables the button as 安装.
     * The text is not clamped, so 120 shows 120/100%.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress+"/100%");
        if (progress >= 100) {
            installButton.setEnabled(true);
            installButton.setText("安装");
        } else {
            installButton.setText("下载中");
            installButton.setEnabled(false);
        }
    }
}
