// Stand-in for ByteDance AppLog: no reporting here; init only notes that it ran.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.i("AppLog", "AppLog stand-in initialised for app " + initConfig.getAid() + ", channel " + initConfig.getChannel());
    }
}
