/*
 * Shows one avatar slot per string item; the string itself is never read, so only the list size
 * decides how many slots appear.
 */
package com.galletor.makefriends.view.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.AppUtil;

public class AvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AvatarAdapter() {
        super(R.layout.item_avatar);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Sets the width of the avatar background view through AppUtil with the value 60 on every
        // bind.
        AppUtil.setLayoutWidth(getContext(),baseViewHolder.findView(R.id.item_avatar_bg),60);
    }
}
