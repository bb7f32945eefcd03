/*
 * Shows a bottom sheet with one anchor's account and earnings figures, and lets the user edit two
 * settings or end the contract. The caller runs setAnchorInfo once the views exist. It stores
 * anchorId, fills the name, avatar and date range, and starts loadAnchorData, whose reply is
 * posted to the UI thread for bindAnchorData. A shared ActionClickListener switches modes: edit
 * swaps the read-only pick-up text for a switch and a submit button, and submit sends updateAnchor
 * and returns to read-only mode on success. Termination asks for confirmation before
 * terminateContract. Every request sends the stored token and anchorId as form fields.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.base.BaseDialog;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.AnchorDataBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.tencent.liteav.trtcvoiceroom.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class ManagementAnchorDialog extends BaseDialog {
    private ImageView avatar;
    private TextView name, time;
    private TextView signedTime;
    private EditText pMemId;
    private Switch pickUpSwitch;
    private TextView callFee, chatFee, giftFee, performFee, revenueSharing, memberId, totalIncome, parentNickname;
    private TextView pickUpStatus, editButton;
    /**
     * Set only by setAnchorInfo, and sent as the id field by submit and termination, so those
     * actions depend on setAnchorInfo having run.
     */
    private String anchorId;

    public ManagementAnchorDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    /**
     * Handles close, edit, termination and submit by the id of the clicked view; any other id does
     * nothing.
     */
    private class ActionClickListener extends CustomClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.cl:
                    dismiss();
                    break;
                case R.id.edit:
                    // The switch and submit button appear before the user check, so they show even
                    // when no user is stored.
                    pickUpStatus.setVisibility(View.GONE);
                    pickUpSwitch.setVisibility(View.VISIBLE);
                    editButton.setVisibility(View.VISIBLE);
                    // With no stored user the method returns here, and the member ID field stays
                    // locked.
                    UserInfo.User user = (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user", null);
                    if (user == null) return;
                    // Only a stored user whose type is "300" may edit the member ID; for others it
                    // stays disabled as set in initView.
                    if (user.type.equals("300")) {
                        pMemId.setEnabled(true);
                    }
                    break;
                case R.id.termination:
                    // Nothing is sent until the confirm action runs terminateAnchor.
                    ConfirmDialog dialog = new ConfirmDialog(mContext, () -> terminateAnchor());
                    dialog.setTitleAndText("解约一般邀请人", "解约后将无法查看其数据");
                    dialog.show();
                    break;
                case R.id.submit:
                    // Sends the trimmed member ID text, the switch as "1" when checked or "0" when
                    // not, and the stored anchorId.
                    updateAnchor(pMemId.getText().toString().trim(), pickUpSwitch.isChecked() ? "1" : "0", anchorId);
                    break;

            }
        }
    }

    private void terminateAnchor() {
        terminateContract(anchorId);
    }

    // 更新主播信息
    private void updateAnchor(String pMemId, String pickUp, String anchorId) {
        // Sends p_mem_ID and pick_up exactly as given; on success the reply handler reads the
        // switch again rather than the pickUp argument.
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("p_mem_ID", pMemId)
                .add("pick_up", pickUp)
                .add("id", anchorId)
                .build();
        HttpCallFactory.createCall(ApiUrls.editAnchorUrl, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    LogUtils.i(str);
                    BaseBean bean = GsonUtil.getBean(str, BaseBean.class);
                    bean.isEmpty();
                    // On code 200 the dialog returns to read-only mode; on any other code edit
                    // mode stays open and the server's message is shown.
                    if (bean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("编辑成功");
                            pickUpStatus.setVisibility(View.VISIBLE);
                            pickUpSwitch.setVisibility(View.GONE);
                            // The qualified name is needed because the String parameter pMemId
                            // hides the field inside this method.
                            ManagementAnchorDialog.this.pMemId.setEnabled(false);
                            editButton.setVisibility(View.GONE);
                            // The status is rewritten from the switch, so a checked switch shows
                            // "是" and an unchecked one "否".
                            pickUpStatus.setText(pickUpSwitch.isChecked() ? "是" : "否");
                        });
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

    // 解约
    private void terminateContract(String anchorId) {
        // Its only caller is terminateAnchor, which runs from the confirm dialog's action.
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("id", anchorId)
                .build();
        HttpCallFactory.createCall(ApiUrls.rescissionUrl, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    LogUtils.i(str);
                    BaseBean baseBean = GsonUtil.getBean(str, BaseBean.class);
                    baseBean.isEmpty();
                    // Code 200 closes the dialog. Any other code shows the server's message.
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> {
                            ToastUtil.showShortToast("解约成功");
                            dismiss();
                        });
                    } else {
                        ToastUtil.showShortToast(baseBean.msg + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    // 加载主播数据
    private void loadAnchorData(String startDate, String endDate, String anchorId) {
        // Sends the date range together with the anchor id, and is called only from setAnchorInfo.
        FormBody body = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("start_date", startDate)
                .add("end_date", endDate)
                .add("id", anchorId)
                .build();
        HttpCallFactory.createCall(ApiUrls.getAnchorDataUrl, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    LogUtils.i(str);
                    AnchorDataBean bean = GsonUtil.getBean(str, AnchorDataBean.class);
                    bean.isEmpty();
                    // A non-200 code leaves the fields unchanged and shows no message, unlike the
                    // edit and termination requests.
                    if (bean.code == 200) {
                        // The callback runs on an OkHttp worker thread and bindAnchorData writes
                        // to views, so it is posted to the UI thread.
                        PictureThreadUtils.runOnUiThread(() -> bindAnchorData(bean));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }
        });
    }

    /**
     * Fills the read-only fields from the server data: the fees and income get a 元 suffix and the
     * member ID gets an "ID：" prefix.
     */
    private void bindAnchorData(AnchorDataBean bean) {
        signedTime.setText(bean.data.signed_time);
        pMemId.setText(bean.data.p_mem_ID + "");
        // Any pick_up other than "0" counts as on, so "0" gives an unchecked switch and "否", and
        // "1" gives a checked switch and "是".
        pickUpSwitch.setChecked(!bean.data.pick_up.equals("0"));
        pickUpStatus.setText(bean.data.pick_up.equals("0") ? "否" : "是");
        callFee.setText(bean.data.call + "元");
        chatFee.setText(bean.data.chat + "元");
        giftFee.setText(bean.data.gift + "元");
        performFee.setText(bean.data.perform + "元");
        revenueSharing.setText(bean.data.revenue_sharing + "元");
        memberId.setText("ID：" + bean.data.mem_ID);
        totalIncome.setText(bean.data.total_income + "元");
        parentNickname.setText(bean.data.parent_nickname + "");
    }

    @Override
    protected int getWidth() {
        // Full screen width together with bottom gravity makes the dialog span the bottom edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_anchor_data;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        // Each clickable view gets its own listener instance, and all of them go through the same
        // switch on the view id.
        ImageView cl = findViewById(R.id.cl);
        cl.setOnClickListener(new ActionClickListener());

        TextView termination = findViewById(R.id.termination);
        termination.setOnClickListener(new ActionClickListener());
        avatar = findViewById(R.id.icon);
        name = findViewById(R.id.name);
        time = findViewById(com.frame.R.id.time);
        signedTime = findViewById(R.id.people);
        pMemId = findViewById(R.id.pmem_id);
        pickUpSwitch = findViewById(R.id.switch_button);
        callFee = findViewById(R.id.play_fee);
        chatFee = findViewById(R.id.chat_fee);
        giftFee = findViewById(com.tencent.qcloud.tuikit.tuicallkit.R.id.gift);
        performFee = findViewById(R.id.Income);
        revenueSharing = findViewById(R.id.share);
        memberId = findViewById(R.id.ID);
        totalIncome = findViewById(R.id.allotment);
        parentNickname = findViewById(R.id.invite);
        pickUpStatus = findViewById(R.id.say);
        // The dialog starts in read-only mode, with the status text shown and the member ID locked
        // further down.
        pickUpStatus.setVisibility(View.VISIBLE);
        editButton = findViewById(R.id.submit);
        editButton.setOnClickListener(new ActionClickListener());

        TextView editClick = findViewById(R.id.edit);
        editClick.setOnClickListener(new ActionClickListener());

        // Locked by default; only the edit action, for a type "300" user, unlocks it.
        pMemId.setEnabled(false);
    }

    // 设置主播信息
    public void setAnchorInfo(String icon, String name, String startDate, String endDate, String anchorId) {
        // Stored before the load starts so that later submit and termination use the same id; the
        // view writes below need the views that initView found.
        this.anchorId = anchorId;
        loadAnchorData(startDate, endDate, anchorId);
        // The avatar URL is built from icon through ALiYunOss and drawn with a corner radius of 8.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(icon, mContext), 8, avatar);
        this.name.setText(name + "");
        // Shows the same start and end dates that were sent to the server, joined by 至.
        time.setText(startDate + "至" + endDate);
    }
}
