/*
 * Loads and edits the signed-in member's own data for HomepageActivity: the member's own contact,
 * image dynamics and basic info, plus single-field updates. Each method builds and posts its own
 * request to an ApiUrls endpoint, and nothing is kept between calls. loadSelfContact reads the
 * token from UserDataModer, while the other methods take it as an argument.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.MemberUserBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.HomepageActivity;

public class HomepagePresenter extends BasePresenter<HomepageActivity> {
    public HomepagePresenter(HomepageActivity baseView) {
        super(baseView);
    }

    public void loadSelfContact() {
        // The token is read from UserDataModer rather than passed in, and the type is fixed to
        // "self".
        createRequestBuilder()
                .putParam("token",UserDataModer.getToken())
                .putParam("type","self")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getContact")
                .create()
                .post(ApiUrls.getContactUrl, ContactBean.class);
    }

    public void loadMyImgDynamics(String token) {
        // mem_id is the fixed string "-1", not a caller value. The tag "getMemInfoDynamic" and the
        // endpoint are the same ones the Personal presenters use.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id","-1")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getMemInfoDynamic")
                .create()
                .post(ApiUrls.getMemInfoDynamicUrl, MyImgBean.class);
    }

    public void loadMemberBasicInfo(String token, String userName) {
        // Despite its name, the userName argument is sent as mem_id.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id",userName)
                .setRequestTag("getMemberBasicInfon")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getMemberBasicInfoUrl, MemberUserBean.class);
    }

    public void updateMember(String token, String key, String value) {
        // key is sent as "type" and value as "data", so this one call shape serves every field
        // update. No response class is given.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("type",key)
                .putParam("data",value)
                .setRequestTag("updateMember")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.updateMemberUrl);
    }
}
