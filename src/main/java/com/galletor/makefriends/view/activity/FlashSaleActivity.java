/*
 * Sets up a flash-sale screen with a horizontal row of time tabs over a ViewPager2 of sale pages.
 * Both lists have four entries, so a tab's position maps straight to a page index when it is
 * clicked. The starting page comes from the "item" intent extra. The request callbacks and the
 * page-change callback are empty, and setPresenter returns null.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.galletor.makefriends.presenter.FlashSalePresenter;
import com.galletor.makefriends.databinding.ActivityFlashSaleBinding;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.fragment.FlashSaleFragment;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;
import com.galletor.makefriends.view.adatper.PlaceholderAdapter;
import com.just.agentweb.R;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleActivity extends BaseRequestActivity<ActivityFlashSaleBinding, FlashSalePresenter, BaseBean> {
    private void initTimeList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 2. 设置为水平方向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 3. 将 RecyclerView 应用设置好的布局管理器
        viewBinding.timeRecycleView.setLayoutManager(layoutManager);
        // The tab row shows four empty placeholder items; the count matches the four fragments in
        // initViewPager so that each tab position names a page.
        PlaceholderAdapter adapter = new PlaceholderAdapter();
        viewBinding.timeRecycleView.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter.setList(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> onTimeItemClick(adapter1, view, position));
    }

    private void initViewPager(){
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FlashSaleFragment());
        fragmentList.add(new FlashSaleFragment());
        fragmentList.add(new FlashSaleFragment());
        fragmentList.add(new FlashSaleFragment());
        viewBinding.viewPager.setUserInputEnabled(true);
        // One page on each side of the current one is kept.
        viewBinding.viewPager.setOffscreenPageLimit(1);  // 设置预加载的页面数

        // 设置适配器
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(this, fragmentList);
        viewBinding.viewPager.setAdapter(fragmentListAdapter);

        // 注册页面切换监听
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // Defaults to the first page; passing false jumps there without a scroll animation.
        int item = getIntent().getIntExtra("item", 0);
        viewBinding.viewPager.setCurrentItem(item, false);

    }

    /**
     * Only position is used; it selects the page with the same index, animated.
     */
    private void onTimeItemClick(BaseQuickAdapter adapter, View view, int position) {
            viewBinding.viewPager.setCurrentItem(position);
    }
    private void initView(){
        AppUtil.setLayoutHeightScaled(mContext, viewBinding.title.titleView);
        viewBinding.title.titleView.setVisibility(View.VISIBLE);
        viewBinding.title.mainTitle.setBackgroundResource(R.color.white);
        viewBinding.title.leftImg.setOnClickListener(new NavClickListener());
        viewBinding.title.leftImg.setImageResource(2131624360);
        viewBinding.back.setOnClickListener(new NavClickListener());
        viewBinding.title.titleText.setText("限时抢购");
        viewBinding.title.titleText.setTextColor(getColor(R.color.white));
        viewBinding.searchCon.setOnClickListener(new NavClickListener());
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initTimeList();
        initViewPager();
    }

    @Override
    protected void initImmersionBar(int barColorId) {
        // Ignores barColorId and applies ImmersionBar's default setup.
        ImmersionBar.with(this).init();
    }

    @Override
    protected FlashSalePresenter setPresenter() {
        return null;
    }

    @Override
    protected void reRequest() {

    }

    @Override
    public void requestSuccess(BaseBean baseBean, Object tag, int flag, int priority) {

    }
    /**
     * One instance is attached to each clickable view.
     */
    private class NavClickListener extends CustomClickListener{
        @Override
        public void onSingleClick(View v) {
            // The title's back arrow is matched by id, while the other views are matched by
            // identity against the binding.
            if (v.getId()==R.id.left_img || v == viewBinding.back){
                finish();
            }else if (v == viewBinding.searchCon){
                startActivity(new Intent(mContext, SearchMallActivity.class));
            }
        }
    }
}
