// Stand-in for AndroidX RecyclerView: creates and binds one ViewHolder per adapter item (no recycling), lays the item views out through its LayoutManager, scrolls by offset, and reports scroll and child attach events.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private OnScrollListener scrollListener;
    private final List<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private OnItemTouchListener activeTouchListener;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();
    private final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            markDirty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            pendingChanges.add(new Object[]{positionStart, itemCount, payload});
            schedule();
        }
    };
    private final List<Object[]> pendingChanges = new ArrayList<>();
    private boolean dirty;
    private boolean syncing;
    private boolean syncPosted;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentWidth;
    private int contentHeight;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- adapter and layout manager
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        clearHolders();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        markDirty();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) layoutManager.recyclerView = null;
        layoutManager = layout;
        // No check here; AndroidX throws IllegalArgumentException when the layout manager is
        // already attached to another RecyclerView.
        if (layout != null) layout.recyclerView = this;
        markDirty();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
        if (activeTouchListener == listener) activeTouchListener = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) activeTouchListener = null;
        for (OnItemTouchListener l : new ArrayList<>(itemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e)) {
                activeTouchListener = l;
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeTouchListener = null;
            return true;
        }
        // finger drags scroll the list
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                return layoutManager != null;
            case MotionEvent.ACTION_MOVE: {
                int dx = layoutManager != null && layoutManager.canScrollHorizontally() ? (int) (lastTouchX - e.getX()) : 0;
                int dy = layoutManager != null && layoutManager.canScrollVertically() ? (int) (lastTouchY - e.getY()) : 0;
                // Scrolls on any movement, with no touch slop and no fling on release; AndroidX
                // enters DRAGGING only past the touch slop and flings on lifting the finger,
                // passing through SETTLING.
                if (dx != 0 || dy != 0) {
                    setScrollStateInternal(SCROLL_STATE_DRAGGING);
                    scrollByInternal(dx, dy);
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollStateInternal(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    private float lastTouchX;
    private float lastTouchY;

    private void scrollByInternal(int dx, int dy) {
        int maxY = Math.max(0, contentHeight - getHeight());
        int maxX = Math.max(0, contentWidth - getWidth());
        int nx = Math.max(0, Math.min(getScrollX() + dx, maxX));
        int ny = Math.max(0, Math.min(getScrollY() + dy, maxY));
        int rdx = nx - getScrollX();
        int rdy = ny - getScrollY();
        if (rdx == 0 && rdy == 0) return;
        // Moves the View's own scroll offset; AndroidX RecyclerView leaves getScrollX and
        // getScrollY at 0, ignores scrollTo, and moves its children instead.
        scrollTo(nx, ny);
        // Only real movement reaches listeners; AndroidX also calls onScrolled with 0, 0 after a
        // layout changes the visible range.
        for (OnScrollListener l : allScrollListeners()) l.onScrolled(this, rdx, rdy);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : new ArrayList<>(decorations)) d.onDraw(c, this, state);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : new ArrayList<>(decorations)) d.onDrawOver(c, this, state);
    }

    // ---- listeners
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.add(listener);
    }

    // ---- holders
    private void markDirty() {
        dirty = true;
        schedule();
    }

    private void schedule() {
        requestLayout();
        invalidate();
        if (!syncPosted) {
            syncPosted = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                syncPosted = false;
                syncIfDirty();
            });
        }
    }

    void syncIfDirty() {
        if ((!dirty && pendingChanges.isEmpty()) || syncing) return;
        syncing = true;
        try {
            while (dirty || !pendingChanges.isEmpty()) {
                if (dirty) {
                    dirty = false;
                    pendingChanges.clear();
                    sync();
                } else {
                    applyChange(pendingChanges.remove(0));
                }
            }
        } finally {
            syncing = false;
        }
        requestLayout();
    }

    private void sync() {
        if (adapter == null || layoutManager == null) {
            clearHolders();
            return;
        }
        int n = adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder h = i < holders.size() ? holders.get(i) : null;
            if (h == null || h.itemViewType != type) {
                if (h != null) detachHolder(h);
                h = adapter.createViewHolder(this, type);
                if (i < holders.size()) holders.set(i, h);
                else holders.add(h);
                h.owner = this;
                h.position = i;
                // A view that already has a parent is taken from it here; AndroidX
                // createViewHolder throws IllegalStateException for such a view.
                if (h.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
                }
                LayoutParams lp = toRecyclerParams(h.itemView.getLayoutParams());
                lp.holder = h;
                addView(h.itemView, i, lp);
                // Called as soon as the view is added, even when the list is not in a window;
                // AndroidX calls it when the item view is attached to the window.
                adapter.onViewAttachedToWindow(h);
                for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
                    l.onChildViewAttachedToWindow(h.itemView);
                }
            }
            h.position = i;
            adapter.bindViewHolder(h, i);
        }
        while (holders.size() > n) {
            detachHolder(holders.remove(holders.size() - 1));
        }
    }

    /** Rebinds the changed rows (with the payload), or everything when the row types no longer match. */
    @SuppressWarnings("unchecked")
    private void applyChange(Object[] change) {
        int start = (Integer) change[0];
        int count = (Integer) change[1];
        Object payload = change[2];
        if (adapter == null || layoutManager == null) return;
        for (int i = start; i < start + count; i++) {
            if (i >= holders.size() || i >= adapter.getItemCount() || holders.get(i).itemViewType != adapter.getItemViewType(i)) {
                dirty = true;
                return;
            }
        }
        for (int i = start; i < start + count; i++) {
            ViewHolder h = holders.get(i);
            h.position = i;
            h.bindingAdapter = adapter;
            adapter.onBindViewHolder(h, i, payload == null ? Collections.emptyList() : Collections.singletonList(payload));
        }
    }

    private LayoutParams toRecyclerParams(ViewGroup.LayoutParams p) {
        if (layoutManager != null) return layoutManager.makeParams(p);
        if (p instanceof LayoutParams) return (LayoutParams) p;
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        if (p != null) return new LayoutParams(p);
        return generateDefaultLayoutParams();
    }

    private void detachHolder(ViewHolder h) {
        int index = indexOfChild(h.itemView);
        if (index >= 0) {
            adapter.onViewDetachedFromWindow(h);
            removeViewAt(index);
            for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
                l.onChildViewDetachedFromWindow(h.itemView);
            }
        }
        h.position = NO_POSITION;
        h.owner = null;
    }

    private void clearHolders() {
        for (int i = holders.size() - 1; i >= 0; i--) {
            ViewHolder h = holders.remove(i);
            if (adapter != null) detachHolder(h);
        }
        removeAllViews();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        syncIfDirty();
        // Every item has a holder here, so any in-range position gives one; AndroidX returns null
        // for positions whose views are not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // A view that is not an item of this list gives null here; AndroidX throws
        // IllegalArgumentException when the view's parent is some other view.
        return p instanceof LayoutParams ? ((LayoutParams) p).holder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.position;
    }

    int holderCount() {
        return holders.size();
    }

    // ---- scrolling
    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        if (getHeight() > 0 || getWidth() > 0) applyPendingScroll();
        else requestLayout();
    }

    private int pendingScrollPosition = NO_POSITION;

    private void applyPendingScroll() {
        int position = pendingScrollPosition;
        if (position == NO_POSITION) return;
        syncIfDirty();
        if (position < 0 || position >= holders.size()) return;
        pendingScrollPosition = NO_POSITION;
        View v = holders.get(position).itemView;
        boolean vertical = layoutManager == null || layoutManager.canScrollVertically();
        scrollToOffset(vertical ? 0 : v.getLeft() - getPaddingLeft(), vertical ? v.getTop() - getPaddingTop() : 0);
    }

    public void smoothScrollToPosition(int position) {
        if (layoutManager != null) layoutManager.smoothScrollToPosition(this, state, position);
    }

    @Override
    public void scrollBy(int x, int y) {
        // Both axes are applied here within the content size; AndroidX drops the axis its layout
        // manager cannot scroll and does nothing when neither can.
        scrollToOffset(getScrollX() + x, getScrollY() + y);
    }

    private void scrollToOffset(int x, int y) {
        int maxY = Math.max(0, contentHeight - getHeight());
        int maxX = Math.max(0, contentWidth - getWidth());
        int nx = Math.max(0, Math.min(x, maxX));
        int ny = Math.max(0, Math.min(y, maxY));
        if (nx == getScrollX() && ny == getScrollY()) return;
        setScrollStateInternal(SCROLL_STATE_SETTLING);
        scrollByInternal(nx - getScrollX(), ny - getScrollY());
        setScrollStateInternal(SCROLL_STATE_IDLE);
    }

    private List<OnScrollListener> allScrollListeners() {
        List<OnScrollListener> all = new ArrayList<>();
        if (scrollListener != null) all.add(scrollListener);
        all.addAll(scrollListeners);
        return all;
    }

    private void setScrollStateInternal(int newState) {
        if (scrollState == newState) return;
        scrollState = newState;
        for (OnScrollListener l : allScrollListeners()) l.onScrollStateChanged(this, newState);
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight());
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (layoutManager == null || !layoutManager.canScrollVertically()) return false;
        return direction < 0 ? getScrollY() > 0 : getScrollY() < contentHeight - getHeight();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) return false;
        return direction < 0 ? getScrollX() > 0 : getScrollX() < contentWidth - getWidth();
    }

    // ---- measure and layout
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        syncIfDirty();
        if (layoutManager == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int[] size = layoutManager.measureAndPlace(this, widthSpec, heightSpec);
        contentWidth = size[0];
        contentHeight = size[1];
        setMeasuredDimension(resolveSize(contentWidth, widthSpec), resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect f = lp.frame;
            child.layout(f.left, f.top, f.right, f.bottom);
        }
        if (pendingScrollPosition != NO_POSITION) post(this::applyPendingScroll);
    }

    Rect decorationInsets(View child) {
        Rect total = new Rect();
        Rect tmp = new Rect();
        for (ItemDecoration d : decorations) {
            tmp.setEmpty();
            d.getItemOffsets(tmp, child, this, state);
            total.left += tmp.left;
            total.top += tmp.top;
            total.right += tmp.right;
            total.bottom += tmp.bottom;
        }
        return total;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return toRecyclerParams(p);
    }

    // ---- nested types
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;
        boolean fullSpan;
        final Rect frame = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public static class State {
        public int getItemCount() {
            // Always 0 here; AndroidX returns the current item count.
            return 0;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        public final void bindViewHolder(ViewHolder holder, int position) {
            holder.position = position;
            holder.bindingAdapter = this;
            onBindViewHolder((VH) holder, position, Collections.emptyList());
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver o) {
            // A repeated registration is ignored here; AndroidX throws IllegalStateException, and
            // also throws when unregistering an observer that is not registered.
            if (!observers.contains(o)) observers.add(o);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver o) {
            observers.remove(o);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            // Inserts, removes and moves all reach observers as onChanged here, so every row is
            // rebound; AndroidX sends range-inserted, range-removed and moved events and animates
            // those items.
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType = INVALID_TYPE;
        RecyclerView owner;
        Adapter<?> bindingAdapter;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Places the item views; this base lays them out in one vertical column. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            // True by default here; the AndroidX base LayoutManager returns false.
            return true;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public int getItemCount() {
            Adapter<?> a = recyclerView == null ? null : recyclerView.getAdapter();
            return a == null ? 0 : a.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) recyclerView.scrollToPosition(position);
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            // Jumps at once here; the AndroidX base LayoutManager only logs an error, and
            // LinearLayoutManager animates with a LinearSmoothScroller.
            recyclerView.scrollToPosition(position);
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            smoothScroller.start(this);
        }

        /** How many of the spans a row of a grid takes for this item view. */
        int spanSizeOf(View child, int spanCount) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            return lp.fullSpan ? spanCount : 1;
        }

        /** The layout params an item view gets in a list laid out by this manager. */
        LayoutParams makeParams(ViewGroup.LayoutParams p) {
            if (p instanceof LayoutParams) return (LayoutParams) p;
            if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
            if (p != null) return new LayoutParams(p);
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /** Measures every child and stores its frame; returns the content width and height (with padding). */
        int[] measureAndPlace(RecyclerView rv, int widthSpec, int heightSpec) {
            return placeFlow(rv, widthSpec, heightSpec, VERTICAL, 1, false);
        }

        /**
         * Lays children in lines along the scroll direction: with spans > 0, each line holds that many equal
         * cells; with spans == 0 (wrap), a line takes children until the cross size is full.
         */
        static int[] placeFlow(RecyclerView rv, int widthSpec, int heightSpec, int orientation, int spans, boolean reverse) {
            boolean vertical = orientation == VERTICAL;
            int padMainStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int padMainEnd = vertical ? rv.getPaddingBottom() : rv.getPaddingRight();
            int padCrossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int padCrossEnd = vertical ? rv.getPaddingRight() : rv.getPaddingBottom();
            int crossSpec = vertical ? widthSpec : heightSpec;
            int mainSpec = vertical ? heightSpec : widthSpec;
            int crossMode = MeasureSpec.getMode(crossSpec);
            int crossAvail = MeasureSpec.getSize(crossSpec) - padCrossStart - padCrossEnd;
            boolean crossKnown = crossMode != MeasureSpec.UNSPECIFIED;
            int mainSize = MeasureSpec.getSize(mainSpec);
            boolean mainKnown = MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED;
            int n = rv.getChildCount();
            int mainPos = padMainStart;
            int crossPos = 0;
            int lineThickness = 0;
            int inLine = 0;
            int maxCross = 0;
            for (int i = 0; i < n; i++) {
                View child = rv.getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child.getVisibility() == GONE) {
                    lp.frame.set(0, 0, 0, 0);
                    continue;
                }
                Rect insets = rv.decorationInsets(child);
                int mStart = vertical ? lp.topMargin + insets.top : lp.leftMargin + insets.left;
                int mEnd = vertical ? lp.bottomMargin + insets.bottom : lp.rightMargin + insets.right;
                int cStart = vertical ? lp.leftMargin + insets.left : lp.topMargin + insets.top;
                int cEnd = vertical ? lp.rightMargin + insets.right : lp.bottomMargin + insets.bottom;
                int crossWant = vertical ? lp.width : lp.height;
                int mainWant = vertical ? lp.height : lp.width;
                int cell = spans > 0 && crossKnown ? crossAvail / spans : crossAvail;
                // A span size above spans is cut down here; AndroidX GridLayoutManager throws
                // IllegalArgumentException for it.
                int span = spans > 0 ? Math.max(1, Math.min(spans, rv.layoutManager.spanSizeOf(child, spans))) : 1;
                int width = span * cell;
                int childCrossSpec;
                if (crossWant >= 0) {
                    childCrossSpec = MeasureSpec.makeMeasureSpec(crossWant, MeasureSpec.EXACTLY);
                } else if (!crossKnown) {
                    childCrossSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                } else if (crossWant == ViewGroup.LayoutParams.MATCH_PARENT || spans > 1) {
                    childCrossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - cStart - cEnd),
                            spans > 0 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                } else {
                    childCrossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - cStart - cEnd), MeasureSpec.AT_MOST);
                }
                int childMainSpec;
                if (mainWant >= 0) {
                    childMainSpec = MeasureSpec.makeMeasureSpec(mainWant, MeasureSpec.EXACTLY);
                } else if (mainWant == ViewGroup.LayoutParams.MATCH_PARENT && mainKnown) {
                    childMainSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mainSize - padMainStart - padMainEnd - mStart - mEnd),
                            MeasureSpec.EXACTLY);
                } else {
                    childMainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                if (vertical) child.measure(childCrossSpec, childMainSpec);
                else child.measure(childMainSpec, childCrossSpec);
                int cw = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + cStart + cEnd;
                int mw = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mStart + mEnd;
                boolean newLine;
                if (spans > 0) newLine = inLine > 0 && inLine + span > spans;
                else newLine = spans == 0 && inLine > 0 && crossKnown && crossPos + cw > crossAvail;
                if (newLine) {
                    mainPos += lineThickness;
                    crossPos = 0;
                    lineThickness = 0;
                    inLine = 0;
                }
                int cellStart = spans > 0 && crossKnown ? inLine * cell : crossPos;
                int c0 = padCrossStart + cellStart + cStart;
                int m0 = mainPos + mStart;
                int c1 = c0 + cw - cStart - cEnd;
                int m1 = m0 + mw - mStart - mEnd;
                if (vertical) lp.frame.set(c0, m0, c1, m1);
                else lp.frame.set(m0, c0, m1, c1);
                crossPos = cellStart + (spans > 0 && crossKnown ? width : cw);
                maxCross = Math.max(maxCross, spans > 0 && !crossKnown ? cw * spans / span : crossPos);
                lineThickness = Math.max(lineThickness, mw);
                inLine += span;
            }
            mainPos += lineThickness;
            int contentMain = mainPos + padMainEnd;
            int contentCross = maxCross + padCrossStart + padCrossEnd;
            if (reverse && mainKnown && contentMain < mainSize) {
                int shift = mainSize - contentMain;
                for (int i = 0; i < n; i++) {
                    Rect f = ((LayoutParams) rv.getChildAt(i).getLayoutParams()).frame;
                    if (vertical) f.offset(0, shift);
                    else f.offset(shift, 0);
                }
            }
            return vertical ? new int[]{contentCross, contentMain} : new int[]{contentMain, contentCross};
        }
    }

    public abstract static class SmoothScroller {
        private int targetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        void start(LayoutManager layoutManager) {
            if (layoutManager.recyclerView != null) layoutManager.recyclerView.scrollToPosition(targetPosition);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        /**
         * Never called here, as this RecyclerView does not forward
         * requestDisallowInterceptTouchEvent; AndroidX passes that request on to every item touch
         * listener.
         */
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class ItemAnimator {
        /**
         * These durations are stored but never read, as no change is animated here; AndroidX
         * DefaultItemAnimator times its add, remove, move and change animations with them.
         */
        private long addDuration = 120;
        private long removeDuration = 120;
        private long moveDuration = 250;
        private long changeDuration = 250;

        public void setAddDuration(long addDuration) {
            this.addDuration = addDuration;
        }

        public void setChangeDuration(long changeDuration) {
            this.changeDuration = changeDuration;
        }

        public void setMoveDuration(long moveDuration) {
            this.moveDuration = moveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            this.removeDuration = removeDuration;
        }
    }
}
