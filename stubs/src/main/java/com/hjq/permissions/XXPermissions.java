// Stand-in for XXPermissions: grants what the host has granted (checkSelfPermission; under Robolectric
// ShadowApplication.grantPermissions decides); nothing is asked of the user.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /** Calls onGranted(granted, all) when some are granted, and onDenied(denied, false) when some are not. */
    public void request(OnPermissionCallback callback) {
        if (callback == null) return;
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        for (String p : permissions) (isGranted(context, p) ? granted : denied).add(p);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            // never is always false because no user is asked; the library passes true when a
            // permission has been denied for good.
            if (!denied.isEmpty()) callback.onDenied(denied, false);
        });
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
