// Stand-in for MobTech SecVerify (one-key carrier login): the "SIM" number is the system property
// makefriends.phone; verify() hands back token "onekey:<phone>" (operator from makefriends.operator,
// default CMCC), or the failure callback when no number is set, as on a device without a SIM.
// Callbacks run on the main thread.
package com.mob.secverify;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

import java.lang.ref.WeakReference;

public class SecVerify {
    /** SecVerify's code for "no SIM card / cellular data unavailable". */
    public static final int CODE_NO_SIM = 6119140;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static WeakReference<Activity> pageActivity = new WeakReference<>(null);

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
    }

    public static void verify(VerifyCallback callback) {
        MAIN.post(() -> {
            String phone = phone();
            if (phone == null) {
                callback.onFailure(noSim());
                return;
            }
            String token = "onekey:" + phone;
            callback.onComplete(new VerifyResult(token, token, System.getProperty("makefriends.operator", "CMCC")));
        });
    }

    /** Closes the one-key login page if one is showing (an activity a LoginAdapter was attached to). */
    public static void finishOAuthPage() {
        Activity a = pageActivity.get();
        if (a != null && !a.isFinishing()) {
            a.finish();
        }
        pageActivity = new WeakReference<>(null);
    }

    /** Called by LoginAdapter.attach: the activity that shows the one-key login page. */
    public static void setPageActivity(Activity activity) {
        pageActivity = new WeakReference<>(activity);
    }

    /** Masked number as the carrier page shows it, e.g. 138****0000. */
    public static String maskedPhone() {
        String p = phone();
        if (p == null) return "";
        return p.length() >= 11 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : p;
    }

    static String phone() {
        String p = System.getProperty("makefriends.phone");
        return p == null || p.trim().isEmpty() ? null : p.trim();
    }

    private static VerifyException noSim() {
        return new VerifyException(CODE_NO_SIM, "no SIM card: one-key login is unavailable");
    }
}
