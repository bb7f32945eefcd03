// Stand-in for AndroidUtilCode ImageUtils: saves a bitmap as a file under the external Pictures dir.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        if (src == null) return null;
        // Writes into app-specific storage and tells MediaStore nothing; the real util saves into
        // the public DCIM album so the gallery lists it.
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(Utils.getApp().getFilesDir(), "Pictures");
        if (!dir.exists() && !dir.mkdirs()) return null;
        String ext = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        File file = new File(dir, System.currentTimeMillis() + "_" + 100 + "." + ext);
        try (OutputStream os = new FileOutputStream(file)) {
            if (!src.compress(format, 100, os)) return null;
        } catch (Exception e) {
            return null;
        }
        return file;
    }
}
