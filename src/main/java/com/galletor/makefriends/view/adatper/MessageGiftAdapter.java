/*
 * Supplies the gift-message row for a list that mixes message types. It registers under
 * MessageModer.GIFT with item_message_gift and binds the sender name, recipient name, count, gift
 * name, the gift icon and the sender's rounded avatar. The host adapter routes an item here when
 * its type matches GIFT.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.MessageModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class MessageGiftAdapter extends BaseItemProvider<MessageModer> {
    @Override
    public int getItemViewType() {
        // Must equal the type value that gift items carry, so the host adapter routes them to this
        // provider.
        return MessageModer.GIFT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_gift;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageModer item) {
        helper.setText(com.tencent.liteav.trtcvoiceroom.R.id.name,item.name)
                .setText(R.id.type_title,item.GIFT_TARGET_NAME)
                .setText(R.id.price,item.Gift_COUNT)
                .setText(com.tencent.qcloud.tuikit.tuicallkit.R.id.state,item.GIFT_NAME);
        ImageView gift=helper.findView(R.id.gift);
        // The gift icon is loaded exactly as given, while the avatar path goes through ALiYunOss
        // to become a full URL and is drawn with corner radius 4.
        AppUtil.loadImageWithError(item.GIFT_ICON,gift);
        ImageView img=helper.findView(R.id.img);
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.img,getContext() ),4,img);
    }
    @Override
    public void onClick(BaseViewHolder helper, View view, MessageModer data, int position) {
        // Only defers to the base provider, so tapping a gift row adds no behavior of its own.
        super.onClick(helper, view, data, position);
    }
}
