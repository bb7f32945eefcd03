/*
 * Lists point earnings in card_integral_record rows, each with its time, its source and the amount
 * earned.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.IntegralBean;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralBean.Integral.Integra, BaseViewHolder> {

    public IntegralRecordAdapter() {
        super(R.layout.card_integral_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralBean.Integral.Integra integra) {
        holder.setText(com.frame.R.id.time, integra.create_time);
        // Earned points get a plus sign, so integral 20 shows "+20"; this literal id is the same
        // one IntegralExchangeAdapter fills with "-" amounts.
        holder.setText(2131296765, "+" + integra.integral);
        holder.setText(R.id.state, integra.source);
    }
}
