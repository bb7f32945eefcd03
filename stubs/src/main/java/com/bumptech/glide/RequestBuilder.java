// Stand-in for Glide RequestBuilder: loads a model (path, File, Uri, URL, resource id) into an ImageView or Target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    final Context context;
    final Class<?> transcodeClass;
    Object model;

    RequestBuilder(Context context, Class<?> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        // Size 0 makes produce keep the decoded size, while Glide first asks the target's getSize.
        Glide.get(context).engine.start(this, target, target, 0, 0);
        return target;
    }

    public Target<TranscodeType> into(ImageView view) {
        Target<TranscodeType> target = new ViewTarget<>(view);
        int w = view.getWidth() > 0 ? view.getWidth() : view.getLayoutParams() != null ? view.getLayoutParams().width : 0;
        int h = view.getHeight() > 0 ? view.getHeight() : view.getLayoutParams() != null ? view.getLayoutParams().height : 0;
        // Takes the current or layout size without waiting for layout, and adds no scale-type
        // transformation, unlike Glide's into(ImageView).
        Glide.get(context).engine.start(this, target, view, Math.max(w, 0), Math.max(h, 0));
        return target;
    }

    /** Puts placeholder, error and result drawables on an ImageView. */
    static final class ViewTarget<T> implements Target<T> {
        private final ImageView view;

        ViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            view.setImageDrawable(errorDrawable);
        }

        @Override
        public void onResourceReady(T resource, Transition<? super T> transition) {
            if (resource instanceof Drawable) view.setImageDrawable((Drawable) resource);
            else if (resource instanceof android.graphics.Bitmap) view.setImageBitmap((android.graphics.Bitmap) resource);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }
    }
}
