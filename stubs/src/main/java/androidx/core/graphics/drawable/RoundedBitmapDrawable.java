// Stand-in for AndroidX RoundedBitmapDrawable: a bitmap drawable drawn with rounded corners.
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

/**
 * Extends BitmapDrawable here, whereas the AndroidX class extends Drawable directly, so an
 * instanceof BitmapDrawable test answers differently.
 */
public class RoundedBitmapDrawable extends BitmapDrawable {
    private float cornerRadius;
    private final RectF rect = new RectF();

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || cornerRadius <= 0) {
            super.draw(canvas);
            return;
        }
        Paint paint = getPaint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(getBounds()),
                android.graphics.Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(m);
        Shader old = paint.getShader();
        paint.setShader(shader);
        rect.set(getBounds());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setShader(old);
    }
}
