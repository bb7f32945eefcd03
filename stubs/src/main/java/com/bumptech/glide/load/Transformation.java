// Stand-in for Glide Transformation: turns a decoded resource into another of the given size.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> extends Key {
    /** outWidth/outHeight are the target size (the resource's own size when the target has none). */
    T transform(Context context, T resource, int outWidth, int outHeight);
}
