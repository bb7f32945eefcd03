/*
 * Covers the nearby feed in three cases. With location allowed and a position taken from the
 * makefriends.latitude and makefriends.longitude properties, the closest dynamic comes first.
 * Without permission, a refresh toasts a request, and tapping the placeholder's first view reports
 * failure. With a non-numeric latitude, the single item shows the location-failed text. The @After
 * clears both properties so a position set here doesn't reach other tests.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.fragment.DynamicFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearbyDynamicsTest {
    @After
    public void homeAgain() {
        System.clearProperty("makefriends.latitude");
        System.clearProperty("makefriends.longitude");
    }

    @Test
    public void theNearbyFeedPutsTheClosestDynamicFirst() {
        Feed.locationAllowed();
        System.setProperty("makefriends.latitude", "23.13");
        System.setProperty("makefriends.longitude", "113.26");
        RecyclerView list = Feed.list(Feed.fragment(Feed.main("13800000003", R.id.group), DynamicFragment.class).getView());
        // row waits for that dynamic to appear, and equality with child 0 then proves it is listed
        // first.
        assertEquals(list.getChildAt(0), Feed.row(list, "新学的一道菜。"));
        assertEquals("远山", Feed.text(list.getChildAt(0), R.id.name));
    }

    @Test
    public void withoutLocationPermissionTheNearbyFeedAsksForIt() {
        // Feed.locationAllowed is not called here, so the fragment runs without location
        // permission.
        DynamicFragment nearby = Feed.fragment(Feed.main("13800000003", R.id.group), DynamicFragment.class);
        ((SmartRefreshLayout) nearby.getView().findViewById(R.id.swipe)).autoRefresh();
        Jobs.waitUntil(() -> "请开启定位权限".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = Feed.list(nearby.getView());
        Jobs.tap(((ViewGroup) list.getChildAt(0)).getChildAt(0));
        assertEquals("获取定位权限失败，请手动前往设置", ShadowToast.getTextOfLatestToast());
        // The adapter still holds only the placeholder, so nothing was loaded after the refused
        // request.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLocationFixSaysSoInsteadOfLoading() {
        Feed.locationAllowed();
        // Permission and GPS are on, so the non-numeric latitude is what makes the fix fail.
        System.setProperty("makefriends.latitude", "unknown");
        RecyclerView list = Feed.list(Feed.fragment(Feed.main("13800000003", R.id.group), DynamicFragment.class).getView());
        Jobs.waitUntil(() -> list.getChildCount() > 0);
        assertEquals("定位失败,请查看网络和GPS连接是否正常", Feed.text(list.getChildAt(0), R.id.text));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
