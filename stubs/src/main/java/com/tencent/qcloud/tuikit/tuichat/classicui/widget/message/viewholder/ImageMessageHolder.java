// Stand-in for TUIChat ImageMessageHolder: shows the image of an image message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ImageMessageHolder extends MessageContentHolder {
    private final ImageView contentImage;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        contentImage = new ImageView(itemView.getContext());
        contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentImage.setBackgroundColor(0xFFDDDDDD);
        int size = dp(itemView.getContext(), 120);
        msgContentFrame.addView(contentImage, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String path = msg instanceof ImageMessageBean ? ((ImageMessageBean) msg).getPath() : null;
        contentImage.setImageDrawable(null);
        if (path != null && !path.isEmpty()) contentImage.setImageURI(Uri.parse(path));
    }
}
