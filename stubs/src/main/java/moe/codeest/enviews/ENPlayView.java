// Stand-in for ENViews ENPlayView: the play/pause toggle of the video layout, a plain View that
// remembers its state and draws a play triangle or pause bars.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private int currentState = STATE_PAUSE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ENViews animates between the shapes; this stub switches state at once and just redraws.
     */
    public void play() {
        currentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        currentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFFFFFFF);
        float w = getWidth(), h = getHeight();
        if (currentState == STATE_PLAY) {
            canvas.drawRect(w * 0.3f, h * 0.25f, w * 0.45f, h * 0.75f, paint);
            canvas.drawRect(w * 0.55f, h * 0.25f, w * 0.7f, h * 0.75f, paint);
        } else {
            Path p = new Path();
            p.moveTo(w * 0.35f, h * 0.25f);
            p.lineTo(w * 0.75f, h * 0.5f);
            p.lineTo(w * 0.35f, h * 0.75f);
            p.close();
            canvas.drawPath(p, paint);
        }
    }
}
