/*
 * Loads what WithdrawActivity shows (candies, regulation, saved cards, withdrawal data,
 * certification status) and submits a withdrawal order. Every request uses the DIALOG load style
 * and its own tag. loadRegulation is the only method that reads the token from UserDataModer, and
 * submitWithdrawOrder is the only one that posts without a response class.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.IscertificationBean;
import com.galletor.makefriends.Bean.RegulationBean;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.Bean.WithdrawDataBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.WithdrawActivity;

public class WithdrawPresenter extends BasePresenter<WithdrawActivity> {
    public WithdrawPresenter(WithdrawActivity baseView) {
        super(baseView);
    }

    public void loadCandies(String token) {
        // Posts the caller's token to getCandiesUrl, with insertAddressBean.class as the second
        // argument.
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getCandies")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getCandiesUrl, insertAddressBean.class);
    }


    public void loadRegulation() {
        // Takes no argument and sends the token stored in UserDataModer.
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setRequestTag("getRegulation")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getRegulationUrl, RegulationBean.class);
    }

    public void loadUserCardList(String token) {
        // Sends only the token, with UserCardListBean.class and the tag "getUserCardList".
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getUserCardList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getUserCardListUrl, UserCardListBean.class);
    }

    //加载提现信息
    public void loadWithdrawData(String token) {
        // Sends only the token, with WithdrawDataBean.class and the tag "getWithdrawData".
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getWithdrawData")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getWithdrawDataUrl, WithdrawDataBean.class);
    }

    public void checkCertification(String token) {
        // Queries isCertificationUrl with only the token, handing IscertificationBean.class to
        // post.
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("iscertification")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.isCertificationUrl, IscertificationBean.class);
    }

    public void submitWithdrawOrder(String token, String dwId, String id, int withdrawType) {
        // dwId is sent as "dw_id", id as "card_id" and withdrawType as the int "type", under the
        // tag "withdrawOrder".
        createRequestBuilder()
                .putParam("token", token)
                .putParam("dw_id", dwId)
                .putParam("card_id", id)
                .putParam("type", withdrawType)
                .setRequestTag("withdrawOrder")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.withdrawOrderUrl);
    }


}
