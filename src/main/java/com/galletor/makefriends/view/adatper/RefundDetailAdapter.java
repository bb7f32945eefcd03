/*
 * Binds refund progress steps to timeline rows showing title, note and time. The first row gets a
 * distinct status colour and marker, and the connector view2 is hidden on the last row.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.RefundDetailBean;

public class RefundDetailAdapter extends BaseQuickAdapter<RefundDetailBean.Detail, BaseViewHolder> {

    public RefundDetailAdapter() {
        super(2131493477);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    protected void convert(BaseViewHolder helper, RefundDetailBean.Detail item) {
        helper.setText(R.id.status, item.title)
                .setText(R.id.text, item.note)
                .setText(R.id.time, item.create_time);

        //样式
        int w=getItemPosition(item);
        // w is the item's index in the data, and only index 0 gets the first colour and marker
        // background.
        helper.setTextColor(R.id.status,getContext().getColor(w==0?2131099950:2131099700));
        helper.setBackgroundResource(R.id.image, w==0?2131231416:2131231165);
        int itemCount= getItemCount();

        // With several steps, the connector shows on every row except the last. For 3 items,
        // indexes 0 and 1 show it and index 2 hides it. A single step keeps it visible.
        if (itemCount>1) {
            //进度条
            if (w+1==itemCount) {
                helper.setVisible(R.id.view2, false);
            } else {
                helper.setVisible(R.id.view2, true);
            }
        }else {
            helper.setVisible(R.id.view2, true);

        }

    }
}
