/*
 * Loads MyBankCardActivity's card list and certification status. Each request uses a token the
 * caller passes and the DIALOG load style.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.IscertificationBean;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.MyBankCardActivity;

public class MyBankCardPresenter extends BasePresenter<MyBankCardActivity> {
    public MyBankCardPresenter(MyBankCardActivity view) {
        super(view);
    }

    /**
     * Posts with UserCardListBean.class under tag "getUserCardList".
     */
    public void getUserCardList(String token){
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("getUserCardList")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.getUserCardListUrl, UserCardListBean.class);
    }
    /**
     * The tag is "iscertification" and the URL is isCertificationUrl; posts with
     * IscertificationBean.class.
     */
    public void getCertification(String token){
        createRequestBuilder()
                .putParam("token", token)
                .setRequestTag("iscertification")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.isCertificationUrl, IscertificationBean.class);
    }


}
