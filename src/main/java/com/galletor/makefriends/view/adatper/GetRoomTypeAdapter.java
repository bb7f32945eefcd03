/*
 * Lists room types as text chips whose background image marks the selected one.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.GetRoomBean;
import com.galletor.makefriends.R;

public class GetRoomTypeAdapter extends BaseQuickAdapter<GetRoomBean.GetRoom.RoomType, BaseViewHolder> {
    public GetRoomTypeAdapter() {
        super(R.layout.item_getroom_bottom_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetRoomBean.GetRoom.RoomType bottomItem) {
        baseViewHolder.setText(com.frame.R.id.text,bottomItem.type_name);
        // is_select true shows text_bg and false shows getroom_bottom_bg; changing the flag has no
        // visible effect until the row binds again.
        baseViewHolder.setBackgroundResource(com.frame.R.id.text,bottomItem.is_select?R.mipmap.text_bg:R.mipmap.getroom_bottom_bg);
    }

}
