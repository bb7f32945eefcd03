/*
 * Sets up likes between members over the server API, then opens the invitation screen and compares
 * the names in its three tabs. `sorted` copies the names and sorts them, so the order of rows does
 * not matter. The mutual pair sets up likes in both directions.
 */
package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.RecommendTest.names;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.InvitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LikesTest {
    static List<String> sorted(RecyclerView list) {
        List<String> out = new ArrayList<>(names(list));
        Collections.sort(out);
        return out;
    }

    @Test
    public void theTabsShowMutualLikesMyLikesAndWhoLikesMe() throws Exception {
        String me = "13988800001";
        Jobs.signIn(me);
        Api.like(me, "13800000001");               // I like 小雨
        Api.like("13800000002", me);               // 晚晴 likes me
        Api.like(me, "13800000003");               // 安然 and I like each other
        Api.like("13800000003", me);
        // Signs in again after the API calls and before the screen is built.
        Jobs.signIn(me);

        InvitationActivity screen = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        Jobs.tap(screen.findViewById(R.id.title3));   // the third tab; the pager holds its neighbours too
        List<RecyclerView> tabs = new ArrayList<>();
        // Collects the list of every fragment the manager holds; the count of 3 depends on the
        // pager keeping all three tabs.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) tabs.add(f.getView().findViewById(R.id.recycleView));
        assertEquals(3, tabs.size());
        // The first tab holds only the mutual like.
        Jobs.waitUntil(() -> sorted(tabs.get(0)).equals(List.of("安然")));
        // The second tab holds both members this member liked, including the mutual one.
        Jobs.waitUntil(() -> sorted(tabs.get(1)).equals(List.of("安然", "小雨")));
        // The third tab holds both members who liked this member, again including the mutual one.
        Jobs.waitUntil(() -> sorted(tabs.get(2)).equals(List.of("安然", "晚晴")));
    }
}
