/*
 * Hosts two feed pages in a ViewPager2, DynamicFragment2 at index 0 and DynamicFragment at index
 * 1, under two tab titles. Tapping a title switches pages without animation. The page-change
 * callback restyles the titles and indicator images so that the selected tab is bold and dark and
 * shows its image. Both post buttons open PostNewsActivity, and tapping the header layout scrolls
 * the first page back to the top through the stored friendFragment. init runs setupViewPager
 * before initView, so friendFragment is set before any click can reach it.
 */
package com.galletor.makefriends.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.frame.base.fragment.BaseFragment;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.R;
import com.galletor.makefriends.databinding.FragmentCommunityBinding;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.PostNewsActivity;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：圈子
 */
public class CommunityFragment extends BaseFragment<FragmentCommunityBinding> {

    /**
     * Kept as a field because clicks on the header layout call scrollToTop on it.
     */
    private DynamicFragment2 friendFragment;

    /**
     * Each view gets its own CommunityClickListener instance, but all of them dispatch through the
     * same switch on the view ID.
     */
    private void initView() {
        viewBinding.title1.setOnClickListener(new CommunityClickListener());
        viewBinding.title2.setOnClickListener(new CommunityClickListener());
        viewBinding.PostNews.setOnClickListener(new CommunityClickListener());
        viewBinding.conLayout.setOnClickListener(new CommunityClickListener());
        viewBinding.PostNewsGift.setOnClickListener(new CommunityClickListener());
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        friendFragment = new DynamicFragment2();
        fragments.add(friendFragment);
        fragments.add(new DynamicFragment());
        viewBinding.viewPagerF.setUserInputEnabled(true);
        // With two pages, a limit equal to the list size keeps both fragments created, so each
        // keeps its state while the user swipes between them.
        viewBinding.viewPagerF.setOffscreenPageLimit(fragments.size());
        FragmentListAdapter adapter = new FragmentListAdapter(this, fragments);
        viewBinding.viewPagerF.setAdapter(adapter);
        // Start on page 0 without animation; the title styling is applied by onPageSelected below.
        viewBinding.viewPagerF.setCurrentItem(0, false);
        viewBinding.viewPagerF.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions follow the order of the fragments list (0 is friendFragment, 1 is
                // DynamicFragment); any other position leaves the styles unchanged.
                if (position == 0) {
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.img1.setVisibility(View.VISIBLE);
                    viewBinding.img2.setVisibility(View.GONE);
                    viewBinding.title1.setTextColor(Color.parseColor("#ff333333"));
                    viewBinding.title2.setTextColor(Color.parseColor("#ff666666"));
                } else if (position == 1) {
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.img1.setVisibility(View.GONE);
                    viewBinding.img2.setVisibility(View.VISIBLE);
                    viewBinding.title2.setTextColor(Color.parseColor("#ff333333"));
                    viewBinding.title1.setTextColor(Color.parseColor("#ff666666"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setupViewPager();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The post-button animation is reloaded each time the fragment resumes, not just once in
        // init.
        AppUtil.loadGifLoop(2131231403, viewBinding.PostNewsGift, 3);

    }

    /**
     * Routes clicks by view ID; IDs that are not listed fall through the switch and are ignored.
     */
    private class CommunityClickListener extends CustomClickListener {

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.title_1:
                    viewBinding.viewPagerF.setCurrentItem(0, false);
                    break;
                case R.id.title_2:
                    viewBinding.viewPagerF.setCurrentItem(1, false);
                    break;
                // Both post buttons share one case through fall-through and open the same
                // activity.
                case R.id.PostNewsGift://动态
                case R.id.PostNews://动态
                    startActivity(new Intent(getActivity(), PostNewsActivity.class));
                    break;
                case R.id.con_layout:
                    friendFragment.scrollToTop();
                    break;

            }
        }
    }
}
