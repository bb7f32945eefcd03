// Stand-in for ByteDance AppLog: GameReportHelper conversion events, only logged here.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("AppLog", "register event: method=" + method + ", success=" + isSuccess);
    }
}
