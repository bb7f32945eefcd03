/*
 * Fetches the member's invitation data for the distribution screen, using the token the caller
 * supplies.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.InvitationBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.DistributionActivity;

public class DistributionPresenter extends BasePresenter<DistributionActivity> {


    public DistributionPresenter(DistributionActivity view) {
        super(view);
    }

    /**
     * Blocks with a dialog while the result is read into InvitationBean.
     */
    public void getInvitation(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("invitation")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.invitationUrl, InvitationBean.class);
    }

}
