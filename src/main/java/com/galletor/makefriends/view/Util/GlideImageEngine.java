/*
 * Image loader for the picture-selector library, built on Glide and kept as a single lazily
 * created instance. Each implemented load first checks ActivityUtil.isActivityAlive and returns
 * silently when that check fails. Passing loads start a Glide request: plain loads, 200×200
 * centre-cropped grid thumbnails, small rounded folder covers, and a full-bitmap load. That last
 * load sends long images to a SubsamplingScaleImageView and others to the ImageView, while driving
 * the selector's loading indicator.
 */
package com.galletor.makefriends.view.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galletor.makefriends.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each creating one.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityUtil.isActivityAlive(context))
            return;

        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {

    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityUtil.isActivityAlive(context))
            return;

        // Grid cells request a 200×200 pixel decode, centre-cropped to fill the cell, with
        // ic_image shown until it arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ic_image)
                .into(imageView);
    }


    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载视图控件
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityUtil.isActivityAlive(context))
            return;

        // sizeMultiplier(0.5f) halves the 180×180 override, so a 90×90 bitmap is decoded.
        // setResource is overridden to wrap the bitmap in a drawable with 8-pixel rounded corners
        // instead of setting it directly.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.ic_image)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载长图
     *
     * @param context           上下文
     * @param url               资源url
     * @param imageView         图片承载控件
     * @param longImageView     长图承载控件
     * @param completeCallback  加载状态回调
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView,
                          @NonNull OnImageCompleteCallback completeCallback) {
        if (!ActivityUtil.isActivityAlive(context)) {
            return;
        }

        // A CustomTarget is used instead of the ImageView because the bitmap's size decides which
        // of the two views shows it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure only the indicator is hidden; neither view is changed.
                        super.onLoadFailed(errorDrawable);
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                        // MediaUtils.isLongImg decides from width and height alone, and exactly
                        // one of the two views is made visible.
                        boolean eqLongImg = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(),
                                resource.getHeight());
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(2);
                            longImageView.setDoubleTapZoomDpi(2);
                            // Long images go to the subsampling view with quick scale, zoom and a
                            // 100 ms double-tap zoom enabled; other images are set on the
                            // ImageView directly.
                            longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource),
                                    new com.luck.picture.lib.widget.longimage.ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Pairs with the hide calls in onLoadFailed and onResourceReady.
                        super.onLoadStarted(placeholder);
                        if (completeCallback != null) {
                            completeCallback.onShowLoading();
                        }
                    }

                });
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {

    }
}
