/*
 * Shows one dialog, chosen by the "type" intent extra, on top of a translucent activity, and
 * closes the activity when that dialog is dismissed or the root container is tapped. init wires
 * the root tap first and then dispatches on type. Most branches attach a dismiss callback that
 * calls finish. The skill branch first fetches its data over HTTP on a background thread and
 * switches back to the UI thread before building its dialog. The gift branch does not send gifts
 * itself: it sends each choice to the app's own receivers as a package-scoped broadcast.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.frame.base.activity.BaseActivity;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.GiftListBean;
import com.galletor.makefriends.Bean.PerformBean;
import com.galletor.makefriends.Interface.GiftCallback;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.databinding.ActivityCallDialogBinding;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.dialog.BalanceInsufficientDialog;
import com.galletor.makefriends.view.dialog.BeautyDialog;
import com.galletor.makefriends.view.dialog.CandyPlayDialog;
import com.galletor.makefriends.view.dialog.ExperienceCardDialog;
import com.galletor.makefriends.view.dialog.GiftDialog;
import com.galletor.makefriends.view.dialog.NoTitleDialog;
import com.galletor.makefriends.view.dialog.SkillDialog;
import com.galletor.makefriends.view.dialog.ZSkillDialog;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.tencent.qcloud.tuicore.TUICore;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class CallDialogActivity extends BaseActivity<ActivityCallDialogBinding> {
    /**
     * Set from the "id" extra by showTypeDialog and read later by both the Z-skill dialog and the
     * skill dialog built after the network reply.
     */
    private String targetId;
    private BalanceInsufficientDialog balanceDialog;
    @Override
    protected void initImmersionBar(int darkId) {
        ImmersionBar.with(this).init();
    }

    private void showTypeDialog(){
        // Switching on a null string throws NullPointerException, so "type" must be present. A
        // value matching no case shows no dialog, and the activity stays open until the root
        // container is tapped.
        String type = getIntent().getStringExtra("type");
        targetId = getIntent().getStringExtra("id");
        switch (type){
            case "z_skill":
                ZSkillDialog zSkillDialog = new ZSkillDialog(this);
                zSkillDialog.setOtherUserId(targetId);
                zSkillDialog.setDisMiss(this::onZSkillDismiss);
                zSkillDialog.show();
                break;
            case "gift":
                showGiftDialog();
                break;
            case "skill_img":
                requestSkill();
                break;
            case "text":
                String text = getIntent().getStringExtra("text");
                NoTitleDialog noTitleDialog = new NoTitleDialog(this);
                noTitleDialog.setMessage(text);
                noTitleDialog.show();
                break;
            case "Balance":
                // The null check means the balance dialog is created and shown at most once per
                // activity instance. Its confirm action opens RechargeActivity by name through
                // TUICore with no parameters.
                if (balanceDialog == null){
                    balanceDialog = new BalanceInsufficientDialog(this,()->TUICore.startActivity("RechargeActivity", null));
                    balanceDialog.setDisMiss(this::onBalanceDismiss);
                    balanceDialog.show();
                }
                break;
            // No dismiss callback is attached in this branch or in the "text" branch, so here too
            // the activity closes only through the root-container tap.
            case "#=#":
                // the text holds two parts separated by '@'
                String arr = getIntent().getStringExtra("text");
                // For example, "Title@Body" splits into ["Title", "Body"] and fills both parts of
                // the dialog. Text with no '@' yields one element, and the guard below returns
                // without showing anything.
                String[] temp = arr.split("@");
                LogUtils.i(arr,temp.length);
                if (temp.length<2)return;
                ExperienceCardDialog experienceCardDialog = new ExperienceCardDialog(this);
                experienceCardDialog.setTitleAndText(temp[0],temp[1]);
                experienceCardDialog.show();
                break;
            case "play":
                CandyPlayDialog candyPlayDialog = new CandyPlayDialog(this);
                candyPlayDialog.setDisMiss(this::onCandyPlayDismiss);
                candyPlayDialog.show();
                break;
            case "beauty_img":
                BeautyDialog beautyDialog = new BeautyDialog(this);
                beautyDialog.setDisMiss(this::onBeautyDismiss);
                beautyDialog.show();
                break;
        }
    }

    private void onGiftDismiss() {
        finish();
    }

    private void onCandyPlayDismiss() {
        finish();
    }

    private void initView(){
        // Tapping anywhere on the root container ends the activity, whichever dialog was chosen.
        viewBinding.mainCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void onZSkillDismiss() {
        finish();
    }

    private void onBeautyDismiss() {
        finish();
    }

    private void onBalanceDismiss() {
        finish();
    }

    private void requestSkill() {
        // Posts only the user token as form data. enqueue runs the request asynchronously, so both
        // callbacks below run off the UI thread.
        FormBody formBody = new FormBody.Builder().add("token", UserDataModer.getToken()).build();
        Call call = HttpCallFactory.createCall(ApiUrls.performUrl, formBody);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read fully into a string once. Any failure while reading or
                    // parsing lands in the catch block and shows the parse-error toast instead of
                    // a dialog.
                    String json = response.body().string();
                    LogUtils.i(json);
                    PerformBean bean = GsonUtil.getBean(json, PerformBean.class);
                    // When isEmpty reports true, no dialog appears and the activity stays open
                    // with nothing on screen.
                    if(!bean.isEmpty())
                        PictureThreadUtils.runOnUiThread(()->showSkillDialog(bean));
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决_perform");
                }
            }
            private void showSkillDialog(PerformBean bean){
                SkillDialog skillDialog = new SkillDialog(CallDialogActivity.this);
                skillDialog.setPerforms(bean.data);
                skillDialog.setTargetUserId(targetId);
                // The method reference targets the anonymous Callback's own closeActivity, which
                // calls finish on the enclosing activity.
                skillDialog.setDisMiss(this::closeActivity);
                skillDialog.show();
            }

            private void closeActivity() {
                finish();
            }
        });
    }



    public void showGiftDialog() {
        // These extras are separate from "id". They are captured here and copied into every
        // broadcast this dialog sends.
        String other_userName = getIntent().getStringExtra("other_userName");
        String other_userId = getIntent().getStringExtra("other_userId");
        GiftDialog giftDialog = new GiftDialog(this);
        giftDialog.setCallback(new GiftCallback() {
            @Override
            public void Reload() {
            }
            @Override
            public void sendGift(GiftListBean.Gift gift,String number) {
                Intent intent = new Intent();
                intent.putExtra("type", "type_gift");
                intent.putExtra("gift", gift);
                intent.putExtra("count", number);
                intent.putExtra("other_userName", other_userName);
                intent.putExtra("other_userId", other_userId);
                intent.setAction("com.android.example.CUSTOM_BROADCAST");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        });
        // initData is called before the dismiss callback is set and before show.
        giftDialog.initData();
        giftDialog.setDisMiss(this::onGiftDismiss);
        giftDialog.show();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The root-tap listener is attached before any dialog is shown.
        initView();
        showTypeDialog();
    }
}
