/*
 * Binds MyTeamBean.My entries to rows showing the avatar, nickname, create time, ID, age, recharge
 * total and income total. It then styles the gender icon, the background and the age colour by
 * mem_gender.
 */
package com.galletor.makefriends.view.adatper;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.MyTeamBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean.My, BaseViewHolder> {
    public MyTeamAdapter() {
        super(2131493371);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.My item) {

        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.mem_profile_photo, getContext()), 20,
                (ImageView) helper.findView(R.id.image));


        // Labels are prefixed here. For example, mem_id 1024 shows "ID:1024" and rechage 50 shows
        // "充值：50".
        helper.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, item.mem_nickname)
                .setText(R.id.time, item.create_time)
                .setText(R.id.id, "ID:" + item.mem_id)
                .setText(R.id.text, item.age)
                .setText(R.id.recharge, "充值：" + item.rechage)
                .setText(R.id.earning, "收益：" + item.total_income);


        //1 男性   2 女性
        ImageView imageView = helper.findView(R.id.sex);
        LinearLayout llBG = helper.findView(R.id.llBG);
        TextView age = helper.findView(R.id.text);
        // Only "2" and "1" are styled, so any other gender value leaves the icon, background and
        // age colour unchanged. mem_gender must be non-null because equals is called on it.
        if (item.mem_gender.equals("2")) {
            imageView.setImageResource(2131624012);
            llBG.setBackground(getContext().getDrawable(2131231461));
            age.setTextColor(Color.parseColor("#FFFFBCD7"));
        } else if (item.mem_gender.equals("1")) {
            imageView.setImageResource(2131623955);
            llBG.setBackgroundResource(2131231450);
            age.setTextColor(Color.parseColor("#FF7BB9FF"));
        }

    }
}
