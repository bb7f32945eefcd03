// Stand-in for edmodo RangeBar: a View with tickCount ticks and two thumb indices; draws the bar,
// the connecting line and both thumbs, drags the nearer thumb by touch, and tells the listener.
package com.edmodo.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex);
    }

    private int tickCount = 3;
    private float tickHeight = 24;
    private float barWeight = 2;
    private int barColor = 0xFFCCCCCC;
    private float connectingLineWeight = 4;
    private int connectingLineColor = 0xFF33B5E5;
    private int thumbImageNormal;
    private int thumbImagePressed;
    private int leftIndex;
    private int rightIndex = tickCount - 1;
    private boolean draggingLeft;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the number of ticks (at least 2); the thumbs go back to the two ends. */
    public void setTickCount(int tickCount) {
        if (tickCount < 2) {
            throw new IllegalArgumentException("tickCount less than 2; invalid tickCount.");
        }
        this.tickCount = tickCount;
        leftIndex = 0;
        rightIndex = tickCount - 1;
        notifyChange();
        invalidate();
    }

    public void setTickHeight(float tickHeight) {
        this.tickHeight = tickHeight;
        invalidate();
    }

    public void setBarWeight(float barWeight) {
        this.barWeight = barWeight;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setConnectingLineWeight(float connectingLineWeight) {
        this.connectingLineWeight = connectingLineWeight;
        invalidate();
    }

    public void setConnectingLineColor(int connectingLineColor) {
        this.connectingLineColor = connectingLineColor;
        invalidate();
    }

    /**
     * The id is only stored, and thumbs are drawn as plain circles in the connecting line colour,
     * where the library draws these drawables.
     */
    public void setThumbImageNormal(int thumbImageNormalID) {
        this.thumbImageNormal = thumbImageNormalID;
    }

    public void setThumbImagePressed(int thumbImagePressedID) {
        this.thumbImagePressed = thumbImagePressedID;
    }

    /** Moves both thumbs; indices outside 0..tickCount-1 or crossed are rejected as in RangeBar. */
    public void setThumbIndices(int leftThumbIndex, int rightThumbIndex) {
        if (leftThumbIndex < 0 || leftThumbIndex >= tickCount || rightThumbIndex < 0 || rightThumbIndex >= tickCount) {
            throw new IllegalArgumentException("A thumb index is out of bounds. Check that it is between 0 and tickCount - 1");
        }
        leftIndex = Math.min(leftThumbIndex, rightThumbIndex);
        rightIndex = Math.max(leftThumbIndex, rightThumbIndex);
        notifyChange();
        invalidate();
    }

    public int getTickCount() {
        return tickCount;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onIndexChangeListener(this, leftIndex, rightIndex);
        }
    }

    private float pad() {
        return Math.max(getHeight() / 2f, 16);
    }

    private float xOf(int index) {
        float w = getWidth() - 2 * pad();
        return pad() + w * index / (tickCount - 1);
    }

    private int indexAt(float x) {
        float w = getWidth() - 2 * pad();
        if (w <= 0) return 0;
        int i = Math.round((x - pad()) / w * (tickCount - 1));
        return Math.max(0, Math.min(tickCount - 1, i));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (48 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(barColor);
        paint.setStrokeWidth(barWeight);
        canvas.drawLine(xOf(0), y, xOf(tickCount - 1), y, paint);
        if (tickHeight > 0) {
            for (int i = 0; i < tickCount; i++) {
                canvas.drawLine(xOf(i), y - tickHeight / 2, xOf(i), y + tickHeight / 2, paint);
            }
        }
        paint.setColor(connectingLineColor);
        paint.setStrokeWidth(connectingLineWeight);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        float r = Math.min(getHeight() / 3f, 24);
        canvas.drawCircle(xOf(leftIndex), y, r, paint);
        canvas.drawCircle(xOf(rightIndex), y, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int i = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any touch picks the nearer thumb, even one far from both thumbs; the library
                // starts a drag only when the touch lands in a thumb's target zone.
                draggingLeft = Math.abs(event.getX() - xOf(leftIndex)) <= Math.abs(event.getX() - xOf(rightIndex));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Thumbs jump tick by tick while the finger moves; the library slides the thumb
                // freely and snaps it to the nearest tick only on release.
                int l = draggingLeft ? Math.min(i, rightIndex) : leftIndex;
                int r = draggingLeft ? rightIndex : Math.max(i, leftIndex);
                if (l != leftIndex || r != rightIndex) {
                    setThumbIndices(l, r);
                }
                return true;
            default:
                return true;
        }
    }
}
