package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.RecommendTest.find;
import static com.galletor.makefriends.discovery.RecommendTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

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
        Jobs.waitUntil(() -> grid.getChildCount() == 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("makefriends.city", "广州市");
        try {
            Jobs.tap(((android.view.ViewGroup) grid.getChildAt(0)).getChildAt(0));   // "allow location" on the empty list
            Jobs.waitUntil(() -> !names(grid).isEmpty());
        } finally {
            System.clearProperty("makefriends.city");
        }
        assertEquals(List.of("远山"), names(grid));
        Jobs.tap(grid.getChildAt(0).findViewById(R.id.accost));   // greeting asks for real-person verification
        assertTrue(ShadowDialog.getLatestDialog() instanceof RealPersonReminderDialog);
    }
}
