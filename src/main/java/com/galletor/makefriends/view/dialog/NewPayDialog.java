/*
 * Bottom-sheet payment dialog that loads the available payment methods from the server, lets the
 * user pick one, and on the pay button posts an order and hands the reply to a payment channel.
 * initView wires the clicks and, through initList, starts loadPaymentList. Before paying, the
 * caller must call setOrderType, which sets the form key, endpoint and type label, and setAmount,
 * which sets orderId; setAddressId is called when an address applies. Both network callbacks copy
 * the body into memory, close the response and parse on the UI thread, where the adapter list,
 * selectedPayment and the dialog are touched.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.PaymentListBean;
import com.galletor.makefriends.Bean.PlaceOrderBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;
import com.galletor.makefriends.view.activity.PaymentResultActivity;
import com.galletor.makefriends.view.adatper.PaymentAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class NewPayDialog extends BaseDialog {
    private TextView priceView;
    private PaymentAdapter paymentAdapter;
    /**
     * Mirrors the entry whose isSelect flag is set. It is set to the first loaded item or to the
     * tapped item, and it is read after an order succeeds to choose the payment channel. It stays
     * null if the server returns an empty list.
     */
    private PaymentListBean.payment selectedPayment;
    private ImageView closeButton;
    private CheckBox agreeCheckBox;
    private TextView payButton;
    private TextView timeView;
    private TextView agreementView;
    /**
     * Null until setAmount runs; while it is null, the pay click returns without sending anything.
     */
    private String orderId;
    /**
     * Sent as the address_id form field, so -1 goes out as the text "-1" when setAddressId is
     * never called.
     */
    private int addressId = -1;
    /**
     * paramKey, requestUrl and payTypeName are filled together by setOrderType. They decide which
     * form field carries orderId, which endpoint receives the order, and which label is passed to
     * the result screen and the mini program path.
     */
    private String paramKey;
    private String requestUrl;
    private String payTypeName = "";

    public NewPayDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_pay_layout;
    }

    @Override
    protected int getWidth() {
        // Full screen width, paired with the bottom gravity below, so the dialog spans the bottom
        // edge of the screen.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        ConstraintLayout outsideLayout = findViewById(R.id.lay_outside);
        closeButton = findViewById(R.id.close);
        timeView = findViewById(R.id.time);
        priceView = findViewById(R.id.price);
        agreementView = findViewById(R.id.protocol);
        payButton = findViewById(R.id.pay);
        agreeCheckBox = findViewById(R.id.checkbox);
        // A single listener type serves all four views and branches on the view id. Taps on the
        // outer layout match no case, so they are consumed without effect.
        closeButton.setOnClickListener(new PayClickListener());
        outsideLayout.setOnClickListener(new PayClickListener());
        payButton.setOnClickListener(new PayClickListener());
        agreementView.setOnClickListener(new PayClickListener());
        initList();
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    /**
     * Builds on CustomClickListener's onSingleClick. The agreement checkbox must be ticked before
     * an order is sent, and the agreement text opens a local HTML page.
     */
    private class PayClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.close:
                    dismiss();
                    break;
                case R.id.pay:
                    if (agreeCheckBox.isChecked()) {
                        if (orderId == null) {
                            return;
                        }
                        // Submits an order for each entry flagged isSelect. The list load and
                        // onPaymentItemClick each leave a single flag set, so one order is
                        // normally posted.
                        List<PaymentListBean.payment> m =
                                paymentAdapter.getData();
                        for (PaymentListBean.payment pmb : m) {
                            if (pmb.isSelect) {
                                submitOrder(pmb.code);
                            }
                        }
                    } else {
                        ToastUtil.showLongToast("请先同意充值协议");
                    }
                    break;
                case R.id.protocol:
                    LocalHtmlActivity.start(mContext, ApiUrls.rechargeAgreementUrl, "充值协议");
                    break;
            }
        }
    }

    /**
     * Posts the token, orderId under paramKey, the chosen payment code and the address id to
     * requestUrl. The reply arrives asynchronously and decides which payment app or page is
     * opened.
     */
    private void submitOrder(String paymentCode) {
        FormBody formBody = new FormBody.Builder().add("token", UserDataModer.getToken()).add(paramKey, orderId).add("payType", paymentCode).add("address_id", "" + addressId).build();
        Call call = HttpCallFactory.createCall(requestUrl, formBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // peekBody copies the whole body into memory, so the original response can be
                // closed here on the OkHttp callback thread while the copy is read later on the UI
                // thread.
                Response buffered = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
                response.close();
                PictureThreadUtils.runOnUiThread(() -> parseOrderResponse(buffered));
            }

            private void parseOrderResponse(Response response) {
                {
                    try {
                        String json = response.body().string();
                        LogUtils.i(json);
                        PlaceOrderBean baseReuslt = GsonUtil.getBean(json, PlaceOrderBean.class);
                        baseReuslt.isEmpty();
                        // Only code 200 proceeds; any other code shows the server's msg as a
                        // toast.
                        if (baseReuslt.code == 200) {
                            PlaceOrderBean.PlaceOrder data = baseReuslt.data;
                            String type = data.paymentList;
                            // When the reply's paymentList field is "200", the returned url is
                            // shown in an in-app web page and no channel below runs. The dialog
                            // stays open on this path because the return skips the dismiss.
                            if (type != null && type.equals("200")) {
                                LocalHtmlActivity.start(mContext, data.url, "支付");
                                return;
                            }
                            // "100" sends a WeChat SDK pay request. It is built from the reply's
                            // app id, merchant id and prepay id, plus the nonce, timestamp and
                            // signature carried in data.token.
                            if (selectedPayment.code.equals("100")) {
                                PlaceOrderBean.Token cbt = data.token;
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, null);
                                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = data.appid;
                                request.partnerId = data.mchid;
                                request.prepayId = data.prepay_id;
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = cbt.nonce_str;
                                request.timeStamp = cbt.timestamp;
                                request.sign = cbt.signature;
                                wxapi.sendReq(request);
                                dismiss();
                            } else if (selectedPayment.code.equals("300")) {
                                PaymentResultActivity.start(mContext, data.orderno, payTypeName);
                                Intent intent = new
                                        Intent(Intent.ACTION_VIEW);
                                Uri uri = null;
                                try {
                                    uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" +
                                            URLEncoder.encode(data.url, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity launch the external
                                // app from the dialog's context even when that context is not an
                                // Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                getContext().startActivity(intent);
                            } else if (selectedPayment.code.equals("200")) {
                                PaymentResultActivity.start(mContext, data.orderno, payTypeName);
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext,
                                        null);
                                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new
                                        WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                req.path = "/pages/index/index?orderno=" + data.orderno +
                                        "&pay_url=" + data.url + "&mem_id=" + UserDataModer.getMemID() + "&type=" + payTypeName;
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
                                wxapi.sendReq(req);
                            }
                            // Every successful reply that reaches this point closes the dialog,
                            // including payment codes that match no branch.
                            dismiss();
                        } else {
                            ToastUtil.showShortToast(baseReuslt.msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                    }
                }
            }
        });
    }

    /**
     * Builds a vertical list bound to PaymentAdapter, routes item taps to onPaymentItemClick, and
     * then requests the methods.
     */
    private void initList() {
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView paymentList = (RecyclerView) findViewById(R.id.type_list);
        paymentList.setLayoutManager(llm);
        paymentAdapter = new PaymentAdapter();
        paymentList.setAdapter(paymentAdapter);
        paymentAdapter.setOnItemClickListener((adapter, view, position) ->
                onPaymentItemClick(adapter, view, position));
        // 加载充值种类
        loadPaymentList();
    }

    /*点击充值种类列表*/
    private void onPaymentItemClick(BaseQuickAdapter adapter, View view, int
            position) {
        // Keeps a single selection by clearing every flag, setting the tapped one and mirroring it
        // in selectedPayment. For example, with three methods and the first preselected, tapping
        // position 2 leaves the flags false, false, true, and selectedPayment points at item 2.
        // notifyDataSetChanged then redraws every row.
        List<PaymentListBean.payment> listData = paymentAdapter.getData();
        for (PaymentListBean.payment pmb : listData) {
            if (pmb.isSelect) {
                pmb.isSelect = false;
            }
        }
        listData.get(position).isSelect = true;
        selectedPayment = listData.get(position);
        paymentAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the payment methods with only the token. On success the first method is preselected
     * before the list reaches the adapter, so a pay tap has a choice without any user action.
     */
    private void loadPaymentList() {
        FormBody formBody = new FormBody.Builder().add("token",
                UserDataModer.getToken()).build();
        Call call = HttpCallFactory.createCall(ApiUrls.paymentListUrl, formBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response buffered = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
                response.close();
                PictureThreadUtils.runOnUiThread(() ->
                        parsePaymentResponse(buffered));
            }

            private void parsePaymentResponse(Response response) {
                try {
                    PaymentListBean baseReuslt = GsonUtil.getBean(response.body().string(),
                            PaymentListBean.class);
                    baseReuslt.isEmpty();
                    if (baseReuslt.code == 200) {
                        List<PaymentListBean.payment> newData = baseReuslt.data;
                        // An empty list leaves selectedPayment unchanged, which is null on the
                        // first load, but the empty list is still given to the adapter.
                        if (newData.size() > 0) {
                            newData.get(0).isSelect = true;
                            selectedPayment = newData.get(0);
                        }
                        paymentAdapter.setList(newData);
                    } else {
                        ToastUtil.showShortToast(baseReuslt.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    /**
     * priceView is assigned in initView, so this relies on initView having run. The amount is
     * shown exactly as the given text.
     */
    public void setAmount(String amount, String orderId) {
        this.orderId = orderId;
        priceView.setText(amount);
    }

    /**
     * Maps the order type to its form key, endpoint and label: "1" is contact, "2" is candies, "3"
     * is goods and "4" is the vip id sent to placeOrderUrl. Any other value leaves the previous
     * settings in place.
     */
    public void setOrderType(String type) {
        if (type == "1") {
            paramKey = "c_id";
            requestUrl = ApiUrls.contactOrderUrl;
            payTypeName = "contact";
        } else if (type == "2") {
            paramKey = "candies_id";
            requestUrl = ApiUrls.candiesOrderUrl;
            payTypeName = "candies";
        } else if (type == "3") {
            paramKey = "goodsid";
            requestUrl = ApiUrls.goodsOrderUrl;
            payTypeName = "goods";
        } else if (type == "4") {
            paramKey = "vip_id";
            requestUrl = ApiUrls.placeOrderUrl;
            payTypeName = "placeOrder";
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface Confirm {
        void confirm(String amount);
    }
}
