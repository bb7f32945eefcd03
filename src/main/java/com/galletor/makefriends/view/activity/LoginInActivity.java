/*
 * Login screen offering code login, password login and operator one-key login through SecVerify,
 * all ending in one path. The presenter's reply arrives in requestSuccess, and a token reply goes
 * to onLogin, which stores the user, signs in to the TUI chat service and opens the main screen or
 * the gender page. The passwordMode flag decides which form shows and what the shared login button
 * does. loginPhone carries the typed phone from a request to its reply, and one-key login clears
 * it so that the server's phone is used. logoutAndRestart wipes stored login data and reopens this
 * screen in a fresh task.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.TokenBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.databinding.ActivityLoginInBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.model.UserModer;
import com.galletor.makefriends.presenter.LoginInPresenter;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.adatper.OneKeyLoginAdapter;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * 登录页：验证码登录（验证码在 VerificationCodeActivity 输入）、密码登录、一键登录。
 */
public class LoginInActivity extends BaseRequestActivity<ActivityLoginInBinding, LoginInPresenter, BaseBean> {
    // Tencent IM SDKAppID (placeholder), same as VerificationCodeActivity
    private static final int SDK_APP_ID = 0;

    /**
     * 当前登录页，VerificationCodeActivity 登录成功后关闭它
     */
    public static LoginInActivity instance;

    /**
     * true: 密码登录；false: 验证码登录
     */
    private boolean passwordMode = false;
    /**
     * Phone typed for the last code or password request, read when its reply arrives; null after
     * one-key login.
     */
    private String loginPhone;

