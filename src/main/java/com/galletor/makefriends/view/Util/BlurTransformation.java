/*
 * Glide bitmap transformation that shrinks an image by a sampling factor and blurs it. transform
 * draws the source, scaled down, into a bitmap taken from the pool held since construction. It
 * then blurs that bitmap with RenderScript where available and with a software blur otherwise.
 * Every instance compares equal, returns the same hash and writes the same disk cache key, so
 * Glide treats all blur results as one identity whatever their radius or sampling.
 */
package com.galletor.makefriends.view.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class BlurTransformation extends BitmapTransformation {
    private static Charset charset = Charset.forName("UTF-8");
    private static final byte[] idBytes = "com.example.glidetest.BlurTransformation".getBytes(charset);

    /**
     * Defaults used by the single-argument constructor: radius 25 and no downscaling.
     */
    private static int defaultRadius = 25;//模糊半径
    private static int defaultSampling = 1;//缩放倍数

    private BitmapPool bitmapPool;
    private Context context;
    private int radius;
    private int sampling;

    public BlurTransformation(Context context) {
        this(context, Glide.get(context).getBitmapPool(), defaultRadius, defaultSampling);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }



    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();//获取位图的宽
        int height = toTransform.getHeight();//获取位图的高
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        // The output size comes from the source divided by sampling with integer division, e.g.
        // 1080×720 with sampling 4 gives 270×180. The bitmap is requested from the pool passed to
        // the constructor, not from the pool argument.
        Bitmap bitmap = this.bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);//从位图池获取缩小后的位图
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        // 按采样倍数缩小绘制
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at (0,0) and land
        // exactly inside the smaller bitmap; FILTER_BITMAP_FLAG smooths the reduction.
        canvas.scale(1 / (float) this.sampling, 1 / (float) this.sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);//将源图绘制到缩小后的位图上

        // From API 18 the RenderScript blur is tried first, with FastBlur as the fallback on
        // RSRuntimeException; older devices go straight to FastBlur. The true flag lets FastBlur
        // reuse the bitmap it is given.
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                bitmap = RSBlur.blur(this.context, bitmap, this.radius);
            } catch (RSRuntimeException e) {

                bitmap = FastBlur.blur(bitmap, this.radius, true);
            }
        } else {
            bitmap = FastBlur.blur(bitmap, this.radius, true);
        }

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    /**
     * Only the application context is kept, so the transformation does not hold an Activity.
     */
    public BlurTransformation(Context context, BitmapPool bitmapPool, int radius, int sampling) {
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public int hashCode() {
        return -1101041951;
    }
}
