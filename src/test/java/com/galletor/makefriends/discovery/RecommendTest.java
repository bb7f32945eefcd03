/*
 * Drives the recommend grid end to end under Robolectric. A signed-in account's grid first lists
 * members of the other gender, and greeting one from her card starts a chat intent carrying her
 * name. The filter dialog then switches the grid to men in an age range, and tapping a card opens
 * that member's profile. The static helpers find and names are shared with the other discovery
 * tests by static import. names reads only laid-out children, so every check sees rows on screen,
 * not the whole adapter.
 */
package com.galletor.makefriends.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edmodo.rangebar.RangeBar;
import com.galletor.makefriends.Bean.RecommendBean;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.adatper.RecommendAdapter;
import com.galletor.makefriends.view.fragment.RecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    /**
     * Searches depth first through each fragment and, recursively, its child fragment manager. It
     * returns the first instance of type at any depth, or null when none is hosted.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Collects the R.id.name text of each attached child in layout order and skips children
     * without that view, such as footers or empty views. Indices in the result line up with
     * getChildAt only while no nameless child precedes a named one; the tests rely on this when
     * they pass indexOf results back to getChildAt.
     */
    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    @Test
    public void aManSeesWomenThenFiltersMenByAgeAndOpensAProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Jobs.signIn("13800000004")).setup().get();
        RecommendFragment recommend = find(main.getSupportFragmentManager(), RecommendFragment.class);
        RecyclerView grid = recommend.getView().findViewById(R.id.frame_recycleView);
        // The first page arrives asynchronously, so the grid is checked only once the awaited name
        // is laid out.
        Jobs.waitUntil(() -> names(grid).contains("小雨"));
        assertTrue(names(grid).containsAll(List.of("晚晴", "安然")));
        // Absence of this man confirms the default listing holds only the other gender for this
        // account.
        assertFalse(names(grid).contains("子墨"));
        Jobs.tap(grid.getChildAt(names(grid).indexOf("小雨")).findViewById(R.id.chat));   // greets her from her card
        assertEquals("小雨", Jobs.nextStarted().getStringExtra("chatName"));

        // The filter dialog is taken as the latest dialog ShadowDialog recorded after the toolbar
        // tap.
        Jobs.tap(main.findViewById(R.id.filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        Jobs.tap(filter.findViewById(R.id.male_icon));
        ((RangeBar) filter.findViewById(R.id.range_bar)).setThumbIndices(5, 15);   // ages 23 to 33
        Jobs.tap(filter.findViewById(R.id.confirm_button));
        // Confirming reloads the grid, so the assertions that follow check replaced contents, not
        // an appended page.
        Jobs.waitUntil(() -> names(grid).contains("子墨"));   // 32
        assertFalse(names(grid).contains("小雨"));
        assertFalse(names(grid).contains("远山"));   // 35

        Jobs.tap(grid.getChildAt(names(grid).indexOf("子墨")));
        Intent profile = Jobs.nextStarted();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        // The bean is read from the adapter data at the same index as the tapped card, so the
        // intent's men_id must carry that bean's id.
        RecommendBean.recommend shown = ((RecommendAdapter) grid.getAdapter()).getData().get(names(grid).indexOf("子墨"));
        assertEquals(shown.id, profile.getStringExtra("men_id"));
    }
}
