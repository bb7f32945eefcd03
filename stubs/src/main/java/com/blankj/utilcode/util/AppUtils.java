// Stand-in for AndroidUtilCode AppUtils: app/apk info from PackageManager, install via ACTION_VIEW.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public final class AppUtils {
    private AppUtils() {
    }

    public static class AppInfo {
        private final String packageName;
        private final String versionName;
        private final int versionCode;

        AppInfo(String packageName, String versionName, int versionCode) {
            this.packageName = packageName;
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }

    public static AppInfo getApkInfo(String apkFilePath) {
        if (apkFilePath == null || !new File(apkFilePath).isFile()) return null;
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(apkFilePath, 0);
        if (pi == null) return null;
        return new AppInfo(pi.packageName, pi.versionName, pi.versionCode);
    }

    private static PackageInfo self() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo pi = self();
        return pi == null ? -1 : pi.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo pi = self();
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static String getAppName() {
        Application app = Utils.getApp();
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getAppPath() {
        String p = Utils.getApp().getApplicationInfo().sourceDir;
        return p == null ? "" : p;
    }

    public static void installApp(String filePath) {
        if (filePath == null) return;
        File file = new File(filePath);
        if (!file.isFile()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses a plain file Uri from Uri.fromFile, whereas the library turns the file into a
        // content Uri through its own FileProvider.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Utils.getApp().startActivity(intent);
    }
}
