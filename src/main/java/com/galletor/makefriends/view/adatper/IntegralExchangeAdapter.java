/*
 * Lists point exchanges in card_integral_exchange rows, giving for each its order number, title,
 * time and the points spent.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.IntegralExchangeBean;

public class IntegralExchangeAdapter extends BaseQuickAdapter<IntegralExchangeBean.IntegralExchange, BaseViewHolder> {


    public IntegralExchangeAdapter() {
        super(R.layout.card_integral_exchange);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralExchangeBean.IntegralExchange integral) {
        holder.setText(2131297096, integral.orderno);
        holder.setText(com.tencent.qcloud.tuikit.tuicallkit.R.id.state, integral.title);
        // The time gets a "时间：" ("time:") prefix.
        holder.setText(R.id.time, "时间：" + integral.ctime);
        // Points are shown as spent with a leading minus, e.g. integral 50 becomes "-50"; the
        // target view is given by literal id.
        holder.setText(2131296765, "-" + integral.integral);
    }
}
