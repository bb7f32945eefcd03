/*
 * Binds one points-exchange option per row: the candy count, the points it costs, and a background
 * that marks whether it is the selected option.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.IntegralListBean;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class IntegralAdapter extends BaseQuickAdapter<IntegralListBean.Integral, BaseViewHolder> {
    public IntegralAdapter(){
        super(R.layout.list_integral);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, IntegralListBean.Integral item) {
        helper.setText(R.id.price, item.candies+"")
                .setText(R.id.integral,item.integral+"积分兑换")
                ;
        // Selection lives in the item's isSelect flag, and a change shows only after the row is
        // rebound.
        helper.setBackgroundResource(R.id.main_con, item.isSelect? R.drawable.bg10:R.drawable.bg9);
    }
}
