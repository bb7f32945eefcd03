/*
 * Fetches the team list for MyTeamActivity, sending only the token passed in, with the DIALOG load
 * style, and posting to getTeamListUrl with MyTeamBean.class under tag "getTeamList".
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.MyTeamBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.MyTeamActivity;

public class MyTeamPresenter extends BasePresenter<MyTeamActivity> {
    public MyTeamPresenter(MyTeamActivity view) {
        super(view);
    }

    public void getTeamList(String token){
        createRequestBuilder()
                .putParam("token",token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getTeamList")
                .create()
                .post(ApiUrls.getTeamListUrl, MyTeamBean.class);
    }
}
