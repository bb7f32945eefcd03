/*
 * Shows one association's details and earnings in a full-width bottom sheet, and lets the user
 * change its profit ratio and pick-up flag or rescind it. bindData stores the association id,
 * starts loadAssociation and fills the header. The edit button unlocks the ratio field. The save
 * button turns the typed percentage into a fraction and posts it with the switch state through
 * updateProfit. Rescind asks for confirmation before cancelAssociation posts the rescission. Each
 * request runs on an OkHttp callback thread, and views are only changed inside runnables posted to
 * the UI thread. Every method that writes views needs the views that initView looks up, so
 * bindData must be called after initView has run.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.base.BaseDialog;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.AssociationDataBean;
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
import okhttp3.Response;
import okhttp3.FormBody;

public class ManagementDialog extends BaseDialog {
    public ManagementDialog(Context context) {
        super(context,R.style.NoDialogStyle);
    }

    private TextView earningsView;

    private TextView memberIdView;

    private TextView girlTotalView;

    private ImageView avatarView;

    private TextView nameView;

    private TextView timeView;

    private TextView signedTimeView;

    private EditText profitRatioEdit;

    private Switch pickUpSwitch;

    private TextView addGirlView;

    private TextView livenessView;

    private TextView callView;

    private TextView chatView;

    private TextView giftView;

    private TextView performView;

    private TextView revenueSharingView;

    private ConstraintLayout editLayout;

    private TextView saveView;

    /**
     * Set by bindData and sent as the "id" form field by the update and rescind requests. It stays
     * null until bindData has been called.
     */
    private String associationId;

    @Override
    protected int getLayoutID() {
        return R.layout.blcp_management_dialog;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        findViewById(R.id.close).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.rescind).setOnClickListener(new ButtonClickListener());
        avatarView = findViewById(R.id.avatar);
        nameView = findViewById(R.id.name);
        timeView = findViewById(com.frame.R.id.time);
        signedTimeView = findViewById(R.id.signed_time);
        earningsView = findViewById(R.id.earnings);
        memberIdView = findViewById(R.id.memberId);
        girlTotalView = findViewById(R.id.girl_total);
        profitRatioEdit = findViewById(R.id.profit_ratio);
        pickUpSwitch = findViewById(R.id.pick_up);
        addGirlView = findViewById(R.id.addgirl);
        livenessView = findViewById(R.id.liveness);
        callView = findViewById(R.id.call);
        chatView = findViewById(R.id.chat);
        giftView = findViewById(com.tencent.qcloud.tuikit.tuicallkit.R.id.gift);
        performView = findViewById(R.id.perform);
        revenueSharingView = findViewById(R.id.revenue_sharing);
        editLayout = findViewById(R.id.edit_layout);
        // The edit area starts hidden and the ratio field starts read-only. The edit button
        // unlocks both, and onEditSuccess puts them back into this state.
        editLayout.setVisibility(View.GONE);
        saveView = findViewById(R.id.done);
        saveView.setOnClickListener(new ButtonClickListener());
        findViewById(R.id.edit).setOnClickListener(new ButtonClickListener());
        profitRatioEdit.setEnabled(false);
    }

    /**
     * The network load starts before the header is filled, but its response comes back later on
     * another thread, so the order of these statements does not affect what is shown.
     */
    public void bindData(String faceUrl, String name, String startDate, String endDate, String ids) {
        associationId = ids;
        loadAssociation(startDate, endDate, ids);
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(faceUrl, mContext), 8, avatarView);
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        nameView.setText(name + "");
        timeView.setText(startDate + "至" + endDate);
    }

    /**
     * A single click handler class, with a separate instance attached to each button and the
     * action chosen by view id.
     */
    private class ButtonClickListener extends CustomClickListener {

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.close:
                    ManagementDialog.this.dismiss();
                    break;
                // Entering edit mode only changes visibility and enablement. Nothing is sent until
                // the save button is pressed.
                case R.id.edit:
                    editLayout.setVisibility(View.VISIBLE);
                    profitRatioEdit.setEnabled(true);
                    saveView.setVisibility(View.VISIBLE);
                    break;
                case R.id.done:
                    // The ratio is entered as a percentage and sent as a fraction
                    Float fRatio;
                    try {
                        // Empty or non-numeric text throws NumberFormatException. A toast is then
                        // shown and the break leaves the switch without sending a request.
                        fRatio = Float.valueOf(profitRatioEdit.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.showShortToast("请输入有效的比例");
                        break;
                    }
                    // Worked example: typing "25" gives 25.0 / 100 = 0.25, which is sent as
                    // "0.25". Typing "12.5" is sent as "0.125".
                    String ratio = fRatio / 100f + "";
                    // The switch is encoded as "1" or "0". When loading, any value other than "0"
                    // turns the switch on.
                    String switchResult = pickUpSwitch.isChecked() ? "1" : "0";
                    updateProfit(ratio, switchResult, associationId);
                    break;
                case R.id.rescind:
                    // Nothing is sent here. The lambda handed to ConfirmDialog is what calls
                    // cancelAssociation, so the rescission request goes out only when that dialog
                    // runs it.
                    ConfirmDialog dialog = new ConfirmDialog(ManagementDialog.this.mContext, () ->
                            cancelAssociation());
                    dialog.setTitleAndText("解约一般邀请人", "解约后将无法查看其数据");
                    dialog.show();
                    break;
                default:
                    break;
            }
        }

        /**
         * Forwards to the outer method with the stored id. The outer method has the same name and
         * takes a parameter, so it has to be called through ManagementDialog.this.
         */
        private void cancelAssociation() {
            ManagementDialog.this.cancelAssociation(associationId);
        }
    }


    /**
     * Posts the token, the date range and the id. With code 200 every stat view is filled. Any
     * other code leaves the views unchanged without a message. A read or parse exception shows a
     * toast instead.
     */
    private void loadAssociation(String startDate, String endDate, String association_id) {
        FormBody.Builder builder = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("start_date", startDate)
                .add("end_date", endDate)
                .add("id", association_id);

        final FormBody form = builder.build();
        Call call = HttpCallFactory.createCall(ApiUrls.getAssociationDataUrl, form);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // An OkHttp response body can be read only once, so the string is kept and
                    // used for both logging and parsing.
                    String html = response.body().string();
                    LogUtils.i(html);
                    AssociationDataBean dataBean = GsonUtil.getBean(html, AssociationDataBean.class);
                    dataBean.isEmpty();
                    if (dataBean.code == 200) {
                        // The bean is captured by the lambda, and all view writes happen on the UI
                        // thread.
                        PictureThreadUtils.runOnUiThread(() -> {
                            signedTimeView.setText(dataBean.data.signed_time);
                            profitRatioEdit.setText(dataBean.data.profit_ratio);
                            pickUpSwitch.setChecked(!dataBean.data.pick_up.equals("0"));
                            // Counts get the person suffix and money amounts get the yuan suffix.
                            addGirlView.setText(dataBean.data.addgirl + "人");
                            livenessView.setText(dataBean.data.liveness + "人");
                            girlTotalView.setText(dataBean.data.girl_total + "元");
                            callView.setText(dataBean.data.call + "元");
                            chatView.setText(dataBean.data.chat + "元");
                            giftView.setText(dataBean.data.gift + "元");
                            performView.setText(dataBean.data.perform + "元");
                            revenueSharingView.setText(dataBean.data.revenue_sharing + "元");
                            earningsView.setText(dataBean.data.earnings + "元");
                            memberIdView.setText("ID：" + dataBean.data.mem_ID);
                        });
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
     * Expects profitRatio to be the fraction already produced by the save handler and pickUp to be
     * "1" or "0". Only code 200 leads to onEditSuccess. Any other code leaves the dialog in edit
     * mode with no message.
     */
    private void updateProfit(String profitRatio, String pickUp, String id) {
        FormBody.Builder builder = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("profit_ratio", profitRatio)
                .add("pick_up", pickUp)
                .add("id", id);

        final FormBody form = builder.build();
        Call call = HttpCallFactory.createCall(ApiUrls.editAssociationUrl, form);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String html = response.body().string();
                    LogUtils.i(html);
                    BaseBean baseBean = GsonUtil.getBean(html, BaseBean.class);
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> onEditSuccess());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }

            // Returns the dialog to the read-only state set in initView. It runs on the UI thread
            // because it is posted by runOnUiThread.
            private void onEditSuccess() {
                ToastUtil.showShortToast("编辑成功");
                editLayout.setVisibility(View.GONE);
                profitRatioEdit.setEnabled(false);
                saveView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends only the token and the association id. Code 200 shows a success toast and closes this
     * dialog. Other codes keep the dialog open with no message.
     */
    private void cancelAssociation(String id) {
        FormBody.Builder builder = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .add("id", id);

        final FormBody form = builder.build();
        Call call = HttpCallFactory.createCall(ApiUrls.rescissionUrl, form);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String html = response.body().string();
                    LogUtils.i(html);
                    BaseBean baseBean = GsonUtil.getBean(html, BaseBean.class);
                    baseBean.isEmpty();
                    if (baseBean.code == 200) {
                        PictureThreadUtils.runOnUiThread(() -> onCancelSuccess());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                }
            }

            private void onCancelSuccess() {
                ToastUtil.showShortToast("解约成功");
                ManagementDialog.this.dismiss();
            }
        });
    }
}
