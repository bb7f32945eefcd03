// Stand-in for ShareTrace SDK: no install-attribution service here, so getInstallTrace answers
// with the failure callback (on the main thread), as for an install that came through no shared link.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ShareTrace {
    private static boolean initialized;

    public static void init(Application application) {
        initialized = true;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                listener.onError(-1, "ShareTrace is not initialized");
            } else {
                listener.onError(10001, "no install trace for this device");
            }
        });
    }
}
