// Stand-in for Android-PickerView's WheelView: a View listing an adapter's items around the selected
// one (drawn between two divider lines); dragging moves the selection, which goes to the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic;
    private int itemsVisibleCount = 7;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private String label;
    private boolean centerLabel = true;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) count += 1;
        this.itemsVisibleCount = Math.max(3, count);
        requestLayout();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int i) {
        int n = count();
        if (n == 0) return 0;
        return Math.max(0, Math.min(n - 1, i));
    }

    /** Text shown for an item: IPickerViewData label, else toString. */
    public String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        // An Integer is shown with toString here, so 5 reads "5", whereas the library pads the
        // integers 0 to 9 to two digits ("05").
        return item.toString();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight();
        float cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paint);
        int n = count();
        if (n == 0) return;
        int half = itemsVisibleCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int i = currentItem + k;
            if (cyclic) i = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            String text = getContentText(adapter.getItem(i));
            if (label != null && (!centerLabel || k == 0)) text = text + label;
            paint.setColor(k == 0 ? textColorCenter : textColorOut);
            float y = cy + k * ih + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = event.getY() - downY;
                int steps = Math.round(-dy / itemHeight());
                if (steps == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the centre row selects that row
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                // Release jumps straight to the target row, so a fast swipe moves only as far as
                // the finger travelled; the library flings and animates the wheel into place.
                dragOffset = 0;
                moveBy(steps);
                return true;
            default:
                return true;
        }
    }

    private void moveBy(int steps) {
        int n = count();
        if (n == 0 || steps == 0) {
            invalidate();
            return;
        }
        int target = currentItem + steps;
        target = cyclic ? ((target % n) + n) % n : clamp(target);
        if (target != currentItem) {
            currentItem = target;
            // The listener runs at once, inside the touch event; the library posts it to run after
            // a short delay, once scrolling has stopped.
            if (listener != null) listener.onItemSelected(currentItem);
        }
        invalidate();
    }
}
