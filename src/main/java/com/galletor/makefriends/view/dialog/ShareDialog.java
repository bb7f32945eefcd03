/*
 * Full-width bottom dialog for sharing a link. setUrl stores the link, and each button reads it
 * when clicked. Close only dismisses. The copy button puts the link on the clipboard. The two
 * share buttons decode an image resource for the thumbnail and pass the link, a fixed title and
 * description to ShareUtil, either to a chat session or to the timeline. Every button dismisses
 * the dialog after its action.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.view.Util.ShareUtil;

public class ShareDialog extends BaseDialog {
    private String url;

    public ShareDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * The link is read only at click time, so setting it any time before a button is pressed is
     * enough.
     */
    public void setUrl(String u) {
        url = u;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return -1;
    }

    @Override
    protected int getHeight() {
        // The height is the full screen height minus the status bar, for example 2400 minus 80
        // gives 2320 pixels.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        ImageView close = findViewById(R.id.share_close);
        ImageView sharePengyouquan = findViewById(R.id.button_share_pengyouquan);
        ImageView shareWeixin = findViewById(R.id.button_share_weixin);
        ImageView ThePaster = findViewById(R.id.button_the_paster);
        close.setOnClickListener(new ButtonClickListener());
        sharePengyouquan.setOnClickListener(new ButtonClickListener());
        shareWeixin.setOnClickListener(new ButtonClickListener());
        ThePaster.setOnClickListener(new ButtonClickListener());
    }

    @Override
    protected int getLayoutID() {
        return 2131493503;
    }

    private class ButtonClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.share_close:
                    ShareDialog.this.dismiss();
                    break;
                case R.id.button_the_paster:
                    // A toast confirms the copy, then the dialog closes.
                    ClipboardUtils.copyText(url);
                    ToastUtil.showShortToast("已复制链接到粘贴板");
                    ShareDialog.this.dismiss();
                    break;
                case R.id.button_share_weixin: {
                    Resources res = ShareDialog.this.getContext().getResources();
                    // The thumbnail bitmap is decoded again on every click rather than kept
                    // between clicks.
                    Bitmap bmp = BitmapFactory.decodeResource(res, 2131624106);
                    String title = "来觅糖，遇见有趣的灵魂";
                    String description = "无压力的表达、吐槽，随时随地想发就发;在觅糖能帮你找到尽兴交流的有趣灵魂;";

                    // Sends the link as a webpage card to a single chat session.
                    ShareUtil.shareWebpageToSession(ShareDialog.this.mContext,
                            "YOUR_WECHAT_APP_ID",
                            ShareDialog.this.url,
                            title, description, bmp);
                    ShareDialog.this.dismiss();
                    break;
                }
                case R.id.button_share_pengyouquan: {
                    Resources res = ShareDialog.this.getContext().getResources();
                    Bitmap bmp = BitmapFactory.decodeResource(res, 2131624106);
                    String title = "来觅糖，遇见有趣的灵魂";
                    String description = "无压力的表达、吐槽，随时随地想发就发;在觅糖能帮你找到尽兴交流的有趣灵魂;";
                    // Same card as the session share, but sent to the timeline through
                    // ShareUtil.shareWebpageToTimeline.
                    ShareUtil.shareWebpageToTimeline(ShareDialog.this.mContext,
                            "YOUR_WECHAT_APP_ID",
                            ShareDialog.this.url,
                            title, description, bmp);
                    ShareDialog.this.dismiss();
                    break;
                }
            }
        }
    }
}
