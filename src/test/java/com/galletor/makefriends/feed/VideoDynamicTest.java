/*
 * Drives one user's video path from start to finish. The user picks a clip as the post's media and
 * posts it with a caption, then sees it in the main feed as a video row. The user comments on it
 * in the details screen, opens the player and finds the comment listed there. The main activity's
 * controller is kept so the activity can be cycled back to the front after the post screen closes.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galletor.makefriends.view.activity.DynamicDetailsActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PostNewsActivity;
import com.galletor.makefriends.view.activity.VideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoDynamicTest {
    /**
     * JUnit runs this after every test in the class, even a failing one, so anything left in the
     * makefriends.pictures property never reaches the next test in the same JVM.
     */
    @After
    public void noPictures() {
        System.clearProperty("makefriends.pictures");
    }

    @Test
    public void aPostedVideoPlaysWithItsComments() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, Jobs.signIn("13800000003"));
        MainActivity main = Feed.main(controller, R.id.group);
        Feed.pictures("clip.mp4");
        Jobs.tap(main.findViewById(R.id.PostNews));
        PostNewsActivity post = Jobs.follow(PostNewsActivity.class);
        RecyclerView picked = post.findViewById(R.id.recycleView);
        Jobs.tap(picked.getChildAt(0).findViewById(R.id.img));
        // Tapping the first cell's image picks the clip; the test waits for the adapter to count
        // two before typing the caption, so the post is sent with the clip in it.
        Jobs.waitUntil(() -> picked.getAdapter().getItemCount() == 2);
        Jobs.type(post, R.id.editText, "海边的浪");
        Jobs.tap(post.findViewById(R.id.post_news));
        // Runs the main-looper tasks scheduled within the next 500 ms, so delayed work queued by
        // the send gets to run before the wait on isFinishing.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Jobs.waitUntil(post::isFinishing);
        assertEquals("视频上传成功，正在审核中。", ShadowToast.getTextOfLatestToast());

        // Cycles the main activity through pause, stop, restart, start and resume, as when the
        // user comes back to it, so its return-to-front work runs before the feed is read.
        controller.pause().stop().restart().start().resume();
        RecyclerView feed = Feed.allDynamics(main);
        View row = Feed.row(feed, "海边的浪");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ag_video).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.recycleView).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.Location).getVisibility());  // posted with location off: no city

        Jobs.tap(row);
        DynamicDetailsActivity details = Jobs.follow(DynamicDetailsActivity.class);
        Feed.keyboardUp(details);
        Jobs.type(details, R.id.editText, "浪好大");
        Jobs.tap(details.findViewById(R.id.send));
        TextView number = details.findViewById(R.id.number);
        // The header count reaching 1 is the sign the comment was stored; the test waits on that
        // instead of a toast.
        Jobs.waitUntil(() -> number.getText().toString().equals("全部评论（1）"));

        Jobs.tap(details.findViewById(R.id.agVideo).findViewById(R.id.thumb_image));
        VideoActivity video = Jobs.follow(VideoActivity.class);
        StandardGSYVideoPlayer player = video.findViewById(R.id.video);
        assertTrue(player.isInPlayingState());
        RecyclerView comments = video.findViewById(R.id.recycle_view);
        // The comment typed earlier is expected at index 1, after whatever the player's list shows
        // at index 0.
        Jobs.waitUntil(() -> comments.getChildCount() == 2);
        assertEquals("浪好大", Feed.text(comments.getChildAt(1), R.id.text));
    }
}
