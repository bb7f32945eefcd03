/*
 * Starts playback of the first fully visible SampleCoverVideo among a RecyclerView's visible rows.
 * getVisibleFraction measures how much of a view's height is on screen. autoPlayVisibleVideo walks
 * the child views and uses the static currentPlayPosition to avoid restarting the video it already
 * chose.
 */
package com.galletor.makefriends.view.Util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.view.CustomView.SampleCoverVideo;

/**
 * 播放视频工具类
 */
public class VideoAutoPlayHelper {

    /**
     * -1 means nothing has been started; being static, it is shared by every caller.
     */
    public static int currentPlayPosition = -1;

    public static float getVisibleFraction(View view) {
        if (view == null) return 0f;
        float totalHeight = view.getHeight();
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0f;
        }

        // For example, 300 px visible of a 600 px view gives 0.5; only a result of exactly 1
        // counts as fully visible below.
        float visibleHeight = rect.bottom - rect.top;
        return visibleHeight / totalHeight;
    }


    /**
     * 自动播放可见范围内第一个完全可见的视频
     */
    public static void autoPlayVisibleVideo(RecyclerView recycleView, int id, int position, int last) {
        // Child i is taken to be adapter position position + i, so position and last should be the
        // first and last visible positions; e.g. 3 and 6 scan children 0 to 3.
        int itemsCount = last - position;
        for (int i = 0; i <= itemsCount; i++) {
            View view = recycleView.getChildAt(i).findViewById(id);
            if (view != null && view instanceof SampleCoverVideo) {
                SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) view;
                float visibleFraction = getVisibleFraction(sampleCoverVideo);
                boolean fraction = visibleFraction == 1;
                if (fraction) {
                    int currentPosition = i + position;
                    if (currentPlayPosition != currentPosition) {
                        // A video that is already playing is left alone and not recorded. The loop
                        // still stops at the first fully visible video, whether or not it was
                        // started.
                        if (sampleCoverVideo.isInPlayingState()) return;
                        currentPlayPosition = currentPosition;
                        sampleCoverVideo.startPlayLogic();
                    }
                    return;
                }
            }
        }

    }


}
