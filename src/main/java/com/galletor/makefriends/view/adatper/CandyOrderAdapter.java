/*
 * Binds one candy purchase record per row: order number, amount credited, amount paid and payment
 * time.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.CandieListBean;

public class CandyOrderAdapter extends BaseQuickAdapter<CandieListBean.Candie, BaseViewHolder> {
    public CandyOrderAdapter(){
        super(R.layout.list_candy_order);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, CandieListBean.Candie item) {
        // The credited line puts a plus sign before candies + give, and the paid amount and the
        // time each get a fixed text label in front.
        helper.setText(R.id.order, item.orderno)
                .setText(R.id.price, "+"+(item.candies+item.give))
                .setText(R.id.payCandies, "实付金额￥"+item.price)
                .setText(R.id.time, "时间："+item.pay_time)
        ;
    }
}
