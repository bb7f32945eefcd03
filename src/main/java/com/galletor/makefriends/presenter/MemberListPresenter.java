/*
 * Requests the nearby-member list for SameCityFragment. It sends the caller's token, page, city,
 * gender and age range, with type fixed to "nearby", and posts to newGetMemberListUrl with
 * RecommendBean.class.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.RecommendBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.fragment.SameCityFragment;

public class MemberListPresenter extends BasePresenter<SameCityFragment> {
    public MemberListPresenter(SameCityFragment view) {
        super(view);
    }

    /**
     * page is an int while start_age and end_age are strings passed through unchanged;
     * LoadStyle.NONE is used, tagged "MemberList".
     */
    public void getMemberList(String token,int page,String city,String gender,String start_age,String end_age){
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .putParam("city", city)
                .putParam("type", "nearby")
                .putParam("gender",gender)
                .putParam("start_age",start_age)
                .putParam("end_age",end_age)
                .setRequestTag("MemberList")
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .create()
                .post(ApiUrls.newGetMemberListUrl, RecommendBean.class);
    }
}
