/*
 * Sends the address create and update requests for AddAddressActivity. Each method fills the
 * builder from createRequestBuilder with the user's token and address fields, picks the DIALOG
 * load style and a request tag, then posts. Both methods take the token as an argument rather than
 * reading it from UserDataModer.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.insertAddressBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.AddAddressActivity;

public class AddAddressPresenter extends BasePresenter<AddAddressActivity> {
    public AddAddressPresenter(AddAddressActivity view) {
        super(view);
    }

    /**
     * Sends the same fields as insertAddress plus the int address_id, tagged "editAddress"; unlike
     * insertAddress, the post carries no bean class.
     */
    public void editAddress(String token,String phone,String consignee,String address,String detailed_address,int address_id) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("phone", phone)
                .putParam("consignee", consignee)
                .putParam("address", address)
                .putParam("detailed_address", detailed_address)
                .putParam("address_id", address_id)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("editAddress")
                .create()
                .post(ApiUrls.editAddressUrl);
    }

    /**
     * No address_id is sent here; posts to insertAddressUrl with insertAddressBean.class under tag
     * "insertAddress".
     */
    public void insertAddress(String token,String phone,String consignee,String address,String detailed_address) {
        createRequestBuilder()
                .putParam("token", token)
                .putParam("phone", phone)
                .putParam("consignee", consignee)
                .putParam("address", address)
                .putParam("detailed_address", detailed_address)
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .setRequestTag("insertAddress")
                .create()
                .post(ApiUrls.insertAddressUrl, insertAddressBean.class);
    }
}
