/*
 * Walks a guest and then the owner through the online list and the administration dialog of a room
 * created for the test. administration builds a fresh PartyActivity as whoever is signed in and
 * opens the dialog, shownList finds the list on the visible pager page, and anchors polls until
 * that list holds two rows. Because of this, each signIn must come before the administration call
 * it applies to. The checks run in order: the guest's refused ban, an application placed straight
 * into the server's store, the owner's ban and restore, the agreed application and a switch
 * change. A second dialog then shows what the server kept.
 */
package com.galletor.makefriends.party;

import static com.galletor.makefriends.party.PartyTest.rows;
import static com.galletor.makefriends.party.PartyTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.PartyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Online users and administration inside PartyActivity (job 76): the code names room "1" for them,
 * which is the first room the server numbers; this test class runs on a server of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyAdministrationTest {

    /** The list on the page the administration dialog shows. */
    static RecyclerView shownList(Dialog dialog) {
        // Returns null while no visible page holds a list yet, so callers poll it inside
        // waitUntil.
        ViewGroup pager = dialog.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE && page.findViewById(R.id.recycle_view) != null) return page.findViewById(R.id.recycle_view);
        }
        return null;
    }

    static Dialog administration() {
        PartyActivity room = Robolectric.buildActivity(PartyActivity.class).setup().get();
        Jobs.tap(room.findViewById(R.id.wheat_g));
        return ShadowDialog.getLatestDialog();
    }

    static RecyclerView anchors(Dialog admin) {
        // A one-element array lets the polling lambda keep the list it found.
        RecyclerView[] list = new RecyclerView[1];
        Jobs.waitUntil(() -> (list[0] = shownList(admin)) != null && size(list[0]) == 2);
        return list[0];
    }

    @Test
    public void onlineUsersMicBansApplicationsAndMicSettings() {
        PartyTest.createRoom("13900007611", 0, "管理7611");
        // a guest opens the online list: the owner and the guest are in the room
        Jobs.signIn("13900007612");
        PartyActivity guestRoom = Robolectric.buildActivity(PartyActivity.class).setup().get();
        Jobs.tap(((RecyclerView) guestRoom.findViewById(R.id.people_recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        RecyclerView online = ShadowDialog.getLatestDialog().findViewById(R.id.type_list);
        Jobs.waitUntil(() -> size(online) == 2);
        // only the owner and admins may ban a mic
        Dialog notAdmin = administration();
        Jobs.tap(anchors(notAdmin).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ban));
        Jobs.waitUntil(() -> "没有管理权限".equals(ShadowToast.getTextOfLatestToast()));
        // Puts the guest's application on the server directly, so the owner's second tab has
        // exactly one entry to agree to.
        Jobs.server().store().applyForMic("1", "13900007612");

        Jobs.signIn("13900007611");
        Dialog admin = administration();
        RecyclerView seats = anchors(admin);
        // The first tab's title carries the same count as the list, two.
        assertEquals("麦位管理（2）", ((TextView) admin.findViewById(R.id.first_tab)).getText().toString());
        Jobs.tap(seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ban));
        // The same button toggles: after a ban the row offers restoring, and the second tap
        // removes that offer again.
        Jobs.waitUntil(() -> "禁麦成功".equals(ShadowToast.getTextOfLatestToast()) && rows(seats).contains("恢复"));
        Jobs.tap(seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ban));
        Jobs.waitUntil(() -> "恢复成功".equals(ShadowToast.getTextOfLatestToast()) && !rows(seats).contains("恢复"));
        // the guest's application to the mic, agreed
        Jobs.tap(admin.findViewById(R.id.second_tab));
        RecyclerView applications = shownList(admin);
        Jobs.waitUntil(() -> size(applications) == 1);
        Jobs.tap(applications.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agreeBtn));
        // Checked without waiting: agreeing drops the row from the list at once.
        assertEquals(0, size(applications));
        // mic settings are kept by the server
        Jobs.tap(admin.findViewById(R.id.third_tab));
        Switch apply = admin.findViewById(R.id.switch_button);
        // Once the settings have loaded from the server, the first switch is off and the second
        // on.
        Jobs.waitUntil(() -> !apply.isChecked() && ((Switch) admin.findViewById(R.id.switch_button_2)).isChecked());
        Jobs.tap(apply);
        Jobs.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        Dialog again = administration();
        Jobs.tap(again.findViewById(R.id.second_tab));
        RecyclerView none = shownList(again);
        Jobs.tap(again.findViewById(R.id.third_tab));
        Jobs.waitUntil(() -> ((Switch) again.findViewById(R.id.switch_button)).isChecked());
        // The agreed application is not listed again in the reopened dialog.
        assertEquals(0, size(none));
    }
}
