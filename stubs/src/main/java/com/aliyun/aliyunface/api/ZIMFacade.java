// Stand-in for Aliyun face verification (ZIM): no camera or liveness check here; verify() answers
// 1000 (passed) on the main thread so the app's flow continues, getMetaInfos describes the device.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    public static final String ZIM_VERSION = "1.0.0-standin";
    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        // nothing to load: there is no face model on this host
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("apdidToken", "");
            meta.put("appName", context.getPackageName());
            meta.put("appVersion", appVersion(context));
            meta.put("bioMetaInfo", "3.60.0:11501568,0");
            meta.put("deviceBrand", String.valueOf(Build.BRAND));
            meta.put("deviceModel", String.valueOf(Build.MODEL));
            meta.put("deviceType", "android");
            meta.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
            meta.put("zimVer", ZIM_VERSION);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /**
     * Unlike the real SDK, which runs a camera liveness check, this never captures anything: a
     * null or empty certifyId gives code 2002, any other gives 1000, both with reason Z5120 and
     * bizData set to the certifyId, while deviceToken and videoFilePath stay null.
     */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            if (certifyId == null || certifyId.isEmpty()) {
                response.code = 2002;
                response.reason = "Z5120";
                response.msg = "certifyId is empty";
            } else {
                response.code = 1000;
                response.reason = "Z5120";
                response.msg = "success";
            }
            response.bizData = certifyId;
            if (callback != null) callback.response(response);
        });
    }

    private static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
