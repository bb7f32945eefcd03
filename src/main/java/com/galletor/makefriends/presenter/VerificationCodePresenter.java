/*
 * Drives phone login for VerificationCodeActivity. requestVerificationCode posts the phone to
 * sendSmsUrl, and login posts the phone, code and device details to registerUrl. Neither method
 * sends a token.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.TokenBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.VerificationCodeActivity;

public class VerificationCodePresenter extends BasePresenter<VerificationCodeActivity> {
    public VerificationCodePresenter(VerificationCodeActivity baseView) {
        super(baseView);
    }

    public void login(String phone,  String code, String version, String phoneModel,String ip,String mac) {
        // phone and code are sent with version, phone model, IP and MAC. channel_name comes from
        // AppUtil.getChannelName(mV), and TokenBean.class is handed to post.
        createRequestBuilder()
                .putParam("phone", phone)
                .putParam("code", code)
                .putParam("channel_name", AppUtil.getChannelName(mV))
                .putParam("version", version)
                .putParam("phone_model", phoneModel)
                .putParam("login_ip", ip)
                .putParam("phone_mac", mac)
                .setRequestTag("CODE")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.registerUrl, TokenBean.class);
    }

    public void requestVerificationCode(String account) {
        // account is sent as "phone", and no response class is passed.
        createRequestBuilder()
                .putParam("phone", account)
                .setRequestTag("getVerificationCode")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.sendSmsUrl);
    }


}
