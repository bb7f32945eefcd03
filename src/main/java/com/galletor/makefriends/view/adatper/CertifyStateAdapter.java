/*
 * Lists verification items, each with its icon, title and an action button. isIs_select() marks
 * the item as done and switches the button between "已认证" in grey on one background and "去认证" in
 * white on another.
 */
package com.galletor.makefriends.view.adatper;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.StringAndTure;

public class CertifyStateAdapter extends BaseQuickAdapter<StringAndTure, BaseViewHolder> {
    public CertifyStateAdapter() {
        super(2131493365);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, StringAndTure stringAndTure) {
        baseViewHolder.setText(R.id.title, stringAndTure.text)
                .setText(2131296520, stringAndTure.isIs_select() ? "已认证" : "去认证")
                .setTextColor(2131296520, Color.parseColor(stringAndTure.isIs_select() ? "#FF999999" : "#FFFFFFFF"))
                .setBackgroundResource(2131296520, stringAndTure.isIs_select() ? 2131231115 : 2131231234)
                .setImageResource(2131297126, stringAndTure.img);
    }
}
