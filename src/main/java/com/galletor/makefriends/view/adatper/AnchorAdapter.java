/*
 * Fills one row per anchor entry: a rounded avatar, the nickname, the birthday text, a badge
 * styled by gender, a mute or restore action label and an admin marker. Gender, status and the
 * admin flag are string codes, each compared against "1".
 */
package com.galletor.makefriends.view.adatper;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.AnchorBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class AnchorAdapter extends BaseQuickAdapter<AnchorBean.Anchor, BaseViewHolder> {
    public AnchorAdapter() {
        super(R.layout.item_anchor_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnchorBean.Anchor anchor) {
        ImageView img=baseViewHolder.findView(R.id.img);
        // The stored photo path is first turned into a full URL using the context, then loaded
        // with corner radius 4.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(anchor.mem_profile_photo,getContext()),4,img);
        // Gender "1" selects the blue text, the male icon and the boy background; any other value
        // gets the pink, female and girl variants. Status "1" labels the action "禁麦" (mute mic),
        // otherwise "恢复" (restore). The admin marker is visible only when is_admin is "1".
        baseViewHolder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name,anchor.mem_nickname)
                .setText(com.frame.R.id.text,anchor.mem_birthday)
                .setTextColor(com.frame.R.id.text,Color.parseColor(anchor.mem_gender.equals("1")?"#FF7BB9FF":"#FFFFBCD7"))
                .setImageResource(R.id.sex,anchor.mem_gender.equals("1")?R.mipmap.i_nan:R.mipmap.i_nv)
                .setBackgroundResource(R.id.cl_bg,anchor.mem_gender.equals("1")?R.drawable.age_boy_bg:R.drawable.age_girl_bg)
                .setText(R.id.state_tx,anchor.status.equals("1")?"禁麦":"恢复")
                .setVisible(R.id.admin,anchor.is_admin.equals("1"));
    }
}
