// Stand-in for glide-transformations RSBlur: RenderScript is not available here, so it blurs with FastBlur.
package jp.wasabeef.glide.transformations.internal;

import android.content.Context;
import android.graphics.Bitmap;

public final class RSBlur {
    private RSBlur() {
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        return FastBlur.blur(bitmap, radius, true);
    }
}
