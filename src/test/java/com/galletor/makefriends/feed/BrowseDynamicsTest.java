/*
 * Opens the community tab and checks a woman's dynamic row: name, city, and a picture list holding
 * two items. Tapping the avatar on another dynamic only toasts that same-gender profiles can't be
 * viewed, while tapping her avatar starts PersonalActivity. Feed helpers locate the fragment and
 * wait for each row by its text.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.fragment.DynamicFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseDynamicsTest {
    @Test
    public void theCommunityTabShowsAllDynamicsAndOpensOnlyOtherGenderProfiles() {
        MainActivity main = Feed.main("13800000005", R.id.group);
        RecyclerView list = Feed.list(Feed.fragment(main, DynamicFragment2.class).getView());
        View hers = Feed.row(list, "周末去了趟香山，红叶正好。");
        assertEquals("小雨", Feed.text(hers, R.id.name));
        assertEquals("北京市", Feed.text(hers, R.id.Location));
        assertEquals(View.VISIBLE, hers.findViewById(R.id.recycleView).getVisibility());
        // The nested adapter's item count is checked, not its laid-out children, so the check
        // holds even if not every picture is laid out.
        assertEquals(2, ((RecyclerView) hers.findViewById(R.id.recycleView)).getAdapter().getItemCount());

        Jobs.tap(Feed.find(list, "新学的一道菜。").findViewById(R.id.icon));
        assertEquals("不可查看同性的信息", ShadowToast.getTextOfLatestToast());
        Jobs.tap(hers.findViewById(R.id.icon));
        assertEquals(PersonalActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
