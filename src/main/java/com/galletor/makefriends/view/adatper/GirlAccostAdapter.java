/*
 * Shows each greeting a user has submitted, with a shortened title, a review status, and optional
 * text, voice and image parts. Each optional part is shown when its field is non-empty and hidden
 * otherwise. Both branches are set on every bind, so a recycled row never keeps the previous
 * item's visibility.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.GirlAccostBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

public class GirlAccostAdapter extends BaseQuickAdapter<GirlAccostBean.GirlAccost, BaseViewHolder> {
    public GirlAccostAdapter(){
        super(R.layout.item_girl_accost_item);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GirlAccostBean.GirlAccost girlAccost) {
        // A title whose trimmed length is over 6 shows its first 5 characters plus "...", so
        // "abcdefgh" becomes "abcde..."; shorter titles are shown untrimmed. Status "0" reads
        // "审核中" (under review), "1" reads "通过" (approved), and anything else reads "审核不通过"
        // (rejected).
        baseViewHolder.setText(R.id.accost_title,girlAccost.title.trim().length()>6?girlAccost.title.trim().substring(0,5)+"...":girlAccost.title)
                .setText(com.tencent.qcloud.tuikit.tuicallkit.R.id.type,girlAccost.status.equals("0")?"审核中":girlAccost.status.equals("1")?"通过":"审核不通过");
        TextView textView=baseViewHolder.findView(com.frame.R.id.text);
        ConstraintLayout constraintLayout1=baseViewHolder.findView(R.id.voice_cl);
        if (girlAccost.msg.length()>0){
            textView.setText(girlAccost.msg);
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
        if (girlAccost.voice.length()>0){
            constraintLayout1.setVisibility(View.VISIBLE);
            // The duration is followed by two apostrophes, so a value of 12 displays as 12''.
            baseViewHolder.setText(com.frame.R.id.time,girlAccost.voice_duration+"''");
        }else{
            constraintLayout1.setVisibility(View.GONE);

        }
        ImageView imageView=baseViewHolder.findView(R.id.img);
        // The image path is expanded to a full URL before loading.
        if (girlAccost.image!=null&&girlAccost.image.length()>0){
            imageView.setVisibility(View.VISIBLE);
            AppUtil.loadImageWithError(ALiYunOss.getImageUrl(girlAccost.image,getContext()),imageView);
        }else {
            imageView.setVisibility(View.GONE);

        }

    }
}
