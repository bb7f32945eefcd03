/*
 * BaseQuickAdapter for StringAndTure items: convert writes each item's text into R.id.text and
 * colors it with the accent "#FF988BFF" when is_select is true, else "#FF333333".
 */
package com.galletor.makefriends.view.dialog;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.StringAndTure;

public class TextOptionAdapter extends BaseQuickAdapter<StringAndTure, BaseViewHolder> {
    public TextOptionAdapter() {
        super(2131493509);
    }

    @Override
    protected void convert(BaseViewHolder holder, StringAndTure item) {
        // Both branches set a color on every bind, so a recycled row never keeps the previous
        // item's selection color.
        holder.setText(R.id.text, item.text)
                .setTextColor(R.id.text, Color.parseColor(item.is_select ? "#FF988BFF" : "#FF333333"));
    }
}
