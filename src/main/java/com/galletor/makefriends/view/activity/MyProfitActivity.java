/*
 * Shows the member's income: summary figures fetched once through AgentPresenter, plus a
 * ViewPager2 of MyProfitFragment pages switched by text tabs. init sets up the title and
 * listeners, then builds the pager, then requests the income figures, which requestSuccess writes
 * into the count fields. Whether a third page and the withdraw button appear depends on gender and
 * on the type of the user object stored in preferences.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.frame.util.PreferencesUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.Bean.MemberIncomeBean;
import com.galletor.makefriends.Bean.UserInfo;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.ActivityMyProfitBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.fragment.MyProfitFragment;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyProfitActivity extends BaseRequestActivity<ActivityMyProfitBinding, AgentPresenter, BaseBean> {

    /**
     * requestSuccess handles the reply under the tag "getMemberIncome".
     */
    private void initData() {
        mPresenter.getMemberIncome();
    }

    private void initView() {
        AppUtil.setLayoutHeightScaled(mContext, viewBinding.title.titleView);
        viewBinding.title.titleView.setVisibility(View.VISIBLE);
        viewBinding.title.mainTitle.setBackgroundColor(getColor(2131100184));
        viewBinding.title.titleText.setText("我的收益");

        viewBinding.title.leftImg.setOnClickListener(new ProfitTabClickListener());
        // Gender "1" gets the candy-income label. Every other value gets the withdrawable
        // candy-income label.
        viewBinding.titleMsg.setText(UserDataModer.getGender().equals("1")
                ? "糖果收益" : "可提现糖果收益");
        viewBinding.item1.setOnClickListener(new ProfitTabClickListener());
        viewBinding.item2.setOnClickListener(new ProfitTabClickListener());
        viewBinding.item3.setOnClickListener(new ProfitTabClickListener());

        viewBinding.tixianText.setOnClickListener(new ProfitTabClickListener());
    }

    private void initPager() {
        List<Fragment> list = new ArrayList<>();
        list.add(new MyProfitFragment("1"));
        list.add(new MyProfitFragment("2"));
        // If no user is stored, the method returns before any adapter is set, so the pager stays
        // empty and has no page callback.
        UserInfo.User user = (UserInfo.User) PreferencesUtil.preferencesUtil.getParam("user", null);
        if (user == null) return;
        // Members whose gender isn't "2" and whose type is "100" get only two pages, with the
        // third tab and the withdraw button hidden. Everyone else gets a third page and the
        // withdraw button. For example, gender "1" with type "100" gets two pages, and gender "2"
        // with any type gets three.
        if (!UserDataModer.getGender().equals("2") && user.type.equals("100")) {
            viewBinding.item3.setVisibility(View.GONE);
            viewBinding.tixianText.setVisibility(View.GONE);
        } else {
            list.add(new MyProfitFragment("3"));
            viewBinding.tixianText.setVisibility(View.VISIBLE);
        }
        viewBinding.viewPager.setUserInputEnabled(true);
        // Keeps one page on each side of the current page alive off screen.
        viewBinding.viewPager.setOffscreenPageLimit(1);

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(MyProfitActivity.this, list);
        viewBinding.viewPager.setAdapter(fragmentListAdapter);

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The selected tab gets white text and its own background. The other two go back to
            // the shared unselected background and text color. With only two pages, case 2 never
            // runs.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        viewBinding.item1.setBackgroundResource(2131231287);
                        viewBinding.item1.setTextColor(getColor(R.color.white));
                        viewBinding.item2.setBackgroundResource(2131100184);
                        viewBinding.item2.setTextColor(getColor(2131099951));
                        viewBinding.item3.setBackgroundResource(2131100184);
                        viewBinding.item3.setTextColor(getColor(2131099951));
                        break;
                    case 1:
                        viewBinding.item2.setBackgroundResource(2131231287);
                        viewBinding.item2.setTextColor(getColor(R.color.white));
                        viewBinding.item1.setBackgroundResource(2131100184);
                        viewBinding.item1.setTextColor(getColor(2131099951));
                        viewBinding.item3.setBackgroundResource(2131100184);
                        viewBinding.item3.setTextColor(getColor(2131099951));
                        break;
                    case 2:
                        viewBinding.item3.setBackgroundResource(2131231287);
                        viewBinding.item3.setTextColor(getColor(R.color.white));
                        viewBinding.item1.setBackgroundResource(2131100184);
                        viewBinding.item1.setTextColor(getColor(2131099951));
                        viewBinding.item2.setBackgroundResource(2131100184);
                        viewBinding.item2.setTextColor(getColor(2131099951));
                        break;
                }
            }
        });
    }

    /**
     * Maps the three tabs to pages 0 to 2. It also handles the back arrow, which finishes, and the
     * withdraw text, which opens WithdrawActivity.
     */
    private class ProfitTabClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.item_1:
                    viewBinding.viewPager.setCurrentItem(0);
                    break;
                case R.id.item_2:
                    viewBinding.viewPager.setCurrentItem(1);
                    break;
                case R.id.item_3:
                    viewBinding.viewPager.setCurrentItem(2);
                    break;
                case R.id.left_img:
                    finish();
                    break;
                case R.id.tixian_text:
                    startActivity(new Intent(mContext, WithdrawActivity.class));
                    break;

            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView runs before initPager because initPager may hide item3 and the withdraw text
        // that initView has set up. The income request doesn't depend on the pager and is sent
        // last.
        initView();
        initPager();
        initData();
    }

    @Override
    protected void initImmersionBar(int color) {
        // Ignores the passed color and applies the ImmersionBar defaults to this activity.
        ImmersionBar.with(this).init();
    }

    @Override
    public void requestSuccess(BaseBean bean, Object tag, int code, int isCache) {
        switch (tag.toString()) {
            case "getMemberIncome":
                MemberIncomeBean incomeBean = (MemberIncomeBean) bean;
                MemberIncomeBean.MemberIncome data = incomeBean.data;
                // Show only the integer part; values without a decimal point are shown as they are
                int dotIndex = data.withdraw.indexOf(".");
                viewBinding.candyCount.setText(
                        dotIndex >= 0 ? data.withdraw.substring(0, dotIndex) : data.withdraw
                );
                // Daily and total income are shown as received, decimals included.
                viewBinding.toDayCandy.setText(data.day_income);
                viewBinding.toCandy.setText(data.total_income);
                break;
        }
    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected void reRequest() {

    }
}
