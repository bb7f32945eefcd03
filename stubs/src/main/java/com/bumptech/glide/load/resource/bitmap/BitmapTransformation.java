// Stand-in for Glide BitmapTransformation: base of bitmap transformations, given a BitmapPool.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        // Any non-positive size means the input's own size here; Glide accepts only SIZE_ORIGINAL
        // and throws for other invalid sizes.
        int w = outWidth > 0 ? outWidth : resource.getWidth();
        int h = outHeight > 0 ? outHeight : resource.getHeight();
        Bitmap out = transform(Glide.get(context).getBitmapPool(), resource, w, h);
        return out == null ? resource : out;
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
