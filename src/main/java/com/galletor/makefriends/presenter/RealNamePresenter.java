/*
 * Handles real-name verification for RealNameActivity with two separate posts. One carries the ID
 * number, the name and a JSONObject of meta info; the other submits just the real name. Both use
 * the DIALOG load style and share the request tag "getAutonym".
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.CertifyIdBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.RealNameActivity;

import org.json.JSONObject;

public class RealNamePresenter extends BasePresenter<RealNameActivity> {
    public RealNamePresenter(RealNameActivity baseView) {
        super(baseView);
    }

    public void verifyIdentity(String token, JSONObject metaInfo, String idCard, String realName) {
        // metaInfo is put as a JSONObject, not a string. idCard goes out as "certNo" and realName
        // as "certName", with CertifyIdBean.class for the response.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("metaInfo", metaInfo)
                .putParam("certNo", idCard)
                .putParam("certName", realName)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getAutonym")
                .create()
                .post(ApiUrls.getAutonymUrl, CertifyIdBean.class);
    }

    public void submitRealName(String token, String realName) {
        // Sends only realname to setCertificationUrl, with no response class.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("realname", realName)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getAutonym")
                .create()
                .post(ApiUrls.setCertificationUrl);
    }


}
