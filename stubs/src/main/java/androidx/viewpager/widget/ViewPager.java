// Stand-in for AndroidX ViewPager: asks its PagerAdapter for the current page and its neighbours (within the offscreen limit), lays pages side by side scrolled to the current one, destroys pages out of range, and reports page changes to OnPageChangeListeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * No touch handling is overridden, so pages cannot be dragged and change only through
 * setCurrentItem or adapter updates, unlike the library, which pages on swipes.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private static final class ItemInfo {
        Object object;
        int position;
    }

    private PagerAdapter adapter;
    private final List<ItemInfo> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PageTransformer pageTransformer;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private int pageMargin;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter.startUpdate(this);
            for (ItemInfo ii : items) this.adapter.destroyItem(this, ii.position, ii.object);
            this.adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
            currentItem = 0;
            scrollTo(0, 0);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
            requestLayout();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        if (!changed && !items.isEmpty()) return;
        currentItem = item;
        populate();
        scrollToCurrent();
        // Even with smoothScroll the pager jumps at once and reports settling and then idle within
        // this call, whereas the library animates the scroll and reports idle when it ends.
        if (smoothScroll) dispatchState(SCROLL_STATE_SETTLING);
        if (changed) for (OnPageChangeListener l : allListeners()) l.onPageSelected(item);
        for (OnPageChangeListener l : allListeners()) l.onPageScrolled(item, 0f, 0);
        if (smoothScroll) dispatchState(SCROLL_STATE_IDLE);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        requestLayout();
    }

    /**
     * reverseDrawingOrder is ignored, and the transformer runs only in onLayout, not on each
     * scroll step as in the library.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        pageTransformer = transformer;
        requestLayout();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void clearOnPageChangeListeners() {
        listeners.clear();
    }

    private List<OnPageChangeListener> allListeners() {
        return new ArrayList<>(listeners);
    }

    private void dispatchState(int state) {
        for (OnPageChangeListener l : allListeners()) l.onPageScrollStateChanged(state);
    }

    private void dataSetChanged() {
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo ii = items.get(i);
            int newPos = adapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED && ii.position < count) continue;
            if (newPos == PagerAdapter.POSITION_NONE || ii.position >= count) {
                items.remove(i);
                adapter.destroyItem(this, ii.position, ii.object);
            } else if (newPos >= 0) {
                ii.position = newPos;
            }
        }
        adapter.finishUpdate(this);
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        populate();
        requestLayout();
    }

    private void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        adapter.startUpdate(this);
        int from = Math.max(0, currentItem - offscreenPageLimit);
        int to = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo ii = items.get(i);
            if (ii.position < from || ii.position > to) {
                items.remove(i);
                adapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int pos = from; pos <= to; pos++) {
            if (infoForPosition(pos) != null) continue;
            ItemInfo ii = new ItemInfo();
            ii.position = pos;
            ii.object = adapter.instantiateItem(this, pos);
            items.add(ii);
        }
        ItemInfo cur = infoForPosition(currentItem);
        if (cur != null) adapter.setPrimaryItem(this, currentItem, cur.object);
        adapter.finishUpdate(this);
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : items) if (ii.position == position) return ii;
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : items) if (adapter.isViewFromObject(child, ii.object)) return ii;
        return null;
    }

    private int pageStride() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + pageMargin;
    }

    private void scrollToCurrent() {
        scrollTo(currentItem * pageStride(), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(0, widthMeasureSpec);
        int h = getDefaultSize(0, heightMeasureSpec);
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
        int stride = pageStride();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = adapter == null ? null : infoForChild(child);
            int left = getPaddingLeft() + (ii == null ? 0 : ii.position * stride);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        scrollToCurrent();
        if (pageTransformer != null && stride > pageMargin) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float position = (float) (child.getLeft() - getPaddingLeft() - getScrollX()) / (stride - pageMargin);
                pageTransformer.transformPage(child, position);
            }
        }
    }
}
