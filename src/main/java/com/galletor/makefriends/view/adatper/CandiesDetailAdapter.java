/*
 * Renders candy packages in a detailed form: the total including the bonus, the base amount, the
 * price, and a bonus line. The bonus line's wording switches to the new-user first-recharge offer
 * when status is "1".
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.CandiesListBean;

public class CandiesDetailAdapter extends BaseQuickAdapter<CandiesListBean.Candies, BaseViewHolder> {
    public CandiesDetailAdapter(){
        super(2131493471);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, CandiesListBean.Candies candies) {
        holder.setText(2131296421,candies.candies+candies.give+"糖果")
                .setText(2131297622,candies.candies+"糖果")
                .setText(2131297427,"￥"+candies.price)
                .setText(2131298113,(candies.status.equals("1")?"新用户首充福利，多送":"送")+candies.give+"糖果");
        // The first-recharge badge appears only for status "1". When give is 0, both the bonus
        // line and the base-amount line are hidden.
        holder.findView(2131297972).setVisibility(candies.status.equals("1")?View.VISIBLE:View.GONE);
        holder.findView(2131298113).setVisibility(candies.give==0?View.GONE:View.VISIBLE);
        holder.findView(2131297622).setVisibility(candies.give==0?View.GONE:View.VISIBLE);
    }
}
