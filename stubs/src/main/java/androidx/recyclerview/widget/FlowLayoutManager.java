// Stand-in helper (not in AndroidX) for the Flexbox stand-in in another package: a LayoutManager that lays items in rows, wrapping to a new row when one is full.
package androidx.recyclerview.widget;

public abstract class FlowLayoutManager extends RecyclerView.LayoutManager {
    @Override
    int[] measureAndPlace(RecyclerView rv, int widthSpec, int heightSpec) {
        return placeFlow(rv, widthSpec, heightSpec, RecyclerView.VERTICAL, 0, false);
    }
}
