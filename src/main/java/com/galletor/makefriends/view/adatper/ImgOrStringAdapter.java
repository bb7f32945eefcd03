/*
 * Binds each imgorString pair, using its img value as the image view's background resource and its
 * text as the label.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.imgorString;
import com.galletor.makefriends.R;

public class ImgOrStringAdapter extends BaseQuickAdapter<imgorString, BaseViewHolder> {
    public ImgOrStringAdapter() {
        super(R.layout.item_imgorstring);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, imgorString imgorString) {
        // img is passed to setBackgroundResource, so it must hold a drawable resource id, not a
        // URL or path.
        baseViewHolder.setBackgroundResource(R.id.img,imgorString.img)
                .setText(com.frame.R.id.text,imgorString.text);
    }
}
