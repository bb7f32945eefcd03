/*
 * Binds each VIP plan to a card showing its duration in months, its current price p_price and its
 * original price. The card gets vip_selector as background when the plan's select flag is true,
 * and vip_bg otherwise.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.VIPBean;
import com.galletor.makefriends.R;

public class VipAdapter extends BaseQuickAdapter<VIPBean.VIP, BaseViewHolder> {
    public VipAdapter() {
        super(R.layout.vip_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VIPBean.VIP vip) {
        // A duration of 3 displays as "3个月" (3 months). The selector background changes only when
        // the row binds again.
        baseViewHolder.setText(com.frame.R.id.time,vip.duration+"个月")
                      .setText(R.id.p_price,vip.p_price)
                      .setText(R.id.old_price,vip.price)
                      .setBackgroundResource(R.id.cl_bg,vip.select?R.drawable.vip_selector:R.drawable.vip_bg);
    }
}
