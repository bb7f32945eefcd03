/*
 * Shows each string as an image, after turning the stored path into a full URL with the context.
 * It loads through a fade-in loader with a placeholder, passing 1L as the final argument.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class ImageAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter2() {
        super(R.layout.item_iamge2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView img=baseViewHolder.findView(R.id.img);

        AppUtil.loadImageFadeWithPlaceholder(ALiYunOss.getImageUrl(s,getContext()),img,1L);
    }
}
