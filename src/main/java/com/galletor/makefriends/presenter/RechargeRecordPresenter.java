/*
 * Loads the recharge records for RechargeRecordActivity in one token-only request with the DIALOG
 * load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.CandieListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.RechargeRecordActivity;

/**
 * 充值记录 Presenter
 */
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordActivity> {
	
	public RechargeRecordPresenter(RechargeRecordActivity mV) {
		super(mV);
	}
	
	/**
	 * CandieListBean.class is passed to post. Note that the URL and tag use the singular "Candie",
	 * unlike RechargePresenter's getCandiesList.
	 */
	public void getCandieList(String token) {
		createRequestBuilder()
				.putParam("token", token)
				.setRequestTag("getCandieList")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.getCandieListUrl, CandieListBean.class);
	}
}
