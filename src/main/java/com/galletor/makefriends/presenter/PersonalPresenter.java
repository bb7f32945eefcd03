/*
 * Backs PersonalActivity with requests about one member: their image dynamics, basic info, a like,
 * and their contact. Every method sends the member as mem_id. loadContact reads the token from
 * UserDataModer and fixes type to "qq", while the others take the token as an argument.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.ContactBean;
import com.galletor.makefriends.Bean.MemberUserBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.PersonalActivity;

public class PersonalPresenter extends BasePresenter<PersonalActivity> {
    public PersonalPresenter(PersonalActivity baseView) {
        super(baseView);
    }

    public void loadMemberDynamics(String token, String userName) {
        // userName is sent as mem_id, the same way loadMemberBasicInfo sends it.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id",userName)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getMemInfoDynamic")
                .create()
                .post(ApiUrls.getMemInfoDynamicUrl, MyImgBean.class);
    }

    public void loadMemberBasicInfo(String token, String userName) {
        // The only call in this class with the DIALOG load style; the other three use NONE.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id",userName)
                .setRequestTag("getMemberBasicInfon")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getMemberBasicInfoUrl, MemberUserBean.class);
    }

    public void likeMe(String token, String memId) {
        // Posts under the tag "like_me" with no response class.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id",memId)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("like_me")
                .create()
                .post(ApiUrls.likeMeUrl);
    }

    public void loadContact(String memId) {
        // Same endpoint and tag as HomepagePresenter.loadSelfContact, but with type "qq" and a
        // target mem_id instead of "self".
        createRequestBuilder()
                .putParam("token",UserDataModer.getToken())
                .putParam("type","qq")
                .putParam("mem_id",memId)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getContact")
                .create()
                .post(ApiUrls.getContactUrl, ContactBean.class);
    }
}
