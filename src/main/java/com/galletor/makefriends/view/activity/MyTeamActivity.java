/*
 * Shows the user's team as two swipeable pages, first-level and second-level members, each a
 * vertical list. init wires the title-bar and tab listeners first. It then creates both
 * RecyclerViews inside the ViewPager, attaches their adapters and empty views, and asks the
 * presenter for the team list using the stored token. One "getTeamList" response fills both
 * adapters and writes each member count into its tab title. Tapping a tab switches the page, and
 * scrolling restyles the two tabs.
 */
package com.galletor.makefriends.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.MyTeamBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.MyTeamPresenter;
import com.galletor.makefriends.databinding.ActivityMyTeamBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.adatper.ChatPagerAdapter;
import com.galletor.makefriends.view.adatper.MyTeamAdapter;

import java.util.ArrayList;
import java.util.List;

//====================================================我的团队
public class MyTeamActivity extends BaseRequestActivity<ActivityMyTeamBinding, MyTeamPresenter, BaseBean> {
    /**
     * Both lists are only created in initViewPager, so setupFirstLevelList and
     * setupSecondLevelList must run after it or they would dereference null.
     */
    private RecyclerView firstLevelList, secondLevelList; // 成员列表
    /**
     * Filled from the response's ymember list in requestSuccess.
     */
    private MyTeamAdapter firstLevelAdapter; // 成员列表得Adapter
    /**
     * Filled from the response's emember list in requestSuccess.
     */
    private MyTeamAdapter secondLevelAdapter; // 成员列表得Adapter

    // 初始化Title
    private void initView() {
        viewBinding.title.titleText.setText("我的团队");        // 设置标题
        // Each view gets its own listener instance, but all of them dispatch through
        // TabClickListener by view id.
        viewBinding.title.leftImg.setOnClickListener(new TabClickListener());    // 监听左上角
        viewBinding.line1.setOnClickListener(new TabClickListener());     // 监听一级标签
        viewBinding.line2.setOnClickListener(new TabClickListener());     // 监听二级标签
    }

    // 设置列表展示的数据========一级成员
    private void setupFirstLevelList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);            // 初始化列表相关
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);                    // 设置列表方向
        firstLevelList.setLayoutManager(linearLayoutManager);                                   // 设置布局管理器
        firstLevelAdapter = new MyTeamAdapter();                // 创建适配器
        firstLevelList.setAdapter(firstLevelAdapter);                       // 添加适配器
        // Inflated with no parent; the adapter shows it in place of rows while its list is empty.
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.text)).setText("-- 暂无成员哦 --");
        firstLevelAdapter.setEmptyView(emptyView);
    }

    // 设置列表展示的数据
// -------------------------------------------------------二级成员
    private void setupSecondLevelList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);            // 初始化列表相关
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);                    // 设置列表方向
        secondLevelList.setLayoutManager(linearLayoutManager);                                   // 设置布局管理器
        secondLevelAdapter = new MyTeamAdapter();                       // 创建适配器
        secondLevelList.setAdapter(secondLevelAdapter);                             // 添加适配器
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.text)).setText("-- 暂无成员哦 --");
        secondLevelAdapter.setEmptyView(emptyView);
    }

    // 初始化ViewPager控件
    private void initViewPager() {
        // The insertion order fixes the page indexes: 0 is the first-level list and 1 is the
        // second-level list. onPageScrolled and TabClickListener both depend on these indexes.
        List<RecyclerView> ViewList = new ArrayList<>();    // 创建该集合，存储列表视图，设置ViewPager使用
        firstLevelList = new RecyclerView(mContext);
        secondLevelList = new RecyclerView(mContext);
        ViewList.add(firstLevelList);
        ViewList.add(secondLevelList);


        // 初始化 ViewPager
        viewBinding.viewPagerF.setOffscreenPageLimit(ViewList.size());           // 设置预加载页数
        ChatPagerAdapter pagerAdapter = new ChatPagerAdapter(ViewList);             // 创建适配器
        viewBinding.viewPagerF.setAdapter(pagerAdapter);                                    // 设置适配器
        viewBinding.viewPagerF.setCurrentItem(0, false);                    // 显示第一页

        viewBinding.viewPagerF.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // ViewPager reports the leftmost visible page here. Dragging back from page 1
                // therefore restyles to tab one as soon as the scroll starts, while dragging
                // forward from page 0 keeps tab one styled until page 1 settles.
                if (arg0 == 0) {
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.img1.setVisibility(View.VISIBLE);
                    viewBinding.img2.setVisibility(View.GONE);
                    viewBinding.title1.setTextColor(mContext.getColor(R.color.title_color_main));
                    viewBinding.title2.setTextColor(mContext.getColor(R.color.title_color_un_main));

                } else if (arg0 == 1) {
                    viewBinding.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.img1.setVisibility(View.GONE);
                    viewBinding.img2.setVisibility(View.VISIBLE);
                    viewBinding.title1.setTextColor(mContext.getColor(R.color.title_color_un_main));
                    viewBinding.title2.setTextColor(mContext.getColor(R.color.title_color_main));
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: the pager creates the RecyclerViews that the two setup calls configure,
        // and the request comes last so that both adapters exist before any response.
        initView();        // 初始化Title
        initViewPager();        // 初始化ViewPager控件
        setupFirstLevelList();       // 设置列表展示的数据
        setupSecondLevelList();     // 设置列表展示的数据
        initData();
    }

    private void initData() {
        // The result is handled in requestSuccess under the tag "getTeamList".
        mPresenter.getTeamList(UserDataModer.getToken());
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected void initImmersionBar(int color) {
        // The passed color is ignored; the status bar is always set up with white.
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected MyTeamPresenter setPresenter() {
        return new MyTeamPresenter(this);
    }

    @Override
    public void requestSuccess(BaseBean data, Object tag, int tag2, int size) {
        // Responses with any other tag are ignored.
        if (tag.toString().equals("getTeamList")) {
            MyTeamBean bean = (MyTeamBean) data;
            firstLevelAdapter.setList(bean.data.ymember);
            secondLevelAdapter.setList(bean.data.emember);
            // For example, a response with 3 first-level members gives the title "一级（3）".
            viewBinding.title1.setText("一级（" + bean.data.ymember.size() + "）");
            viewBinding.title2.setText("二级（" + bean.data.emember.size() + "）");
        }
    }

    //=====================================================Listener
    private class TabClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View v) {
            // left_img closes the screen, and line1 and line2 animate the pager to page 0 or page
            // 1.
            if (v.getId() == R.id.left_img) {
                finish();   // 返回
            } else if (v.getId() == R.id.line1) {
                viewBinding.viewPagerF.setCurrentItem(0, true);
            } else if (v.getId() == R.id.line2) {
                viewBinding.viewPagerF.setCurrentItem(1, true);
            }
        }
    }
}
