/*
 * Second step of phone login: shows a masked copy of the phone number from the intent, runs a
 * resend countdown, and sends the typed code to the presenter with the app version, device model,
 * IP address and a device id. When the request tagged CODE succeeds, the returned user data is
 * saved through UserDataModer and the chat login runs through TUILogin. A successful chat login
 * opens MainActivity or LoginMaterialActivity depending on the returned status, then closes both
 * this screen and LoginInActivity. init runs initView first, which reads phone, and then
 * loadDeviceId, which fills the deviceId that the code listener reads later.
 */
package com.galletor.makefriends.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.TokenBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityVerificationCodeBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.model.UserModer;
import com.galletor.makefriends.presenter.VerificationCodePresenter;
import com.galletor.makefriends.view.CustomView.VerificationCodeInputView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeActivity extends BaseRequestActivity<ActivityVerificationCodeBinding, VerificationCodePresenter, BaseBean> {
    // Tencent IM SDKAppID (placeholder)
    private static final int SDK_APP_ID = 0;

    private String phone;
    /**
     * Stays empty on Android 10 and up when OAID is not supported, and below that when
     * READ_PHONE_STATE is not granted; the login call then sends the empty string.
     */
    private String deviceId = "";
    /**
     * Status from the token response, set in requestSuccess before loginChat runs; "100" routes to
     * MainActivity, anything else to LoginMaterialActivity.
     */
    private String userStatus;

    /**
     * Static, so one counter is shared by every instance of this activity; startCountdown resets
     * it to 90 each time.
     */
    private static int countdownSeconds = 0;

    /**
     * Kept so a restarted countdown and onDestroy can cancel the running timer.
     */
    private Timer countdownTimer;


    /**
     * Receives hx_username and accessToken from loginWithToken and hands them unchanged to
     * TUILogin.login; the loading dialog shown by loginWithToken is dismissed on both outcomes.
     */
    private void loginChat(String userSig, String token) {
        TUILogin.login(mContext, SDK_APP_ID, userSig, token, new TUICallback() {
            @Override
            public void onSuccess() {
                if (userStatus.equals("100")) {
                    MainActivity.startWithState(mContext, true);
                } else {
                    startActivity(new Intent(mContext, LoginMaterialActivity.class));
                }

                // Finishing both this screen and LoginInActivity takes the login flow off the back
                // stack, so Back does not return to it.
                finish();
                LoginInActivity.instance.finish();
                dismissLoadingDialog();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                // On failure the user does not enter the app; LoginInActivity.logoutAndRestart
                // handles the exit and shows this message.
                LoginInActivity.logoutAndRestart(mContext, "登录聊天服务器失败！");
            }
        });
    }

    @Override
    protected VerificationCodePresenter setPresenter() {
        return new VerificationCodePresenter(this);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        viewBinding.finish.setOnClickListener(new FinishClickListener());
        phone = getIntent().getStringExtra("phone");
        // phone must be non-null with at least 3 characters; replace clamps an end past the
        // length, so 12345678901 shows as 123****8901, while a 5-character number keeps its first
        // 3 digits followed by the stars.
        StringBuilder phoneHint = new StringBuilder(phone);
        phoneHint.replace(3, 7, "****");
        viewBinding.hint.setText("短信已发送至" + phoneHint);
        viewBinding.yZM.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onComplete(String s) {
                // Codes shorter than 4 characters are ignored; deviceId is read at this moment, so
                // it carries whatever loadDeviceId stored.
                if (s.length() >= 4) {
                    mPresenter.login(phone, s, com.blankj.utilcode.util.AppUtils.getAppVersionName(), DeviceUtils.getModel(), NetworkUtils.getIPAddress(true), deviceId);
                }
            }

            @Override
            public void onInput() {
            }
        });
        viewBinding.getYzm.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each tap requests a new code and restarts the countdown, which disables this
                // button until it ends.
                mPresenter.requestVerificationCode(phone);
                // 开始倒计时
                startCountdown();
            }
        });
        // The countdown also starts on entry, because a code was just sent before this screen
        // opened.
        startCountdown();
    }

    private class FinishClickListener extends CustomClickListener {

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar(int layoutResID) {
        ImmersionBar.with(mContext)
                .transparentStatusBar()
                .init();

    }

    @Override
    public void requestFail(BaseBean response, Object tag) {
        super.requestFail(response, tag);
    }

    @Override
    public void requestSuccess(BaseBean response, Object tag, int requestCode, int responseCode) {
        // Only the response tagged CODE is handled here, and it is cast to TokenBean, so that
        // request must deliver a TokenBean.
        if (tag.toString().equals("CODE")) {
            TokenBean tokenBean = (TokenBean) response;
            userStatus = tokenBean.data.status;
            LogUtils.i(tokenBean.data.mem_ID + "----------------" + tokenBean.data.hx_username);

            // 保存用户信息
            UserDataModer.setUserModer(new UserModer(tokenBean.data.hx_username, phone, tokenBean.data.token,
                    tokenBean.data.accessToken, tokenBean.data.status, tokenBean.data.mem_ID,
                    tokenBean.data.gender, tokenBean.data.mem_id,
                    tokenBean.data.mem_isimmortal, tokenBean.data.mem_iscertification));
            // A 0-delay post runs loginWithToken after the current main-thread message finishes,
            // not inside this callback.
            new Handler().postDelayed(() -> {
                loginWithToken(tokenBean);
            }, 0);

        }
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Android 10 and up uses the OAID library and prefixes the id with OAID/. Older versions
     * prefix the IMEI with IMEI/ and need READ_PHONE_STATE; without it the method returns early
     * and leaves deviceId empty.
     */
    private void loadDeviceId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (com.github.gzuliyujiang.oaid.DeviceID.supportedOAID(this)) {
                deviceId = "OAID/" + DeviceIdentifier.getOAID(this);
            }
        } else {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            deviceId = "IMEI/" + PhoneUtils.getIMEI();
        }
    }

    @Override
    protected void reRequest() {

    }

    private void loginWithToken(TokenBean tokenBean) {
        // Not cancelable, so the user waits until a loginChat callback dismisses it.
        showLoadingDialog("正在加载。。。", false);
        loginChat(tokenBean.data.hx_username, tokenBean.data.accessToken);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        loadDeviceId();
    }


    /**
     * Disables the resend button and counts down on a Timer thread, posting each tick to the UI
     * thread because views may only be changed there. The first tick fires at once, so the button
     * shows 89 immediately and reaches 0 after 89 more seconds, when it is re-enabled. An earlier
     * timer is cancelled first so it stops decrementing the shared counter.
     */
    private void startCountdown() {
        // 禁用获取验证码按钮
        viewBinding.getYzm.setEnabled(false);

        // 倒计时开始
        countdownSeconds = 90;

        // 创建定时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        Timer timer = new Timer();
        countdownTimer = timer;

        // 每秒执行一次倒计时任务
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    // 倒计时
                    countdownSeconds--;
                    viewBinding.getYzm.setText("重新获取验证码(" + countdownSeconds + ")");

                    // 倒计时结束
                    if (countdownSeconds <= 0) {
                        // 取消定时器
                        timer.cancel();
                        // 解除获取验证码按钮的禁用状态
                        viewBinding.getYzm.setEnabled(true);
                        // 重置按钮文本
                        viewBinding.getYzm.setText("重新获取验证码");
                    }
                });
            }
        }, 0, 1000); // 每秒执行一次
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its task no longer posts view updates for this activity after it
        // is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

}
