/*
 * Lists room type names as text whose color marks the selection: blue when is_select is true,
 * black otherwise.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.RoomTypeBean;
import com.galletor.makefriends.R;

public class RoomTypeColorAdapter extends BaseQuickAdapter<RoomTypeBean.RoomType, BaseViewHolder>{
    public RoomTypeColorAdapter() {
        super(R.layout.item_room_type_color);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomTypeBean.RoomType roomType) {
        // The color is resolved through the context on every bind; Context.getColor needs API
        // level 23 or higher.
        baseViewHolder.setText(com.frame.R.id.text,roomType.type_name)
                .setTextColor(com.frame.R.id.text,getContext().getColor(roomType.is_select?R.color.blue:R.color.color_black));
    }
}
