// Stand-in for PictureSelector PictureMimeType: choose modes and mime-type tests.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** Choose mode of a mime type: video 2, audio 3, otherwise image 1. */
    public static int getMimeType(String mimeType) {
        if (mimeType == null) return ofImage();
        if (mimeType.startsWith("video")) return ofVideo();
        if (mimeType.startsWith("audio")) return ofAudio();
        return ofImage();
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }

    /** Mime type from a file name's extension. */
    public static String ofFile(String name) {
        String n = name.toLowerCase();
        int dot = n.lastIndexOf('.');
        String ext = dot < 0 ? "" : n.substring(dot + 1);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "bmp": return "image/bmp";
            case "mp4": return "video/mp4";
            case "3gp": return "video/3gp";
            case "avi": return "video/avi";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "mp3": return "audio/mpeg";
            case "amr": return "audio/amr";
            case "aac": return "audio/aac";
            case "m4a": return "audio/mp4";
            case "wav": return "audio/x-wav";
            default: return null;
        }
    }
}
