/*
 * A centred announcement popup (dialog_announce layout) whose scrollable text is filled through
 * setHtmlContent, and which closes from either the confirm button or the close image. Both buttons
 * share one click handler. It reports Confirm or Cancel to the callback when one is set, stamps
 * the current time in milliseconds under the "Notice" preference key (the same key BagDialog
 * writes), then dismisses.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Interface.ConfirmCallback;

public class AnnouncementDialog extends BaseDialog {
    private View confirmView;
    private TextView contentText;
    private ConfirmCallback callback;


    public AnnouncementDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * contentText is only assigned in initView, so this needs initView to have run first.
     * Appending "" turns the parsed Spanned into a String, so the tags are parsed away and the
     * text shows without their styling.
     */
    public void setHtmlContent(String text) {
        contentText.setText(Html.fromHtml(text) + "");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_announce;
    }

    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);
        confirmView = findViewById(R.id.confirmBtn);
        contentText = findViewById(R.id.text);
        // Lets long announcements scroll inside the TextView instead of being cut off.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView imageView = findViewById(R.id.closeBtn);
        confirmView.setOnClickListener(new AnnouncementClickListener());
        imageView.setOnClickListener(new AnnouncementClickListener());
    }

    private class AnnouncementClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {

            switch (v.getId()) {

                case R.id.confirmBtn:
                    if (callback != null) {
                        callback.Confirm();
                    }
                    // remember when the notice was last closed
                    PreferencesUtil.preferencesUtil.saveParam("Notice", System.currentTimeMillis());
                    dismiss();
                    break;

                case R.id.closeBtn:
                    if (callback != null) {
                        callback.Cancel();
                    }
                    PreferencesUtil.preferencesUtil.saveParam("Notice", System.currentTimeMillis());
                    dismiss();
                    break;

            }
        }
    }

}
