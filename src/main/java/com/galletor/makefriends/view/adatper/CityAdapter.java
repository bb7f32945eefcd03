/*
 * Shows the top-level city list, with each row's label and a marker image that follows isB().
 * isB() also picks a white background, or another color when false. A second view's visibility
 * follows the radius flag.
 */
package com.galletor.makefriends.view.adatper;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.utilData.CityData;

public class CityAdapter extends BaseQuickAdapter<CityData.city, BaseViewHolder> {
    public CityAdapter() {
        super(2131493464);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CityData.city type) {
        baseViewHolder.setText(R.id.text, type.getLabel())
                .setVisible(2131297126, type.isB())
                .setBackgroundResource(R.id.text, type.isB() ? com.just.agentweb.R.color.white : 2131099941)
                .setVisible(2131297736, type.radius);
    }
}
