/*
 * Binds recommended users to a load-more list whose single row layout has two shapes. list_type
 * "200" shows a detailed user card, and any other value shows a header block. Each item's avatar
 * URL is resolved once into NUrl and reused on later binds. The public isHot flag, switched on by
 * enableHot, picks the header block's background and caption, so set it before binding.
 * RecommendHolder is a plain BaseViewHolder subclass used as the holder type.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.RecommendBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.RoundedCornersTransformation;
import com.tencent.liteav.trtcvoiceroom.R;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean.recommend, RecommendAdapter.RecommendHolder>
        implements LoadMoreModule {
    /**
     * Read in convert for rows that are not "200". false shows 新人颜值配对, and true shows 活跃女神.
     */
    public Boolean isHot = false;

    public RecommendAdapter() {
        super(2131493374);

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(RecommendHolder helper, RecommendBean.recommend item) {

        // The URL is cached in the item so later rebinds skip recomputing it. It is filled only
        // while NUrl is null.
        if (item.NUrl==null) {
            item.NUrl = ALiYunOss.getImageUrl(item.mem_profile_photo, getContext());
        }
        LinearLayout llhot = helper.findView(R.id.ll);
        // Both shapes share one layout, so each branch sets the visibility of ll explicitly:
        // hidden for the card, shown for the header.
        if (item.list_type.equals("200")) {

            llhot.setVisibility(View.GONE);

            // Builds, for example, "25岁 | 170cm  " when a height is present, or "25岁 | " when
            // mem_height is empty.
            String year = item.mem_birthday + "岁 | ";//年龄
            if (item.mem_height.length()>0){
                year = year + item.mem_height + "cm  ";//身高
            }
            // Nicknames longer than five characters after trimming are cut to their first four
            // characters plus "...", so "abcdefg" becomes "abcd...". The online marker shows only
            // when the trimmed line_time equals 在线.
            helper
                    .setVisible(R.id.online, item.line_time.trim().equals("在线"))//在线
                    .setText(R.id.name, item.mem_nickname.trim().length() > 5 ? item.mem_nickname.trim().substring(0, 4) + "..." : item.mem_nickname.trim())//姓名
                    .setText(R.id.year, year);//年龄+身高


            ((ImageView) helper.findView(R.id.immortal)).setVisibility(item.mem_isimmortal.equals("1") ? View.GONE : View.VISIBLE);
            ((ImageView) helper.findView(R.id.crown)).setVisibility(item.mem_isvip.equals("1") ? View.GONE : View.VISIBLE);//是否vip

            ImageView dm=helper.findView(R.id.dm);
            // accost "100" and "200" pick different images, and any other value leaves dm
            // unchanged.
            if (item.accost.equals("100")){
                dm.setImageDrawable(getContext().getDrawable(2131623981));
                //位置为偶数时随机显示光环
                if (getItemPosition(item)%2==0){
                    boolean larm=AppUtil.randomInt(0, 2)==0;
                    if (larm){
                    AppUtil.loadResImage(2131230806, dm);
                    }

                }

            }else if (item.accost.equals("200")){
                dm.setImageDrawable(getContext().getDrawable(2131624060));
            }


            ImageView voice = helper.findView(R.id.voice);


            //加载round头像
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(2131623998)
                    .placeholder(2131231229)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    ;
            // The avatar is loaded into the voice view with centre crop, high priority, no disk
            // cache and corner radius 4.
            RequestOptions o2 = options.transform(new RoundedCornersTransformation(4));
            Glide.with(getContext()).load(item.NUrl).apply(o2).into(voice);

            o2.clone();


        } else {
            // In the header branch, isHot picks the background and caption, and name1 uses the
            // same five-over, four-kept truncation as the card.
            llhot.setVisibility(View.VISIBLE);
            helper.setBackgroundResource(R.id.ll, isHot?2131624032:2131624377)
                    .setText(R.id.all,isHot?"活跃女神":"新人颜值配对");
            ImageView imageView = helper.findView(R.id.image);


            AppUtil.loadImageWithPlaceholder(item.NUrl, imageView);
            helper.setText(R.id.name1,item.mem_nickname.trim().length() > 5 ? item.mem_nickname.trim().substring(0, 4) + "..." : item.mem_nickname.trim());//姓名
        }


    }

    /**
     * Only sets the flag to true. Rows already bound keep their look until they are rebound.
     */
    public void enableHot(){
        isHot=true;
    }

    public static class RecommendHolder extends BaseViewHolder {
        public RecommendHolder(@NonNull View view) {
            super(view);
        }
    }
}
