/*
 * Posts product requests for MallFragment, one for the banner and one for a paged product list.
 * Both use the NONE load style. The banner call reads the token from UserDataModer when it runs,
 * while the list call expects the caller to pass it.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GoodsBannerBean;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.fragment.MallFragment;

public class GoodsPresenter extends BasePresenter<MallFragment> {

	public GoodsPresenter(MallFragment mallFragment) {
		super(mallFragment);
	}

	/**
	 * 获取商品 Banner
	 */
	public void getGoodsBanner() {
		// Takes no arguments, because the token is read from UserDataModer.getToken() at the
		// moment of the call. The request therefore carries whatever token is stored at that time.
		createRequestBuilder()
				.putParam("token", UserDataModer.getToken())
				.setLoadStyle(BaseModel.LoadStyle.NONE)
				.setRequestTag("getGoodsBanner")
				.create()
				.post(ApiUrls.getGoodsBannerUrl, GoodsBannerBean.class);
	}

	/**
	 * 获取商品列表
	 */
	public void getGoodsList(String token, int goodsPage, int goodsCateId) {
		// Page and category are sent as ints under page and cate_id. The page number goes out
		// unchanged, so any paging arithmetic stays with the caller.
		createRequestBuilder()
				.putParam("token", token)
				.putParam("page", goodsPage)
				.putParam("cate_id", goodsCateId)
				.setLoadStyle(BaseModel.LoadStyle.NONE)
				.setRequestTag("getGoodsList")
				.create()
				.post(ApiUrls.getGoodsListUrl, GoodsListBean.class);
	}
}
