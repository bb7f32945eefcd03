/*
 * Chooses the first screen after launch. On the first launch a protocol dialog appears: Confirm
 * records that the app has run, starts the SDKs and routes, and Cancel closes the activity. Later
 * launches set the "jump" preference to true and post a message delayed by one second, and the
 * handler then routes. Routing runs routeByImLoginStatus and then routeByLocalUser; both read the
 * first stored UserModer, and they use the "jump" flag so that only the first one to start a
 * screen does so.
 */
package com.galletor.makefriends.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.amap.api.location.AMapLocationClient;
import com.frame.base.activity.BaseActivity;
import com.frame.util.PreferencesUtil;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Interface.ConfirmCallback;
import com.galletor.makefriends.databinding.ActivitySplashBinding;
import com.galletor.makefriends.model.UserModer;
import com.galletor.makefriends.view.application.BaseApplication;
import com.galletor.makefriends.view.dialog.ProtocolDialog;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

import org.litepal.LitePal;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * The what value of the delayed routing message, which the handler checks.
     */
    private static final int GO_MAIN = 1001;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(message -> {
        if (message.what == GO_MAIN) {
            startAfterAgreement();
        }
        return false;
    });

    /**
     * 根据 IM 登录状态决定跳转。
     */
    private void routeByImLoginStatus() {
        // The IM status values 3 and 2 defer to routeByLocalUser, and 1 is handled inline. Any
        // other value starts nothing here, so the routeByLocalUser call that follows in
        // startAfterAgreement decides.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (3 == loginStatus) {
            routeByLocalUser();
        } else if (2 == loginStatus) {
            routeByLocalUser();
        } else if (1 == loginStatus) {
            List<UserModer> userModers = LitePal.findAll(UserModer.class);
            if (userModers.size() > 0) {
                String status = userModers.get(0).getStatus();
                // Only the first stored user is checked: a status of "200" leads to
                // LoginMaterialActivity and any other value to MainActivity.
                if ((Boolean) PreferencesUtil.preferencesUtil.getParam("jump", Boolean.TRUE)) {
                    if (status.equals("200")) {
                        startActivity(new Intent(this, LoginMaterialActivity.class));
                        finish();
                    } else {
                        goToMain();
                    }
                }
            } else {
                // With no stored user in this branch, the logout restart runs without checking
                // "jump".
                LoginInActivity.logoutAndRestart(mContext, "");
                finish();
            }

            // Clearing "jump" makes the routeByLocalUser call that follows skip starting a second
            // screen.
            PreferencesUtil.preferencesUtil.saveParam("jump", Boolean.FALSE);
        }
    }

    private void routeByLocalUser() {
        List<UserModer> userModers = LitePal.findAll(UserModer.class);
        if (userModers.size() > 0) {
            String status = userModers.get(0).getStatus();
            if ((Boolean) PreferencesUtil.preferencesUtil.getParam("jump", Boolean.TRUE)) {
                if (status.equals("200")) {
                    startActivity(new Intent(this, LoginMaterialActivity.class));
                    finish();
                } else {
                    goToMain();
                }
            }
        } else if ((Boolean) PreferencesUtil.preferencesUtil.getParam("jump", Boolean.TRUE)) {
            startActivity(new Intent(this, LoginInActivity.class));
            finish();
        }
        // Cleared on every call, so any later routing call starts nothing.
        PreferencesUtil.preferencesUtil.saveParam("jump", Boolean.FALSE);
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void startAfterAgreement() {
        // Privacy consent is given to the AMap location client before routing.
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        // The order matters: the IM-status route runs first and may clear "jump", which stops the
        // local-user route from starting another screen.
        routeByImLoginStatus();
        routeByLocalUser();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        if (PreferencesUtil.preferencesUtil.isFirst()) {
            ProtocolDialog dialog = new ProtocolDialog(mContext);
            dialog.setCallback(new ConfirmCallback() {
                @Override
                public void Cancel() {
                    finish();
                }

                @Override
                public void Confirm() {
                    // First-run is cleared before the SDKs start, so later launches take the
                    // delayed path instead of showing the dialog.
                    PreferencesUtil.preferencesUtil.setFirst(Boolean.FALSE);
                    BaseApplication.initAppLog(getApplicationContext());
                    DeviceIdentifier.register(getApplication());
                    BaseApplication.initReservedSdk(getApplicationContext());
                    ShareTrace.init(getApplication());
                    BaseApplication.initCrashReport(getApplication());
                    startAfterAgreement();
                }
            });
            dialog.show();
        } else {
            //展示闪屏页
            PreferencesUtil.preferencesUtil.saveParam("jump", Boolean.TRUE);
            // Setting "jump" to true allows the routing methods to start a screen once the
            // one-second delay ends.
            handler.sendEmptyMessageDelayed(GO_MAIN, 1000L);
        }

    }

    @Override
    protected void initImmersionBar(int bc) {
        // Only the status bar is made transparent; bc is ignored.
        ImmersionBar.with(mContext)
                .transparentStatusBar()
                .init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending GO_MAIN so routing never runs after the splash is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
