// Stand-in for AndroidUtilCode FileUtils: MD5 of a file as upper-case hex.
package com.blankj.utilcode.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getFileMD5ToString(String filePath) {
        if (filePath == null) return "";
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) md.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
