// Stand-in for AndroidX LinearLayoutManager: lays the item views in one column or one row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation = VERTICAL;
    boolean reverseLayout;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        // Stored but the layout here ignores it; in AndroidX true lays the items out in reverse
        // order from the end.
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // No check here; AndroidX throws IllegalArgumentException for a value other than
        // HORIZONTAL or VERTICAL.
        this.orientation = orientation;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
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

    int spans() {
        return 1;
    }

    @Override
    int[] measureAndPlace(RecyclerView rv, int widthSpec, int heightSpec) {
        return placeFlow(rv, widthSpec, heightSpec, orientation, spans(), stackFromEnd);
    }

    /** Adapter position of the first item view that shows inside the list's visible area, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    private int findVisible(boolean first, boolean completely) {
        if (recyclerView == null) return RecyclerView.NO_POSITION;
        RecyclerView rv = recyclerView;
        int n = rv.getChildCount();
        boolean vertical = orientation == VERTICAL;
        int start = vertical ? rv.getScrollY() : rv.getScrollX();
        int end = start + (vertical ? rv.getHeight() : rv.getWidth());
        int found = RecyclerView.NO_POSITION;
        for (int i = 0; i < n; i++) {
            View child = rv.getChildAt(i);
            Rect f = ((RecyclerView.LayoutParams) child.getLayoutParams()).frame;
            int a = vertical ? f.top : f.left;
            int b = vertical ? f.bottom : f.right;
            boolean visible = completely ? a >= start && b <= end : b > start && a < end;
            if (end == start) visible = true; // not laid out yet: treat every item as visible
            if (visible) {
                found = rv.getChildAdapterPosition(child);
                if (first) return found;
            }
        }
        return found;
    }
}
