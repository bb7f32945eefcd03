/*
 * Pages a fixed list of RecyclerView instances in a ViewPager. Each page is the list element
 * itself, added to the pager on instantiate and removed on destroy. The views are reused across
 * visits rather than recreated, so each list keeps its state while it is out of the pager.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class RecyclerPagerAdapter extends PagerAdapter {
    private ArrayList<RecyclerView> pages;

    public RecyclerPagerAdapter(ArrayList<RecyclerView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // Same as pages.size(); an empty list gives zero pages.
        return pages.isEmpty() ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    //这个方法中是view加入到ViewPager中
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page must have no parent at this point, since ViewGroup.addView throws for a child
        // that already has one.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    //这个方法中是用于对超出缓存范围的View进行回收,View从ViewPager中删除
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }
}
