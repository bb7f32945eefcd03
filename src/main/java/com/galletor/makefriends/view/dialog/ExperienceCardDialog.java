/*
 * Informational dialog sized to 79% of the screen width, with a title, body text and one button
 * that closes it. setTitleAndText writes to views assigned in initView, so it must be called after
 * initView.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;

public class ExperienceCardDialog extends BaseDialog {
    private TextView titleView, textView;

    public ExperienceCardDialog(@NonNull Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    public void setTitleAndText(String title, String text) {
        titleView.setText(title);
        textView.setText(text);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_experience_card;
    }

    @Override
    protected int getWidth() {
        // The cast truncates: a ScreenUtils.getScreenWidth() value of 1080 gives 1080 × 0.79 = 853.2, so 853.
        return (int) (ScreenUtils.getScreenWidth() * 0.79);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        // Held as a local because only its click listener needs it.
        TextView cancelView = findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(new ExperienceCardClickListener());
        titleView = findViewById(R.id.title);
        textView = findViewById(R.id.text);
    }

    private class ExperienceCardClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            // Only cancelView is registered with this listener, so every click that reaches it
            // closes the dialog.
            switch (v.getId()) {
                case R.id.cancel_view:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
