/*
 * Binds LabelBean items to text chips whose text colour and background switch between two styles
 * on isaBoolean(), with true giving white text.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.LabelBean;

import org.jetbrains.annotations.NotNull;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public LabelAdapter() {
        super(2131493372);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LabelBean item) {
        // Text colour and background are set for both states on every bind, so a recycled chip
        // does not keep the other state's styling.
        helper.setText(R.id.text, item.getLabel())
                .setTextColorRes(R.id.text,item.isaBoolean()? com.just.agentweb.R.color.white:2131099700)
                .setBackgroundResource(R.id.text,item.isaBoolean()?2131231233:2131231087);
    }
}
