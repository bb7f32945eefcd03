/*
 * Opens search from the main screen and types part of a name. It checks the results list and the
 * profile intent of the tapped row, then types a name with no match and expects only the empty
 * view. The profile id is compared with the id the local server's store gives that phone, so the
 * check does not depend on a fixed number.
 */
package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.RecommendTest.names;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void searchingANameListsTheMemberAndATapOpensTheProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Jobs.signIn("13800000005")).setup().get();
        Jobs.tap(main.findViewById(R.id.search_img));
        SearchActivity search = Jobs.follow(SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recycle_view);
        Jobs.type(search, R.id.editText, "晚");
        // equals, not contains: the one-character query must match exactly one member.
        Jobs.waitUntil(() -> names(list).equals(List.of("晚晴")));

        Jobs.tap(list.getChildAt(0));
        Intent profile = Jobs.nextStarted();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(Jobs.server().store().memberIdByPhone("13800000002")), profile.getStringExtra("men_id"));

        Jobs.type(search, R.id.editText, "没有这个人");
        // names alone would also be empty while nothing is laid out, so the single-child check
        // pins the empty view itself.
        Jobs.waitUntil(() -> names(list).isEmpty() && list.getChildCount() == 1);   // the empty view
    }
}
