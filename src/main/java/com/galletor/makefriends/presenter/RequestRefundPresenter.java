/*
 * Submits a refund request for RequestRefundActivity with the order, type, reason, images and a
 * remark.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.RequestRefundActivity;

public class RequestRefundPresenter extends BasePresenter<RequestRefundActivity> {

	public RequestRefundPresenter(RequestRefundActivity mV) {
		super(mV);
	}

	/**
	 * The argument names differ from the keys: order is sent as orderno, reason as refund_msg,
	 * ImageLists as replenish_image and remark as replenish_msg. No bean class is given.
	 */
	public void submitRefund(String token, String order, String type, String reason, String ImageLists, String remark) {
		createRequestBuilder()
				.putParam("token", token)
				.putParam("orderno", order)
				.putParam("type", type)
				.putParam("refund_msg", reason)
				.putParam("replenish_image", ImageLists)
				.putParam("replenish_msg", remark)
				.setRequestTag("refund")
				.setLoadStyle(BaseModel.LoadStyle.DIALOG)
				.create()
				.post(ApiUrls.refundUrl);
	}
}
