// Stand-in for AndroidX ItemTouchHelper: drag of a list item started by startDrag; finger moves translate the item and call Callback.onMove when it passes over another item; lifting ends the drag.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    public static final int ANIMATION_TYPE_DRAG = 8;
    private static final int DIRECTION_FLAG_COUNT = 8;

    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        /**
         * Never called here, which has no swipe handling; AndroidX calls it when a swipe dismisses
         * the item.
         */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags) | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public boolean isLongPressDragEnabled() {
            // Not read here, so a long press starts no drag; in AndroidX a true result makes a
            // long press start one.
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only translates here; the AndroidX default also raises the item's elevation while it
            // is dragged.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            return 250;
        }
    }

    private final Callback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder selected;
    private float startX;
    private float startY;
    private float dX;
    private float dY;
    private boolean started;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) return;
        if (this.recyclerView != null) {
            this.recyclerView.removeItemDecoration(this);
            this.recyclerView.removeOnItemTouchListener(this);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(this);
        }
    }

    /** Starts dragging this item; the next finger moves over the list drag it. */
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null || viewHolder.itemView.getParent() != recyclerView) return;
        int flags = callback.getMovementFlags(recyclerView, viewHolder);
        if (((flags >> (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT)) & 0xff) == 0) return;
        selected = viewHolder;
        started = false;
        dX = dY = 0;
        callback.onSelectedChanged(viewHolder, ACTION_STATE_DRAG);
        recyclerView.invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (selected == null) return false;
        startX = e.getX();
        startY = e.getY();
        started = true;
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (selected == null) return;
        int action = e.getActionMasked();
        if (!started) {
            startX = e.getX();
            startY = e.getY();
            started = true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            dX = e.getX() - startX;
            dY = e.getY() - startY;
            rv.invalidate();
            View under = findChildUnder(rv, e.getX(), e.getY());
            if (under != null && under != selected.itemView) {
                RecyclerView.ViewHolder target = rv.getChildViewHolder(under);
                // Called as soon as the finger is over another item; AndroidX picks the target
                // through canDropOver and chooseDropTarget and calls onMoved after onMove returns
                // true.
                if (target != null && callback.onMove(rv, selected, target)) {
                    startX += under.getLeft() - selected.itemView.getLeft();
                    startY += under.getTop() - selected.itemView.getTop();
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder prev = selected;
            selected = null;
            // The duration is ignored and the item snaps back in clearView; AndroidX animates it
            // home over that time first.
            callback.getAnimationDuration(rv, ANIMATION_TYPE_DRAG, -dX, -dY);
            callback.onSelectedChanged(null, ACTION_STATE_IDLE);
            callback.clearView(rv, prev);
            rv.invalidate();
        }
    }

    private static View findChildUnder(RecyclerView rv, float x, float y) {
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            View c = rv.getChildAt(i);
            if (x >= c.getLeft() && x < c.getRight() && y + rv.getScrollY() >= c.getTop() && y + rv.getScrollY() < c.getBottom()) {
                return c;
            }
        }
        return null;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (selected != null) callback.onChildDraw(c, parent, selected, dX, dY, ACTION_STATE_DRAG, true);
    }
}
