/*
 * Covers posting a dynamic in three tests. In the first, Feed.pictures puts two PNGs in the picker
 * folder and location is allowed. Picking, typing and turning location on then yield a post whose
 * row shows the city and two pictures, each stored under its key on the local server. In the
 * second, text without a picture is refused with a toast and a disabled button. In the third, the
 * location switch turns itself back off both without permission and with GPS off. The @After
 * clears the picker property so other tests see no folder.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PostNewsActivity;
import com.galletor.makefriends.view.adatper.DynamicImageAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PostDynamicTest {
    @After
    public void noPictures() {
        System.clearProperty("makefriends.pictures");
    }

    @Test
    public void postedPicturesWithTextAndCityShowInTheFeed() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, Jobs.signIn("13800000001"));
        MainActivity main = Feed.main(controller, R.id.group);
        // The picker folder and location must be ready before the post screen opens and its picker
        // is tapped.
        Feed.pictures("a.png", "b.png");
        Feed.locationAllowed();
        Jobs.tap(main.findViewById(R.id.PostNews));
        PostNewsActivity post = Jobs.follow(PostNewsActivity.class);

        RecyclerView picked = post.findViewById(R.id.recycleView);
        Jobs.tap(picked.getChildAt(0).findViewById(R.id.img));
        // Two picked pictures plus the tapped tile give three items.
        Jobs.waitUntil(() -> picked.getAdapter().getItemCount() == 3);
        Jobs.type(post, R.id.editText, "秋天的第一张照片");
        ((CompoundButton) post.findViewById(R.id.switch_button)).setChecked(true);
        // The location text leaves its default only once the lookup started by the switch has
        // resolved.
        Jobs.waitUntil(() -> ((TextView) post.findViewById(R.id.location)).getText().toString().equals("北京市"));
        Jobs.tap(post.findViewById(R.id.post_news));
        // Advances the main looper by half a second so delayed work after the post tap runs before
        // waiting for the screen to finish.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Jobs.waitUntil(post::isFinishing);

        // Cycling the existing controller brings the same main screen back to the front, where the
        // feed must show the new post.
        controller.pause().stop().restart().start().resume();
        View row = Feed.row(Feed.allDynamics(main), "秋天的第一张照片");
        assertEquals("北京市", Feed.text(row, R.id.Location));
        DynamicImageAdapter images = (DynamicImageAdapter) ((RecyclerView) row.findViewById(R.id.recycleView)).getAdapter();
        assertEquals(2, images.getData().size());
        for (int i = 0; i < 2; i++) {
            // Each image id is an object key; it must sit under img_dynamic/, and Feed.stored must
            // read back a non-empty body for it.
            String key = images.getData().get(i).id;
            assertTrue(key, key.startsWith("img_dynamic/"));
            assertTrue(Feed.stored(key) > 0);
        }
    }

    @Test
    public void textAloneIsNotPosted() {
        MainActivity main = Feed.main("13800000001", R.id.group);
        Jobs.tap(main.findViewById(R.id.PostNews));
        PostNewsActivity post = Jobs.follow(PostNewsActivity.class);
        Jobs.type(post, R.id.editText, "只有文字");
        Jobs.tap(post.findViewById(R.id.post_news));
        assertEquals("请最少选择一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
        // The screen stays open after the refused attempt, but the post button is expected to be
        // disabled.
        assertFalse(post.findViewById(R.id.post_news).isEnabled());
    }

    @Test
    public void theLocationSwitchTurnsBackOffWithoutPermissionOrGps() {
        MainActivity main = Feed.main("13800000001", R.id.group);
        Jobs.tap(main.findViewById(R.id.PostNews));
        PostNewsActivity post = Jobs.follow(PostNewsActivity.class);
        CompoundButton location = post.findViewById(R.id.switch_button);
        location.setChecked(true);
        // No permission has been granted yet, so the switch must flip back and the location text
        // keep its default.
        Jobs.waitUntil(() -> "获取定位权限失败，请手动前往设置".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(location.isChecked());
        assertEquals("定位", ((TextView) post.findViewById(R.id.location)).getText().toString());

        Feed.locationAllowed();
        // Feed.locationAllowed enables GPS, so it is turned off again to isolate the GPS-off case.
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) post.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        location.setChecked(true);
        Jobs.waitUntil(() -> "您的定位服务没有开启，请开启您的而服务".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(location.isChecked());
        assertEquals("定位", ((TextView) post.findViewById(R.id.location)).getText().toString());
    }
}
