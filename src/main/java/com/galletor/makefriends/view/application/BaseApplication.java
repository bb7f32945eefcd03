/*
 * Starts the app process by loading preferences and then, only when `isFirst()` on the preferences
 * reports false, starting AppLog analytics, the device identifier, ShareTrace, Bugly crash
 * reporting and the IM SDK. `PreferencesUtil.init` must run before `isFirst()` is read, because
 * the flag comes from the preferences it loads. The LitePal database is set up on every launch,
 * whatever the flag says.
 */
package com.galletor.makefriends.view.application;

import android.app.Application;
import android.content.Context;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.frame.util.PreferencesUtil;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import org.litepal.LitePal;

public class BaseApplication extends Application {

    //即时通信 SDKAppID 占位
    private static final int IM_SDK_APP_ID = 0;

    public static void initCrashReport(Context context) {//Bugly 异常上报
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);

    }

    public static void initAppLog(Context context) {
        String channel = AppUtil.getChannelName(context);
        // AppLog is started only when the channel name equals "TikTok" exactly; every other
        // channel skips analytics.
        if (channel.equals("TikTok")) {

            InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "TikTok");
            config.setUriConfig(0);
            config.setAutoTrackEnabled(true);
            config.setLogEnable(true);
            config.setEnablePlay(true);
            AppLog.init(context, config);

        }
    }

    private void initLitePal() {
        LitePal.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PreferencesUtil.getInstance().init(this);
        // When `isFirst()` returns true, none of the SDKs in this block are started during this
        // process.
        if (!PreferencesUtil.preferencesUtil.isFirst()) {
            initReserved();  //预留
            initAppLog(this);
            DeviceIdentifier.register(this);
            initReservedSdk(this);
            ShareTrace.init(this);  //渠道统计初始化


            initCrashReport(this);

            V2TIMManager.getInstance().initSDK(this, IM_SDK_APP_ID, new V2TIMSDKConfig());
        }

        // This runs outside the flag check, so database access works on every start, including
        // runs where the SDK block was skipped.
        initLitePal(); // 初始化数据库
    }

    private void initReserved() {
        //预留
    }

    public static void initReservedSdk(Context context) {
        //预留
    }


}
