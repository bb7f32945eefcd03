/*
 * Renders a paged withdrawal history: payment method with card number, request time, amount,
 * status text and an optional note. The payout time is added when one exists. Load-more paging
 * comes from the LoadMoreModule implementation.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.WithdrawListBean;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class WithdrawListAdapter extends BaseQuickAdapter<WithdrawListBean.Withdraw, BaseViewHolder> implements LoadMoreModule {
    public WithdrawListAdapter(){
        super(2131493597);
    }
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawListBean.Withdraw withdraw) {
        baseViewHolder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name,withdraw.pay_type+"("+withdraw.card_number+")")
                .setText(com.frame.R.id.time,"提现时间："+withdraw.create_time)
                .setText(2131297427,"￥"+withdraw.money)
                .setText(R.id.state,withdraw.status)
                .setTextColorRes(R.id.state,withdraw.status.trim().equals("审核驳回")? 2131100146:withdraw.status.trim().equals("打款成功")? 2131099979:2131099700)
                .setText(2131297537,""+withdraw.note).setVisible(2131297537,withdraw.note!=null);
        TextView textView = baseViewHolder.findView(2131296423);
        // The payout line shows only when pay_time is non-null and non-empty. The else branch
        // hides it again on recycled holders that showed one for a previous row.
        if (withdraw.pay_time!=null && withdraw.pay_time.length()>0){
            textView.setText("实际到账："+withdraw.pay_time);
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
    }
}
