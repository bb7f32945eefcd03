/*
 * Lists room background options in card_room_bg rows, each with an image, a price, an action hint
 * and a selected mark.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.GetRoomBean;
import com.galletor.makefriends.view.Util.AppUtil;

public class RoomBgAdapter extends BaseQuickAdapter<GetRoomBean.GetRoom.RoomBg, BaseViewHolder> {

    public RoomBgAdapter() {
        super(R.layout.card_room_bg);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetRoomBean.GetRoom.RoomBg roomBg) {
        ImageView img = holder.findView(R.id.img);
        AppUtil.loadRoundedImageWithError(roomBg.image, 4, img);
        holder.setText(R.id.number, roomBg.money);
        // A price of "0" wins over is_buy and reads free to use. A bought background reads use
        // now, and any other reads buy now. money must not be null.
        String hint = roomBg.money.equals("0") ? "免费使用" : roomBg.is_buy ? "立即使用" : "立即购买";
        holder.setText(R.id.hint, hint);
        // The selected mark follows is_select on every bind.
        holder.setVisible(R.id.selected, roomBg.is_select);
    }
}
