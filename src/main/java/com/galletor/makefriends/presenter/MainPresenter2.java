/*
 * Sends the home-screen requests for MainActivity: a one-tap greeting to a list of members, the
 * greeting list, and a two-step coupon flow that first checks status and then claims. Every call
 * uses the NONE load style. getAccostList reads the token from UserDataModer, while the other
 * methods take it as a parameter.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.GirlAccostBean;
import com.galletor.makefriends.Bean.TakeUserBean;
import com.galletor.makefriends.Bean.isdiscountBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.MainActivity;

import java.util.List;

public class MainPresenter2 extends BasePresenter<MainActivity> {

    public MainPresenter2(MainActivity mainActivity) {
        super(mainActivity);
    }

    /**
     * 一键搭讪
     *
     * @param memIds 用户的列表
     */
    public void oneKeyAccost(String token, List memIds) {
        // The raw List of member ids is handed to putParam as one value under memIds, so its
        // encoding depends on the builder. TakeUserBean.class is passed to post.
        createRequestBuilder()
                .putParam("token", token)
                .putParam("memIds", memIds)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("oneKeyAccost")
                .create()
                .post(ApiUrls.oneKeyAccostUrl, TakeUserBean.class);
    }

    /**
     * 获取搭讪列表
     */
    public void getAccostList() {
        // The token is looked up from UserDataModer when the method runs, so it needs no
        // arguments.
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getAccostList")
                .create()
                .post(ApiUrls.getAccostListUrl, GirlAccostBean.class);
    }

    /**
     * 查询用户的优惠券状态
     */
    public void isDiscount(String token) {
        // Checks coupon status, passing isdiscountBean.class to post under the tag isdiscount.
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("isdiscount")
                .create()
                .post(ApiUrls.isDiscountUrl, isdiscountBean.class);
    }
    /**
     * 用户领取优惠券
     */
    public void getDiscount(String token) {
        // Claims the coupon, using the post overload without a bean class and the tag getdiscount,
        // which differs from the status check's tag.
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("getdiscount")
                .create()
                .post(ApiUrls.getDiscountUrl);
    }
}
