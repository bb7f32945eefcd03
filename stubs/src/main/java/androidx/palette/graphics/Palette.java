// Stand-in for AndroidX Palette: finds the dominant colours of a bitmap (a coarse colour histogram) and picks the light vibrant swatch from them.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Palette {
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;
        private final int population;

        public Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public int getRgb() {
            return rgb;
        }

        public int getPopulation() {
            return population;
        }

        float[] hsl() {
            float r = Color.red(rgb) / 255f, g = Color.green(rgb) / 255f, b = Color.blue(rgb) / 255f;
            float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            float l = (max + min) / 2f;
            float s = max == min ? 0f : (max - min) / (1f - Math.abs(2f * l - 1f));
            return new float[]{0f, s, l};
        }
    }

    public static final class Builder {
        private final Bitmap bitmap;

        Builder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) throw new IllegalArgumentException("Bitmap is not valid");
            this.bitmap = bitmap;
        }

        public Palette generate() {
            return new Palette(quantize(bitmap));
        }

        /** Generates on the calling thread, then calls the listener on the main thread. */
        public void generate(PaletteAsyncListener listener) {
            // AndroidX runs this on a background executor and returns the AsyncTask; here the
            // calling thread does the work.
            Palette palette = generate();
            new Handler(Looper.getMainLooper()).post(() -> listener.onGenerated(palette));
        }
    }

    private final List<Swatch> swatches;

    private Palette(List<Swatch> swatches) {
        this.swatches = swatches;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public List<Swatch> getSwatches() {
        return Collections.unmodifiableList(swatches);
    }

    /** The most common colour that is light (lightness 0.55-1) and vibrant (saturation >= 0.35), or null. */
    public Swatch getLightVibrantSwatch() {
        // Picks on population alone; AndroidX also scores closeness to the target saturation and
        // lightness.
        Swatch best = null;
        for (Swatch s : swatches) {
            float[] hsl = s.hsl();
            if (hsl[2] >= 0.55f && hsl[2] <= 1f && hsl[1] >= 0.35f) {
                if (best == null || s.getPopulation() > best.getPopulation()) best = s;
            }
        }
        return best;
    }

    /**
     * Ranks fixed 5-bit buckets with no colour filter; AndroidX splits colours by median cut and
     * by default drops those near black or white.
     */
    private static List<Swatch> quantize(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int step = Math.max(1, (int) Math.sqrt((double) w * h / 10000));
        Map<Integer, int[]> buckets = new HashMap<>();
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) < 128) continue;
                int key = ((Color.red(c) >> 3) << 10) | ((Color.green(c) >> 3) << 5) | (Color.blue(c) >> 3);
                int[] acc = buckets.computeIfAbsent(key, k -> new int[4]);
                acc[0] += Color.red(c);
                acc[1] += Color.green(c);
                acc[2] += Color.blue(c);
                acc[3]++;
            }
        }
        List<Swatch> list = new ArrayList<>();
        for (int[] acc : buckets.values()) {
            list.add(new Swatch(Color.rgb(acc[0] / acc[3], acc[1] / acc[3], acc[2] / acc[3]), acc[3]));
        }
        list.sort((a, b) -> b.getPopulation() - a.getPopulation());
        return list.size() > 16 ? new ArrayList<>(list.subList(0, 16)) : list;
    }
}
