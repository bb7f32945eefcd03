/*
 * Binds each beauty option to an icon and label, swapping both with the option's is_select flag.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.BeautyBean;

public class BeautyAdapter extends BaseQuickAdapter<BeautyBean, BaseViewHolder> {

    public BeautyAdapter() {
        super(2131493016);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, BeautyBean data) {
        // A selected item shows to_img with purple text. An unselected one shows start_img with
        // grey text.
        holder.setImageResource(2131296337, data.is_select ? data.to_img : data.start_img)
                .setText(R.id.text, data.text)
                .setTextColor(R.id.text, Color.parseColor(data.is_select ? "#FF988BFF" : "#FF999999"));
    }

}
