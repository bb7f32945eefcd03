/*
 * Shows one of two level cards for the current user, charm or wealth, chosen by a type argument.
 * "0" shows the charm card and requests the charm level, while any other value shows the wealth
 * card and requests the wealth level. Both cards load the same avatar, and each reply fills its
 * card's value, level, remaining amount and progress bar. The type must be in the arguments before
 * init runs, because init reads it and then builds the view.
 */
package com.galletor.makefriends.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.galletor.makefriends.Bean.CharmLevelBean;
import com.galletor.makefriends.presenter.AppDataPresenter;
import com.galletor.makefriends.databinding.FragmentGradeBinding;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.ALiYunOss;
import com.galletor.makefriends.view.Util.AppUtil;

import java.math.BigDecimal;

public class GradeFragment extends BaseRequestFragment<FragmentGradeBinding, AppDataPresenter, BaseBean> {

    /**
     * Stays "0", the charm card, when no arguments were set.
     */
    private String gradeType = "0";

    /**
     * Fragments the system recreates need a public no-argument constructor; this one leaves
     * gradeType at "0".
     */
    public GradeFragment() {
    }

    /**
     * The type goes in the arguments, so a fragment that the system recreates keeps it.
     */
    public GradeFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    private void initView() {
        if (gradeType.equals("0")) {
            viewBinding.cScrollView.setVisibility(View.GONE);
            viewBinding.mScrollView.setVisibility(View.VISIBLE);
            //获取魅力等级
            mPresenter.getCharmLevel();
        } else {
            viewBinding.cScrollView.setVisibility(View.VISIBLE);
            viewBinding.mScrollView.setVisibility(View.GONE);
            //获取财富等级
            mPresenter.getWealthLevel();
        }
        // Both card avatars are loaded whatever the type, from the image URL built for the current
        // user's id.
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(MakeFriendsUserBean.getUrl(UserDataModer.getHXID()), mActivity), 40, viewBinding.img);
        AppUtil.loadRoundedImageWithError(ALiYunOss.getImageUrl(MakeFriendsUserBean.getUrl(UserDataModer.getHXID()), mActivity), 40, viewBinding.cImg);
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected AppDataPresenter setPresenter() {
        return new AppDataPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The argument overrides the field default and is read before initView, which branches on
        // it.
        if (getArguments() != null) gradeType = getArguments().getString("type");
        initView();
    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int id, int position) {
        switch (tag.toString()) {
            case "getCharmLevel":
                CharmLevelBean charmLevelBean = (CharmLevelBean) bean;
                CharmLevelBean.CharmLevel data = charmLevelBean.data;
                viewBinding.mZText.setText("魅力值：" + data.charm);
                viewBinding.mDText.setText("等级：" + data.level);
                viewBinding.dCText.setText("距离升级还差：" + data.far);
                // The bar shows the share already covered: far/upgrade is rounded half-up to two
                // decimals and subtracted from 100%. For example, far=30 and upgrade=120 give
                // 0.25, so the bar is set to 75. The float cast keeps the division fractional.
                float value = (float) data.far / data.upgrade;
                //使用BigDecimal通过四舍五入法保留2位小数
                BigDecimal d = new BigDecimal(value);
                float value2 = d.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                viewBinding.mProgress.setProgress(100 - (int) (value2 * 100));
                break;
            // The tag is matched case-sensitively. The wealth reply uses the same bean type and
            // arithmetic, written to the c-prefixed views.
            case "getwealthLevel":
                CharmLevelBean cBean = (CharmLevelBean) bean;
                CharmLevelBean.CharmLevel cData = cBean.data;
                viewBinding.cZText.setText("财富值：" + cData.charm);
                viewBinding.cDText.setText("等级：" + cData.level);
                viewBinding.cDCText.setText("距离升级还差：" + cData.far);
                float cValue = (float) cData.far / cData.upgrade;
                BigDecimal cD = new BigDecimal(cValue);
                float cValue2 = cD.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                viewBinding.cProgress.setProgress(100 - (int) (cValue2 * 100));
                break;
        }
    }
}
