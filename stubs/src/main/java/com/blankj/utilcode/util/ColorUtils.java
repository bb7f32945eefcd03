// Stand-in for AndroidUtilCode ColorUtils: replaces the alpha of a colour.
package com.blankj.utilcode.util;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
