// Stand-in helper (not in AndroidX): a LayoutManager base that lays items in wrapping lines, used by the Flexbox
// stand-in, which lives in another package.
package androidx.recyclerview.widget;

public abstract class FlowLayoutManager extends RecyclerView.LayoutManager {
    private boolean column;
    private boolean wrap = true;

    protected void setFlow(boolean column, boolean wrap) {
        this.column = column;
        this.wrap = wrap;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    @Override
    public boolean canScrollVertically() {
        return !column;
    }

    @Override
    public boolean canScrollHorizontally() {
        return column;
    }

    @Override
    int[] measureAndPlace(RecyclerView rv, int widthSpec, int heightSpec) {
        // Lines run across the scroll direction: a row layout scrolls vertically and wraps rows.
        int orientation = column ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        return placeFlow(rv, widthSpec, heightSpec, orientation, wrap ? 0 : -1, false);
    }
}
