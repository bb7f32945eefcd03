/*
 * Checks the conversation list on MainActivity's Information tab, and gives other tests helpers to
 * reach it. information builds MainActivity and selects the message item of the bottom navigation.
 * messages and pageRow wait for a row by name; pageRow first taps a page title and searches every
 * RecyclerView that lists finds. row lays a list out and matches rows on R.id.name, and text reads
 * a TextView in a row.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.dialog.MessageSessionsDialog;
import com.galletor.makefriends.view.dialog.SettingRemarksDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.imsdk.v2.LocalImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 25: the conversation list on the Information tab. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    /** Opens the Information tab of the main screen and waits for a row whose name is this. */
    static RecyclerView messages(Intent main, String name) {
        View tab = information(main);
        // A one-slot array carries the result out of the lambda, which can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The list is looked up again on every check, since it may be created only after the tab
        // opens.
        Jobs.waitUntil(() -> (list[0] = tab.findViewWithTag("conversation_list")) != null && row(list[0], name) != null);
        return list[0];
    }

    /** The Information tab of the main screen, as the bottom navigation opens it. */
    static View information(Intent main) {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ((BottomNavigationView) screen.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.message);
        // The title2 view is taken as the sign that the tab's pages exist.
        Jobs.waitUntil(() -> screen.findViewById(R.id.title2) != null);
        // The whole decor view is returned, so later lookups span every page of the tab.
        return screen.getWindow().getDecorView();
    }

    /** Waits for a row with this name and a view with this id, on the page with this title id. */
    static View pageRow(View tab, int title, String name, int field) {
        Jobs.tap(tab.findViewById(title));
        View[] row = new View[1];
        Jobs.waitUntil(() -> {
            for (RecyclerView list : lists(tab))
                if ((row[0] = row(list, name)) != null && row[0].findViewById(field) != null) return true;
            return false;
        });
        return row[0];
    }

    static java.util.List<RecyclerView> lists(View v) {
        java.util.List<RecyclerView> out = new java.util.ArrayList<>();
        // The walk stops at a RecyclerView, so lists nested inside one are not collected.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(lists(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    static View row(RecyclerView list, String name) {
        // The same fixed layout as in ChatTest is used, so only rows within 4000 pixels can match.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows with no name TextView, such as headers, are passed over, and the first matching
            // row wins.
            if (row.findViewById(R.id.name) instanceof TextView && name.equals(text(row, R.id.name))) return row;
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aMessageShowsItsSenderLastMessageUnreadAndOnlineState() {
        Jobs.signIn("13800000002");
        String peer = UserDataModer.getHXID();
        Intent main = Jobs.signIn("13800000006");
        LocalImServer.deliverText(peer, UserDataModer.getHXID(), "晚上好");
        View row = row(messages(main, "晚晴"), "晚晴");
        assertEquals("晚上好", text(row, R.id.text));
        // With one unread message from the peer, the price view shows the count 1.
        assertEquals("1", text(row, R.id.price));
        Jobs.waitUntil(() -> row.findViewById(R.id.vip).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row.findViewById(R.id.online).getVisibility());
    }
}