    /**
     * type 非空（一键登录页的“其他方式登录”传 "111"）时直接显示登录表单，不再拉起一键登录。
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, LoginInActivity.class);
        // A null type is stored as a null extra, so init still launches one-key login.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 清除本地登录信息和为该用户缓存的数据，清空任务栈后回到登录页；msg 非空时提示。
     */
    public static void logoutAndRestart(Context context, String msg) {
        // Removes the user held by UserDataModer, then each cached preference key listed below.
        UserDataModer.setDelete();
        for (String key : new String[]{"user", "userData", "CandyCount", "sign_time", "take", "accost", "accost_time",
                "one_accost_time", "girl_accost_list", "bag", "bag_count", "recommended_list", "dynamic_list"}) {
            PreferencesUtil.preferencesUtil.remove(key);
        }
        Intent intent = new Intent(context, LoginInActivity.class);
        // NEW_TASK lets a non-activity context start the screen; CLEAR_TASK drops every screen in
        // the task, so back does not return to the signed-out pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // The toast follows the start of the screen and appears only for a non-empty message.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShortToast(msg);
        }
    }

    @Override
    protected LoginInPresenter setPresenter() {
        return new LoginInPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Set on every init, so it refers to the most recently created login screen.
        instance = this;
        initView();
        // Without a type extra, as after logoutAndRestart, the one-key page opens over the form,
        // which is already set up behind it if that page fails or is cancelled.
        if (getIntent().getStringExtra("type") == null) {
            oneKeyLogin();
        }
    }

    private void initView() {
        showMode();
        initAgreement();
        // Each view gets its own listener instance; all share onSingleClick, which dispatches by
        // view id.
        viewBinding.login.setOnClickListener(new LoginClickListener());
        viewBinding.zYState.setOnClickListener(new LoginClickListener());
        viewBinding.getYzm.setOnClickListener(new LoginClickListener());
        viewBinding.forgetPassword.setOnClickListener(new LoginClickListener());
        viewBinding.artificial.setOnClickListener(new LoginClickListener());
    }

    /**
     * 切换密码登录 / 验证码登录表单
     */
    private void showMode() {
        viewBinding.mLayout.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
        viewBinding.yLayout.setVisibility(passwordMode ? View.GONE : View.VISIBLE);
        viewBinding.zYState.setText(passwordMode ? "验证码登录" : "密码登录");
        // In code mode the main button requests a code, matching what onSingleClick does for it.
        viewBinding.login.setText(passwordMode ? "登录" : "获取验证码");
    }

    private void initAgreement() {
        String text = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString span = new SpannableString(text);
        // Each span covers the six characters of a bracketed title: 《用户协议》 runs from index 7 to 13
        // and 《隐私政策》 from 14 to 20 in the 20-character text.
        span.setSpan(new LinkSpan(ApiUrls.userAgreementUrl, "用户协议"), text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new LinkSpan(ApiUrls.privacyPolicyUrl, "隐私政策"), text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.dYText.setText(span);
        // LinkMovementMethod routes taps on the text to the spans; without it the clickable spans
        // do not respond.
        viewBinding.dYText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class LinkSpan extends ClickableSpan {
        private final String url;
        private final String title;

        LinkSpan(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the agreement page with the URL and title fixed when the span was built.
            LocalHtmlActivity.start(mContext, url, title);
        }
    }

    private class LoginClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.zYState) {
                passwordMode = !passwordMode;
                showMode();
            } else if (id == R.id.forgetPassword) {
                // 忘记密码：改用验证码登录
                passwordMode = false;
                showMode();
            } else if (id == R.id.artificial) {
                AppUtil.showWxCustomerService(mContext);
            } else if (id == R.id.getYzm || id == R.id.login) {
                // Both code and password requests require the agreement checkbox; nothing is sent
                // while it is unchecked.
                if (!viewBinding.checkbox.isChecked()) {
                    ToastUtil.showShortToast("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // Only the login button in password mode logs in with a password; the code button
                // in either mode, and the login button in code mode, request a code.
                if (passwordMode && id == R.id.login) {
                    passwordLogin();
                } else {
                    requestCode();
                }
            }
        }
    }

    private void requestCode() {
        String phone = viewBinding.phone.getText().toString().trim();
        // The only check is a trimmed length of 11 characters; whether they are digits is not
        // checked here.
        if (phone.length() != 11) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }
        // Saved before the request so requestSuccess can pass it to VerificationCodeActivity.
        loginPhone = phone;
        mPresenter.requestVerificationCode(phone);
    }

    private void passwordLogin() {
        String phone = viewBinding.mPhone.getText().toString().trim();
        String password = viewBinding.mPassword.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("请输入密码");
            return;
        }
        loginPhone = phone;
        // Sends the app version name, the device model and the IPv4 address along with the
        // credentials; the last argument is empty.
        mPresenter.loginByPassword(phone, password, AppUtils.getAppVersionName(), DeviceUtils.getModel(),
                NetworkUtils.getIPAddress(true), "");
    }

    /**
     * 一键登录：SecVerify 显示 OneKeyLoginAdapter 定制的授权页，成功后用运营商 token 登录
     */
    private void oneKeyLogin() {
        // The adapter class is set before verify so that the authorization page opened by this
        // call uses it.
        SecVerify.setAdapterClass(OneKeyLoginAdapter.class);
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onComplete(VerifyResult result) {
                // Closes the authorization page before the login request, and clears loginPhone so
                // that onLogin takes the phone from the server reply.
                SecVerify.finishOAuthPage();
                loginPhone = null;
                mPresenter.loginWithOauth(result.getOpToken(), result.getToken(), result.getOperator(),
                        AppUtils.getAppVersionName(), "", NetworkUtils.getIPAddress(true));
            }

            @Override
            public void onFailure(VerifyException e) {
                // 一键登录不可用时留在本页使用其他方式登录
            }

            @Override
            public void onOtherLogin() {
            }

            @Override
            public void onUserCanceled() {
            }
        });
    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int a, int b) {
        // tag.toString() needs a non-null tag; other tags are ignored. Both login replies are cast
        // to TokenBean.
        switch (tag.toString()) {
            case "getVerificationCode":
                VerificationCodeActivity.start(mContext, loginPhone);
                break;
            case "accountLogin":
            case "getOauth":
                onLogin((TokenBean) bean);
                break;
        }
    }

    /**
     * 保存用户后登录聊天服务，再按 status 进入主页（"100"）或完善资料页
     */
    private void onLogin(TokenBean tokenBean) {
        TokenBean.token data = tokenBean.data;
        // The typed phone wins; after one-key login it is null and data.phone is used.
        String phone = loginPhone != null ? loginPhone : data.phone;
        // The user is stored before the chat login, so a chat failure has to remove it again,
        // which logoutAndRestart does.
        UserDataModer.setUserModer(new UserModer(data.hx_username, phone, data.token, data.accessToken,
                data.status, data.mem_ID, data.gender, data.pwd, data.mem_id,
                data.mem_isimmortal, data.mem_iscertification));
        showLoadingDialog("正在加载。。。", false);
        // Signs in to the chat service with hx_username as the user id and accessToken as the user
        // signature.
        TUILogin.login(mContext, SDK_APP_ID, data.hx_username, data.accessToken, new TUICallback() {
            @Override
            public void onSuccess() {
                dismissLoadingDialog();
                // Status "100" goes to MainActivity; any other status, including null, goes to the
                // gender page.
                if ("100".equals(data.status)) {
                    MainActivity.startWithState(mContext, true);
                } else {
                    startActivity(new Intent(mContext, LoginMaterialActivity.class));
                }
                // Finishing removes this login page, so back from the next screen does not return
                // here.
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadingDialog();
                // Any chat error discards the stored user and restarts the login screen with a
                // message.
                logoutAndRestart(mContext, "登录聊天服务器失败！");
            }
        });
    }

    @Override
    protected void initImmersionBar(int color) {
        // The passed color is ignored; this page always uses white.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void reRequest() {

    }
}
