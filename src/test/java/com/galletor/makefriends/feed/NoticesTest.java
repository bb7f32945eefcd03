/*
 * One account likes another's post on the community feed. The post's owner then opens the message
 * tab, where the notice for that post must show the count plus one.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.fragment.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    private static final String POST = "晨跑十公里完成。";

    @Test
    public void aLikeOnMyPostShowsInMyInteractionNotices() {
        RecyclerView feed = Feed.allDynamics(Feed.main("13800000003", R.id.group));
        View hers = Feed.row(feed, POST);
        // The expected count is read before the tap and raised by one, so seed values don't
        // matter.
        int likes = Integer.parseInt(Feed.text(hers, R.id.great_count)) + 1;
        Jobs.tap(hers.findViewById(R.id.like));

        // A second MainActivity in the same test signs in as the post's owner.
        RecyclerView notices = Feed.list(Feed.fragment(Feed.main("13800000004", R.id.message), NewsFragment.class).getView());
        View row = Feed.row(notices, POST);
        assertEquals(String.valueOf(likes), Feed.text(row, R.id.great_count));
    }
}
