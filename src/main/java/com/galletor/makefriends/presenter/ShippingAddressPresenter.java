/*
 * Manages the member's saved delivery addresses: it lists them, deletes one, and marks one as the
 * default. Each call takes the token from the caller and shows a blocking dialog.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.AddressListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.ShippingAddressActivity;

public class ShippingAddressPresenter extends BasePresenter<ShippingAddressActivity> {

    public ShippingAddressPresenter(ShippingAddressActivity view) {
        super(view);
    }

    /**
     * Reads the saved addresses into AddressListBean.
     */
    public void getAddressList(String token) {
        createRequestBuilder()
                .putParam("token", token)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("getAddressList")
                .create()
                .post(ApiUrls.getAddressListUrl, AddressListBean.class);
    }

    /**
     * address_id is an int and picks the address to remove. No response class is passed, so the
     * list must be fetched again to reflect the change.
     */
    public void deleteAddress(String token, int address_id) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("address_id", address_id)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("deleteAddress")
                .create()
                .post(ApiUrls.deleteAddressUrl);
    }

    /**
     * Uses the same address_id key as deleteAddress but posts to the address-status endpoint,
     * tagged "setAddressStatus".
     */
    public void setDefaultAddress(String token, int address_id) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("address_id", address_id)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("setAddressStatus")
                .create()
                .post(ApiUrls.setAddressStatusUrl);
    }
}
