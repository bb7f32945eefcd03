package com.galletor.makefriends.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的列表视频：封面盖在播放器上，点击封面回调 ConfirmInterface（打开视频页）；
 * setHideKey(true)（开始播放）后隐藏封面。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView coverImage;
    private ConfirmInterface confirmInterface;
    private boolean hideKey;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ImageView cover() {
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            coverImage.setOnClickListener(v -> {
                if (confirmInterface != null) confirmInterface.Confirm();
            });
            addView(coverImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return coverImage;
    }

    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(cover());
    }

    public void setConfirmInterface(ConfirmInterface confirmInterface) {
        this.confirmInterface = confirmInterface;
    }

    public void setHideKey(boolean hideKey) {
        this.hideKey = hideKey;
        initUIState();
    }

    /**
     * 按 hideKey 显示或隐藏封面
     */
    public void initUIState() {
        cover().setVisibility(hideKey ? View.GONE : View.VISIBLE);
    }
}
