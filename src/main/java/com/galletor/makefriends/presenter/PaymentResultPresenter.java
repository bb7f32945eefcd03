/*
 * Asks for the status of one payment order on behalf of PaymentResultActivity.
 */
package com.galletor.makefriends.presenter;

import com.frame.base.BaseModel;
import com.frame.base.BasePresenter;
import com.galletor.makefriends.Bean.OrderinquiryBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.PaymentResultActivity;

public class PaymentResultPresenter extends BasePresenter<PaymentResultActivity> {

    public PaymentResultPresenter(PaymentResultActivity baseView) {
        super(baseView);

    }

    public void queryOrderStatus(String orderNo, String type) {
        // The token comes from UserDataModer, orderNo goes out as "orderno" and type passes
        // through unchanged. OrderinquiryBean.class is handed to post under the DIALOG load style.
        createRequestBuilder()
                .putParam("token", UserDataModer.getToken())
                .putParam("orderno", orderNo)
                .putParam("type", type)
                .setRequestTag("orderinquiry")
                .setLoadStyle(BaseModel.LoadStyle.DIALOG)
                .create()
                .post(ApiUrls.orderInquiryUrl,OrderinquiryBean.class);
    }


}
