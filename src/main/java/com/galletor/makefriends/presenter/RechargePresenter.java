/*
 * Fetches the candy balance and the candy package list for RechargeActivity. Both calls use the
 * NONE load style and a token from the caller.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.CandiesListBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.RechargeActivity;

public class RechargePresenter extends BasePresenter<RechargeActivity> {
	
	public RechargePresenter(RechargeActivity rechargeActivity) {
		super(rechargeActivity);
	}

	/**
	 * Uses the same URL, tag and insertAddressBean class as RedeemPresenter.loadCandies. Only the
	 * load style differs: NONE here, DIALOG there.
	 */
	public void getCandies(String token) {
		createRequestBuilder()
				.putParam("token", token)
				.setLoadStyle(BaseModel.LoadStyle.NONE)
				.setRequestTag("getCandies")
				.create()
				.post(ApiUrls.getCandiesUrl, insertAddressBean.class);
	
	}
	/**
	 * CandiesListBean.class is passed to post with getCandiesListUrl.
	 */
	public void getCandiesList(String token) {
		createRequestBuilder()
				.putParam("token", token)
				.setLoadStyle(BaseModel.LoadStyle.NONE)
				.setRequestTag("getCandiesList")
				.create()
				.post(ApiUrls.getCandiesListUrl, CandiesListBean.class);
	
	}

}
