// Stand-in for Tencent Bugly: no crash upload here; initCrashReport only notes the app id.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "Bugly stand-in: crash reporting for " + appId + " is not uploaded anywhere");
    }
}
