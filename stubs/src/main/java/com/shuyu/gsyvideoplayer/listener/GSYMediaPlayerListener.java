// Stand-in for GSYVideoPlayer: GSYMediaPlayerListener (what GSYVideoManager drives on a player).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume();

    void onCompletion();
}
