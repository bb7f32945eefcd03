/*
 * Binds each withdrawal option to a row showing the money amount and its candy price. A status
 * marker is visible only when status is "1", and the row background follows the isSelect flag.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.WithdrawDataBean;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawDataBean.Withdraw, BaseViewHolder> {

    public WithdrawAdapter() {
        super(2131493595);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, WithdrawDataBean.Withdraw item) {
        // The amount and candies are concatenated as plain text, so 50 candies becomes "50糖果兑换".
        // Any status other than "1", including an empty one, hides the state view.
        helper.setText(2131296738, item.money + "").setText(2131297427, item.candies+"糖果兑换").setVisible(R.id.state, item.status.equals("1"));
        // The background is chosen again on every bind. After toggling isSelect, the caller must
        // refresh the row for the change to show.
        helper.setBackgroundResource(R.id.main_con,item.isSelect ? 2131231728 : 2131231290 );
    }
}
