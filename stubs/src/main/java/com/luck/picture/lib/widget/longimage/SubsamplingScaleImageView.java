// Stand-in for PictureSelector SubsamplingScaleImageView: an ImageView that shows the given bitmap whole.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extends ImageView and shows the whole bitmap at FIT_START; the library's view extends View and
 * decodes tiles for zoom and pan, and the zoom setters here change nothing.
 */
public class SubsamplingScaleImageView extends ImageView {
    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType;
    private int doubleTapZoomDpi;
    private ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuickScaleEnabled(boolean enabled) {
        quickScaleEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        doubleTapZoomDuration = Math.max(0, durationMs);
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        doubleTapZoomDpi = dpi;
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        this.state = state;
        setScaleType(ScaleType.FIT_START);
        setImageBitmap(imageSource.bitmap);
    }
}
