// Stand-in for GSYVideoPlayer: GSYVideoManager, the one shared "media player": the playing view
// (listener), the last one, and mute; pause/resume/release act on the playing view. No decoding.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    /** The player now playing; a previous different player is paused first, as only one plays at a time. */
    public void setListener(GSYMediaPlayerListener listener) {
        if (this.listener != null && this.listener != listener) {
            this.listener.onCompletion();
        }
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public static void onPause() {
        GSYMediaPlayerListener l = instance().listener;
        if (l != null) l.onVideoPause();
    }

    public static void onResume() {
        GSYMediaPlayerListener l = instance().listener;
        if (l != null) l.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        GSYMediaPlayerListener l = m.listener;
        m.listener = null;
        m.lastListener = null;
        if (l != null) l.onCompletion();
    }
}
