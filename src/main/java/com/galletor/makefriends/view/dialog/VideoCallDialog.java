/*
 * Bottom-anchored, screen-wide dialog offering two call types. initView wires both buttons to the
 * same click handler class. That handler reports the choice to callback as the string "语音" (voice)
 * or "视频" (video), skips the report when callback is null, and then dismisses. Placement, size and
 * content come from the getGravity, getWidth and getLayoutID overrides.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Interface.CallbackInterface;

public class VideoCallDialog extends BaseDialog {



    private TextView voiceButton,videoButton;
    private CallbackInterface callback;

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        voiceButton = findViewById(R.id.voice_button);
        voiceButton.setOnClickListener(new CallTypeClickListener());

        videoButton = findViewById(R.id.video_button);
        videoButton.setOnClickListener(new CallTypeClickListener());

    }

    /**
     * Each button gets its own instance, but dispatch is by view id, so one class serves both
     * buttons; any other id falls through the switch with no effect.
     */
    @SuppressLint("NonConstantResourceId")
    private class CallTypeClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch(v.getId()){
                case R.id.voice_button: {
                    if (callback != null){
                        callback.Callback("语音");
                    }
                    // Dismissal runs whether or not a callback is set, so a tap on either button
                    // always closes the dialog.
                    dismiss();
                }
                break;
                case R.id.video_button: {
                    if (callback != null){
                        callback.Callback("视频");
                    }
                    dismiss();
                }
                break;
            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    protected int getLayoutID() {
        return 2131493580;
    }

    protected VideoCallDialog() {
        super(null);
    }
}
