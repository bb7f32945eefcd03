/*
 * Shows the outcome of a payment for one order. start() puts an order number and a type into the
 * intent, and init reads them back. Every onResume asks the presenter to query the order status
 * again. The answer arrives in requestSuccess under the tag "orderinquiry": status 1 fills the
 * title and texts with success wording, status 0 with failed or cancelled wording, and any other
 * status leaves the layout unchanged. The back arrow and the confirm button both just close the
 * screen.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.OrderinquiryBean;
import com.galletor.makefriends.presenter.PaymentResultPresenter;
import com.galletor.makefriends.databinding.ActivityPaymentResultBinding;
import com.just.agentweb.R;

public class PaymentResultActivity extends BaseRequestActivity<ActivityPaymentResultBinding, PaymentResultPresenter, BaseBean> {

    /**
     * Both values are filled from the launching intent in init and are sent with every status
     * query.
     */
    private String orderNo = "";
    private String type = "";

    public static void start(Context context, String orderno, String type) {
        Intent intent = new Intent(context, PaymentResultActivity.class);
        // The extra keys "orderno" and "type" must match the keys read in init.
        intent.putExtra("orderno", orderno);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initView() {
        viewBinding.title.leftImg.setOnClickListener(new PaymentResultClickListener());
        viewBinding.Confirm.setOnClickListener(new PaymentResultClickListener());
    }

    @Override
    protected PaymentResultPresenter setPresenter() {
        return new PaymentResultPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        orderNo = getIntent().getStringExtra("orderno");
        type = getIntent().getStringExtra("type");
    }


    @Override
    protected void initImmersionBar(int color) {
        // Ignores the colour passed in and always uses white.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one, so the status is requested again each time
        // the screen comes back to the foreground.
        mPresenter.queryOrderStatus(orderNo, type);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean resultBean, Object tag, int tabId, int startCode) {
        // The tag names which request answered; only "orderinquiry" is handled and other tags are
        // ignored.
        switch (tag.toString()) {
            case "orderinquiry":
                OrderinquiryBean orderinquiryBean = (OrderinquiryBean) resultBean;
                // Both branches hide img; only status 1 counts as paid, and 0 is shown as a
                // cancelled payment.
                if (orderinquiryBean.data.status == 1) {
                    viewBinding.img.setVisibility(View.GONE);
                    viewBinding.textTitle.setText("支付成功");
                    viewBinding.text.setText("您已支付成功");
                    viewBinding.title.titleText.setText("支付成功");
                } else if (orderinquiryBean.data.status == 0) {
                    viewBinding.img.setVisibility(View.GONE);
                    viewBinding.textTitle.setText("支付失败");
                    viewBinding.text.setText("您已取消支付");
                    viewBinding.title.titleText.setText("支付失败");
                }
                break;
        }
    }


    private class PaymentResultClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                // Both ids fall through to the same finish call.
                case R.id.Confirm:
                case R.id.left_img:
                    finish();
                    break;

            }

        }
    }
}
