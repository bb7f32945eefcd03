/*
 * Loads the details of one product for ProductDetailsActivity.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GoodsDetailBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.ProductDetailsActivity;

public class ProductDetailsPresenter extends BasePresenter<ProductDetailsActivity> {
    public ProductDetailsPresenter(ProductDetailsActivity baseView) {
        super(baseView);
    }

    public void loadGoodsDetail(String token, int goodsId) {
        // goodsId is an int sent as "goodsid". GoodsDetailBean.class is handed to post under the
        // tag "getGoodsDetail" with the DIALOG load style.
        createRequestBuilder()
                .putParam("token",token)
                .putParam("goodsid",goodsId)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getGoodsDetail")
                .create()
                .post(ApiUrls.getGoodsDetailUrl, GoodsDetailBean.class);
    }
}
