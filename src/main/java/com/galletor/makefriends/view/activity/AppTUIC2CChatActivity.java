/*
 * Hosts a one-to-one chat screen built on the Tencent chat UI kit. initChat creates the chat
 * fragment and presenter, wires the fragment's toolbar callbacks to dialogs, media pickers and
 * calls, and registers both a local broadcast receiver and an IM custom-message listener. onResume
 * relies on the fragment that initChat created: it attaches the send-error handler and asks the
 * backend for the peer's account status, and a deleted or banned peer closes the chat and drops
 * its local conversation. Gifts go out through the fragment when they target the current peer and
 * straight through V2TIMManager otherwise, while incoming custom gift messages show a gift
 * animation. onDestroy releases the receiver and the listener.
 */
package com.galletor.makefriends.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.frame.bean.BaseBean;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.google.gson.Gson;
import com.galletor.makefriends.Bean.GiftListBean;
import com.galletor.makefriends.Interface.ConfirmInterface;
import com.galletor.makefriends.Interface.GiftCallback;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.galletor.makefriends.view.dialog.BalanceInsufficientDialog;
import com.galletor.makefriends.view.dialog.CandyPlayDialog;
import com.galletor.makefriends.view.dialog.ChooseDialog;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.GiftAnimatorDialog;
import com.galletor.makefriends.view.dialog.GiftDialog;
import com.galletor.makefriends.view.dialog.MIyouDialog;
import com.galletor.makefriends.view.dialog.NoTitleDialog;
import com.galletor.makefriends.view.dialog.NoticeDialog;
import com.galletor.makefriends.view.dialog.SettingRemarksDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGift.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONObject;

public class AppTUIC2CChatActivity extends TUIBaseChatActivity {

    private static final String logTag = AppTUIC2CChatActivity.class.getSimpleName();

    /**
     * Created in initChat. Most other methods dereference it, so they may only run after initChat
     * has been called.
     */
    private TUIC2CChatFragment chatFragment;
    private C2CChatPresenter chatPresenter;
    /**
     * Set by registerCustomReceiver and kept so onDestroy can unregister it. It stays null if
     * initChat never ran.
     */
    private MyCustomBroadcastReceiver customBroadcastReceiver;

    /**
     * Posts the token and the peer's user name to chatUserUrl asynchronously and parses the reply
     * as a BaseBean. Code 5002 leads to showAccountDeletedDialog and 5003 to
     * showAccountBannedDialog. Any other code, or a failed request, leaves the chat open.
     */
    private void checkUserStatus(String userName) {
        FormBody requestBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("user_name", userName)
                .build();

        HttpCallFactory.createCall(ApiUrls.chatUserUrl, requestBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only shows a toast; the chat stays usable.
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() consumes the body, so it is read once into a local and reused for
                    // both logging and parsing.
                    String responseBody = response.body().string();
                    LogUtils.i(responseBody);
                    BaseBean resultBean = GsonUtil.getBean(responseBody, BaseBean.class);
                    // Codes are only inspected when isEmpty() returns false.
                    if (!resultBean.isEmpty()) {
                        if (resultBean.code == 5002) {
                            // OkHttp delivers this callback off the main thread, so building and
                            // showing the dialog is posted to the UI thread.
                            runOnUiThread(() ->
                                    showAccountDeletedDialog()
                            );
                        } else if (resultBean.code == 5003) {
                            runOnUiThread(() ->
                                    showAccountBannedDialog()
                            );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    // Any read or parse error ends here, including a null body or a null bean,
                    // which fail with a NullPointerException. The user only sees a toast.
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决_perform");
                }
            }

            /**
             * 显示账号被注销的提示弹窗
             */
            private void showAccountDeletedDialog() {
                // Shows a dialog that cannot be cancelled, so the only way out is confirming,
                // which finishes the activity. While it is shown, the local conversation with this
                // peer is deleted.
                NoTitleDialog noTitleDialog = new NoTitleDialog(AppTUIC2CChatActivity.this);
                noTitleDialog.setMessage("该用户已注销");
                noTitleDialog.setConfirmListener(new ConfirmInterface() {
                    @Override
                    public void Confirm() {
                        AppTUIC2CChatActivity.this.finish();
                    }
                });
                noTitleDialog.setConfirmText("我已知晓");
                noTitleDialog.setCancelable(false);
                noTitleDialog.show();
                // One-to-one conversation IDs are the peer ID prefixed with c2c_, so peer 1001
                // gives c2c_1001. The result of the delete is only logged.
                V2TIMManager.getConversationManager().deleteConversation("c2c_" + chatFragment.getUserid(), new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtils.i(i, s);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtils.i("删除成功");
                    }
                });
                // Records the peer ID in a static field of the conversation list fragment, which
                // shares it with that screen.
                TUIConversationFragment.con_id = chatFragment.getUserid();
            }

