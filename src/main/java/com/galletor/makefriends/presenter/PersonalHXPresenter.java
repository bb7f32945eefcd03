/*
 * Loads another member's image dynamics and basic info for PersonalHXActivity, and sends a like.
 * Both load methods address the member by user_name and fix mem_id to the string "-2". likeMe uses
 * the caller's memId instead.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.MemberUserBean;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.PersonalHXActivity;

public class PersonalHXPresenter extends BasePresenter<PersonalHXActivity> {
    public PersonalHXPresenter(PersonalHXActivity baseView) {
        super(baseView);
    }

    public void loadMyImgDynamics(String token, String userName) {
        // Same endpoint and tag as PersonalPresenter.loadMemberDynamics, but the member is given
        // by user_name with mem_id fixed to "-2".
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id","-2")
                .putParam("user_name",userName)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getMemInfoDynamic")
                .create()
                .post(ApiUrls.getMemInfoDynamicUrl, MyImgBean.class);
    }

    public void loadMemberBasicInfo(String token, String toUser) {
        // toUser becomes user_name. The tag "getMemberBasicInfon" is spelled exactly as the other
        // presenters spell it.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id","-2")
                .putParam("user_name",toUser)
                .setRequestTag("getMemberBasicInfon")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getMemberBasicInfoUrl, MemberUserBean.class);

    }

    /**
     * Matches PersonalPresenter.likeMe: posts mem_id under the tag "like_me", with no response
     * class.
     */
    public void likeMe(String token, String memId) {
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id",memId)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("like_me")
                .create()
                .post(ApiUrls.likeMeUrl);
    }
}
