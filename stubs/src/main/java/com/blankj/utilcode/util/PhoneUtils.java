// Stand-in for AndroidUtilCode PhoneUtils: IMEI, which apps cannot read (empty string).
package com.blankj.utilcode.util;

public final class PhoneUtils {
    private PhoneUtils() {
    }

    public static String getIMEI() {
        return "";
    }
}
