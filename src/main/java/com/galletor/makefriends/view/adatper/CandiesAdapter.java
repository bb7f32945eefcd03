/*
 * Shows candy top-up packages as selectable tiles. Each item's isSelect flag drives the colors of
 * the amount, label and price and swaps the tile background, so a caller changes the selection by
 * flipping that flag and refreshing the row.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.CandiesListBean;

public class CandiesAdapter extends BaseQuickAdapter<CandiesListBean.Candies, BaseViewHolder> {
    public CandiesAdapter() {
        super(2131493026);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, CandiesListBean.Candies candies) {
        // When status is "1" the amount shown also includes the give bonus; otherwise only the
        // base candies value appears. The price always gets the ￥ prefix.
        holder.setText(2131296738, candies.status.equals("1")  ?  candies.candies + candies.give + "" : candies.candies + "")
                .setText(2131297427,"￥"+candies.price)
                .setTextColor(2131296738,getContext().getColor(candies.isSelect ? 2131099979 : 2131099950))
                .setTextColor(R.id.text,getContext().getColor(candies.isSelect ? 2131099979 : 2131099950))
                .setTextColor(2131297427,getContext().getColor(candies.isSelect ? 2131099979 : 2131099953))
        ;
        // The background is recomputed on every bind, so a recycled holder never keeps the
        // selected look of another item.
        holder.setBackgroundResource(com.tencent.qcloud.tuikit.tuicallkit.R.id.main_con,candies.isSelect? 2131231728:2131231290);
    }
}
