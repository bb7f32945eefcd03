/*
 * Shows a gift notice with avatar, name, subtitle and amount views that closes itself 3 seconds
 * after initView, or when its main layout is tapped. The timer is created in initView and
 * cancelled in dismiss, so a manual close also stops the pending task.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.tencent.liteav.trtcvoiceroom.R;

import java.util.Timer;
import java.util.TimerTask;

public class GiftVoiceDialog extends BaseDialog {
    private ImageView avatarView;
    private TextView nameText;
    private TextView subtitleText;
    private TextView amountText;
    private ConstraintLayout mainLayout;
    private Timer dismissTimer;

    /**
     * Cancels the timer first so the scheduled task does not call dismiss again after a manual
     * close.
     */
    @Override
    public void dismiss() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        super.dismiss();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        avatarView = findViewById(R.id.avatar);
        nameText = findViewById(com.tencent.liteav.trtcvoiceroom.R.id.name);
        subtitleText = findViewById(R.id.subtitle);
        amountText = findViewById(R.id.content);
        mainLayout = findViewById(com.tencent.qcloud.tuikit.tuicallkit.R.id.main_con);
        mainLayout.setOnClickListener(new MainClickListener());
        dismissTimer = new Timer();
        // The task runs on the Timer's own background thread 3000 ms after scheduling and then
        // closes the dialog.
        dismissTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                dismiss();
            }
        }, 3000);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_gift_voice;
    }

    protected GiftVoiceDialog() {
        super(null);
    }

    private class MainClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            if (v.getId() == com.tencent.qcloud.tuikit.tuicallkit.R.id.main_con) {
                dismiss();
            }
        }
    }
}
