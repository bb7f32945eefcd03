/*
 * Full-screen dialog that moves a gift image down the screen in three animation phases and closes
 * itself when they end. initView starts the animation at once, so loadGiftImage, which needs
 * giftImage assigned, changes the picture on an image that is already moving. Phase one moves the
 * image down while it spins, grows and fades in. Phase two pulses its scale, and phase three
 * carries it further down while it spins, shrinks and fades out.
 */
package com.galletor.makefriends.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.galletor.makefriends.view.Util.AppUtil;

public class GiftAnimatorDialog extends BaseDialog {

    private ImageView giftImage;

    public GiftAnimatorDialog(@NonNull Context context) {
        super(context, R.style.NOActionSheetDialogStyle);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_gift_animator;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getHeight() {
        return ScreenUtils.getScreenHeight();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        giftImage = findViewById(R.id.gift_image);
        playGiftAnimation(giftImage);
    }

    public void loadGiftImage(String url) {
        AppUtil.loadImageWithError(url, giftImage);
    }

    /**
     * dp2px returns an int, so dp2px(250) / 4 is integer division. On a 2000 px screen with
     * dp2px(250) = 750 and a 60 px status bar, phase one moves translationY from -187 - 60 = -247
     * to 1000 - 187 - 60 = 753, and phase three moves it from 753 to 2000 - 60 - 990 / 4 = 1693.
     */
    private void playGiftAnimation(View target) {
        // 第一个动画：缩放和旋转
        ObjectAnimator firstTranslation = ObjectAnimator.ofFloat(target, "translationY", -(float) (SizeUtils.dp2px(250.0F) / 4) - BarUtils.getStatusBarHeight(), 0.5f * ScreenUtils.getScreenHeight() - SizeUtils.dp2px(250.0F) / 4 - BarUtils.getStatusBarHeight());
        LogUtils.i(0.5f * ScreenUtils.getScreenHeight(), SizeUtils.dp2px(250.0F));
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 1.5f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 1.5f);
        ObjectAnimator firstAlpha = ObjectAnimator.ofFloat(target, "alpha", 0.1f, 1f);
        scaleY.setDuration(1700);
        scaleX.setDuration(1700);
        rotation.setDuration(1700);
        firstTranslation.setDuration(1700);
        // The fade-in lasts 200 ms, so the image is opaque long before the 1700 ms spin and drop
        // end.
        firstAlpha.setDuration(200);

        // 第二个动画：缩放
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(target, "scaleY", 1.5f, .8f, 1.5f,1.5f,1.5f,1.5f,1.5f);
        // Seven evenly spaced keyframes over 1000 ms give six segments of about 167 ms: the scale
        // dips to 0.8 and returns to 1.5 in the first 333 ms, then holds at 1.5.
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(target, "scaleX", 1.5f, .8f, 1.5f,1.5f,1.5f,1.5f,1.5f);
        scaleY2.setDuration(1000);
        scaleX2.setDuration(1000);

        // 第三个动画：缩放和旋转
        ObjectAnimator secondTranslation = ObjectAnimator.ofFloat(target, "translationY",
                0.5f * ScreenUtils.getScreenHeight() - SizeUtils.dp2px(250.0F) / 4 - BarUtils.getStatusBarHeight(),
                (float) ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(330.0F) / 4);
        // Phase one ends at 360, which looks the same as 0, so restarting from 0 shows no jump;
        // 380 ends 20 degrees past a full turn.
        ObjectAnimator secondRotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 380f);
        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(target, "scaleY", 1.5f, 0.8f, 0f);
        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(target, "scaleX", 1.5f, 0.8f, 0f);
        // Five keyframes over 990 ms keep the image opaque for the first half, then fade it to 0.1
        // and 0.
        ObjectAnimator secondAlpha = ObjectAnimator.ofFloat(target, "alpha", 1f, 1f, 1f, 0.1f, 0);
        secondTranslation.setDuration(990);
        secondRotation.setDuration(990);
        scaleY3.setDuration(990);
        scaleX3.setDuration(990);
        secondAlpha.setDuration(990);
        // 将动画添加到动画集合中
        AnimatorSet animatorSet = new AnimatorSet();
        // Every after() and before() hangs off scaleY2. It starts when the last phase-one animator
        // ends at 1700 ms, scaleX2 starts with it, and phase three starts when it ends at 2700 ms,
        // so the set runs about 3690 ms.
        animatorSet.play(scaleY2).with(scaleX2)
                .after(firstTranslation).after(rotation).after(scaleY).after(scaleX).after(firstAlpha)
                .before(secondTranslation).before(secondRotation).before(scaleY3).before(scaleX3).before(secondAlpha);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs when the last phase-three animator finishes, closing the dialog.
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

}
