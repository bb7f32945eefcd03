/*
 * Shows a shop screen with a product list in a two-column staggered grid and an auto-rotating
 * banner that has a row of indicator flags. init reads the category, builds the views, then asks
 * GoodsPresenter for the first goods page and for the banner. Results come back through
 * requestSuccess, which picks the handler by the tag string. A banner result builds the pager, its
 * flags and a Timer that turns pages. A goods result replaces or appends list items depending on
 * page, and scrolling to the bottom requests the next page.
 */
package com.galletor.makefriends.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.fragment.BaseRequestFragment;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.GoodsBannerBean;
import com.galletor.makefriends.Bean.GoodsListBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.GoodsPresenter;
import com.galletor.makefriends.databinding.MallFragmentItemBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.FlashSaleActivity;
import com.galletor.makefriends.view.activity.ProductDetailsActivity;
import com.galletor.makefriends.view.adatper.CheckedStateAdapter;
import com.galletor.makefriends.view.adatper.BannerPagerAdapter2;
import com.galletor.makefriends.view.adatper.GoodsListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MallFragment extends BaseRequestFragment<MallFragmentItemBinding, GoodsPresenter, BaseBean> {

    private Timer bannerTimer;
    /**
     * Stays 0 when the fragment has no arguments, as with the no-argument constructor, because
     * init only overwrites it when arguments exist.
     */
    private int category=0;


    public MallFragment(){
    }

    /**
     * Every goods list request is sent with this category. It goes in the arguments, so a
     * fragment that the system recreates keeps it.
     */
    public MallFragment(int category){
        Bundle args = new Bundle();
        args.putInt("category", category);
        setArguments(args);
    }

    private void initData(){
        // Runs from init while page is still 1, so the first response replaces the list rather
        // than appending to it.
        mPresenter.getGoodsList(UserDataModer.getToken(),page,category);
        mPresenter.getGoodsBanner();
    }

    /**初始化绑定点击事件*/
    private void initView(){
        viewBinding.timeCon.setOnClickListener(new FlashSaleClickListener());
        initTabList();
    }

    private class FlashSaleClickListener extends CustomClickListener{
        @Override
        public void onSingleClick(View v) {
            if(v.getId()==R.id.time_con){
                startActivity(new Intent(mActivity, FlashSaleActivity.class));
            }
        }
    }

    /**初始化标签选择器*/
    private void initTabList(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recycleView.setLayoutManager(linearLayoutManager);
        tabAdapter=new CheckedStateAdapter();
        viewBinding.recycleView.setAdapter(tabAdapter);
        // Starts empty; setupBanner adds one flag per banner once the banner response arrives.
        selectedFlags=new ArrayList<>();
    }

    private  CheckedStateAdapter tabAdapter;
    private List<Boolean> selectedFlags;
    private int bannerIndex;

    /**初始化banner*/
    private void setupBanner(List<GoodsBannerBean.GoodsBanner> data){

        viewBinding.viewPager.setVisibility(View.VISIBLE);
        BannerPagerAdapter2 adapter = new BannerPagerAdapter2(data,mActivity);
        adapter.setListener(() -> {
        });
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setCurrentItem(0,false);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // Keeps one flag per banner with only the shown page set. Example with flags
               // [true,false,false] and page 1 selected: removing true gives [false,false], adding
               // false gives [false,false,false], and setting index 1 gives [false,true,false].
               tabAdapter.remove(true);
               tabAdapter.addData(false);
               tabAdapter.setData(position,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first flag is true because the pager was just set to item 0 without animation.
        for(int i=0;i<data.size();i++){
            if(i==0){
                selectedFlags.add(true);
            }else {
                selectedFlags.add(false);
            }
        }
        tabAdapter.setList(selectedFlags);

        bannerTimer = new Timer();
        bannerIndex = 0;
        // Timer runs its task on a background thread, so each tick posts the page change to the UI
        // thread. The first tick runs after 2000 ms, then one every 2000 ms.
        bannerTimer.schedule(new TimerTask() {
            private void switchBanner(List<GoodsBannerBean.GoodsBanner> data) {
                if(viewBinding!=null && viewBinding.viewPager!=null) {
                    // With 3 banners the index goes 0→1→2, and the next tick jumps back to 0
                    // without animation. With no banners it stays 0 on every tick.
                    if ((bannerIndex + 1) < data.size()) {
                        bannerIndex++;
                        viewBinding.viewPager.setCurrentItem(bannerIndex, true);
                    } else {
                        bannerIndex = 0;
                        viewBinding.viewPager.setCurrentItem(bannerIndex, false);
                    }
                }else {
                    // Stops further ticks once the view binding is gone, so the task no longer
                    // touches a torn-down view.
                    bannerTimer.cancel();
                }
            }

            @Override
            public void run() {
                mActivity.runOnUiThread(() -> {
                    switchBanner(data);
                });
            }
        }, 2000, 2000);
    }

    private GoodsListAdapter productAdapter;

    private void onProductClick(BaseQuickAdapter adapter, View view, int position) {
        List<GoodsListBean.Goods> data = productAdapter.getData();
        // The click position indexes the adapter's current data, whose id opens the detail screen.
        ProductDetailsActivity.start(mActivity,data.get(position).id);
    }

    private int page=1;

    private void initProductList() {
        viewBinding.ProductRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        productAdapter=new GoodsListAdapter(1);
        viewBinding.ProductRecycleView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((adapter, view, position) -> onProductClick(adapter, view, position));
        // Shown by the adapter whenever it holds no goods.
        View emptyView = View.inflate(mActivity, R.layout.component_empty_view, null);
        ((TextView)emptyView.findViewById(R.id.placeholder_text)).setText("暂无商品，敬请期待");
        productAdapter.setEmptyView(emptyView);
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {

        });

        // Paging is driven by this scroll listener; the load-more listener above adds no requests.
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset exactly equals content height minus viewport
                // height. For example, with a 3000 px child and an 1800 px viewport it fires at
                // scrollY 1200. Each hit increments page and requests that page.
                if(scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
                    page++;
                    mPresenter.getGoodsList(UserDataModer.getToken(),page,category);
                }
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run before initData so the first goods request carries the category.
        if (getArguments() != null) category = getArguments().getInt("category");
        // Order matters: initView creates tabAdapter and selectedFlags, which setupBanner uses.
        // initProductList creates productAdapter, which requestSuccess uses. Only then are
        // requests sent.
        initView();
        initProductList();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after a banner response has arrived, so it may still be null here.
        if(bannerTimer!=null){
            bannerTimer.cancel();
        }
    }

    @Override
    public void requestSuccess(BaseBean data, Object tag, int where, int position) {
        // The tag names the presenter call that produced the response, and it selects how the bean
        // is cast.
        switch (tag.toString()){
            case "getGoodsList":
                List<GoodsListBean.Goods> alldata = ((GoodsListBean) data).data;
                // An empty page tells the load-more module that no more data exists. page has
                // already been incremented by the scroll listener.
                if(alldata.size()==0){
                    productAdapter.getLoadMoreModule().loadMoreEnd();
                }else{
                   // Page 1 replaces the list and later pages append to it.
                   if(page==1){
                       productAdapter.setNewInstance(alldata);
                   }else{
                       productAdapter.addData(alldata);
                   }
                   productAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case "getGoodsBanner":
                setupBanner(((GoodsBannerBean)data).data);
                break;
        }
    }

    @Override
    protected void reRequest() {

    }

    @Override
    protected GoodsPresenter setPresenter() {
        return new GoodsPresenter(this);
    }
}
