/*
 * Drives the points-redemption screen of RedeemActivity: it loads the points product list,
 * exchanges one product, and loads candy information in two forms. Every call uses the DIALOG load
 * style and a token from the caller. The two candy loaders post to the same getCandiesUrl with
 * insertAddressBean.class; they differ only by an extra type parameter and the request tag.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.IntegralListBean;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.RedeemActivity;

/**
 * Description: RedeemActivity 的 Presenter
 */
public class RedeemPresenter extends BasePresenter<RedeemActivity> {

    public RedeemPresenter(RedeemActivity redeemActivity) {
        super(redeemActivity);
    }

    /**
     * 获取积分商品列表
     *
     * @param token 登录 token
     */
    public void loadIntegralList(String token) {
        // IntegralListBean.class is passed to post under the tag IntegralCandies.
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("IntegralCandies")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.integralCandiesUrl, IntegralListBean.class);
    }

    /**
     * 积分兑换
     *
     * @param token 登录 Token
     * @param id    商品 id
     */
    public void exchangeIntegral(String token, String id) {
        // The product id is sent under ic_id, using the post overload without a bean class.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("ic_id", id)
                .setRequestTag("Integralexchange")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.integralExchangeUrl);
    }

    /**
     * 加载糖果信息
     *
     * @param token Token
     */
    public void loadCandies(String token) {
        // Matches RechargePresenter.getCandies in URL, tag and bean class, and differs only in
        // using the DIALOG load style.
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getCandies")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getCandiesUrl, insertAddressBean.class);
    }

    /**
     * 加载积分类型的糖果信息
     *
     * @param token token
     */
    public void loadIntegralCandies(String token) {
        // Same URL as loadCandies with type=integral added. For example, a token "t" sends
        // {token:"t", type:"integral"}, and the tag getCandiesIntegral keeps this call's string
        // apart from getCandies.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("type", "integral")
                .setRequestTag("getCandiesIntegral")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getCandiesUrl, insertAddressBean.class);
    }
}
