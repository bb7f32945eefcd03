/*
 * Shows one gift offer, loaded from the server when the view is built, and hands that gift to a
 * GiftCallback set by the caller when the user submits. initView wires the submit button and then
 * starts loadGiftInfo. The network reply arrives off the main thread, so setGiftData is posted to
 * the UI thread, where it stores giftBean and fills the icon and price text. Submit needs both
 * giftBean and giftCallback, or it only shows an error toast. With a gender value of "1" the gift
 * is sent directly; any other value first asks for confirmation in a ConfirmDialog.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.GiftListBean;
import com.galletor.makefriends.Bean.MIyouBean;
import com.galletor.makefriends.Interface.GiftCallback;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class MIyouDialog extends BaseDialog {
    private ImageView giftIcon;
    private TextView tipText;
    private GiftCallback giftCallback;
    /**
     * Null until the gift request succeeds, so a tap on submit before the load finishes takes the
     * error branch.
     */
    private MIyouBean giftBean;

    public MIyouDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
    }


    private class SendGiftClickListener extends CustomClickListener {

        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.submit) {
                // The callback comes from setGiftCallback and the gift from a finished load; if
                // either is missing only a toast is shown and the dialog stays open.
                if (giftCallback != null && giftBean != null) {
                    if (UserDataModer.getGender().equals("1")) {
                        GiftListBean.Gift gift = new GiftListBean.Gift(giftBean.data.id, giftBean.data.gift_name,
                                giftBean.data.icon, giftBean.data.price);
                        giftCallback.sendGift(gift, "1");
                        dismiss();
                    } else {
                        // The confirm action builds the same Gift as the direct branch and closes
                        // this dialog after sending.
                        ConfirmDialog dialog = new ConfirmDialog(getContext(), () -> {
                            GiftListBean.Gift gift = new GiftListBean.Gift(giftBean.data.id, giftBean.data.gift_name,
                                    giftBean.data.icon, giftBean.data.price);
                            giftCallback.sendGift(gift, "1");
                            dismiss();
                        });
                        dialog.setTitleAndText("提醒", "您确认赠送对方" + giftBean.data.gift_name + "吗？");
                        // Closing the confirmation without confirming also closes this dialog.
                        dialog.setDisMiss(new DisMiss() {
                            @Override
                            public void dismiss() {
                                // Inside this anonymous DisMiss a bare dismiss() would call
                                // itself, so closeDialog is used to reach this dialog's own
                                // dismiss.
                                closeDialog();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    ToastUtil.showShortToast("数据错误");
                }
            }
        }
    }

    private void closeDialog() {
        dismiss();
    }

    // 加载礼物信息
    private void loadGiftInfo() {
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();
        // enqueue runs the request asynchronously, and both callbacks run on an OkHttp worker
        // thread.
        HttpCallFactory.createCall(ApiUrls.getIntimacyGiftUrl, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String str = response.body().string();
                    LogUtils.i(str);
                    MIyouBean bean = GsonUtil.getBean(str, MIyouBean.class);
                    bean.isEmpty();
                    // Only code 200 fills the dialog; any other code shows the server's msg and
                    // leaves giftBean null.
                    if (bean.code == 200) {
                        // Views may only be changed on the UI thread, so binding is posted there.
                        PictureThreadUtils.runOnUiThread(() -> setGiftData(bean));
                    } else {
                        ToastUtil.showShortToast(bean.msg + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    private void setGiftData(MIyouBean bean) {
        giftBean = bean;
        AppUtil.loadImageWithError(giftBean.data.icon, giftIcon);
        tipText.setText("送一朵“" + giftBean.data.gift_name + "”礼物（价值" + giftBean.data.price + "糖果）立即成为密友吧~");
    }

    @Override
    protected int getWidth() {
        // On a 1080-pixel-wide screen the width is (int)(1080 × 0.79) = 853 pixels, because the
        // cast truncates 853.2.
        return (int) (ScreenUtils.getScreenWidth() * 0.79);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_agent_vip;
    }

    public void setGiftCallback(GiftCallback callback) {
        this.giftCallback = callback;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        giftIcon = findViewById(R.id.icon);
        tipText = findViewById(R.id.text);

        findViewById(R.id.submit).setOnClickListener(new SendGiftClickListener());
        // Loading starts only after the views are found, so setGiftData always has views to write
        // into.
        loadGiftInfo();
    }
}
