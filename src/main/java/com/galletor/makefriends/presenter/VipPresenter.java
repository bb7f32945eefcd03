/*
 * Fetches member info and VIP data for VIPActivity as two independent posts, each taking the token
 * from the caller.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.Bean.VIPBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.VIPActivity;

public class VipPresenter extends BasePresenter<VIPActivity> {
    public VipPresenter(VIPActivity baseView) {
        super(baseView);
    }

    public void loadMemberInfo(String token) {
        // Uses the NONE load style, while loadVipInfo uses DIALOG. UserInfo.class is handed to
        // post.
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getMemerInfo")
                .create()
                .post(ApiUrls.getMemberInfoUrl, UserInfo.class);
    }

    public void loadVipInfo(String token) {
        // Posts to getVipDateUrl under the tag "getRegister", handing VIPBean.class to post.
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getRegister")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getVipDateUrl, VIPBean.class);
        
    }
}
