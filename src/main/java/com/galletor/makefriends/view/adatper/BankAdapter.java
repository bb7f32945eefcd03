/*
 * Binds each bank entry to a row with its icon, loaded from data.icon, and its bank name.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.BankListBean;
import com.galletor.makefriends.view.Util.AppUtil;

public class BankAdapter extends BaseQuickAdapter<BankListBean.Bank, BaseViewHolder> {

    public BankAdapter() {
        super(2131493015);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, BankListBean.Bank data) {
        ImageView mainCon = (ImageView) holder.findView(2131298453);
        AppUtil.loadImageWithError(data.icon, mainCon);
        holder.setText(2131296502, data.bank_name);
    }
}
