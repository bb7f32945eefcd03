/*
 * Sets the account password for the password screen through a single post to setPwdUrl.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.SettingPasswordActivity;

public class SettingPasswordPresenter extends BasePresenter<SettingPasswordActivity> {

    public SettingPasswordPresenter(SettingPasswordActivity view) {
        super(view);
    }

    /**
     * Sends the token and password with a blocking dialog. No response class is passed.
     */
    public void setPassword(String token, String password) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("password", password)
                .setRequestTag("setPwd")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.setPwdUrl);
    }

}
