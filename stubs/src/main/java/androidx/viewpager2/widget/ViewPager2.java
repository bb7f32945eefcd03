// Stand-in for AndroidX ViewPager2: shows one page of a RecyclerView.Adapter at a time (pages within the offscreen limit are kept), switches pages on setCurrentItem and reports page changes to callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Callback for page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    private RecyclerView.Adapter adapter;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean userInputEnabled = true;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            clearPages();
        }
        this.adapter = adapter;
        if (adapter == null) return;
        adapter.registerAdapterDataObserver(observer);
        currentItem = clamp(currentItem);
        populate();
        // The real ViewPager2 reports the initial page once it has been laid out.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.adapter == adapter && adapter.getItemCount() > 0) {
                for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) cb.onPageSelected(currentItem);
            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null) {
            currentItem = Math.max(0, item); // applied when an adapter is set
            return;
        }
        if (adapter.getItemCount() <= 0) return;
        item = clamp(item);
        if (item == currentItem && pages.get(item) != null) return;
        currentItem = item;
        populate();
        // Settling and idle are both reported within this call with no animation; the library
        // scrolls through the pages and reports idle once the scroll ends.
        if (smoothScroll) dispatchState(SCROLL_STATE_SETTLING);
        for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) cb.onPageSelected(item);
        for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) cb.onPageScrolled(item, 0f, 0);
        if (smoothScroll) dispatchState(SCROLL_STATE_IDLE);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * No unregisterOnPageChangeCallback exists here, so a callback stays for the pager's life,
     * while the library lets callers remove it.
     */
    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        offscreenPageLimit = limit;
        populate();
    }

    public void setUserInputEnabled(boolean enabled) {
        // Only stored: this stub has no swipe handling, so pages change only through
        // setCurrentItem, while the library turns swiping on or off.
        userInputEnabled = enabled;
    }

    private void dispatchState(int state) {
        for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) cb.onPageScrollStateChanged(state);
    }

    private int clamp(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        return Math.max(0, Math.min(item, count - 1));
    }

    private void dataChanged() {
        int count = adapter.getItemCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.keyAt(i) >= count) {
                removeView(pages.valueAt(i).itemView);
                pages.removeAt(i);
            }
        }
        currentItem = clamp(currentItem);
        for (int i = 0; i < pages.size(); i++) {
            adapter.bindViewHolder(pages.valueAt(i), pages.keyAt(i));
        }
        populate();
    }

    private void clearPages() {
        for (int i = 0; i < pages.size(); i++) removeView(pages.valueAt(i).itemView);
        pages.clear();
    }

    /** Creates the current page and the ones within the offscreen limit; shows only the current one. */
    private void populate() {
        if (adapter == null) return;
        int count = adapter.getItemCount();
        if (count <= 0) return;
        // With the default limit only the current page is built here, and all pages sit in one
        // spot with the others hidden; the library lays pages side by side in a RecyclerView and
        // lets its cache keep neighbours.
        int limit = offscreenPageLimit == OFFSCREEN_PAGE_LIMIT_DEFAULT ? 0 : offscreenPageLimit;
        int from = Math.max(0, currentItem - limit);
        int to = Math.min(count - 1, currentItem + limit);
        for (int i = from; i <= to; i++) {
            if (pages.get(i) != null) continue;
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            pages.put(i, holder);
            View v = holder.itemView;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.bindViewHolder(holder, i);
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).itemView.setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int innerW = Math.max(0, w - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, h - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(),
                    getPaddingTop() + c.getMeasuredHeight());
        }
    }
}
