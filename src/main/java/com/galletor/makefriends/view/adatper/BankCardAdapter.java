/*
 * Binds each saved bank card row with the bank name, the card number and the icon, loaded through
 * AppUtil. A second copy of the icon is downloaded on a background thread. Its Palette colours
 * become a rounded gradient that replaces the card's background once the palette is ready.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.Bean.UserCardListBean;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.qcloud.tuikit.tuicallkit.R;

public class BankCardAdapter extends BaseQuickAdapter<UserCardListBean.UserCard, BaseViewHolder> {
    public BankCardAdapter() {
        super(R.layout.list_bankcards);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, UserCardListBean.UserCard item) {
        ImageView iconImg = helper.findView(R.id.iconImg);
        AppUtil.loadImageWithError(item.icon, iconImg);

//        取图片的色板颜色，生成半透明渐变背景
        new Thread(() -> {
            Bitmap bitmap = AppUtil.downloadBitmap(item.icon);
            // An icon that could not be loaded or decoded leaves the card's own background.
            if (bitmap == null) return;
            Palette.from(bitmap).generate(palette -> {
                Palette.Swatch lightVibrantSwatch = palette.getLightVibrantSwatch();
                // With no light vibrant swatch, the first swatch of the palette is used. A palette
                // with no swatches leaves the card's own background.
                if (lightVibrantSwatch == null) {
                    for (Palette.Swatch swatch : palette.getSwatches()) {
                        lightVibrantSwatch = swatch;
                        break;
                    }
                }
                if (lightVibrantSwatch == null) return;
                int topColor = lightVibrantSwatch.getRgb();
                // The end colour is the same RGB with alpha 160 of 255. BOTTOM_TOP puts the first
                // colour at the bottom, so the card is opaque at the bottom and partly see-through
                // at the top.
                int endColor = ColorUtils.setAlphaComponent(topColor,160);
                GradientDrawable backgroundGradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,new int[]{topColor,endColor});
                backgroundGradient.setCornerRadius(SizeUtils.dp2px(4.0F));//设置背景的圆角半径
                //设置卡片背景
                ConstraintLayout main_con = helper.findView(R.id.main_con);
                main_con.setBackgroundDrawable(backgroundGradient);
            });
        }).start();


        helper.setText(R.id.bankCardType, item.bank_name)
                .setText(R.id.bankCardId, item.card_number);
    }
}
