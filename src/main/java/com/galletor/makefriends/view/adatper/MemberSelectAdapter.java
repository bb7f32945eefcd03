/*
 * Shows members as selectable cards in card_member_select rows. The card background swaps by
 * is_select, and the gender icon and age badge swap by mem_gender. Selection is read only from
 * each item's is_select field, so changing that field and rebinding the row is what updates its
 * look.
 */
package com.galletor.makefriends.view.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.MemberDataBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class MemberSelectAdapter extends BaseQuickAdapter<MemberDataBean.MemberData, BaseViewHolder> {

    public MemberSelectAdapter() {
        super(R.layout.card_member_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberDataBean.MemberData user) {
        holder.setBackgroundResource(R.id.base, user.is_select ? R.mipmap.selected_member : R.mipmap.default_member);
        holder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, user.mem_nickname);
        // mem_gender "1" picks the boy icon and badge; every other value, including empty, picks
        // the girl ones. mem_gender must not be null.
        holder.setImageResource(R.id.sex, user.mem_gender.equals("1") ? R.mipmap.boy : R.mipmap.girl);
        holder.setBackgroundResource(R.id.age, user.mem_gender.equals("1") ? R.drawable.boy_bg_shape : R.drawable.girl_bg_shape);
        // mem_birthday goes into the age badge as given.
        holder.setText(R.id.text, user.mem_birthday);
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(user.mem_profile_photo, getContext()), 4, (ImageView) holder.findView(R.id.img));

    }

}
