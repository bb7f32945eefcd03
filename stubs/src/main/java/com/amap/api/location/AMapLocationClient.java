// Stand-in for AMap location SDK: AMapLocationClient reporting the position from system properties
// makefriends.latitude / makefriends.longitude / makefriends.city (defaults Beijing) on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String PREFS = "amap_privacy";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    /** Throws, as the real SDK does, until the user's privacy agreement has been reported. */
    public AMapLocationClient(Context context) throws Exception {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!(sp.getBoolean("show", false) && sp.getBoolean("agree", false))) {
            throw new Exception("AMap privacy compliance: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("show", isContains && isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("agree", isAgree).apply();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Stops and drops the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) {
            return;
        }
        AMapLocation location = new AMapLocation("gps");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("makefriends.latitude", "39.9042")));
            location.setLongitude(Double.parseDouble(System.getProperty("makefriends.longitude", "116.4074")));
            location.setCity(System.getProperty("makefriends.city", "北京市"));
        } catch (NumberFormatException e) {
            location.setErrorCode(10);
            location.setErrorInfo("invalid location setting: " + e.getMessage());
        }
        location.setTime(System.currentTimeMillis());
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(this::report, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
