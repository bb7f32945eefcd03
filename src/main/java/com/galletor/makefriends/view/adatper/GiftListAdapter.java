/*
 * Binds each gift to a cell with its icon, name and price. The selected gift is highlighted with
 * the gift_selector drawable, and all other gifts get a white color resource as background.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.GiftListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.AppUtil;

public class GiftListAdapter extends BaseQuickAdapter<GiftListBean.Gift, BaseViewHolder> {
    public GiftListAdapter() {
        super(R.layout.item_gift_list);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftListBean.Gift gift) {
        ImageView img=baseViewHolder.findView(R.id.img);
        AppUtil.loadImageWithError(gift.icon,img);
        // isaBoolean() acts as the selection flag and decides only the background; the name and
        // price are bound the same way either way.
        baseViewHolder.setBackgroundResource(R.id.cl,gift.isaBoolean()? R.drawable.gift_selector:com.just.agentweb.R.color.white)
                .setText(com.tencent.liteav.trtcvoiceroom.R.id.name,gift.gift_name)
                .setText(R.id.price,gift.price);
    }
}
