/*
 * Backs a ViewPager2 with a caller-supplied list of Fragment instances and can be hosted by either
 * an activity or a parent fragment.
 */
package com.galletor.makefriends.view.adatper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        // The list is kept by reference, so createFragment and getItemCount read whatever the
        // caller's list holds at the time they are called.
        this.fragments=list;
    }

    public FragmentListAdapter(@NonNull Fragment fragment, List<Fragment> list) {
        super(fragment);
        this.fragments=list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position); // 根据position返回对应的Fragment
    }

    @Override
    public int getItemCount() {
        return fragments.size(); // 返回Fragment的总数
    }
}
