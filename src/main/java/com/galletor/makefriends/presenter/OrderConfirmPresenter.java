/*
 * Loads the member's address for the order confirmation screen, using the token the caller
 * supplies.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.AddressBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.OrderConfirmationActivity;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmationActivity> {


    public OrderConfirmPresenter(OrderConfirmationActivity view) {
        super(view);
    }

    /**
     * Shows a blocking dialog while the address is read into AddressBean.
     */
    public void getAddress(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getAddress")
                .create()
                .post(ApiUrls.getAddressUrl, AddressBean.class);
    }

}
