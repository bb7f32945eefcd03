/*
 * Binds each image entry to a thumbnail. It passes data.image through ALiYunOss.getImageUrl and
 * loads it with corner value 4.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class ImageAdapter extends BaseQuickAdapter<MyImgBean.Img, BaseViewHolder> {

    public ImageAdapter() {
        super(2131493425);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyImgBean.Img data) {
        ImageView userImage = (ImageView) holder.findView(2131297126);
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(data.image, getContext()), 4, userImage);
    }
}
