/*
 * Starts the app again from the splash with location permissions granted and a position supplied
 * through system properties. It then waits until the server store holds the place reported for the
 * signed-in phone. The properties are cleared in finally, so a failed wait does not leave the
 * position behind for later tests.
 */
package com.galletor.makefriends.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab reports where the user is when the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Test
    public void theHomeTabReportsTheLocation() {
        Jobs.signIn("13800000005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("makefriends.latitude", "31.2304");
        System.setProperty("makefriends.longitude", "121.4737");
        System.setProperty("makefriends.city", "上海市");
        try {
            // the app starts again: the splash (with the privacy consent) leads to the main screen
            Robolectric.buildActivity(SplashActivity.class).setup();
            Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            Jobs.follow(MainActivity.class);
            // The stored value joins latitude, longitude and city with commas in that order,
            // matching the three properties set above.
            Jobs.waitUntil(() -> Jobs.server().store().reportedPlace("13800000005").equals("31.2304,121.4737,上海市"));
        } finally {
            System.clearProperty("makefriends.latitude");
            System.clearProperty("makefriends.longitude");
            System.clearProperty("makefriends.city");
        }
    }
}
