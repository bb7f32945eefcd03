// Stand-in for PictureSelector PictureSelectionModel: the picker's options; forResult takes the first files
// of the picture folder that fit the choose mode, up to the max selectable, and hands them back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private final boolean camera;
    private ImageEngine imageEngine;
    private List<LocalMedia> selectionData = new ArrayList<>();
    private int maxSelectNum = 9;
    private boolean enableCrop;
    private int aspectRatioX, aspectRatioY;
    private boolean showCropGrid = true;
    private int videoMaxSecond;
    /**
     * recordVideoSecond, isPreviewVideo, setRequestedOrientation and isNotPreviewDownload only
     * store their values, and nothing here reads them, so they change nothing.
     */
    private int recordVideoSecond = 60;
    private boolean previewVideo;
    private int requestedOrientation = -1;
    private boolean notPreviewDownload;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /**
     * The engine is stored but never read, so it has no effect here; the library loads its gallery
     * thumbnails and previews through it.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> list) {
        this.selectionData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        this.showCropGrid = show;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        this.videoMaxSecond = seconds * 1000;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        this.recordVideoSecond = seconds;
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean preview) {
        this.previewVideo = preview;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        this.requestedOrientation = orientation;
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) {
        this.notPreviewDownload = notDownload;
        return this;
    }

    /** Picks and calls onResult (or onCancel when nothing fits) on the main thread. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // No picker screen opens, unlike the library: the result is taken from the picture folder
        // at once on the calling thread, and only the callback is posted to the main thread.
        final List<LocalMedia> picked = pick();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picked.isEmpty()) listener.onCancel();
            else listener.onResult(picked);
        });
    }

    /** Picks and delivers the result to the activity's onActivityResult(requestCode, ...) on the main thread. */
    public void forResult(int requestCode) {
        final List<LocalMedia> picked = pick();
        final Activity activity = selector.activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = null;
            int resultCode = Activity.RESULT_CANCELED;
            if (!picked.isEmpty()) {
                data = new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, new ArrayList<>(picked));
                resultCode = Activity.RESULT_OK;
            }
            try {
                // The activity's onActivityResult is called by reflection, where the library
                // starts its picker activity for a result.
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Preview of picked media: hands the file to a viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) return;
        LocalMedia m = medias.get(position);
        // Hands the file to any app that handles ACTION_VIEW, where the library shows its own
        // preview screen.
        view(m.getPath(), m.getMimeType() != null ? m.getMimeType() : "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    private void view(String path, String type) {
        if (path == null) return;
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type);
        try {
            selector.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    static File folder(Activity activity) {
        String p = System.getProperty("makefriends.pictures");
        if (p != null && !p.isEmpty()) return new File(p);
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
    }

    private boolean fits(String mime) {
        if (mime == null) return false;
        int mode = PictureMimeType.getMimeType(mime);
        if (chooseMode == PictureMimeType.ofAll()) return mode != PictureMimeType.ofAudio();
        return mode == chooseMode;
    }

    private List<LocalMedia> pick() {
        // Camera mode takes no photo: it returns at most the first fitting file in the folder and
        // leaves out selectionData.
        int max = camera ? 1 : Math.max(1, maxSelectNum);
        List<LocalMedia> result = new ArrayList<>();
        if (!camera) {
            for (LocalMedia m : selectionData) if (result.size() < max) result.add(m);
        }
        File[] files = folder(selector.activity).listFiles();
        if (files == null) return result;
        Arrays.sort(files);
        for (File f : files) {
            if (result.size() >= max) break;
            String mime = f.isFile() ? PictureMimeType.ofFile(f.getName()) : null;
            if (!fits(mime)) continue;
            LocalMedia m = media(f, mime);
            if (videoMaxSecond > 0 && PictureMimeType.isHasVideo(mime) && m.getDuration() > videoMaxSecond) continue;
            if (!result.contains(m)) result.add(m);
        }
        return result;
    }

    /** Crops the middle of the image to the aspect ratio (whole image when none) into the cache dir as JPEG. */
    private String crop(String path, String name) {
        // Cropping is automatic and centred, with no crop screen as in the library; showCropGrid
        // is never read.
        return jpeg(path, name, aspectRatioX, aspectRatioY, "_crop_");
    }

    private String jpeg(String path, String name, int aspectRatioX, int aspectRatioY, String kind) {
        byte[] data = read(path);
        Bitmap src = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if (w * aspectRatioY > h * aspectRatioX) w = h * aspectRatioX / aspectRatioY;
            else h = w * aspectRatioY / aspectRatioX;
        }
        Bitmap out = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        File dir = new File(selector.activity.getCacheDir(), "crop");
        if (!dir.exists() && !dir.mkdirs()) return null;
        int dot = name.lastIndexOf('.');
        File dst = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + kind + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(dst)) {
            if (!out.compress(Bitmap.CompressFormat.JPEG, 90, os)) return null;
        } catch (IOException e) {
            return null;
        }
        return dst.getAbsolutePath();
    }

    private static byte[] read(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    private LocalMedia media(File f, String mime) {
        String path = f.getAbsolutePath();
        int mode = PictureMimeType.getMimeType(mime);
        long duration = 0;
        LocalMedia m = new LocalMedia(path, 0, mode, mime);
        m.setRealPath(path);
        if (mode == PictureMimeType.ofImage()) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            byte[] data = read(path);
            if (data != null) BitmapFactory.decodeByteArray(data, 0, data.length, o);
            m.setWidth(Math.max(o.outWidth, 0));
            m.setHeight(Math.max(o.outHeight, 0));
            if (enableCrop) {
                String cut = crop(path, f.getName());
                if (cut != null) {
                    m.setCut(true);
                    m.setCutPath(cut);
                }
            }
            // Picked images come back compressed: a JPEG copy of the (cropped) image, the original when it cannot be decoded.
            String src = m.isCut() ? m.getCutPath() : path, small = jpeg(src, f.getName(), 0, 0, "_compress_");
            // Every picked image is marked compressed here, unlike the library, which compresses
            // only when compression is asked for.
            m.setCompressed(true);
            m.setCompressPath(small != null ? small : src);
        } else {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(path);
                String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) duration = Long.parseLong(d);
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                }
            }
            m.setDuration(duration);
        }
        return m;
    }
}
