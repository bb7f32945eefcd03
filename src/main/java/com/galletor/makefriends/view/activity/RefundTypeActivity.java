/*
 * Lets the user choose which refund service to request for an order. The order arrives as the
 * "GoodsOrder" extra written by start, and its image and title are shown. Each of the two options
 * opens RequestRefundActivity with the same order and a mode string, "Refund" or "Refunds". This
 * screen then finishes, so going back from the request screen skips past it.
 */
package com.galletor.makefriends.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.GoodsOrderListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityRefundTypeBinding;
import com.galletor.makefriends.view.Util.AppUtil;

public class RefundTypeActivity extends BaseActivity<ActivityRefundTypeBinding> {

    private GoodsOrderListBean.GoodsOrder order;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initImmersionBar(int value) {
        super.initImmersionBar(R.color.white);
    }

    private class RefundTypeClickListener extends CustomClickListener{

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.left_img:
                    finish();
                    break;
                case R.id.Refund_con:
                    RequestRefundActivity.startRequestRefund(mContext,order,"Refund");
                    // Finishing here removes this chooser from the back stack once a mode has been
                    // picked.
                    RefundTypeActivity.this.finish();
                    break;
                case R.id.Refunds_con:
                    RequestRefundActivity.startRequestRefund(mContext,order,"Refunds");
                    RefundTypeActivity.this.finish();
                    break;
            }
        }
    }

    private void initView() {
        // The extra must be present; a null order fails on the next line when logo is read.
        order = (GoodsOrderListBean.GoodsOrder) getIntent().getSerializableExtra("GoodsOrder");
        AppUtil.loadRoundedImageWithError(order.logo, 8, viewBinding.shoppingImg);
        viewBinding.shoppingName.setText(order.title);
        viewBinding.title.titleText.setText("选择服务类型");
        viewBinding.title.leftImg.setOnClickListener(new RefundTypeClickListener());
        viewBinding.RefundCon.setOnClickListener(new RefundTypeClickListener());
        viewBinding.RefundsCon.setOnClickListener(new RefundTypeClickListener());
    }

    /**
     * Puts the order under the "GoodsOrder" key that initView reads back.
     */
    public static void start(Context context, GoodsOrderListBean.GoodsOrder order){
        Intent intent = new Intent(context, RefundTypeActivity.class);
        intent.putExtra("GoodsOrder", order);
        context.startActivity(intent);
    }
}
