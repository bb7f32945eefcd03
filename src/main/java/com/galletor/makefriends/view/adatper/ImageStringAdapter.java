/*
 * Binds each imgorString item to a row, setting the image from its img resource id and the text
 * from its text field.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.imgorString;

public class ImageStringAdapter extends BaseQuickAdapter<imgorString, BaseViewHolder > {
    public ImageStringAdapter() {
        super(2131493201);
    }

    @Override
    protected void convert(BaseViewHolder helper, imgorString item) {
        helper.setImageResource(R.id.image, item.img)
                .setText(R.id.text, item.text);
    }
}
