/*
 * Loads the withdrawal history list for WithdrawalsRecordActivity.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.WithdrawListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.WithdrawalsRecordActivity;

public class WithdrawalsRecordPresenter extends BasePresenter<WithdrawalsRecordActivity> {
    public WithdrawalsRecordPresenter(WithdrawalsRecordActivity baseView) {
        super(baseView);
    }

    public void loadWithdrawList(String token) {
        // Sends only the token under the tag "getWithdrawList", with the DIALOG load style and
        // WithdrawListBean.class.
        createRequestBuilder()
                .putParam("token",token)
                .setRequestTag("getWithdrawList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getWithdrawListUrl, WithdrawListBean.class);
    }
}
