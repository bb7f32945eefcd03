/*
 * Bottom-anchored, screen-wide dialog for choosing between two membership tiers and starting a
 * recharge. initView looks up the views, paints the two check icons from isSVIP and gives each
 * clickable view a PayClickListener. The listener can flip isSVIP and repaint the icons, open the
 * recharge agreement page, or hand the vip field to the Confirm callback once the agreement
 * checkbox is ticked. The tier choice lives only in isSVIP, which defaults to false, so until a
 * box is tapped the VIP option shows as checked.
 */
package com.galletor.makefriends.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.VIPBean;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;

public class PayDialog extends BaseDialog {
    /**
     * 切换
     */
    private ConstraintLayout boxVip;
    private ImageView ivVip;
    private ImageView ivSvip;
    /**
     * True after the SVIP box was tapped last, false after the VIP box; both check icons are
     * derived from it rather than stored separately.
     */
    private boolean isSVIP;
    /**
     * 关闭
     */
    private ImageView ivClose;
    private TextView titleInfo;
    private Confirm confirm;
    /**
     * 选中的充值对象
     */
    private VIPBean.VIP vip;
    private TextView tvInfo;
    /**
     * 充值协议
     */
    private TextView tvManual;
    /**
     * 开通
     */
    private TextView tvOpen;
    /**
     * 勾选
     */
    private CheckBox checkbox;

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        boxVip = findViewById(R.id.box_vip);
        ViewGroup boxSvip = findViewById(R.id.box_svip);
        ivVip = findViewById(R.id.iv_vip);
        ivSvip = findViewById(R.id.iv_svip);
        // Looked up by a raw numeric id; the listener's first case matches this same number, so
        // both places must change together.
        ivClose = findViewById(2131296808);
        titleInfo = findViewById(R.id.time);
        tvInfo = findViewById(R.id.tv_info);
        tvManual = findViewById(R.id.tv_manual);
        tvOpen = findViewById(R.id.tv_open);
        checkbox = findViewById(R.id.checkbox);
        // The two icons are always painted opposite each other: with isSVIP false the VIP icon is
        // checked and the SVIP icon is not.
        ivVip.setImageResource(isSVIP ? R.mipmap.icon_not_checked : R.mipmap.icon_checked);
        ivSvip.setImageResource(isSVIP ? R.mipmap.icon_checked : R.mipmap.icon_not_checked);
        ivClose.setOnClickListener(new PayClickListener());
        boxVip.setOnClickListener(new PayClickListener());
        boxSvip.setOnClickListener(new PayClickListener());
        tvOpen.setOnClickListener(new PayClickListener());
        tvManual.setOnClickListener(new PayClickListener());
    }

    /**
     * Hands a null context to the base class; being protected, it can only be called from this
     * package or a subclass.
     */
    protected PayDialog() {
        super(null);
    }

    /**
     * 监听器
     */
    public interface Confirm {
        /**
         * Receives the vip field exactly as it stands when the open button is accepted.
         */
        void confirm(VIPBean.VIP vip);
    }

    private class PayClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            // Dispatches on the clicked view's id; any id not listed falls through and does
            // nothing.
            switch (v.getId()) {
                case 2131296808:
                    dismiss();
                    break;
                case R.id.box_svip:
                    // The icons are repainted right after the flag changes so they follow isSVIP,
                    // using the same two lines as initView.
                    isSVIP = true;
                    ivVip.setImageResource(isSVIP ? R.mipmap.icon_not_checked : R.mipmap.icon_checked);
                    ivSvip.setImageResource(isSVIP ? R.mipmap.icon_checked : R.mipmap.icon_not_checked);
                    break;
                case R.id.box_vip:
                    isSVIP = false;
                    ivVip.setImageResource(isSVIP ? R.mipmap.icon_not_checked : R.mipmap.icon_checked);
                    ivSvip.setImageResource(isSVIP ? R.mipmap.icon_checked : R.mipmap.icon_not_checked);
                    break;
                case R.id.tv_open:
                    // The agreement checkbox gates the purchase: unchecked, only a long toast
                    // appears; checked but with no Confirm set, the method returns without doing
                    // anything.
                    if (checkbox.isChecked()) {
                        if (confirm == null) {
                            return;
                        }
                        confirm.confirm(vip);
                    } else {
                        ToastUtil.showLongToast("请先同意充值协议");
                    }
                    break;
                case R.id.tv_manual:
                    // Opens the recharge agreement page from ApiUrls under its title; the dialog
                    // is not dismissed.
                    LocalHtmlActivity.start(mContext, ApiUrls.rechargeAgreementUrl, "充值协议");
                    break;
            }
        }
    }
}
