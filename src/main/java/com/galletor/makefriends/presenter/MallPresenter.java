/*
 * Requests the product categories for MallActivity with a token supplied by the caller and the
 * NONE load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GoodsCateBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.MallActivity;

public class MallPresenter extends BasePresenter<MallActivity> {

	public MallPresenter(MallActivity mallActivity) {
		super(mallActivity);
	}

	/**
	 * 获取商品分类
	 */
	public void getGoodsCate(String token) {
		// GoodsCateBean.class is passed to post with the category URL.
		createRequestBuilder()
				.putParam("token", token)
				.setLoadStyle(BaseModel.LoadStyle.NONE)
				.setRequestTag("getGoodsCate")
				.create()
				.post(ApiUrls.getGoodsCateUrl, GoodsCateBean.class);
	}
}
