/*
 * Shows the second-level city list. Each row shows its label, and isB() both shows the marker
 * image and switches the text to the highlight color instead of the default one.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.utilData.CityData;

public class SubCityAdapter extends BaseQuickAdapter<CityData.city.i_city, BaseViewHolder> {
    public SubCityAdapter() {
        super(2131493078);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CityData.city.i_city subCity) {
        baseViewHolder.setText(R.id.text,subCity.getLabel())
                .setVisible(2131297126,subCity.isB())
                .setTextColorRes(R.id.text,subCity.isB()? 2131099979:2131099950);
    }
}
