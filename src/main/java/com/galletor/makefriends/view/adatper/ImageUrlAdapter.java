/*
 * Shows one rounded image per URL string in card_image_url rows. Each string goes through
 * ALiYunOss.getImageUrl with the adapter's context and is then loaded with corner radius 4 and the
 * error fallback of AppUtil.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class ImageUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageUrlAdapter() {
        super(R.layout.card_image_url);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(url, getContext()), 4, (ImageView) holder.findView(R.id.img));
    }
}
