// Stand-in for AndroidX StaggeredGridLayoutManager: lays the item views in rows of spanCount equal cells.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    private final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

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
    int[] measureAndPlace(RecyclerView rv, int widthSpec, int heightSpec) {
        return placeFlow(rv, widthSpec, heightSpec, orientation, spanCount, false);
    }
}
