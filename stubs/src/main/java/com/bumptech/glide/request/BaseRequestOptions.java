// Stand-in for Glide BaseRequestOptions: placeholder/error drawables, transformations and size of a load.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    // 0 / null = not set
    public int placeholderId;
    public Drawable placeholderDrawable;
    public int errorId;
    public Transformation<Bitmap> transformation;
    public boolean transformSet;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public float sizeMultiplier = 1f;
    /**
     * Stored only: the engine in Glide.java never reads priority, diskCacheStrategy,
     * skipMemoryCache or dontAnimate, whereas Glide uses them.
     */
    public Priority priority;
    public DiskCacheStrategy diskCacheStrategy;
    public Boolean skipMemoryCache;
    public boolean dontAnimate;

    protected final T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return self();
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        return self();
    }

    public T centerCrop() {
        return transform(new CenterCrop());
    }

    public T transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        transformSet = true;
        return self();
    }

    @SafeVarargs
    public final T transform(Transformation<Bitmap>... transformations) {
        // An empty array still sets a no-op MultiTransformation and marks the transformation as
        // set, whereas Glide's varargs transform changes nothing for zero arguments.
        return transform(transformations.length == 1 ? transformations[0] : new MultiTransformation<>(transformations));
    }

    public T dontTransform() {
        transformation = null;
        transformSet = true;
        return self();
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    public T sizeMultiplier(float sizeMultiplier) {
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        this.sizeMultiplier = sizeMultiplier;
        return self();
    }

    public T priority(Priority priority) {
        this.priority = priority;
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return self();
    }

    public T skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return self();
    }

    public T dontAnimate() {
        dontAnimate = true;
        return self();
    }

    /** Copies every option the other one has set over this one. */
    public T apply(BaseRequestOptions<?> o) {
        if (o.placeholderId != 0 || o.placeholderDrawable != null) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if (o.errorId != 0) errorId = o.errorId;
        if (o.transformSet) {
            transformation = o.transformation;
            transformSet = true;
        }
        if (o.overrideWidth != -1) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        // A multiplier explicitly set to 1 is not copied over here, unlike Glide, which copies any
        // option the other set has marked as set.
        if (o.sizeMultiplier != 1f) sizeMultiplier = o.sizeMultiplier;
        if (o.priority != null) priority = o.priority;
        if (o.diskCacheStrategy != null) diskCacheStrategy = o.diskCacheStrategy;
        if (o.skipMemoryCache != null) skipMemoryCache = o.skipMemoryCache;
        if (o.dontAnimate) dontAnimate = true;
        return self();
    }

    @Override
    public T clone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
