/*
 * Uploads a member's QQ, WeChat and phone contact details, plus a status value, for the contact
 * screen in a single post to uploadContactUrl.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.ContactDetailsActivity;

public class ContactDetailsPresenter extends BasePresenter<ContactDetailsActivity> {


    public ContactDetailsPresenter(ContactDetailsActivity view) {
        super(view);
    }

    /**
     * Parameter keys keep the capitalised names QQ, WeChat and Phone, and the request is tagged
     * "searchGoods". No response class is passed.
     */
    public void saveContactDetails(String token, String QQ, String WeChat, String Phone,String status) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("QQ", QQ)
                .putParam("WeChat", WeChat)
                .putParam("Phone", Phone)
                .putParam("status", status)
                .setLoadStyle(BaseModel.LoadStyle.NONE)
                .setRequestTag("searchGoods")
                .create()
                .post(ApiUrls.uploadContactUrl);
    }
}
