/*
 * Glide transformation that centre-crops an image to the target size and rounds only its top
 * corners. roundCrop first paints the cropped bitmap through a shader as a rounded rectangle. It
 * then paints a plain rectangle from y = 100 px to the bottom over it, so the lower corners come
 * out square.
 */
package com.galletor.makefriends.view.Util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Per instance, so each transformation keeps its own radius.
     */
    private float radius = 0f;

    public RoundedCornersTransformation(int dp) {
        // dp is converted with the system density, e.g. 8 dp at density 3.0 gives a 24 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    // 只圆角化顶部，底部用矩形覆盖保持直角
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap of the same size is reused when one is available; otherwise a new one is
        // created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The square-cornered fill starts at a fixed 100 px from the top, independent of the
        // radius. It uses the same shader, so it repaints the rounded bottom corners as square
        // ones.
        RectF rectF2 = new RectF(0f, 100f, source.getWidth(), source.getHeight());
        canvas.drawRect(rectF2, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is part of the key, so transformations with different radii are cached
        // separately.
        messageDigest.update((RoundedCornersTransformation.class.getName() + radius).getBytes(Key.CHARSET));
    }
}
