/*
 * A centred popup (dialog_bagtorial layout) with scrollable HTML-derived text, a confirm button
 * and a close image. A caller may register a ConfirmCallback with setCallback before the user
 * taps; confirm calls Confirm and close calls Cancel, each only when a callback is set. Either
 * way, the current time in milliseconds is saved under the "Notice" preference key shared with
 * AnnouncementDialog, and the dialog dismisses.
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

public class BagDialog extends BaseDialog {
    private View confirmView;
    private TextView contentText;
    private ConfirmCallback callback;

    public BagDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * Null is allowed; the click handler then skips the callback.
     */
    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    /**
     * Needs initView to have run, since contentText is found there; concatenating "" reduces the
     * parsed HTML to plain text without its styling.
     */
    public void setContent(String text) {
        contentText.setText(Html.fromHtml(text) + "");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_bagtorial;
    }

    @Override
    protected void initView(Context mContext) {
        super.initView(mContext);
        confirmView = findViewById(R.id.confirmBtn);
        contentText = findViewById(R.id.text);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView imageView = findViewById(R.id.closeBtn);
        confirmView.setOnClickListener(new BagClickListener());
        imageView.setOnClickListener(new BagClickListener());
    }

    private class BagClickListener extends CustomClickListener {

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
                    // Closing writes the same timestamp as confirming, so either tap updates the
                    // stored time alike.
                    PreferencesUtil.preferencesUtil.saveParam("Notice", System.currentTimeMillis());
                    dismiss();
                    break;

            }
        }
    }

}
