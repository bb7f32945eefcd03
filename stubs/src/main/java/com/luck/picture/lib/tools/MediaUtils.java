// Stand-in for PictureSelector MediaUtils: whether an image is a long (tall) image.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static boolean isLongImg(int width, int height) {
        if (width <= 0 || height <= 0) return false;
        return height > width * 3;
    }
}
