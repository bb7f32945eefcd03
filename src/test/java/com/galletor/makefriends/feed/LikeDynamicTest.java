/*
 * Checks that likes on a dynamic reach the server. A like from the feed raises the count at once.
 * A fresh main screen built from the same sign-in intent then shows the raised count and the liked
 * icon, and an unlike restores both. The second test opens two details screens, finishes the later
 * one, and likes from the first, expecting only the first dynamic's count to change. Each fresh
 * MainActivity reloads from the server, which separates stored changes from local state.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.DynamicDetailsActivity;
import com.galletor.makefriends.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LikeDynamicTest {
    private static final String POST = "周末去了趟香山，红叶正好。";

    @Test
    public void aLikeAndAnUnlikeOnTheFeedReachTheServer() {
        android.content.Intent signedIn = Jobs.signIn("13800000006");
        RecyclerView list = Feed.allDynamics(Feed.main(Robolectric.buildActivity(MainActivity.class, signedIn), R.id.group));
        View row = Feed.row(list, POST);
        // Counts are read rather than fixed, so the test holds whatever likes seed data or earlier
        // tests left.
        int before = Integer.parseInt(Feed.text(row, R.id.great_count));
        assertEquals(R.mipmap.great, Feed.image(row, R.id.great));

        Jobs.tap(row.findViewById(R.id.like));
        // The row is looked up again in case the tap rebound it. The check runs without waiting,
        // so the feed's count must update synchronously on tap.
        assertEquals(String.valueOf(before + 1), Feed.text(Feed.find(list, POST), R.id.great_count));
        // A fresh feed shows what the server stored.
        RecyclerView again = Feed.allDynamics(Feed.main(Robolectric.buildActivity(MainActivity.class, signedIn), R.id.group));
        // Both conditions sit in the wait because the fresh feed loads asynchronously, and find
        // returns null until the row is laid out.
        Jobs.waitUntil(() -> Feed.find(again, POST) != null && Feed.text(Feed.find(again, POST), R.id.great_count).equals(String.valueOf(before + 1)));
        assertEquals(R.mipmap.great_true, Feed.image(Feed.find(again, POST), R.id.great));

        // A second tap on the now-liked dynamic unlikes it, so the third screen should show the
        // original count and the plain icon.
        Jobs.tap(Feed.find(again, POST).findViewById(R.id.like));
        RecyclerView third = Feed.allDynamics(Feed.main(Robolectric.buildActivity(MainActivity.class, signedIn), R.id.group));
        Jobs.waitUntil(() -> Feed.find(third, POST) != null && Feed.text(Feed.find(third, POST), R.id.great_count).equals(String.valueOf(before)));
        assertEquals(R.mipmap.great, Feed.image(Feed.find(third, POST), R.id.great));
    }

    @Test
    public void aLikeOnTheFirstOfTwoOpenDetailsGoesToItsOwnDynamic() {
        String bread = "今天烤了第一炉面包。";
        android.content.Intent signedIn = Jobs.signIn("13900000481");
        RecyclerView list = Feed.allDynamics(Feed.main(Robolectric.buildActivity(MainActivity.class, signedIn), R.id.group));
        // The bread count stays as text, since only equality with the later value matters.
        int likes = Integer.parseInt(Feed.text(Feed.row(list, POST), R.id.great_count));
        String breadLikes = Feed.text(Feed.row(list, bread), R.id.great_count);
        // the keyboard up, as Feed.keyboardUp has it: otherwise each layout pass of a details screen looks like one that closed it
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setHeight(100);
        Jobs.tap(Feed.row(list, POST));
        DynamicDetailsActivity first = Jobs.follow(DynamicDetailsActivity.class);
        Jobs.tap(Feed.row(list, bread));
        // Finishing the second details screen leaves the first in front, so the like tapped next
        // must reach the first screen's dynamic rather than the one opened last.
        Jobs.follow(DynamicDetailsActivity.class).finish();

        Jobs.tap(first.findViewById(R.id.dynamic_include).findViewById(R.id.great));
        RecyclerView fresh = Feed.allDynamics(Feed.main(Robolectric.buildActivity(MainActivity.class, signedIn), R.id.group));
        Jobs.waitUntil(() -> Feed.find(fresh, POST) != null && Feed.text(Feed.find(fresh, POST), R.id.great_count).equals(String.valueOf(likes + 1)));
        // An unchanged bread count shows the like did not land on the most recently opened
        // dynamic.
        assertEquals(breadLikes, Feed.text(Feed.find(fresh, bread), R.id.great_count));
    }
}
