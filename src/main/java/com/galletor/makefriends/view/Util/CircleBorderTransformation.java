/*
 * Glide transformation that crops a bitmap to a centred circle and strokes a border ring over its
 * edge. The constructors convert the border width to pixels once (dp by default, 2 dp white in the
 * no-argument form) and prepare the stroke paint. cropCircle cuts a centred square, paints it
 * through a shader as a filled circle and draws the ring just inside the circle's edge. The disk
 * cache key includes width and colour, so rings with different styles are cached apart.
 */
package com.galletor.makefriends.view.Util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleBorderTransformation extends BitmapTransformation {
    private final Paint borderPaint;
    private final float borderWidth;

    public CircleBorderTransformation() {
        this(2, Color.WHITE);
    }

    public CircleBorderTransformation(float borderWidth, int borderColor) {
        this(TypedValue.COMPLEX_UNIT_DIP, borderWidth, borderColor);
    }
    /**
     * The first argument is a TypedValue unit, e.g. COMPLEX_UNIT_PX to take borderWidth as pixels;
     * the conversion uses the system display metrics.
     */
    public CircleBorderTransformation(int px, float borderWidth, int borderColor) {
        this.borderWidth = TypedValue.applyDimension(px, borderWidth, Resources.getSystem().getDisplayMetrics());
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // The square's side is the shorter edge minus half the border, truncated to int. For
        // example, a 300×400 source with a 6 px border gives 297, cropped from (1, 51).
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (borderWidth / 2));
        final Bitmap toCrop = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        final Bitmap target = pool.get(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(target);
        final Paint avatarPaint = new Paint();
        final BitmapShader bitmapShader = new BitmapShader(toCrop, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        avatarPaint.setShader(bitmapShader);
        avatarPaint.setAntiAlias(true);
        float scaledRadius = size / 2f;
        // The filled circle spans the whole square. The ring's radius is reduced by half the
        // stroke width so the whole stroke stays inside the bitmap: radius 148.5 becomes 145.5 for
        // a 6 px stroke, which spans 142.5 to 148.5.
        canvas.drawCircle(scaledRadius, scaledRadius, scaledRadius, avatarPaint);
        if (borderPaint != null) {
            canvas.drawCircle(scaledRadius, scaledRadius, scaledRadius - (borderWidth / 2), borderPaint);
        }
        return target;

    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((CircleBorderTransformation.class.getName() + borderWidth + "_" + borderPaint.getColor()).getBytes(Key.CHARSET));
    }


}
