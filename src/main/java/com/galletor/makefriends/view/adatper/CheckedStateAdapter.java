/*
 * Binds a plain list of Booleans, one per row, to a check-mark image. True shows the mark, and
 * false sets it to GONE so the row reserves no space for it.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CheckedStateAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {
    public CheckedStateAdapter() {
        super(2131493234);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Boolean aBoolean) {
        ImageView check = holder.findView(2131297363);
        check.setVisibility(aBoolean?View.VISIBLE:View.GONE);
    }
}
