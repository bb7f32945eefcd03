/*
 * Fetches the bank list for SelectBankActivity, sending only the token the caller passes, with the
 * DIALOG load style, posting with BankListBean.class under tag "getBankList".
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.BankListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.SelectBankActivity;

public class SelectBankPresenter extends BasePresenter<SelectBankActivity> {
    public SelectBankPresenter(SelectBankActivity view) {
        super(view);
    }

    public void getBankList(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getBankList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getBankListUrl, BankListBean.class);
    }
}
