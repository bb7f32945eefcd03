/*
 * Binds each Dynamic entry to a cell that shows its image with corners rounded at radius 4.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.MyImgBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class DynamicImageAdapter extends BaseQuickAdapter<MyImgBean.Dynamic, BaseViewHolder> {
    public DynamicImageAdapter() {
        super(2131493000);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyImgBean.Dynamic item) {
        // The URL is rebuilt from the item's id on every bind and written back into dimage, so the
        // item holds the URL that was last shown.
        item.dimage=ALiYunOss.getImageUrl(item.id,getContext());
        AppUtil.loadRoundedImageWithError(item.dimage, 4,
                (ImageView) helper.findView(R.id.image));
    }
}
