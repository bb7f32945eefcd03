/*
 * Shows two party lists in a pager, one built with "all" and one with "city", under two clickable
 * titles and a back image. init attaches the shared click listener, then builds the pager. Title
 * clicks call setCurrentItem, the back image finishes the activity, and the page-change callback
 * restyles the titles and toggles the indicator images for the selected page. Both pages stay
 * alive because the offscreen limit equals the page count.
 */
package com.galletor.makefriends.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.databinding.ActivityGroupChatPartyBinding;
import com.galletor.makefriends.presenter.GroupChatPartyPresenter;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.fragment.PartyFragment;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

public class GroupChatPartyActivity extends BaseRequestActivity<ActivityGroupChatPartyBinding, GroupChatPartyPresenter, BaseBean> {

    /**
     * One listener class serves all three views and branches on the clicked view's id, so adding a
     * view here also needs a matching case in TabClickListener.
     */
    private void initView() {
        viewBinding.leftImg.setOnClickListener(new TabClickListener());
        viewBinding.title1.setOnClickListener(new TabClickListener());
        viewBinding.title2.setOnClickListener(new TabClickListener());
    }

    @Override
    public void requestSuccess(BaseBean bean, Object mO, int position, int parentPosition) {

    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected GroupChatPartyPresenter setPresenter() {
        return new GroupChatPartyPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initViewPager();
    }

    @Override
    protected void initImmersionBar(int from) {
        // The from argument is ignored; the base call always receives the white color resource.
        super.initImmersionBar(R.color.white);
    }

    private void initViewPager(){
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PartyFragment("all"));
        fragments.add(new PartyFragment("city"));

        new FragmentActivity().getSupportFragmentManager();

        viewBinding.viewPagerF.setUserInputEnabled(true);
        // The limit equals the page count (2 here), so neither fragment is destroyed while the
        // other is shown.
        viewBinding.viewPagerF.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPagerF.setAdapter(new FragmentListAdapter(this,fragments));
        // Passing false jumps straight to the first page without a scroll animation.
        viewBinding.viewPagerF.setCurrentItem(0, false);
        viewBinding.viewPagerF.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are handled; any other value leaves the current styling
                // as it was.
                if (position == 0){
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.img1.setVisibility(View.VISIBLE);
                    viewBinding.img2.setVisibility(View.GONE);
                    viewBinding.title1.setTextColor(mContext.getColor(2131099950));
                    viewBinding.title2.setTextColor(mContext.getColor(2131099951));
                }else if (position == 1){
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.img1.setVisibility(View.GONE);
                    viewBinding.img2.setVisibility(View.VISIBLE);
                    viewBinding.title1.setTextColor(mContext.getColor(2131099951));
                    viewBinding.title2.setTextColor(mContext.getColor(2131099950));
                }
            }
        });

    }
    private class TabClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                // back button
                case 2131297263:
                    finish();
                    break;
                // first tab title
                case 2131298172:
                    // setCurrentItem without a flag scrolls smoothly, and the resulting page
                    // change restyles the titles through onPageSelected.
                    viewBinding.viewPagerF.setCurrentItem(0);
                    break;
                // second tab title
                case 2131298173:
                    viewBinding.viewPagerF.setCurrentItem(1);
                    break;
            }
        }
    }
}
