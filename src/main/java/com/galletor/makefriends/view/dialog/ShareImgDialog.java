/*
 * Bottom dialog that shows and shares a poster image built from a link. initView wires the
 * buttons, fills a list of four background resource IDs and picks one index. loadPoster stores the
 * link and renders the poster: a QR code for the link and an invitation line with the member ID,
 * drawn onto the chosen background. The share buttons rebuild the same poster and pass it to
 * ShareUtil for a chat session or the timeline. The copy button copies the raw link instead. Each
 * button dismisses the dialog.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareImgDialog extends BaseDialog {
    private String url;
    private ImageView posterView;
    /**
     * A raw List holding Integer resource IDs; createPoster casts each entry back to int when it
     * reads one.
     */
    private List posterResIds;
    private int posterIndex;

    public ShareImgDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    /**
     * Rebuilds the bitmap on each call. Because posterIndex is fixed in initView, the preview and
     * the shared image use the same background. The QR code is square, with both sides from
     * SizeUtils.dp2px(45.0F).
     */
    private Bitmap createPoster(String url) {
        Bitmap qrCode = ShareUtil.createQrCode(url, SizeUtils.dp2px(45.0F), SizeUtils.dp2px(45.0F));
        // posterIndex must be a valid position in posterResIds, which holds four entries, or get
        // throws.
        Bitmap background = BitmapFactory.decodeResource(getContext().getResources(), (int) posterResIds.get(posterIndex));
        background = ShareUtil.drawShareCard(background, qrCode, "邀请码：" + UserDataModer.getMemID(), getContext());
        return background;
    }

    public void loadPoster(String u) {
        url = u;
        // An empty link shows a toast and leaves the poster view as it was; the stored url is
        // still replaced, so the copy button would copy the empty text.
        if (url.length() > 0) {
            posterView.setImageBitmap(createPoster(url));
        } else {
            ToastUtil.showShortToast("链接获取失败");
        }
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        ImageView close = findViewById(R.id.share_close);
        ImageView sharePengyouquan = findViewById(R.id.button_share_pengyouquan);
        ImageView shareWeixin = findViewById(R.id.button_share_weixin);
        ImageView sharePaster = findViewById(R.id.button_the_paster);
        close.setOnClickListener(new ButtonClickListener());
        sharePengyouquan.setOnClickListener(new ButtonClickListener());
        shareWeixin.setOnClickListener(new ButtonClickListener());
        sharePaster.setOnClickListener(new ButtonClickListener());
        ImageView posterBackground = findViewById(R.id.poster_background);
        posterView = findViewById(R.id.poster);
        // The list is rebuilt each time initView runs, with the same four IDs in the same order.
        posterResIds = new ArrayList<>();
        posterResIds.add(2131624303);
        posterResIds.add(2131624304);
        posterResIds.add(2131624305);
        posterResIds.add(2131624306);

        // The index is picked once here, so later calls to createPoster reuse the same background.
        posterIndex = AppUtil.randomInt(0, 4);
    }

    @Override
    protected int getLayoutID() {
        return 2131493502;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return -1;
    }

    private class ButtonClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.share_close:
                    ShareImgDialog.this.dismiss();
                    break;
                case R.id.button_the_paster:
                    ClipboardUtils.copyText(url);
                    ToastUtil.showShortToast("已复制链接到粘贴板");
                    ShareImgDialog.this.dismiss();
                    break;
                case R.id.button_share_weixin:
                    // The shared image is built again from the stored url instead of being read
                    // back from the poster view.
                    Bitmap bitmap = createPoster(url);
                    ShareUtil.shareImageToSession(bitmap, mContext, "YOUR_WECHAT_APP_ID");
                    ShareImgDialog.this.dismiss();
                    break;
                case R.id.button_share_pengyouquan:
                    bitmap = createPoster(url);
                    ShareUtil.shareImageToTimeline(bitmap, mContext, "YOUR_WECHAT_APP_ID");
                    ShareImgDialog.this.dismiss();
                    break;
            }
        }
    }
}
