/*
 * Serves MyOrderFragment's goods and order requests: listing goods, listing orders by type, and
 * confirming or reminding an order. The token always comes from the caller. The two list calls use
 * LoadStyle.NONE and post with a bean class, while the two order actions use DIALOG and post
 * without one.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.Bean.GoodsOrderListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.fragment.MyOrderFragment;

public class ShopPresenter extends BasePresenter<MyOrderFragment> {
    public ShopPresenter(MyOrderFragment view) {
        super(view);
    }

    /**
     * Sends orderno with the token, tagged "confirm"; remindOrder sends the same fields.
     */
    public void confirmOrder(String token, String orderno) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("orderno", orderno)
                .setRequestTag("confirm")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.confirmUrl);

    }

    /**
     * page is an int; posts with GoodsListBean.class under tag "getGoodsList".
     */
    public void getGoodsList(String token, int page) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("page", page)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getGoodsList")
                .create()
                .post(ApiUrls.getGoodsListUrl, GoodsListBean.class);

    }

    /**
     * order_type goes out under the key "type" and page as an int; posts with
     * GoodsOrderListBean.class.
     */
    public void getGoodsOrderList(String token, String order_type, int page) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("type", order_type)
                .putParam("page", page)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getGoodsOrderList")
                .create()
                .post(ApiUrls.getGoodsOrderListUrl, GoodsOrderListBean.class);
    }

    /**
     * Sends the same fields as confirmOrder, but posts to reminderUrl with tag "reminder".
     */
    public void remindOrder(String token,String orderno){
        createRequestBuilder()
                .putParam("token", token)
                .putParam("orderno", orderno)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("reminder")
                .create()
                .post(ApiUrls.reminderUrl);
    }
}
