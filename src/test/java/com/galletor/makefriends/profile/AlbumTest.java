/*
 * Adds two pictures to the member's album and deletes one through the delete button that a long
 * press reveals. It then adds a photo on the server as another device would and pulls the list to
 * refresh until both show. shown counts the album adapter's items, and pull feeds a down, two
 * moves and an up to the swipe layout.
 */
package com.galletor.makefriends.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.MyAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    static int shown(MyAlbumActivity album) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) album.findViewById(R.id.recycleView)).getAdapter()).getData().size();
    }

    /** Pulls the list down as a finger does. */
    static void pull(View swipe) {
        // All events share the down time t and travel 590 pixels down, from y 10 to y 600, over
        // 150 ms of event time.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void pickUploadDeleteAndRefresh() {
        Jobs.signIn("13900000441");
        Pictures.use(2);
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        Jobs.tap(album.findViewById(R.id.addPhoto));
        // Advances the main looper clock by 500 ms before waiting for both pictures to be listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Jobs.waitUntil(() -> shown(album) == 2);

        RecyclerView list = album.findViewById(R.id.recycleView);
        // A long press shows the delete button on the item.
        list.getChildAt(0).performLongClick();
        View delete = list.getChildAt(0).findViewById(R.id.x);
        assertEquals(View.VISIBLE, delete.getVisibility());
        Jobs.tap(delete);
        // Checked without waiting: deleting drops the item from the list at once.
        assertEquals(1, shown(album));

        // another device of the member adds a photo
        Api.post("api/web/updloadAlbum", "token", UserDataModer.getToken(), "images", "img_photo_album/elsewhere.png");
        pull(album.findViewById(R.id.swipe));
        Jobs.waitUntil(() -> shown(album) == 2);
    }
}
