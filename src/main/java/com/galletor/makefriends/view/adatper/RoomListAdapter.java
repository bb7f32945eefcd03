/*
 * Lists voice rooms in card_room_list rows with paging through the load-more module. Each row has
 * a fixed filter drawable behind it, the cover, the host's avatar, the type, the online count, the
 * name and a hot badge. Only the avatar path goes through ALiYunOss.getImageUrl; the cover URL is
 * loaded as given.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.RoomListBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.liteav.trtcvoiceroom.R;

public class RoomListAdapter  extends BaseQuickAdapter<RoomListBean.Room, BaseViewHolder> implements LoadMoreModule{
    public RoomListAdapter() {
        super(R.layout.card_room_list);
    }

    /**
     * Supplies the load-more module the base adapter uses to request further pages.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomListBean.Room room) {
        // The same filter drawable is reloaded into img_bg on every bind.
        AppUtil.loadResImage(R.drawable.head_filter,(ImageView) holder.findView(R.id.img_bg));
        AppUtil.loadRoundedImageWithError(room.room_cover,4,(ImageView)holder.findView(R.id.img));
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(room.profile_photo,getContext()),10,(ImageView)holder.findView(R.id.img_head));
        holder.setText(com.tencent.qcloud.tuikit.tuicallkit.R.id.type,room.type);
        // count is followed by "人在线" (people online), e.g. 12 gives "12人在线".
        holder.setText(R.id.number,room.count+"人在线");
        holder.setText(R.id.name,room.room_name);

        ImageView imageView = (ImageView)holder.findView(R.id.hot);
        // Both branches set the visibility, so a recycled row does not keep the hot badge of an
        // earlier room.
        if (room.hot){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }

}
