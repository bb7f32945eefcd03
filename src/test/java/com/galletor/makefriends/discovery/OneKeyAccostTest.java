/*
 * Tests the one-key greeting offer that appears on the main screen. The offered list is read, a
 * refresh with nothing new must leave it unchanged, and one member is unticked before sending.
 * Profiles opened afterwards show who was greeted, and tapping the one-key button again right away
 * gives a please-wait toast.
 */
package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.RecommendTest.names;
import static com.galletor.makefriends.discovery.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.dialog.RecommendDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneKeyAccostTest {
    @Test
    public void aManGreetsTheOfferedWomenAtOnceThenMustWait() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Jobs.signIn("13800000005")).setup().get();
        // More than one dialog may be shown at start, so all shown dialogs are searched instead of
        // taking only the latest one.
        Jobs.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RecommendDialog));
        RecommendDialog offer = (RecommendDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RecommendDialog).findFirst().get();
        RecyclerView users = offer.findViewById(R.id.recyclerView);
        Jobs.waitUntil(() -> names(users).contains("晚晴"));
        List<String> first = names(users);

        Jobs.tap(offer.findViewById(R.id.text_update));   // another batch: none left besides those shown
        Jobs.waitUntil(() -> "暂无可搭尚数据请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed refresh, the list still holds the same names in the same order.
        assertEquals(first, names(users));

        Jobs.tap(users.getChildAt(names(users).indexOf("小雨")));   // tapped off: she is not greeted
        Jobs.tap(offer.findViewById(R.id.send));
        // Sending closes the offer dialog.
        assertFalse(offer.isShowing());
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .putExtra("men_id", String.valueOf(Jobs.server().store().memberIdByPhone("13800000002")));
        PersonalActivity wanqing = Robolectric.buildActivity(PersonalActivity.class, profile).setup().get();
        // The greeted member's profile now shows the private-message label.
        Jobs.waitUntil(() -> "私信".equals(text(wanqing, R.id.accostText)));
        // A copy of the same intent, with the unticked member's id.
        Intent other = new Intent(profile).putExtra("men_id", String.valueOf(Jobs.server().store().memberIdByPhone("13800000001")));
        PersonalActivity xiaoyu = Robolectric.buildActivity(PersonalActivity.class, other).setup().get();
        // Waits for the name to load, so the unchanged label is checked on loaded data.
        Jobs.waitUntil(() -> "小雨".equals(text(xiaoyu, R.id.name)));
        assertEquals("搭讪", text(xiaoyu, R.id.accostText));

        // A second one-key attempt right after the send is refused with a wait toast.
        Jobs.tap(main.findViewById(R.id.HitchImg));
        assertEquals("请稍后再一键搭讪哦", ShadowToast.getTextOfLatestToast());
    }
}
