// Stand-in for TUICore ServiceInitializer: holds the application context for the TUIKit stand-ins.
package com.tencent.qcloud.tuicore;

import android.app.ActivityThread;
import android.content.Context;

public class ServiceInitializer {
    private static Context appContext;

    static void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to TUILogin.login, else the running application. */
    public static Context getAppContext() {
        if (appContext == null) appContext = ActivityThread.currentApplication();
        return appContext;
    }
}
