/*
 * Reads visitor records and unlocks a visitor for VisitorActivity. Both requests use the DIALOG
 * load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.MemberDataBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.VisitorActivity;

public class VisitorPresenter extends BasePresenter<VisitorActivity> {
    public VisitorPresenter(VisitorActivity baseView) {
        super(baseView);
    }


    //获取访客记录
    public void loadMemberData(String token, String type) {
        // type passes through from the caller unchanged, and MemberDataBean.class is handed to
        // post.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("type",type)
                .setRequestTag("getMemberDataInfo")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getMemberDataInfoUrl, MemberDataBean.class);
    }

    //解锁访客记录
    public void unlockMember(String token, String memId) {

        // Unlocks by mem_id under the tag "unlock" and posts without a response class.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("mem_id",memId)
                .setRequestTag("unlock")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.unlockUrl);
    }
}
