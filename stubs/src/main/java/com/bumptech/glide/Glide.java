// Stand-in for Glide: with(context) starts loads; local models decode at once, http(s) URLs are fetched
// with OkHttp on a background thread and the result is posted to the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Glide {
    private static final String TAG = "Glide";
    private static volatile Glide glide;

    /**
     * Always allocates a new bitmap and never reuses a recycled one, unlike Glide's pool; a null
     * config falls back to ARGB_8888.
     */
    private final BitmapPool bitmapPool = (width, height, config) ->
            Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    final Engine engine = new Engine();

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) glide = new Glide();
            }
        }
        return glide;
    }

    /**
     * Returns a fresh RequestManager with no lifecycle tie, so loads are not paused or cleared
     * with an Activity or Fragment as they are in Glide.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    /** Runs loads; a newer load into the same view or target replaces an unfinished older one. */
    static final class Engine {
        private final Map<Object, Object> current = new WeakHashMap<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "glide-source");
            t.setDaemon(true);
            return t;
        });
        private OkHttpClient client;

        @SuppressWarnings({"unchecked", "rawtypes"})
        void start(RequestBuilder<?> rb, Target target, Object key, int viewW, int viewH) {
            final Object token = new Object();
            synchronized (current) {
                current.put(key, token);
            }
            final Context ctx = rb.context;
            final Drawable placeholder = rb.placeholderDrawable != null ? rb.placeholderDrawable : drawable(ctx, rb.placeholderId);
            final Drawable error = rb.errorId != 0 ? drawable(ctx, rb.errorId) : placeholder;
            target.onLoadStarted(placeholder);
            final RequestBuilder<?> req = rb.clone();
            if (isRemote(req.model)) {
                executor.execute(() -> {
                    Object result = produce(req, viewW, viewH);
                    main.post(() -> deliver(key, token, target, result, error));
                });
            } else {
                // Non-remote models decode on the calling thread and are delivered before start
                // returns, whereas Glide decodes on its own background executors.
                deliver(key, token, target, produce(req, viewW, viewH), error);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void deliver(Object key, Object token, Target target, Object result, Drawable error) {
            synchronized (current) {
                if (current.get(key) != token) return;
                current.remove(key);
            }
            if (result == null) target.onLoadFailed(error);
            else target.onResourceReady(result, null);
        }

        private static Drawable drawable(Context ctx, int id) {
            if (id == 0) return null;
            try {
                return ctx.getDrawable(id);
            } catch (Exception e) {
                return null;
            }
        }

        private static boolean isRemote(Object model) {
            String s = model instanceof String || model instanceof Uri ? model.toString() : null;
            return s != null && (s.startsWith("http://") || s.startsWith("https://"));
        }

        /**
         * Every load decodes its model again at full size, because no memory or disk cache is kept
         * and diskCacheStrategy and skipMemoryCache change nothing; Glide caches results and
         * downsamples to the target size.
         */
        private Object produce(RequestBuilder<?> rb, int viewW, int viewH) {
            Object model = rb.model;
            Context ctx = rb.context;
            Resources res = ctx.getResources();
            try {
                Bitmap bmp = null;
                Drawable src = null;
                if (model == null) return null;
                if (model instanceof Bitmap) bmp = (Bitmap) model;
                else if (model instanceof Drawable) src = (Drawable) model;
                else if (model instanceof Integer) {
                    src = drawable(ctx, (Integer) model);
                    if (src == null) return null;
                    if (src instanceof BitmapDrawable) bmp = ((BitmapDrawable) src).getBitmap();
                } else {
                    byte[] data = model instanceof byte[] ? (byte[]) model : read(ctx, model);
                    if (data == null || data.length == 0) return null;
                    bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bmp == null) return null;
                }
                boolean wantDrawable = rb.transcodeClass == Drawable.class;
                if (bmp == null && (!wantDrawable || rb.transformation != null)) bmp = render(src, viewW, viewH);
                if (bmp != null) {
                    int w = rb.overrideWidth > 0 ? rb.overrideWidth : viewW > 0 ? viewW : bmp.getWidth();
                    int h = rb.overrideHeight > 0 ? rb.overrideHeight : viewH > 0 ? viewH : bmp.getHeight();
                    w = Math.max(1, Math.round(w * rb.sizeMultiplier));
                    h = Math.max(1, Math.round(h * rb.sizeMultiplier));
                    if (rb.transformation != null) bmp = rb.transformation.transform(ctx, bmp, w, h);
                }
                if (rb.transcodeClass == Bitmap.class) return bmp;
                // Only one frame is decoded, so an asGif load never animates, while Glide's
                // GifDrawable decodes and plays every frame.
                if (rb.transcodeClass == GifDrawable.class) return new GifDrawable(res, bmp);
                return bmp != null ? new BitmapDrawable(res, bmp) : src;
            } catch (Exception | OutOfMemoryError e) {
                Log.w(TAG, "load failed for " + model + ": " + e);
                return null;
            }
        }

        private static Bitmap render(Drawable d, int w, int h) {
            int dw = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : w > 0 ? w : 100;
            int dh = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : h > 0 ? h : 100;
            Bitmap b = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            d.setBounds(0, 0, dw, dh);
            d.draw(c);
            return b;
        }

        private byte[] read(Context ctx, Object model) throws IOException {
            String s = model.toString();
            if (s.startsWith("http://") || s.startsWith("https://")) return fetch(s);
            InputStream in;
            if (model instanceof File) in = new FileInputStream((File) model);
            else if (s.startsWith("file://")) in = new FileInputStream(Uri.parse(s).getPath());
            else if (model instanceof Uri || s.startsWith("content://") || s.startsWith("android.resource://"))
                in = ctx.getContentResolver().openInputStream(Uri.parse(s));
            else {
                File f = new File(s);
                if (!f.isFile()) return null;
                in = new FileInputStream(f);
            }
            if (in == null) return null;
            try (InputStream is = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[16384];
                int n;
                while ((n = is.read(buf)) > 0) out.write(buf, 0, n);
                return out.toByteArray();
            }
        }

        private byte[] fetch(String url) throws IOException {
            synchronized (this) {
                if (client == null) client = new OkHttpClient();
            }
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) return null;
                return response.body().bytes();
            }
        }
    }
}
