/*
 * Searches goods by name for SearchMallActivity, sending the token, an int page and goods_name
 * with LoadStyle.NONE. It posts with GoodsListBean.class, the same bean ShopPresenter.getGoodsList
 * uses.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.SearchMallActivity;

public class SearchMallPresenter extends BasePresenter<SearchMallActivity> {
    public SearchMallPresenter(SearchMallActivity view) {
        super(view);
    }

    public void searchGoods(String token,int page,String goods_name){
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .putParam("goods_name", goods_name)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("searchGoods")
                .create()
                .post(ApiUrls.searchGoodsUrl, GoodsListBean.class);
    }
}
