/*
 * Fetches the exchange list and the integral list for IntegralActivity. Each is an independent
 * tagged post that takes the token from the caller and uses the DIALOG load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.IntegralBean;
import com.galletor.makefriends.Bean.IntegralExchangeBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.IntegralActivity;

public class IntegralPresenter extends BasePresenter<IntegralActivity> {
    public IntegralPresenter(IntegralActivity baseView) {
        super(baseView);
    }

    public void loadExchangeList(String token) {
        // Sends only the token, handing IntegralExchangeBean.class to post under the tag
        // "ExchangeList".
        createRequestBuilder()
                .putParam("token",token)
                .setRequestTag("ExchangeList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.exchangeListUrl, IntegralExchangeBean.class);
    }

    public void loadIntegralList(String token) {
        // Sends only the token, with IntegralBean.class and the tag "getintegralList".
        createRequestBuilder()
                .putParam("token",token)
                .setRequestTag("getintegralList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getIntegralListUrl, IntegralBean.class);
    }
}
