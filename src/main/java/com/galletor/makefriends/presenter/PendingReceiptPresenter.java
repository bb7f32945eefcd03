/*
 * Serves PendingReceiptActivity's order flow: paging the goods list, loading one order's detail,
 * checking logistics and confirming receipt. Each method takes the token from the caller and posts
 * a fresh request. Only confirmReceipt passes no bean class, and only loadGoodsList uses the NONE
 * load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.ChecklogisticsBean;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.Bean.GoodsOrderDetailBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.PendingReceiptActivity;

public class PendingReceiptPresenter extends BasePresenter<PendingReceiptActivity> {
    public PendingReceiptPresenter(PendingReceiptActivity baseView) {
        super(baseView);
    }

    public void checkLogistics(String token, String orderNo) {
        // orderNo is sent as "orderno", the same key confirmReceipt uses, so both refer to an
        // order by the same number string.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("orderno", orderNo)
                .setRequestTag("Checklogistics")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.checkLogisticsUrl, ChecklogisticsBean.class);
    }

    public void confirmReceipt(String token, String orderNo) {
        // Posts to confirmUrl under the tag "confirm", with no response class.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("orderno", orderNo)
                .setRequestTag("confirm")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.confirmUrl);

    }

    public void loadGoodsList(String token, int page) {
        // page is an int passed straight to putParam, unlike the string page used by the dynamics
        // presenters.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getGoodsList")
                .create()
                .post(ApiUrls.getGoodsListUrl, GoodsListBean.class);
    }

    public void loadGoodsOrderDetail(String token, int orderId) {

        // Identifies the order by the numeric order_id, not by the orderno string the other two
        // order calls send.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("order_id", orderId)
                .setRequestTag("getGoodsOrderDetail")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getGoodsOrderDetailUrl, GoodsOrderDetailBean.class);
    }
}
