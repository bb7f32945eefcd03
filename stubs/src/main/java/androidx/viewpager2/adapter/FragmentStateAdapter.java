// Stand-in for AndroidX FragmentStateAdapter: each page is a fragment created by createFragment(position), added to the host's FragmentManager and shown in the page frame; the current page is resumed, the others started.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager fragmentManager;
    /**
     * Every fragment created stays in this map and stays added; the library removes the fragments
     * of recycled pages and keeps only their saved state.
     */
    private final Map<Long, Fragment> fragments = new HashMap<>();
    private final Map<Fragment, FrameLayout> containers = new HashMap<>();
    private ViewPager2 pager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                FrameLayout container = containers.get(f);
                if (container != null) placeView(v, container);
            }
        }, false);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (pager == null && parent instanceof ViewPager2) {
            pager = (ViewPager2) parent;
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    updateMaxLifecycles();
                }
            });
        }
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long id = getItemId(position);
        Fragment fragment = fragments.get(id);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(id, fragment);
        }
        FrameLayout container = holder.getContainer();
        for (Map.Entry<Fragment, FrameLayout> e : new HashMap<>(containers).entrySet()) {
            if (e.getValue() == container && e.getKey() != fragment) {
                containers.remove(e.getKey());
                container.removeAllViews();
            }
        }
        containers.put(fragment, container);
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction()
                    .add(fragment, "f" + id)
                    .setMaxLifecycle(fragment, pager == null ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED)
                    .commitNow();
        }
        if (fragment.getView() != null) placeView(fragment.getView(), container);
        updateMaxLifecycles();
    }

    private static void placeView(View view, FrameLayout container) {
        if (view.getParent() == container) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void updateMaxLifecycles() {
        if (pager == null) return;
        long currentId = getItemCount() > 0 ? getItemId(pager.getCurrentItem()) : -1;
        for (Map.Entry<Long, Fragment> e : fragments.entrySet()) {
            Fragment f = e.getValue();
            if (!f.isAdded()) continue;
            boolean current = e.getKey() == currentId;
            if (!current) {
                fragmentManager.beginTransaction().setMaxLifecycle(f, Lifecycle.State.STARTED).commitNow();
            }
        }
        Fragment cur = fragments.get(currentId);
        if (cur != null && cur.isAdded()) {
            fragmentManager.beginTransaction().setMaxLifecycle(cur, Lifecycle.State.RESUMED).commitNow();
        }
    }
}