            /**
             * 显示账号被封禁的提示弹窗
             */
            private void showAccountBannedDialog() {
                // Same flow as the deleted-account dialog; only the message text differs.
                NoTitleDialog noTitleDialog = new NoTitleDialog(AppTUIC2CChatActivity.this);
                noTitleDialog.setMessage("该用户已被封禁");
                noTitleDialog.setConfirmListener(new ConfirmInterface() {
                    @Override
                    public void Confirm() {
                        AppTUIC2CChatActivity.this.finish();
                    }
                });
                noTitleDialog.setConfirmText("我已知晓");
                noTitleDialog.setCancelable(false);
                noTitleDialog.show();
                V2TIMManager.getConversationManager().deleteConversation("c2c_" + chatFragment.getUserid(), new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtils.i(i, s);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtils.i("删除成功");
                    }
                });
                TUIConversationFragment.con_id = chatFragment.getUserid();
            }
        });
    }


    /**
     * Opens the camera in image mode with the Glide image engine. Only the first returned item is
     * read, so an empty result list would throw on get(0).
     */
    private void openCameraPicker() {
        PictureSelector.create(this)
                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // For a video, the real path and a duration from getDuration() divided by
                        // 1000 with truncation go to sendVoiceMessage, so 2500 gives 2. Any other
                        // item sends its real path through sendImgMessage.
                        if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(result.get(0).getMimeType())) {
                            Uri uritVideo = Uri.parse(result.get(0).getRealPath());
                            int duration = (int) (result.get(0).getDuration() / 1000);
                            Uri uriImage = Uri.parse(String.valueOf(uritVideo));
                            int minWidth = result.get(0).getWidth();
                            int minHeight = result.get(0).getHeight();
                            chatFragment.sendVoiceMessage(uritVideo.toString(), duration);
                        } else {
                            LogUtils.e(Uri.parse(result.get(0).getRealPath()), result.get(0).getRealPath());
                            chatFragment.sendImgMessage(result.get(0).getRealPath());
                        }

                    }

                    // Cancelling the picker sends nothing.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens the gallery for every media type and allows one selection, so the callback reads only
     * the first item of the result.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofAll())
                .maxSelectNum(1)
                .imageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(result.get(0).getMimeType())) {
                            Uri uritVideo = Uri.parse(result.get(0).getRealPath());
                            int duration = (int) (result.get(0).getDuration() / 1000);
                            Uri uriImage = Uri.parse(String.valueOf(uritVideo));
                            int minWidth = result.get(0).getWidth();
                            int minHeight = result.get(0).getHeight();
                            // The video path string is passed as both the first and second
                            // argument, along with the picked width and height. The duration is
                            // passed unchanged, without the division by 1000 used in the camera
                            // branch.
                            TUIMessageBean videoInfo = ChatMessageBuilder.buildVideoMessage(uriImage.toString(), uritVideo.toString(), minWidth, minHeight, result.get(0).getDuration());
                            chatFragment.sendMessage(videoInfo);
                        } else {
                            LogUtils.e(Uri.parse(result.get(0).getRealPath()), result.get(0).getRealPath());
                            chatFragment.sendImgMessage(result.get(0).getRealPath());
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Used as the action of the balance dialog in handleChatError.
     */
    private void showCandyPlayDialog() {
        new CandyPlayDialog(this).show();
    }

    /**
     * Used as the confirm action for error code 120004.
     */
    private void startRealNameAuth() {
        startActivity(new Intent(this, RealNameActivity.class));
    }

    /**
     * Used as the confirm action for error code 120003.
     */
    private void startRealPersonAuth() {
        startActivity(new Intent(this, RealPersonAuthenticationActivity.class));
    }

    /**
     * Used as the dismiss action of the notice shown for error code 120006.
     */
    private void finishChat() {
        finish();
    }

    /**
     * Installed in onResume as the fragment's message callback. It maps each send error code to a
     * dialog and shows a toast for codes it does not know. Every code is logged first.
     */
    private void handleChatError(String toUser, int errorCode, String errorMsg) {
        LogUtils.e(toUser, errorCode, errorMsg);
        // Code 2 is dropped after logging, with no dialog and no toast.
        if (errorCode != 2) {
            switch (errorCode) {
                case 120002:
                    NoticeDialog dialog1 = new NoticeDialog(this);
                    dialog1.setContent("提示", "同性之间不能聊天哦", "确认");
                    dialog1.show();
                    break;
                case 120003:
                    // Confirming opens RealPersonAuthenticationActivity.
                    ConfirmDialog dialog2 = new ConfirmDialog(this, () -> startRealPersonAuth());
                    dialog2.setCancelText("取消");
                    dialog2.setConfirmText("去认证");
                    dialog2.setTitleAndText("未真人认证", "您未进行真人认证，无法对他发送消息哦~去完成真人认证，继续与TA畅聊吧");
                    dialog2.show();
                    break;
                case 120004:
                    ConfirmDialog dialog3 = new ConfirmDialog(this, () -> startRealNameAuth());
                    dialog3.setCancelText("取消");
                    dialog3.setConfirmText("去认证");
                    dialog3.setTitleAndText("未实名认证", "您未进行实名，无法对他发送消息哦~去完成实名，继续与TA畅聊吧");
                    dialog3.show();
                    break;
                case 120005:
                    // The hint is hidden, and the dialog's action opens CandyPlayDialog.
                    BalanceInsufficientDialog balanceDialog = new BalanceInsufficientDialog(this, () -> showCandyPlayDialog());
                    balanceDialog.setShowHint(false);
                    balanceDialog.show();
                    break;
                case 120006:
                    NoticeDialog dialog5 = new NoticeDialog(this);
                    dialog5.setContent("提示", "对方账号异常", "确认");
                    // Dismissing this notice finishes the activity. As with the account status
                    // check, the local conversation is deleted and the peer ID is stored in
                    // con_id.
                    dialog5.setDisMiss(() -> finishChat());
                    dialog5.show();
                    V2TIMManager.getConversationManager().deleteConversation("c2c_" + chatFragment.getUserid(), new V2TIMCallback() {
                        @Override
                        public void onError(int i, String s) {
                            LogUtils.i(i, s);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtils.i("删除成功");
                        }
                    });
                    TUIConversationFragment.con_id = chatFragment.getUserid();
                    break;
                case 120007:
                    // Opens the MIyou gift dialog, which sends through the fragment to the current
                    // peer.
                    showMiyouGiftDialog();
                    break;
                default:
                    // The toast joins the target, code and message with ==, so user u1, code 9 and
                    // message x give u1==9==x.
                    com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(toUser + "==" + errorCode + "==" + errorMsg);
                    break;
            }
        }
    }

    /**
     * 自定义广播接收者，收到后发送礼物或消息
     */
    public class MyCustomBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered for this action only, but the action is checked again
            // before any extra is read. Extras are read without null checks, so a broadcast
            // missing type or other_userId throws.
            if (intent.getAction().equals("com.android.example.CUSTOM_BROADCAST")) {
                String type = intent.getStringExtra("type");
                String other_noe = intent.getStringExtra("other_userName");
                String other_id = intent.getStringExtra("other_userId");
                // Routes the payload. When the broadcast targets the peer of this screen, it is
                // sent through the fragment so it appears in the open chat. Any other peer is
                // messaged directly through V2TIMManager.
                if (chatFragment.getUserid().equals(other_id)) {
                    if (type.equals("type_gift")) {
                        GiftListBean.Gift gift = (GiftListBean.Gift) intent.getSerializableExtra("gift");
                        String gift_count = intent.getStringExtra("count");
                        // The sender name is the name looked up for the local user's HXID.
                        // Concatenating with an empty string turns a null name into the text null.
                        chatFragment.sendGiftMessage(gift.gift_name, gift.icon, gift.id + "", gift_count, MakeFriendsUserBean.getName(UserDataModer.getHXID()) + "", other_noe + "");
                    } else {
                        // For the current peer, a non-gift payload arrives as a serialized
                        // TUIMessageBean under the info extra.
                        TUIMessageBean info = (TUIMessageBean) intent.getSerializableExtra("info");
                        chatFragment.sendMessage(info);
                    }
                } else {
                    if (type.equals("type_gift")) {
                        GiftListBean.Gift gift = (GiftListBean.Gift) intent.getSerializableExtra("gift");
                        String gift_count = intent.getStringExtra("count");
                        // The gift goes straight to other_id as a custom message, because the
                        // fragment is bound to a different peer.
                        sendCustomGiftMessage(gift.gift_name, gift.icon, gift.id + "", gift_count, MakeFriendsUserBean.getName(UserDataModer.getHXID()) + "", other_noe + "", other_id);
                    } else {
                        // For another peer, a non-gift payload arrives as a raw string under data
                        // and is sent as custom message bytes. If the extra is missing, nothing is
                        // sent.
                        String info = intent.getStringExtra("data");
                        if (info != null) {
                            V2TIMManager.getInstance().sendC2CCustomMessage(info.getBytes(), other_id, new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("消息发送成功");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    LogUtils.e(s, i);
                                    com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("消息发送失败" + s + i);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from initChat. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The
     * receiver is stored so onDestroy can unregister it.
     */
    private void registerCustomReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.example.CUSTOM_BROADCAST");
        customBroadcastReceiver = new MyCustomBroadcastReceiver();
        ContextCompat.registerReceiver(this, customBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The gift callback sends to the current peer through the fragment, with the fragment's
     * display name as the receiver nickname. Reload does nothing. initData is called before show.
     */
    public void showGiftDialog() {
        GiftDialog giftDialog = new GiftDialog(this);
        giftDialog.setCallback(new GiftCallback() {
            @Override
            public void sendGift(GiftListBean.Gift item, String count) {
                chatFragment.sendGiftMessage(item.gift_name, item.icon, item.id + "", count, MakeFriendsUserBean.getName(UserDataModer.getHXID()) + "", chatFragment.getName());
            }

            @Override
            public void Reload() {

            }
        });
        giftDialog.initData();
        giftDialog.show();
    }

    /**
     * Same gift path as showGiftDialog, but the callback is set through setGiftCallback and no
     * initData call is made before show.
     */
    public void showMiyouGiftDialog() {
        MIyouDialog miyouDialog = new MIyouDialog(this);
        miyouDialog.setGiftCallback(new GiftCallback() {
            @Override
            public void sendGift(GiftListBean.Gift item, String count) {
                chatFragment.sendGiftMessage(item.gift_name, item.icon, item.id + "", count, MakeFriendsUserBean.getName(UserDataModer.getHXID()) + "", chatFragment.getName() + "");
            }

            @Override
            public void Reload() {

            }
        });
        miyouDialog.show();
    }

    @Override
    public void initChat(ChatInfo info) {
        // A chat that is not one-to-one is only logged and toasted, and setup carries on below.
        TUIChatLog.i(logTag, "inti chat " + info);
        if (!TUIChatUtils.isC2CChat(info.getType())) {
            TUIChatLog.e(logTag, "init C2C chat failed , chatInfo = " + info);
            com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        // The fragment reads its ChatInfo from the chatInfo argument key.
        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", info);
        chatFragment.setArguments(bundle);
        // The presenter's listeners are set up before it is handed to the fragment.
        chatPresenter = new C2CChatPresenter();
        chatPresenter.initListener();
        chatFragment.setPresenter(chatPresenter);
        // commit() is asynchronous, so the fragment's views may not exist yet while the callbacks
        // below are attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();
        registerCustomReceiver();
        // Connects the fragment's toolbar events. The three-dot menu, gift, image, camera, voice
        // and video events each map to one handler in this activity.
        chatFragment.setCallBack(new TUIC2CChatFragment.CallbackInterface() {
            @Override
            public void SanDianCallBack(String userName) {
                ChooseDialog chooseDialog = new ChooseDialog(AppTUIC2CChatActivity.this);
                chooseDialog.showRemark();
                // A choice of 举报 opens ReportActivity by HX ID. A choice of 备注 opens the remarks
                // dialog for a ConversationInfo whose ID is userName. Any other choice is ignored.
                chooseDialog.setCallback(name -> {
                    if (name.equals("举报")) {
                        ReportActivity.startByHxId(AppTUIC2CChatActivity.this, userName);
                    } else if (name.equals("备注")) {
                        ConversationInfo conversationInfo = new ConversationInfo();
                        conversationInfo.setId(userName);
                        SettingRemarksDialog settingRemarksDialog = new SettingRemarksDialog(AppTUIC2CChatActivity.this);
                        settingRemarksDialog.loadConversationInfo(conversationInfo);
                        settingRemarksDialog.show();
                    }
                });
                chooseDialog.show();
            }

            @Override
            public void GiftCallback() {
                showGiftDialog();
            }

            @Override
            public void ImgCallBack() {
                openImagePicker();
            }

            @Override
            public void CameraCallBack() {
                openCameraPicker();
            }

            @Override
            public void VoiceCallBack() {
                // createInstance is called on every tap, and then an audio call to the peer ID is
                // started.
                TUICallKit.createInstance(AppTUIC2CChatActivity.this).call(chatFragment.getUserid(), TUICallDefine.MediaType.Audio);
            }

            @Override
            public void VideoCallBack() {
                TUICallKit.createInstance(AppTUIC2CChatActivity.this).call(chatFragment.getUserid(), TUICallDefine.MediaType.Video);
            }
        });
        // Kept in a field so onDestroy can remove it. The listener is added on the IM manager, not
        // on this chat.
        msgListener = new GiftMessageListener();
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    private GiftMessageListener msgListener;

    /**
     * Both clean-up steps are guarded against null because initChat may not have run before the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (customBroadcastReceiver != null) {
            unregisterReceiver(customBroadcastReceiver);
        }
        if (msgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
    }

    /**
     * Runs on every resume, so the error callback is set again and the status request is repeated
     * each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        chatFragment.setMessageCallBack((toUser, errorCode, errorMsg) ->
                handleChatError(toUser, errorCode, errorMsg));
        // The peers administrator, huihaoda and popover skip the account status check.
        if (!chatFragment.getUserid().equals("administrator") &&
                !chatFragment.getUserid().equals("huihaoda") &&
                !chatFragment.getUserid().equals("popover")) {
            checkUserStatus(chatFragment.getUserid());
        }
    }

    /**
     * 监听自定义消息（礼物）
     */
    private class GiftMessageListener extends V2TIMSimpleMsgListener {
        /**
         * Decodes the custom bytes as JSON. When businessID is custom_gift, it shows a gift
         * animation that cannot be cancelled, using gift_icon. The sender is not compared with the
         * current peer, so a gift from anyone triggers the animation.
         */
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            // Uses the platform default charset, which matches the getBytes() used when sending.
            String data = new String(customData);
            Log.e("yyy", "" + data);
            String gift_icon;
            String gift_count;
            String gift_form_name;
            String gift_name;
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (String.valueOf(jsonObject.get("businessID")).equals("custom_gift")) {
                    // A missing key, or a value that is not a String, throws here, and the catch
                    // below only logs it.
                    gift_icon = (String) jsonObject.get("gift_icon");
                    gift_count = (String) jsonObject.get("gift_count");
                    gift_form_name = (String) jsonObject.get("gift_form_name");
                    gift_name = jsonObject.getString("gift_name");
                    GiftAnimatorDialog animatorDialog = new GiftAnimatorDialog(AppTUIC2CChatActivity.this);
                    animatorDialog.loadGiftImage(gift_icon);
                    animatorDialog.setCancelable(false);
                    animatorDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("yyy", e.toString());
            }
            // The superclass handler is called whether or not parsing succeeded.
            super.onRecvC2CCustomMessage(msgID, sender, customData);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Group custom messages get no handling beyond the superclass.
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);

        }
    }

    /**
     * Fills a CustomGiftMessage, serializes it with Gson and sends the JSON bytes as a custom
     * message to receiverId. A toast reports success or failure. It is called by the broadcast
     * receiver when a gift targets a peer other than the open chat.
     */
    public void sendCustomGiftMessage(String gift_name, String gift_icon, String gift_id, String gift_count, String gift_form_name, String nickname, String receiverId) {
        Gson gson = new Gson();
        CustomGiftMessage giftMessage = new CustomGiftMessage();
        giftMessage.gift_name = gift_name;
        giftMessage.gift_icon = gift_icon;
        giftMessage.gift_id = gift_id;
        giftMessage.gift_count = gift_count;
        giftMessage.gift_form_name = gift_form_name;
        giftMessage.nickname = nickname;
        String json = gson.toJson(giftMessage);
        ChatMessageBuilder.buildCustomMessage(json, gift_name, gift_name.getBytes());
        V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), receiverId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("消息发送成功");
            }

            @Override
            public void onError(int i, String s) {
                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("消息发送失败");
            }
        });
    }
}
