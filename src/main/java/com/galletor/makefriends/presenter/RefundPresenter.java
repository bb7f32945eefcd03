/*
 * Covers the refund follow-up for RefundActivity: loading a refund's details by order number,
 * cancelling it, and entering a return tracking number. Each call uses the DIALOG load style.
 * Cancel and tracking identify the refund by rid.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.RefundDetailBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.RefundActivity;

public class RefundPresenter extends BasePresenter<RefundActivity> {

	public RefundPresenter(RefundActivity mV) {
		super(mV);
	}

	/**
	 * The order number is sent under orderno. RefundDetailBean.class is passed to post.
	 */
	public void getRefundDetail(String token, String orderNo) {
		createRequestBuilder()
				.putParam("token", token)
				.putParam("orderno", orderNo)
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.setRequestTag("refundDetail")
				.create()
				.post(ApiUrls.refundDetailUrl, RefundDetailBean.class);
	}

	/**
	 * 取消申请
	 *
	 * @param token 用户 token
	 * @param rid 退款 Id
	 */
	public void cancelRefund(String token, String rid) {
		// Sends only token and rid, using the post overload without a bean class.
		createRequestBuilder()
				.putParam("token", token)
				.putParam("rid", rid)
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.setRequestTag("cancelRefund")
				.create()
				.post(ApiUrls.cancelRefundUrl);
	}
	
	/**
	 * 填写物流单号
	 *
	 * @param token 用户 token
	 * @param rid 退款 Id
	 * @param logisticsAccount 商品物流单号
	 */
	public void setLogistics(String token, String rid, String logisticsAccount) {
		// The tracking number goes out under logistics_account, next to the rid of the refund it
		// belongs to.
		createRequestBuilder()
				.putParam("token", token)
				.putParam("rid", rid)
				.putParam("logistics_account", logisticsAccount)
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.setRequestTag("setLogistics")
				.create()
				.post(ApiUrls.setLogisticsUrl);
	}
}
