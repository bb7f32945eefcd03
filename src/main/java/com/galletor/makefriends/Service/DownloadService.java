/*
 * Downloads an APK in a started service, reports progress through one ongoing notification, then
 * installs the file. start() stores a static context and starts the service with a url extra;
 * onCreate registers with Aria and shows a non-cancelable dialog; onStartCommand calls
 * startDownload, which builds the notification and creates the Aria task. The proxy then calls
 * onDownloadProgress, onDownloadFail and onDownloadComplete, which all reuse notificationBuilder
 * and notification id 2, so startDownload must run before any of them.
 */
package com.galletor.makefriends.Service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.dialog.DownloadDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class DownloadService extends Service{
    private String url = "";
    /**
     * Target file for the current download, set in startDownload and read at completion to save
     * and install; each start replaces it.
     */
    private String apkPath;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Set by start() to the caller's context and used for the install-permission request; being
     * static, the latest caller's context wins.
     */
    private static Context appContext;
    /**
     * Application context from onCreate, used for the builder, pending intent, cache path and
     * permission checks.
     */
    private Context context;


    @SuppressLint("LaunchActivityFromNotification")
    private void startDownload(String url) {
        //创建一个通知
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //为了版本兼容 选择NotificationCompat构造器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, a channel with id "1" must exist before posting, and the
            // builder is bound to that id.
            NotificationChannel channel2 = new NotificationChannel(String.valueOf(1), "name", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel2);
            notificationBuilder = new NotificationCompat.Builder(context, String.valueOf(1));
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //设置广播标识
        intent.setAction("com.galletor.makefriends.Broadcast");
        // Request code 0 with FLAG_UPDATE_CURRENT makes every download reuse and update the same
        // pending intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentTitle("正在下载...") //设置通知栏标题
                .setSmallIcon(R.mipmap.logo)  //设置通知栏显示图标
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo)) //设置下拉列表中的图标(大图标)
                .setDefaults(4)
                .setPriority(2)
                .setAutoCancel(false)
                .setContentText("下载进度:0%")
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setProgress(100,0,false);

        // The ongoing flag goes on the built Notification, not the builder, so each later rebuild
        // must set it again, as every callback does.
        Notification notification = notificationBuilder.build();
        //将此通知放到通知栏的"Ongoing"即"正在运行"组中
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Id 2 is shared by progress, failure and completion updates, so each replaces this same
        // notification.
        notificationManager.notify(2, notification); //显示通知栏

        apkPath = AppUtil.getCacheDirectory(context).getPath() + "/mitang"+System.currentTimeMillis()+".apk";
        Aria.download(this)
                .load(url).setFilePath(apkPath).create();
    }


    /**
     * Starts the service with the url as an extra and remembers the caller's context for the later
     * permission request.
     */
    public static void start(Context context,String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", url);
        context.startService(intent);
        appContext = context;
    }

    /**
     * Shows failure text with an empty bar and allows auto-cancel; apkPath and the file are left
     * untouched.
     */
    public void onDownloadFail(DownloadTask task, Exception e) {
        //在这里处理任务下载失败的状态
        LogUtils.i(e);
        notificationBuilder.setContentText("下载失败")
                .setProgress(100,0,false)
                .setAutoCancel(true);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(2, notification);

    }

    protected void onDownloadProgress(DownloadTask downloadTask) {
        // Aria's percent drives both text and bar against a max of 100; for example 42 shows
        // "下载进度:42%" and a bar at 42 of 100.
        int percent = downloadTask.getPercent();
        notificationBuilder.setContentText("下载进度:" + percent + "%")
                .setProgress(100, percent, false);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(2, notification);
    }

    void onDownloadComplete(DownloadTask task) {
        //在这里处理任务完成的状态
        PreferencesUtil.preferencesUtil.saveParam("ApkUrl",apkPath);
        notificationBuilder.setContentTitle("点击安装").setContentText("下载完成" + "100%")
                .setProgress(100, 100, false)
                .setAutoCancel(true);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(2, notification);

        // If install permission is already granted, install starts and the notification is
        // removed; otherwise permission is requested through the static context, and the same two
        // steps run only when every permission was granted.
        if (XXPermissions.isGranted(context, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            AppUtils.installApp(apkPath);
            notificationManager.cancel(2);

        } else {
            XXPermissions.with(appContext)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                AppUtils.installApp(apkPath);
                                notificationManager.cancel(2);
                            } else {
                                ToastUtil.showShortToast("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true for a permanent denial; only then is the app's
                            // permission settings page opened.
                            if (never) {
                                ToastUtil.showShortToast("被永久拒绝授权，请手动授予安装权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtil.showShortToast("权限获取失败，请手动前往设置");
                            }
                        }
                    });


        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Registering before any task is created lets the proxy deliver this service's download
        // events.
        Aria.download(this)
                .register();
        // Built on the application context with an empty callback; setCancelable(false) stops
        // back-press dismissal.
        DownloadDialog dialog = new DownloadDialog(context, () -> {
        });
        dialog.setCancelable(false);
        dialog.show();

    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        url = intent.getStringExtra("url");
        //去除程序中经常会加入的空格
        startDownload(url.trim());
        // A restart after the system kills the service gets this intent again, never a null one.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
