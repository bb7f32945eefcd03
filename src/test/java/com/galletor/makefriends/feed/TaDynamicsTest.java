/*
 * Checks, under Robolectric, that a poster's dynamics list holds only her posts. The test finds
 * her post in the main feed by its text, taps her avatar and then the first item of her profile
 * strip. Each new screen is taken with Jobs.follow in the order the taps start them. The final
 * loop checks every item in the adapter's data, not only the rows that are laid out.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Bean.DynamicBean;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.activity.TaDynamicActivity;
import com.galletor.makefriends.view.adatper.DynamicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaDynamicsTest {
    @Test
    public void herProfileOpensHerDynamicsOnly() {
        RecyclerView feed = Feed.allDynamics(Feed.main("13800000004", R.id.group));
        Jobs.tap(Feed.row(feed, "周末去了趟香山，红叶正好。").findViewById(R.id.icon));
        PersonalActivity profile = Jobs.follow(PersonalActivity.class);
        RecyclerView strip = profile.findViewById(R.id.recycleView);
        // Both counts must be positive: the adapter can hold data before the RecyclerView has laid
        // out any child, and getChildAt(0) would then return null.
        Jobs.waitUntil(() -> strip.getAdapter().getItemCount() > 0 && strip.getChildCount() > 0);
        Jobs.tap(strip.getChildAt(0));

        // The list is looked up from the decor view of the activity that the strip tap starts.
        RecyclerView list = Feed.list(Jobs.follow(TaDynamicActivity.class).getWindow().getDecorView());
        View row = Feed.row(list, "周末去了趟香山，红叶正好。");
        assertEquals("小雨", Feed.text(row, R.id.name));
        for (DynamicBean.Dynamic d : ((DynamicAdapter) list.getAdapter()).getData()) assertEquals("小雨", d.mem_nickname);
    }
}
