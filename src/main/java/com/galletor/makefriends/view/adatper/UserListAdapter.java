/*
 * Lists users in card_user rows, each with a rounded photo resolved through ALiYunOss.getImageUrl,
 * a selected mark and the nickname.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.TakeUserBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.liteav.trtcvoiceroom.R;

public class UserListAdapter extends BaseQuickAdapter<TakeUserBean.User, BaseViewHolder> {
    public UserListAdapter() {
        super(R.layout.card_user);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, TakeUserBean.User user) {
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(user.mem_profile_photo, getContext()), 4, (ImageView) holder.findView(R.id.img));
        // The selected mark is shown when state is false and hidden when it is true, the reverse
        // of the field's value.
        holder.setVisible(R.id.selected, !user.state);
        holder.setText(R.id.name, user.mem_nickname);
    }
}
