/*
 * Video player whose thumb area shows a cover loaded with Glide that calls ConfirmInterface when
 * tapped. cover() finds or creates the cover ImageView once and wires its click. loadCoverImage,
 * setConfirmInterface and initUIState all go through it.
 */
package com.galletor.makefriends.view.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的列表视频（布局 video_layout_cover）：封面图在 thumb 区域的 thumb_image 中，
 * 点击封面回调 ConfirmInterface（打开视频页）。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView coverImage;
    private ConfirmInterface confirmInterface;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    private ImageView cover() {
        if (coverImage == null) {
            coverImage = findViewById(R.id.thumb_image);
            // If the layout has no thumb_image, a center-cropped ImageView filling the thumb
            // layout is added instead.
            if (coverImage == null) {
                coverImage = new ImageView(getContext());
                coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mThumbImageViewLayout.addView(coverImage, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            coverImage.setOnClickListener(v -> {
                // The listener reads confirmInterface at click time, so setting it after the cover
                // was created still takes effect; with none set, a tap does nothing.
                if (confirmInterface != null) confirmInterface.Confirm();
            });
        }
        return coverImage;
    }

    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(cover());
    }

    public void setConfirmInterface(ConfirmInterface confirmInterface) {
        this.confirmInterface = confirmInterface;
        // Calling cover() here makes sure the click listener exists even if no image is ever
        // loaded.
        cover();
    }

    /**
     * 回到未播放状态的界面：显示封面
     */
    public void initUIState() {
        mThumbImageViewLayout.setVisibility(View.VISIBLE);
        cover().setVisibility(View.VISIBLE);
    }
}
