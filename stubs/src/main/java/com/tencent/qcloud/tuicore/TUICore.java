// Stand-in for TUICore TUICore: starts activities by simple name and calls named services (TUIChatService).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.HashMap;
import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> services = new HashMap<>();
    /** Services that register themselves when their class loads. */
    private static final Map<String, String> knownServices = new HashMap<>();

    static {
        knownServices.put("TUIChatService", "com.tencent.qcloud.tuikit.tuichat.TUIChatService");
    }

    public static synchronized void registerService(String serviceName, ITUIService service) {
        services.put(serviceName, service);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service;
        synchronized (TUICore.class) {
            service = services.get(serviceName);
        }
        if (service == null && knownServices.containsKey(serviceName)) {
            try {
                // Loading the class runs TUIChatService's static block, which registers the
                // service. The SDK instead registers its services when the app starts.
                Class.forName(knownServices.get(serviceName));
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "no class for service " + serviceName);
            }
            synchronized (TUICore.class) {
                service = services.get(serviceName);
            }
        }
        if (service == null) {
            Log.e(TAG, "service not found: " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    /** Starts the manifest activity whose class has this simple name, as a new task. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = ServiceInitializer.getAppContext();
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "activity not found: " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) intent.putExtras(param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static String findActivity(Context context, String simpleName) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) return null;
            for (ActivityInfo a : activities) {
                if (a.name.equals(simpleName) || a.name.endsWith("." + simpleName)) return a.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found", e);
        }
        return null;
    }
}
