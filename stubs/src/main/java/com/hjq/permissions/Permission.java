// Stand-in for XXPermissions Permission: permission name constants.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
}
