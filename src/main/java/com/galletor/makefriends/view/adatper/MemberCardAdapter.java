/*
 * Fills card_member rows with member profiles. Each row has a summary line of city, age, height
 * and job, a signature, the last-online time with an optional distance, a photo and a nickname.
 * The blurEnabled flag, set through setBlurEnabled, decides together with each member's isunlock
 * whether the photo is blurred and the name masked. The flag is read on each bind, so rows already
 * shown keep their look until they are bound again.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Bean.MemberDataBean;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.LocationUtil;
import com.galletor.makefriends.view.Util.BlurTransformation;
import com.galletor.makefriends.view.Util.AppUtil;

import java.util.Objects;

public class MemberCardAdapter extends BaseQuickAdapter<MemberDataBean.MemberData, BaseViewHolder> {

    /**
     * Stays false until setBlurEnabled(true); while it is false every member is shown unblurred.
     */
    private boolean blurEnabled = false;

    public MemberCardAdapter() {
        super(R.layout.card_member);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder holder, MemberDataBean.MemberData user) {
        // An empty city or height is left out together with its separator. e.g. city "", birthday
        // "25", height "170" and profession "teacher" give "25岁 | 170cm | teacher". mem_birthday
        // is shown as the age.
        String position1 = "";
        if (user.mem_current_city.length() > 0) {
            position1 += user.mem_current_city + " | ";
        }
        position1 += user.mem_birthday + "岁 | ";
        if (user.mem_height.length() > 0) {
            position1 += user.mem_height + "cm | ";
        }
        position1 += user.mem_profession;
        holder.setText(R.id.position, position1);
        // An empty signature is replaced by a fixed placeholder line.
        holder.setText(R.id.say, (user.mem_personalized_signature.length() > 0) ? user.mem_personalized_signature : "这个人什么也没有留下！！！");
        // The viewer's saved coordinates default to "0", and a value of 0 on either axis skips the
        // distance below.
        double current_longitude = Double.parseDouble(PreferencesUtil.preferencesUtil.getParam("longitude", "0").toString());
        double current_latitude = Double.parseDouble(PreferencesUtil.preferencesUtil.getParam("latitude", "0").toString());
        String text = "";

        // The distance is added only when both of the viewer's coordinates are non-zero and the
        // member has both coordinates, and the member's strings must parse as doubles. e.g. a
        // distance of 3.456 appends " · 3.46km" after the time.
        if (current_longitude != 0 && current_latitude != 0 && !user.mem_longitude.isEmpty() && !user.mem_latitude.isEmpty()) {
            double distance = LocationUtil.calculateDistance(current_longitude, current_latitude, Double.parseDouble(user.mem_longitude), Double.parseDouble(user.mem_latitude));
            text = " · " + (String.format("%.2f", distance)) + "km";
        }

        holder.setText(R.id.time, user.mem_lastline_time + text);

        // Locked members in blur mode get a blurred, rounded photo sized 300x400, the masked name
        // "*** " and a visible jb view.
        if (!user.isunlock && blurEnabled) {
            MultiTransformation<Bitmap> m = new MultiTransformation<>(new BlurTransformation(getContext()),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(4.0F)));
            RequestOptions image = new RequestOptions().dontTransform();
            RequestOptions options = RequestOptions.bitmapTransform(m).override(300, 400);
            Glide.with(getContext()).load(ALiYunOss.getImageUrl(user.mem_profile_photo, getContext())).apply(options).into((ImageView) holder.findView(R.id.img));
            holder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, "*** ");
            holder.setVisible(R.id.jb, true);
        } else {
            // reality_url is resolved once and cached on the item, so later binds of the same
            // member reuse it. Both branches then load it with corner radius 4.
            if (user.reality_url == null) {
                user.reality_url = ALiYunOss.getImageUrl(user.mem_profile_photo, getContext());
                ImageView view = (ImageView) holder.findView(R.id.img);
                Objects.requireNonNull(view);
                AppUtil.loadRoundedImage(user.reality_url, 4, view);
            } else {
                ImageView view = (ImageView) holder.findView(R.id.img);
                Objects.requireNonNull(view);
                AppUtil.loadRoundedImage(user.reality_url, 4, view);
            }
            // Unblurred rows show the real nickname and hide jb, which undoes what a recycled
            // blurred row may have set.
            holder.setText(com.tencent.liteav.trtcvoiceroom.R.id.name, user.mem_nickname + " ");
            holder.setVisible(R.id.jb, false);
        }
    }

    /**
     * Takes effect only on the next bind of each row; this method does not itself refresh rows
     * already on screen.
     */
    public void setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
    }
}
