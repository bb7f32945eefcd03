/*
 * Builds the two bank-card requests for AddBankCardActivity: an SMS code request keyed only by
 * phone, and a verification request that sends the code along with identity and card fields. Both
 * use the DIALOG load style and post without a bean class.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.AddBankCardActivity;

public class AddBankCardPresenter extends BasePresenter<AddBankCardActivity> {
    public AddBankCardPresenter(AddBankCardActivity view) {
        super(view);
    }

    /**
     * Sends no token, only the phone, tagged "getVerificationCode".
     */
    public void requestVerificationCode(String phone){
        createRequestBuilder()
                .putParam("phone", phone)
                .setRequestTag("getVerificationCode")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.sendSmsUrl);
    }
    /**
     * All seven strings go out unchanged under keys matching their parameter names, tagged
     * "verifyBank".
     */
    public void verifyBank(String token,String code,String idNo,String cardNo,String name,String phoneNo,String b_id){
        createRequestBuilder()
                .putParam("token",token)
                .putParam("phoneNo",phoneNo)
                .putParam("code",code)
                .putParam("idNo",idNo)
                .putParam("cardNo",cardNo)
                .putParam("name",name)
                .putParam("b_id",b_id)
                .setRequestTag("verifyBank")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.verifyBankUrl);
    }
}
