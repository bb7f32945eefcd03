/*
 * Records on the server that another member viewed the signed-in member's profile, then opens the
 * visitor list. The visitor's row must show her text but a masked name. Tapping the row only
 * toasts that viewing costs candy, and the unlock button starts the VIP screen for this account.
 * texts comes from ProfileTest by static import.
 */
package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.ProfileTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.VIPActivity;
import com.galletor.makefriends.view.activity.VisitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    @Test
    public void aVisitorShowsLockedAndANonVipIsSentToVip() throws Exception {
        String me = "13988800002";
        // The returned intent is discarded, and VisitorActivity is built without it.
        Jobs.signIn(me);
        Api.view("13800000003", me);   // 安然 opens my profile
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        RecyclerView list = visitors.findViewById(R.id.recycle_view);
        // The row is matched by the visitor's text because her name is masked.
        Jobs.waitUntil(() -> list.getChildCount() == 1 && texts(list.getChildAt(0)).contains("一起去看海吧"));
        assertTrue(texts(list.getChildAt(0)).contains("*** "));   // locked: no name

        Jobs.tap(list.getChildAt(0));
        assertEquals("查看用户需要消耗糖果", ShadowToast.getTextOfLatestToast());
        Jobs.tap(visitors.findViewById(R.id.Unlock));
        assertEquals(VIPActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
