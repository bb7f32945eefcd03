// Stand-in for Android_CN_OAID: DeviceIdentifier. There is no vendor OAID service on this host; the
// OAID is a fixed id derived from Settings.Secure.ANDROID_ID, or "" when the device has none.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdentifier {
    private static volatile String oaid;

    public static void register(Application application) {
        oaid = fromAndroidId(application);
    }

    public static String getOAID(Context context) {
        if (oaid == null) {
            oaid = fromAndroidId(context);
        }
        return oaid;
    }

    static String fromAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            return "";
        }
        return UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
