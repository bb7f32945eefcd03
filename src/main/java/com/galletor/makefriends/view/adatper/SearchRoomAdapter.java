/*
 * Shows room search results in card_search_room rows with load-more paging, in the style of
 * RoomListAdapter plus a shadow image, the host nickname and the room number. The host avatar URL
 * is resolved twice per bind: once for img_head at radius 10 and once for img_shadow at radius 19.
 * The cover is loaded as given.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.searchRoomBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class SearchRoomAdapter extends BaseQuickAdapter<searchRoomBean.searchRoom, BaseViewHolder> implements LoadMoreModule {
    public SearchRoomAdapter() {
        super(R.layout.card_search_room);
    }

    /**
     * Gives the base adapter its load-more module for fetching further result pages.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, searchRoomBean.searchRoom room) {
        AppUtil.loadResImage(R.drawable.head_filter,(ImageView) holder.findView(R.id.img_bg));
        AppUtil.loadRoundedImageWithError(room.room_cover,4,(ImageView)holder.findView(R.id.img));
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(room.profile_photo,getContext()),10,(ImageView)holder.findView(R.id.img_head));
        // Uses the same resolved photo as img_head, drawn with a larger corner radius for the
        // shadow layer.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(room.profile_photo,getContext()),19,(ImageView)holder.findView(R.id.img_shadow));
        holder.setText(R.id.type,room.type);
        // e.g. count 5 shows "5人在线".
        holder.setText(R.id.number,room.count+"人在线");
        holder.setText(R.id.user_name,room.mem_nickname);
        holder.setText(R.id.chat_name,room.room_name);
        holder.setText(R.id.room_id,room.room_number);

    }
}
