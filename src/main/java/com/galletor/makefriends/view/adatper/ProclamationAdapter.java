/*
 * Binds ProclamationBean.Proclamation entries to rows showing a rounded avatar, the nickname, the
 * age text and gender-based styling.
 */
package com.galletor.makefriends.view.adatper;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.ProclamationBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

import org.jetbrains.annotations.NotNull;

public class ProclamationAdapter extends BaseQuickAdapter<ProclamationBean.Proclamation, BaseViewHolder> {
    public ProclamationAdapter() {
        super(2131493206);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProclamationBean.Proclamation item) {
        // The avatar URL comes from ALiYunOss.getImageUrl on mem_profile_photo and is drawn with
        // corner radius 4. In the chained call that follows, mem_gender "1" selects one colour,
        // icon and background, and any other value, including "2", selects the alternative set.
        // mem_gender must not be null.
        ImageView imageView= (ImageView) holder.findView(R.id.image);
        //设置头像
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(item.mem_profile_photo, getContext()), 4,
                imageView);
        //设置姓名
        holder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, item.mem_nickname)//姓名
                .setText(R.id.text, item.mem_birthday)//年龄
                .setTextColor(R.id.text, Color.parseColor(item.mem_gender.equals("1")? "#FF7BB9FF":"#FFFFBCD7"))
                .setImageResource(R.id.sex,item.mem_gender.equals("1")?2131623955:2131624011)
                .setBackgroundResource(R.id.llBG,item.mem_gender.equals("1")? 2131231450:2131231471);

    }
}
