// Stand-in for Android_CN_OAID: DeviceID.supportedOAID, true when an OAID can be given (ANDROID_ID present).
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    public static boolean supportedOAID(Context context) {
        return !DeviceIdentifier.fromAndroidId(context).isEmpty();
    }
}
