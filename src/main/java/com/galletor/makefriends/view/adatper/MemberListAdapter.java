/*
 * Binds RoomUserBean.list entries to member rows showing the avatar, nickname, gift total, age
 * text, gender styling and role label, all set in one chained call per row.
 */
package com.galletor.makefriends.view.adatper;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.RoomUserBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

import org.jetbrains.annotations.NotNull;

public class MemberListAdapter extends BaseQuickAdapter<RoomUserBean.list, BaseViewHolder> {

    public MemberListAdapter() {
        super(2131493402);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, RoomUserBean.list item) {
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.mem_profile_photo, getContext()), 4,
                (ImageView) holder.findView(R.id.image));

        // Each property is set for both outcomes, so recycled rows do not carry over another
        // member's state. The gift and candy views hide when total_money is exactly "0". Gender
        // "1" picks one colour, icon and background, and any other value picks the alternatives.
        // Type "1" shows 群主, "2" shows 管理 with a different background, and "3" hides the label.
        // equals is called on total_money, mem_gender and type, so each must be non-null.
        holder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, item.mem_nickname)//姓名
                .setText(R.id.gift, item.total_money)//礼物流水
                .setVisible(R.id.gift,!item.total_money.equals("0"))//是否显示
                .setVisible(R.id.candy, !item.total_money.equals("0"))//是否显示
                .setText(R.id.text, item.mem_birthday)//年龄
                .setTextColor(R.id.text, Color.parseColor(item.mem_gender.equals("1")? "#FF7BB9FF":"#FFFFBCD7"))
                .setImageResource(R.id.sex,item.mem_gender.equals("1")?2131623955:2131624011)
                .setBackgroundResource(R.id.llBG,item.mem_gender.equals("1")? 2131231450:2131231471)
                .setText(R.id.manage,item.type.equals("1")? "群主":item.type.equals("2")?"管理":"")//类型 1群主 2管理 3不显示
                .setBackgroundResource(R.id.manage,item.type.equals("1")? 2131231289:2131231164)
                .setVisible(R.id.manage,!item.type.equals("3"));
    }
}
