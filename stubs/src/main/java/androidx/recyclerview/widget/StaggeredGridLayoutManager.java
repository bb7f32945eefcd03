// Stand-in for AndroidX StaggeredGridLayoutManager: lays the item views in rows of spanCount equal cells.
package androidx.recyclerview.widget;

/**
 * Hands the span count, floored at one, and the orientation to placeFlow, which measures and
 * places the children, and scrolls only along that orientation.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    /** Item layout params; a full-span item takes a whole row. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(android.view.ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            this.fullSpan = fullSpan;
        }
    }

    private final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    /**
     * In this stub it only requests a layout; AndroidX also clears its cached span assignments.
     */
    public void invalidateSpanAssignments() {
        if (recyclerView != null) recyclerView.requestLayout();
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    RecyclerView.LayoutParams makeParams(android.view.ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return (LayoutParams) p;
        if (p instanceof android.view.ViewGroup.MarginLayoutParams) return new LayoutParams((android.view.ViewGroup.MarginLayoutParams) p);
        if (p != null) return new LayoutParams(p);
        return new LayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    int[] measureAndPlace(RecyclerView rv, int widthSpec, int heightSpec) {
        return placeFlow(rv, widthSpec, heightSpec, orientation, spanCount, false);
    }
}
