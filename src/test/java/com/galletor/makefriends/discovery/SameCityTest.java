/*
 * Checks the same-city tab for a woman. Before location is granted, the grid holds a single
 * placeholder child. After permissions are granted, tapping that child's first view loads members
 * of the city named in the makefriends.city system property, and greeting one raises the
 * real-person dialog. The test then changes the property and applies a gender filter, checking
 * that the list is replaced and that it ends with the no-more-data footer. The finally block
 * clears the property so later tests in the same JVM do not inherit the city.
 */
package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.RecommendTest.find;
import static com.galletor.makefriends.discovery.RecommendTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.dialog.RealPersonReminderDialog;
import com.galletor.makefriends.view.fragment.SameCityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SameCityTest {
    @Test
    public void afterAllowingLocationAWomanSeesTheMenOfHerCity() throws Exception {
        Jobs.consent();
        Api.certify("13800000002");   // so her main screen stays open
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Jobs.signIn("13800000002")).setup().get();
        RecyclerView grid = find(main.getSupportFragmentManager(), SameCityFragment.class).getView().findViewById(R.id.frame_recycleView);
        // A single child here is the placeholder row shown before any members have loaded.
        Jobs.waitUntil(() -> grid.getChildCount() == 1);
        // Permissions are granted only after the screen is up, so the first load still finds them
        // missing and shows the placeholder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("makefriends.city", "广州市");
        try {
            Jobs.tap(((android.view.ViewGroup) grid.getChildAt(0)).getChildAt(0));   // "allow location" on the empty list
            Jobs.waitUntil(() -> !names(grid).isEmpty());
            assertEquals(List.of("远山"), names(grid));
            Jobs.tap(grid.getChildAt(0).findViewById(R.id.accost));   // greeting asks for real-person verification
            assertTrue(ShadowDialog.getLatestDialog() instanceof RealPersonReminderDialog);

            // In Shanghai she filters for women: the short list is replaced, each member once, and the pages end.
            System.setProperty("makefriends.city", "上海市");
            Jobs.tap(main.findViewById(R.id.filter));
            Dialog filter = ShadowDialog.getLatestDialog();
            Jobs.tap(filter.findViewById(R.id.female_icon));
            Jobs.tap(filter.findViewById(R.id.confirm_button));
            // The last child must be the footer text view, so the wait also proves paging has
            // ended; names skips that footer because it has no R.id.name.
            Jobs.waitUntil(() -> names(grid).contains("安然")
                    && "没有更多数据".equals(((TextView) grid.getChildAt(grid.getChildCount() - 1)).getText().toString()));
            // An exact one-element list shows the earlier city's member was dropped and nobody was
            // added twice.
            assertEquals(List.of("安然"), names(grid));
        } finally {
            System.clearProperty("makefriends.city");
        }
    }
}
