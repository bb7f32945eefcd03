/*
 * Pages a list of RecyclerViews in a ViewPager. instantiateItem adds the page's own view to the
 * container and returns that view as the page key. That is why isViewFromObject needs only an
 * identity check, and why destroyItem can cast the key back to a View and remove it.
 */
package com.galletor.makefriends.view.adatper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ChatPagerAdapter extends PagerAdapter {
    /**
     * The list is kept as passed, and its size is the page count.
     */
    private List<RecyclerView> pages;

    public ChatPagerAdapter(List<RecyclerView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object ;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view ;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
