/*
 * Location helpers: a great-circle distance in kilometres between two coordinate pairs, a one-shot
 * AMap location request, and small wrappers for the system LocationManager and the state of its
 * GPS provider.
 */
package com.galletor.makefriends.view.Util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtil {
    public interface LocationCallback {
        void Location(Location location);

    }


    /**
     * 计算两个经纬度坐标之间的距离，单位公里
     */
    public static double calculateDistance(double jd_1, double wd_1, double jd_2, double wd_2) {
        wd_1 = toRadians(wd_1);
        wd_2 = toRadians(wd_2);
        jd_1 = toRadians(jd_1);
        jd_2 = toRadians(jd_2);
        // The code treats wd as latitude and turns it into an angle from the north pole: π/2 − wd
        // in the north and π/2 + |wd| in the south, giving 0 at the north pole and π at the south
        // pole. Negative jd values are shifted into 0..2π.
        if (wd_1 < 0) {
            wd_1 = Math.PI / 2 + Math.abs(wd_1);// south
        } else {
            wd_1 = Math.PI / 2 - Math.abs(wd_1);// north
        }
        if (jd_1 < 0) {
            jd_1 = 2 * Math.PI - Math.abs(jd_1);
        } // west
        if (wd_2 < 0) {
            wd_2 = Math.PI / 2 + Math.abs(wd_2);// south
        } else {
            wd_2 = Math.PI / 2 - Math.abs(wd_2);// north
        }
        if (jd_2 < 0) {
            jd_2 = 2 * Math.PI - Math.abs(jd_2);// west
        }
        // Both points are placed on a sphere of radius 6378.137 km. The squared chord length gives
        // the central angle c by the law of cosines, and the arc R·c is the distance. Example: (jd
        // 0, wd 0) and (jd 0, wd 90) give (R,0,0) and (0,0,R), so z2 = 2R², c = acos(0) = π/2 and
        // the distance is about 10018.75 km; identical points give 0.
        double R = 6378.137;
        double x = R * Math.cos(jd_1) * Math.sin(wd_1);
        double y = R * Math.sin(jd_1) * Math.sin(wd_1);
        double z = R * Math.cos(wd_1);
        double x_ = R * Math.cos(jd_2) * Math.sin(wd_2);
        double y_ = R * Math.sin(jd_2) * Math.sin(wd_2);
        double z_ = R * Math.cos(wd_2);
        double z2 = Math.pow(x - x_, 2) + Math.pow(y - y_, 2) + Math.pow(z - z_, 2);
        double c = Math.acos((2 * Math.pow(R, 2) - z2) / (2 * Math.pow(R, 2)));
        double dis = R * c;
        return dis;
    }

    private static double toRadians(double angdeg) {
        return angdeg * Math.PI / 180.0;
    }

    /**
     * GPS定位
     *
     * @param context
     * @param amapLocationListener 定位回调监听
     */
    public static void startLocation(Context context, AMapLocationListener amapLocationListener) throws Exception {
        final AMapLocationClient mLocationClient = new AMapLocationClient(context);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        final AMapLocationListener listener = amapLocationListener;
        // The wrapper forwards the first result, then stops and destroys the client in finally, so
        // the client is released even if the caller's listener throws. A new client is created on
        // every call.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                try {
                    listener.onLocationChanged(aMapLocation);
                } finally {
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
            }
        });

        //设置定位模式  高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(2000);
        // Once-location asks for a single result, matching the wrapper that destroys the client
        // after it.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    /**
     * 获取 LocationManager
     *
     * @param context
     * @return
     */
    public static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 检测GPS定位是否开
     *
     * @param lm
     * @return
     */
    public static boolean isGpsEnabled(LocationManager lm) {
        // Reports only whether the GPS provider is switched on, not whether a fix is available.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


}
