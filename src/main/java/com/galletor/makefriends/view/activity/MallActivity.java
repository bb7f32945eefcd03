/*
 * Shows a shop screen split into goods categories, loaded once through the presenter's
 * getGoodsCate request. When requestSuccess receives the "getGoodsCate" result, the same category
 * list feeds two views: a ViewPager2 with one MallFragment per category id, and a horizontal row
 * of titles. Tapping a title switches the pager and moves the selection marker. The "item" intent
 * extra picks the starting category for both views. Header clicks close the screen or open the
 * order and search screens.
 */
package com.galletor.makefriends.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.base.activity.BaseRequestActivity;
import com.frame.bean.BaseBean;
import com.frame.util.CustomClickListener;
import com.galletor.makefriends.Bean.GoodsCateBean;
import com.galletor.makefriends.R;
import com.galletor.makefriends.presenter.MallPresenter;
import com.galletor.makefriends.databinding.ActivityMallBinding;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.fragment.MallFragment;
import com.galletor.makefriends.view.adatper.TextItemAdapter;
import com.galletor.makefriends.view.adatper.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends BaseRequestActivity<ActivityMallBinding, MallPresenter, BaseBean> {

    @Override
    protected MallPresenter setPresenter() {
        return new MallPresenter(this);
    }

    /**
     * Builds the fragments in category order, so page i and title i in setupTitleList always refer
     * to the same category; both must receive the same list.
     */
    private void setupPager(List<GoodsCateBean.GoodsCate> goodsCates) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (GoodsCateBean.GoodsCate cate : goodsCates) {
            MallFragment fragment = new MallFragment(cate.id);
            fragmentList.add(fragment);
        }
        // With swiping off, the page changes only through onCategoryClicked, so the marked title
        // cannot drift away from the visible page.
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.setAdapter(new FragmentListAdapter(this, fragmentList));
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // This reads the same "item" extra as setupTitleList, and "false" jumps straight to that
        // page without animation. If the value is outside the list, no title gets the "2" marker.
        int index = getIntent().getIntExtra("item", 0);
        viewBinding.viewPager.setCurrentItem(index, false);
    }


    /**
     * Rewrites every title rather than only the old and new one. For example,
     * ["2Shoes","1Bags","1Hats"] tapped at position 2 becomes ["1Shoes","1Bags","2Hats"].
     * substring(1) needs a non-empty string, which holds because every title carries its marker.
     */
    private void onCategoryClicked(TextItemAdapter recycleAdapter,BaseQuickAdapter adapter, View view, int position) {
        viewBinding.viewPager.setCurrentItem(position);
        List<String> list = recycleAdapter.getData();
        List<String> newList = new ArrayList<>();
        // Starts at -1 and is incremented before the comparison, so the first element is compared
        // as index 0.
        int i = -1;
        // the first character of each title marks it as selected ("2") or not ("1")
        for (String s : list) {
            String newS = "1" + s.substring(1);
            i++;
            if (i == position) {
                newS = "2" + newS.substring(1);
            }
            newList.add(newS);
        }
        recycleAdapter.setList(newList);
        recycleAdapter.notifyDataSetChanged();
    }

    /**
     * Every title is stored with a one-character marker in front. The category at the "item" extra
     * position (the first by default) starts as "2" (selected) and all others as "1". An empty
     * category list gives an empty row.
     */
    private void setupTitleList(List<GoodsCateBean.GoodsCate> goodsCates) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.titleRecycleView.setLayoutManager(manager);
        TextItemAdapter recycleAdapter = new TextItemAdapter();
        viewBinding.titleRecycleView.setAdapter(recycleAdapter);
        List<String> titles = new ArrayList<>();
        int selected = getIntent().getIntExtra("item", 0);
        for (int i=0;i<goodsCates.size();i++) {
            if (i==selected) {
                titles.add("2"+goodsCates.get(i).title);
            } else {
                titles.add("1"+goodsCates.get(i).title);
            }
        }
        recycleAdapter.setList(titles);
        // The lambda captures this adapter instance, so each click rewrites the list that the row
        // is actually showing.
        recycleAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClicked(recycleAdapter,adapter, view, position));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Listeners are attached before the request goes out; the categories arrive later through
        // requestSuccess.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.getGoodsCate(UserDataModer.getToken());
    }


    @Override
    protected void reRequest() {

    }

    @Override
    protected void initImmersionBar(int statusBarColor) {
        // status bar color resource
        super.initImmersionBar(2131099980);
    }

    private void initView() {
        viewBinding.dindangImg.setOnClickListener(new MallNavClickListener());
        viewBinding.searchCon.setOnClickListener(new MallNavClickListener());
        viewBinding.leftImg.setOnClickListener(new MallNavClickListener());
    }

    @Override
    public void requestSuccess(BaseBean object, Object o, int code, int message) {
        // The second argument tags which request finished. Any tag other than "getGoodsCate" is
        // ignored, and the pager is built before the titles from the same data.
        switch (o.toString()) {
            case "getGoodsCate":
                GoodsCateBean cateBean = (GoodsCateBean) object;
                setupPager(cateBean.data);
                setupTitleList(cateBean.data);
                break;
        }
    }

    /**
     * A single handler class serves the three header views and chooses the action by view id.
     */
    private class MallNavClickListener extends CustomClickListener {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.dindang_img:
                    startActivity(new Intent(mContext, MyOrderActivity.class));
                    break;
                case R.id.search_con:
                    startActivity(new Intent(mContext, SearchMallActivity.class));
                    break;
            }
        }
    }
}
