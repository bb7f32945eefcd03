/*
 * Reacts to broadcasts by their action string: "com.vision.broadcast" is only logged, while
 * "DownloadCompleted" installs the APK at a fixed file name in the app cache directory if
 * write-storage permission is held, or otherwise shows a long toast. No state is kept between
 * broadcasts.
 */
package com.galletor.makefriends.Broadcast;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.view.Util.AppUtil;
import com.hjq.permissions.XXPermissions;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.i("1111111111111111"+action);
        if (action.equals("com.vision.broadcast")) {
            LogUtils.i("111111111111");
        }else if(action.equals("DownloadCompleted")){
            LogUtils.i("111111111111111");

            // The install step runs only when this permission check passes; the toast is the only
            // outcome otherwise.
            if (XXPermissions.isGranted(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                LogUtils.i("2222222222222222222");
                AppUtils.installApp(AppUtil.getCacheDirectory(context).getPath()+"/mitang.apk");

            }else {
                LogUtils.i("333333333333333333");
                ToastUtil.showLongToast("没有权限");
            }
        }

    }
}
