/*
 * Shows each string as a tag whose text color and outline share one color, picked at random from a
 * fixed list on every bind. Because the pick happens in convert, a tag's color can change whenever
 * its row is bound again, for example after scrolling or a data refresh.
 */
package com.galletor.makefriends.view.adatper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.AppUtil;

import java.util.Arrays;
import java.util.List;

public class ColorTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ColorTextAdapter() {
        super(R.layout.item_tag);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // The bounds given are 0 and colors.size()-1; with 24 entries in the list, that is 0 and
        // 23.
        String color=colors.get(AppUtil.randomInt(0,colors.size()-1));
        baseViewHolder.setText(com.frame.R.id.text,s)
                .setTextColor(com.frame.R.id.text, Color.parseColor(color));
        // The cast requires the text view's background to be a GradientDrawable. Its stroke is set
        // 1 pixel wide, in the same color as the text.
        GradientDrawable gradientDrawable= (GradientDrawable) baseViewHolder.findView(com.frame.R.id.text).getBackground();
        gradientDrawable.setStroke(1,Color.parseColor(color));

    }

    /**
     * The colors are ARGB hex strings read by Color.parseColor. This initializer runs while the
     * adapter is constructed, before any row binds and reads the list.
     */
    List<String> colors= Arrays.asList("#FFF6BC8A",
            "#FFF68AE8",
            "#FF8AA7F6",
            "#FFF68A8A",
            "#FF9B8AF6",
            "#FF8ACEF6",
            "#FF8AF6E7",
            "#FFF68ABC",
            "#FFE8A375",
            "#FFB95B6E",
            "#FF6C75C8",
            "#FFC48AF6",
            "#FF8AF6CE",
            "#FF8AA7F6",
            "#FFCB7F5D",
            "#FFFEBE92",
            "#FF86E3F3",
            "#FFF58BA2",
            "#FFF58AC9",
            "#FFE68D75",
            "#FF9F8AF6",
            "#FFBFE15B",
            "#FFE6B7E1",
            "#FFFCBAD3");
}
