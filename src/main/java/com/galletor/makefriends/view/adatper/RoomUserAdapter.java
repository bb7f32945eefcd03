/*
 * Shows room members as avatars with a selection sign. Each avatar path becomes a full URL and is
 * loaded with corner radius 20, and the sign is visible only when the item's select flag is true.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.RoomUserBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class RoomUserAdapter extends BaseQuickAdapter<RoomUserBean.list, BaseViewHolder> {
    public RoomUserAdapter() {
        super(R.layout.item_room_user);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUserBean.list list) {
        ImageView imageView=baseViewHolder.findView(R.id.img);
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(list.mem_profile_photo,getContext()),20,imageView);
        // When hidden, the sign is made invisible rather than gone, so it keeps its space and the
        // avatar does not shift as the selection changes.
        baseViewHolder.setVisible(R.id.sign,list.select);
    }

}
