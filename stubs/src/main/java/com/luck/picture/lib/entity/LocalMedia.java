// Stand-in for PictureSelector LocalMedia: one picked media file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Serializable here, so results travel in the Intent as one Serializable list; the library's
 * LocalMedia is Parcelable.
 */
public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    String path;
    String realPath;
    String cutPath;
    String compressPath;
    String androidQToPath;
    String originalPath;
    String mimeType;
    int chooseModel;
    long duration;
    int width;
    int height;
    boolean cut;
    boolean compressed;
    boolean original;

    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.path = path;
        this.duration = duration;
        this.chooseModel = chooseModel;
        this.mimeType = mimeType;
    }

    public String getPath() { return path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getCompressPath() { return compressPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public String getOriginalPath() { return originalPath; }
    public String getMimeType() { return mimeType; }
    public int getChooseModel() { return chooseModel; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public boolean isCompressed() { return compressed; }
    public boolean isOriginal() { return original; }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMedia && path != null && path.equals(((LocalMedia) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
