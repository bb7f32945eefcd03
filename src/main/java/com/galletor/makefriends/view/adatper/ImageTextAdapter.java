/*
 * Binds icon-and-label menu rows. A row whose text is exactly "删除" (delete) gets a distinct text
 * color, and every other label gets the default one.
 */
package com.galletor.makefriends.view.adatper;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.imgorString;

public class ImageTextAdapter extends BaseQuickAdapter<imgorString, BaseViewHolder> {
    public ImageTextAdapter(){
        super(2131493293);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, imgorString imgorString) {
        baseViewHolder.setImageResource(2131297126,imgorString.img)
                .setText(R.id.text,imgorString.text)
                .setTextColorRes(R.id.text,imgorString.text.equals("删除")? 2131100146: (2131099951));
    }
}
