package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.R;

/**
 * Each string item carries a one-character flag followed by its label text.
 */
public class ImageTextAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageTextAdapter2() {
        super(R.layout.item_iamge_text2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // "1Hello" shows "Hello" with img_b, and "0Hello" shows "Hello" with img_c. Each item
        // needs at least one character, because substring(1) and substring(0,1) are read
        // unconditionally.
        baseViewHolder.setText(com.frame.R.id.text,s.substring(1))
                .setImageResource(R.id.img,s.substring(0,1).equals("1") ? R.mipmap.img_b :R.mipmap.img_c);
    }
}
