/*
 * Bottom-sheet confirmation for buying a chosen recharge plan, with two payment-option rows, an
 * agreement checkbox and a confirm button. The plan and the Confirm listener come in through the
 * constructor. They are handed back unchanged only when confirm is pressed with the checkbox
 * ticked. Tapping a row sets isOptionOneSelected and swaps the two radio icons, but that flag is
 * not passed to the listener.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.CandiesListBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;

/**
 * 支付确认对话框
 * 用于显示充值选项并确认充值
 */
public class PayConfirmDialog extends BaseDialog {
    // 确认回调接口
    private Confirm confirmListener;
    // 支付方式选择
    private boolean isOptionOneSelected;
    // 支付方式选择UI
    private ConstraintLayout payOptionOneLayout;
    // 支付方式选择图标
    private ImageView optionOneRadio;
    // 支付方式选择图标
    private ImageView optionTwoRadio;
    // 确认按钮
    private TextView confirmButton;
    // 时间
    private TextView timeText;
    // 金额
    private TextView amountText;
    // 协议
    private TextView protocolText;
    // 勾选按钮
    private CheckBox agreeCheckBox;
    // 关闭按钮
    private ImageView closeButton;
    // 当前选中的充值方案
    private CandiesListBean.Candies selectedCandies;

    @Override
    protected int getWidth() {
        // Full screen width combined with bottom gravity places the dialog along the bottom edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        // 初始化UI组件
        ConstraintLayout payOptionTwoLayout = findViewById(R.id.payOptionTwo);
        payOptionOneLayout = findViewById(R.id.payOptionOne);
        optionOneRadio = findViewById(R.id.option1);
        optionTwoRadio = findViewById(R.id.option2);
        closeButton = findViewById(R.id.close);
        timeText = findViewById(R.id.time);
        amountText = findViewById(R.id.amount);
        protocolText = findViewById(R.id.protocol);
        confirmButton = findViewById(R.id.confirm);
        agreeCheckBox = findViewById(R.id.checkbox);
        // 设置初始支付方式图标
        optionOneRadio.setImageResource((isOptionOneSelected)? 2131624222:2131624207);
        // isOptionOneSelected starts false, so the dialog opens with the false-case icons. Both
        // radios always read the same flag and so show opposite images.
        optionTwoRadio.setImageResource((isOptionOneSelected)? 2131624207:2131624222);
        // 设置点击事件
        closeButton.setOnClickListener(new PayClickListener());
        // All five clickable views use separate PayClickListener instances that share one dispatch
        // by view id.
        payOptionTwoLayout.setOnClickListener(new PayClickListener());
        payOptionOneLayout.setOnClickListener(new PayClickListener());
        confirmButton.setOnClickListener(new PayClickListener());
        protocolText.setOnClickListener(new PayClickListener());
    }

    // 设置从底部弹出
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return 2131493418;
    }

    /**
     * 构造函数
     */
    protected PayConfirmDialog(Context context, CandiesListBean.Candies selectedCandies, Confirm confirmListener) {
        super(context);
        // Stored as given and passed back unchanged in confirm; nothing here reads or changes its
        // fields.
        this.selectedCandies = selectedCandies;
        this.confirmListener = confirmListener;
    }

    /**
     * 支付方式点击监听器
     */
    private class PayClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.payOptionOne : 
                    // 切换支付方式
                    isOptionOneSelected = false;
                    // Same two-line icon update as in initView, driven by the flag just set; the
                    // payOptionTwo case repeats it with the opposite value.
                    optionOneRadio.setImageResource((isOptionOneSelected)? 2131624222:2131624207);
                    optionTwoRadio.setImageResource((isOptionOneSelected)? 2131624207:2131624222);
                    break;
                case R.id.payOptionTwo:
                    // 切换支付方式
                    isOptionOneSelected = true;
                    optionOneRadio.setImageResource((isOptionOneSelected)? 2131624222:2131624207);
                    optionTwoRadio.setImageResource((isOptionOneSelected)? 2131624207:2131624222);
                    break;
                case R.id.close:
                    // 关闭对话框
                    dismiss();
                    break;
                case R.id.protocol:
                    // 查看充值协议
                    LocalHtmlActivity.start(mContext, ApiUrls.rechargeAgreementUrl,"充值协议");
                    break;
                case R.id.confirm:
                    // 确认支付
                    if(!agreeCheckBox.isChecked()){
                        // 未勾选协议时提示
                        ToastUtil.showLongToast("请先同意充值协议");
                        // Without agreement, the handler stops here and the dialog stays open.
                        return;
                    }
                    // 调用确认回调
                    if(confirmListener == null){
                        // With no listener, confirm does nothing.
                        return;
                    }
                    // This handler does not dismiss the dialog after notifying the listener.
                    confirmListener.confirm(selectedCandies);
                    break;
            }
        }
    }

    /**
     * 确认回调接口
     */
    public interface Confirm{
        // 确认充值方案
        void confirm(CandiesListBean.Candies candies);
    }
}
