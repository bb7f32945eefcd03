/*
 * Offers three ways to reach customer service: copying a mail address, opening the dialer, or
 * starting a WeChat customer-service chat. Each way sits behind a ConfirmDialog, so nothing
 * happens until the user confirms. The back arrow closes the screen. All handling goes through a
 * single click-listener class that dispatches on the view id.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.activity.BaseActivity;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.databinding.ActivityCustomerServiceBinding;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.just.agentweb.R;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {
    @Override
    protected void initImmersionBar(int darkId) {
        super.initImmersionBar(R.color.white);
    }
    /**
     * A new instance of this listener is attached to each of the four views in initView.
     */
    private class ServiceClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == viewBinding.title.leftImg.getId()){
                finish();
            } else if (v.getId() == viewBinding.Mail.getId()){
                ConfirmDialog dialog = new ConfirmDialog(mContext,()->{
                    // Copies the address to the system clipboard and then confirms the copy with a
                    // toast.
                    ClipboardUtils.copyText("support@mail.example");
                    ToastUtils.showShort("已复制邮箱号");
                });
                dialog.setTitleAndText("是否复制客服邮箱","客服收到邮箱后将在2个工作日内回复");
                dialog.setConfirmText("复制");
                dialog.show();

            } else if (v.getId() == viewBinding.phone.getId()){
                ConfirmDialog dialog = new ConfirmDialog(mContext,()->{
                    dialPhone();
                });
                dialog.setTitleAndText("是否拨打客服热线","服务时段周一至周五：9：00-18：00");
                dialog.setConfirmText("拨打");
                dialog.show();

            } else if (v.getId() == viewBinding.online.getId()){
                ConfirmDialog dialog = new ConfirmDialog(mContext,()->{
                    openWeChatService();
                });
                dialog.setTitleAndText("温馨提示","你即将发起微信客服聊天，点击“确认”按钮进入微信，请确认已登录微信账号且需将微信升级至最新版本，否则无法发起微信客服聊天");
                dialog.setCancelText("取消");
                dialog.show();
            }
        }

        private void dialPhone() {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
            startActivity(intent);
        }
        private void openWeChatService(){
            String appId = "YOUR_WECHAT_APP_ID";
            // Creates an API handle for the given app id. The check below compares the installed
            // WeChat's supported API level against a fixed minimum, and a lower level shows a
            // toast instead of sending the request.
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
            if (api.getWXAppSupportAPI() >= 671090490) {
                // corpId and url together identify the customer-service account the chat opens
                // with.
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            } else {
                ToastUtils.showShort("您当前的微信版本太低，无法发起客服，请升级至最新版本");
            }
        }
    }

    private void initView(){
        // The title bar is reused here, with its back arrow wired to finish and its text set to
        // this page's name.
        viewBinding.title.leftImg.setOnClickListener(new ServiceClickListener());
        viewBinding.title.titleText.setText("在线客服");
        viewBinding.Mail.setOnClickListener(new ServiceClickListener());
        viewBinding.phone.setOnClickListener(new ServiceClickListener());
        viewBinding.online.setOnClickListener(new ServiceClickListener());
    }

    @Override
    protected void init(Bundle savedInstanceState){
        initView();
    }
}
