/*
 * Builds the login requests for LoginInActivity: one-tap operator login, phone-and-password login,
 * and a request for an SMS verification code. Both login calls pass TokenBean.class to post, and
 * all three use the DIALOG load style. One-tap login also fills in the channel name and device
 * model inside the method, while password login expects the caller to supply the phone model.
 */
package com.galletor.makefriends.presenter;

import com.blankj.utilcode.util.DeviceUtils;
import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.TokenBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.LoginInActivity;

public class LoginInPresenter extends BasePresenter<LoginInActivity> {
	
	public LoginInPresenter(LoginInActivity mV) {
		super(mV);
	}
	
	/**
	 * 一键登录接口
	 *
	 * @param opToken      登陆统一用户临时身份标识
	 * @param oToken       运营商token
	 * @param operator     运营商标识
	 * @param appVersion   版本号
	 * @param phoneMac     手机Mac地址
	 * @param loginIp      登录Ip地址
	 */
	public void loginWithOauth(String opToken, String oToken, String operator, String appVersion, String phoneMac, String loginIp) {
		// Besides the six arguments, adds channel_name from AppUtil.getChannelName(mV) and
		// phone_model from DeviceUtils.getModel(). Callers therefore cannot override these two
		// values.
		createRequestBuilder()
				.putParam("opToken", opToken)
				.putParam("otoken", oToken)
				.putParam("operator", operator)
				.putParam("channel_name", AppUtil.getChannelName(mV))
				.putParam("version", appVersion)
				.putParam("phone_mac", phoneMac)
				.putParam("login_ip", loginIp)
				.putParam("phone_model", DeviceUtils.getModel())
				.setRequestTag("getOauth")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.getOauthUrl, TokenBean.class);
	}
	
	/**
	 * 根据手机号和密码登陆接口
	 *
	 * @param phone       用户手机号
	 * @param psd         用户密码
	 * @param version     版本号
	 * @param phoneModel  手机类型
	 * @param loginIp     登录Ip地址
	 * @param phoneMac    手机Mac地址
	 */
	public void loginByPassword(String phone, String psd, String version, String phoneModel, String loginIp, String phoneMac) {
		// The password goes out under the key password exactly as passed, because this method does
		// not change it. The phone model here comes from the caller rather than from DeviceUtils.
		createRequestBuilder()
				.putParam("phone", phone)
				.putParam("password", psd)
				.putParam("version", version)
				.putParam("phone_model", phoneModel)
				.putParam("login_ip", loginIp)
				.putParam("phone_mac", phoneMac)
				.setRequestTag("accountLogin")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.accountLoginUrl, TokenBean.class);
	}
	
	/**
	 * 请求验证码
	 *
	 * @param userPhone 手机号
	 */
	public void requestVerificationCode(String userPhone) {
		// Sends only the phone number, using the post overload without a bean class.
		createRequestBuilder()
				.putParam("phone", userPhone)
				.setRequestTag("getVerificationCode")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.sendSmsUrl);
	}
}
