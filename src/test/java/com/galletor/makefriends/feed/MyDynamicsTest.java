/*
 * From the mine tab, taps the second entry of the function list to start MyDynamicActivity. It
 * deletes one of the member's posts through the confirm dialog and checks that the row is gone. It
 * then opens the screen again, so the list comes from the server, and checks that the post stays
 * deleted.
 */
package com.galletor.makefriends.feed;

import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.MyDynamicActivity;
import com.galletor.makefriends.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyDynamicsTest {
    private static final String POST = "今天烤了第一炉面包。";

    @Test
    public void myDynamicsListsMyPostAndDeletesIt() {
        MainActivity main = Feed.main("13800000002", R.id.mine);
        RecyclerView functions = Feed.fragment(main, MineFragment.class).getView().findViewById(R.id.recycleViewFunction);
        // At least two children must be laid out before index 1 can be tapped.
        Jobs.waitUntil(() -> functions.getChildCount() > 1);
        Jobs.tap(functions.getChildAt(1));
        MyDynamicActivity mine = Jobs.follow(MyDynamicActivity.class);
        RecyclerView list = Feed.list(mine.getWindow().getDecorView());

        Jobs.tap(Feed.row(list, POST).findViewById(R.id.deleteDynamic));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Jobs.tap(confirm.findViewById(R.id.confirm_view));
        Jobs.waitUntil(() -> "动态删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checked only after the success toast, by which point the list has been updated.
        assertNull(Feed.find(list, POST));

        Jobs.tap(functions.getChildAt(1));
        RecyclerView again = Feed.list(Jobs.follow(MyDynamicActivity.class).getWindow().getDecorView());
        Jobs.waitUntil(() -> again.getChildCount() > 0);  // the server's list, or the empty view
        // find only matches rows whose content view is visible, so this holds whether the list
        // shows other posts or just the empty view.
        assertNull(Feed.find(again, POST));
    }
}
