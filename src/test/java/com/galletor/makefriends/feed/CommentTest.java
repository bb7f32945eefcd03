/*
 * Opens a dynamic's details from the community feed and drives its comment box. An empty send
 * toasts, and a comment appends a row and raises the header count. Two replies nest under that
 * comment, and a tap on its like sets its count to one. The test then goes back, reopens the same
 * dynamic, and checks that the comment, both replies and the like come back from the server.
 * Feed.keyboardUp runs first so layout passes of the details screen don't read as the keyboard
 * closing.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.DynamicDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    @Test
    public void aCommentARepliesAndALikeShowOnTheDynamic() {
        RecyclerView feed = Feed.allDynamics(Feed.main("13800000005", R.id.group));
        Jobs.tap(Feed.row(feed, "周末去了趟香山，红叶正好。"));
        DynamicDetailsActivity details = Jobs.follow(DynamicDetailsActivity.class);
        Feed.keyboardUp(details);
        TextView number = details.findViewById(R.id.number);
        Jobs.waitUntil(() -> number.getText().toString().startsWith("全部评论"));
        RecyclerView comments = details.findViewById(R.id.recycleView_a);
        // The pre-post count doubles as the new comment's position: with 3 existing comments, the
        // new one is child 3 and the header should end with 4.
        int before = Integer.parseInt(Feed.text(details.findViewById(R.id.dynamic_include), R.id.comment_count));

        Jobs.tap(details.findViewById(R.id.send));
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());

        Jobs.type(details, R.id.editText, "红叶真美");
        Jobs.tap(details.findViewById(R.id.send));
        Jobs.waitUntil(() -> number.getText().toString().equals("全部评论（" + (before + 1) + "）"));
        View mine = comments.getChildAt(before);
        assertEquals("红叶真美", Feed.text(mine, R.id.comment));

        // Tapping the comment row aims the next send at it as a reply; the wait below checks the
        // reply lands in that comment's nested list.
        Jobs.tap(mine);
        Jobs.type(details, R.id.editText, "谢谢");
        Jobs.tap(details.findViewById(R.id.send));
        RecyclerView replies = comments.getChildAt(before).findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> replies.getChildCount() == 1);
        // Tapping the first reply and sending adds a second reply in the same nested list, not a
        // deeper level.
        Jobs.tap(replies.getChildAt(0));
        Jobs.type(details, R.id.editText, "不客气");
        Jobs.tap(details.findViewById(R.id.send));
        // The nested list is looked up again inside the wait, since the comment row may have been
        // rebound after the second reply.
        Jobs.waitUntil(() -> ((RecyclerView) comments.getChildAt(before).findViewById(R.id.recycleView)).getChildCount() == 2);

        Jobs.tap(comments.getChildAt(before).findViewById(R.id.great));
        assertEquals("1", Feed.text(comments.getChildAt(before), R.id.comment_count));
        // Reopened, the dynamic shows the comment, both replies and the like as the server keeps them.
        Jobs.tap(details.findViewById(R.id.left_img));
        // Back closed the first details screen, so this tap opens a fresh one that loads from the
        // server.
        Jobs.tap(Feed.row(feed, "周末去了趟香山，红叶正好。"));
        DynamicDetailsActivity again = Jobs.follow(DynamicDetailsActivity.class);
        RecyclerView list = again.findViewById(R.id.recycleView_a);
        Jobs.waitUntil(() -> list.getChildCount() > before && "红叶真美".equals(Feed.text(list.getChildAt(before), R.id.comment)));
        assertEquals("1", Feed.text(list.getChildAt(before), R.id.comment_count));
        RecyclerView kept = list.getChildAt(before).findViewById(R.id.recycleView);
        assertEquals(2, kept.getChildCount());
        // The second reply is shown prefixed with the replier's name and a full-width colon.
        assertEquals("子墨：不客气", Feed.text(kept.getChildAt(1), R.id.comment));
    }
}
