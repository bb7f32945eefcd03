/*
 * Shows an order summary for a product passed in through launch, loads the user's address through
 * the presenter, and lets the user add or pick a shipping address before paying. addressId starts
 * at -1 and changes only in showAddress. That value decides whether the address button opens the
 * add screen or the list screen, and whether the pay button opens the pay dialog. Server answers
 * arrive in requestSuccess, keyed by a request tag string. "getAddress" fills in the address, and
 * "GoodsOrder" turns the returned prepay data into a WeChat payment request.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.AddressBean;
import com.galletor.makefriends.Bean.AddressListBean;
import com.galletor.makefriends.Bean.GoodsDetailBean;
import com.galletor.makefriends.Bean.PlaceOrderBean;
import com.galletor.makefriends.presenter.OrderConfirmPresenter;
import com.galletor.makefriends.databinding.ActivityOrderConfirmationBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.dialog.NewPayDialog;
import com.just.agentweb.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OrderConfirmationActivity extends BaseRequestActivity<ActivityOrderConfirmationBinding, OrderConfirmPresenter, BaseBean> {
    /**
     * Read from the launching intent in initView; its price, integral and id fill the summary and
     * are handed to the pay dialog.
     */
    private GoodsDetailBean.GoodsDetail goodsDetail;
    /**
     * -1 means no address is chosen yet; any value of 0 or more comes from a loaded or picked
     * address.
     */
    private int addressId = -1;


    public static void launch(Context mContext, GoodsDetailBean.GoodsDetail goodsDetail) {
        Intent intent = new Intent(mContext, OrderConfirmationActivity.class);
        // The key "goodsDetail" must match the one initView reads back with getSerializableExtra.
        intent.putExtra("goodsDetail", goodsDetail);
        mContext.startActivity(intent);
    }

    private void initData() {
        // The token identifies the user; the reply comes back through requestSuccess under the tag
        // "getAddress".
        mPresenter.getAddress(UserDataModer.getToken());
    }

    private void initView() {
        viewBinding.title.titleText.setText("订单确认");
        viewBinding.title.leftImg.setOnClickListener(new OrderClickListener());
        viewBinding.selectAddress.setOnClickListener(new OrderClickListener());
        viewBinding.play.setOnClickListener(new OrderClickListener());
        goodsDetail = (GoodsDetailBean.GoodsDetail) getIntent().getSerializableExtra("goodsDetail");
        // Without the extra the summary stays blank, but the click listeners above are already
        // attached.
        if (goodsDetail == null) return;
        AppUtil.loadImageWithError(goodsDetail.logo, viewBinding.img);
        viewBinding.name.setText(goodsDetail.title);
        viewBinding.money.setText(goodsDetail.discount_price);
        viewBinding.integral.setText(goodsDetail.integral);
        viewBinding.textIntegral.setText(goodsDetail.integral + "积分");
        viewBinding.textMoney.setText("￥" + goodsDetail.discount_price);
    }

    private void showAddress(AddressListBean.Address address) {
        // Storing the id here is what switches the address button to the list screen and lets the
        // pay button proceed.
        addressId = address.id;
        viewBinding.ReceiverName.setText(address.consignee);
        viewBinding.Receiver.setVisibility(View.VISIBLE);
        viewBinding.ReceiverName.setVisibility(View.VISIBLE);
        // The region text and the detailed address are joined with no separator.
        viewBinding.address.setText(address.address + address.detailed_address);
    }

    @Override
    protected OrderConfirmPresenter setPresenter() {
        return new OrderConfirmPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView runs before initData, so goodsDetail is read before the address request is
        // sent.
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar(int topId) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the add-address screen and 2 is the address list. Each needs its own
        // matching result code, and both return the chosen address under "address".
        if (requestCode == 1 && resultCode == 1) {
            showAddress((AddressListBean.Address) data.getSerializableExtra("address"));
        } else if (requestCode == 2 && resultCode == 2) {
            showAddress((AddressListBean.Address) data.getSerializableExtra("address"));
        }
    }

    @Override
    public void requestSuccess(BaseBean bean, Object requestCode, int resultCode, int progress) {
        // The request code is a string tag set by the presenter, so it is compared through
        // toString.
        switch (requestCode.toString()) {
            case "getAddress":
                AddressBean addressBean = (AddressBean) bean;
                showAddress(addressBean.data);
                break;
            case "GoodsOrder":
                PlaceOrderBean placeOrderBean = (PlaceOrderBean) bean;
                PlaceOrderBean.PlaceOrder requestData = placeOrderBean.data;
                PlaceOrderBean.Token token = requestData.token;
                // The WeChat SDK is registered before sendReq so the payment request can be handed
                // to the WeChat app.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                // The app id, merchant id and prepay id come from the order response. The nonce,
                // timestamp and signature come from its nested token. packageValue is the fixed
                // "Sign=WXPay" that WeChat app payment expects.
                req.appId = requestData.appid;
                req.partnerId = requestData.mchid;
                req.prepayId = requestData.prepay_id;
                req.packageValue = "Sign=WXPay";
                req.nonceStr = token.nonce_str;
                req.timeStamp = token.timestamp;
                req.sign = token.signature;
                api.sendReq(req);
                break;
        }
    }

    @Override
    protected void reRequest() {

    }

    private class OrderClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case com.galletor.makefriends.R.id.left_img: {
                    finish();
                    break;
                }
                case com.galletor.makefriends.R.id.select_address: {
                    // No address chosen yet: add a new one, otherwise pick from the list
                    if (addressId == -1) {
                        Intent intent = new Intent(mContext, AddAddressActivity.class);
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(mContext, ShippingAddressActivity.class);
                        startActivityForResult(intent, 2);
                    }
                    break;
                }
                case com.galletor.makefriends.R.id.play: {
                    // With no address yet, a toast asks for one. Otherwise the dialog receives
                    // order type "3", the address id, and the price with the product id as text.
                    if (addressId >= 0) {
                        NewPayDialog dialog = new NewPayDialog(mContext);
                        dialog.setOrderType("3");
                        dialog.setAddressId(addressId);
                        dialog.setAmount(goodsDetail.discount_price,goodsDetail.id + "");
                        dialog.show();
                    } else
                        ToastUtil.showShortToast("请选择收货地址");
                    break;
                }
            }
        }
    }
}
