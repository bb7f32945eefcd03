/*
 * Shows two grade pages in a swipeable pager, with two tab titles and a back image above it. init
 * first attaches click listeners to the titles and the back image, then builds the pager. A title
 * click moves the pager, and the page-change callback restyles the titles for whichever page is
 * showing. Swipes and title clicks therefore both end in the same restyling code.
 */
package com.galletor.makefriends.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.databinding.ActivityGradeBinding;
import com.galletor.makefriends.presenter.AgentPresenter;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.fragment.GradeFragment;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

public class GradeActivity extends BaseRequestActivity<ActivityGradeBinding, AgentPresenter, BaseBean> {
    /**
     * Each view gets its own TabClickListener instance; the instances share no state and pick
     * their action from the clicked view's id.
     */
    private void initView() {
        viewBinding.title1.setOnClickListener(new TabClickListener());
        viewBinding.title2.setOnClickListener(new TabClickListener());
        viewBinding.leftImg.setOnClickListener(new TabClickListener());
    }
    private void initViewPager(){
        List<Fragment> fragments = new ArrayList<>();
        // Page 0 gets the argument "0" and page 1 gets "1", so the index the tab listener passes
        // to setCurrentItem matches the argument of the fragment it shows.
        fragments.add(new GradeFragment("0"));
        fragments.add(new GradeFragment("1"));

        viewBinding.viewPager.setUserInputEnabled(true);
        // With only two pages, a limit of one keeps the neighbouring page created too, so
        // switching tabs does not rebuild either fragment.
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.setAdapter(new FragmentListAdapter(this,fragments));

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The selected title gets size 20 and its own color, and the other drops to size
                // 16 in grey. Any position other than 0 is styled as the second tab.
                if (position == 0){
                    viewBinding.title1.setTextColor(Color.parseColor("#ff988bff"));
                    viewBinding.title1.setTextSize(20);
                    viewBinding.title2.setTextColor(Color.parseColor("#ff999999"));
                    viewBinding.title2.setTextSize(16);
                }else{
                    viewBinding.title2.setTextColor(Color.parseColor("#FFFF892F"));
                    viewBinding.title2.setTextSize(20);
                    viewBinding.title1.setTextColor(Color.parseColor("#ff999999"));
                    viewBinding.title1.setTextSize(16);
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
                    viewBinding.viewPager.setCurrentItem(0);
                    break;
                // second tab title
                case 2131298173:
                    viewBinding.viewPager.setCurrentItem(1);
                    break;
            }
        }
    }
    @Override
    public void requestSuccess(BaseBean bean, Object mO, int position, int parentPosition) {

    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected AgentPresenter setPresenter() {
        return new AgentPresenter(this);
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
}
