/*
 * Tests room creation, the room list by type and search, and room settings, and holds the list
 * helpers the other party tests import. size counts a BaseQuickAdapter's loaded items, and texts
 * flattens a view's TextView texts into a '|'-joined string. rows does the same for each item of a
 * list, one line per item, and assertions match text within these strings. addParty opens
 * AddPartyActivity once its two backgrounds have loaded. createRoom signs in and fills that screen
 * as a user does, so a room for another member can be set up before a test signs in as someone
 * else.
 */
package com.galletor.makefriends.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galletor.makefriends.Bean.searchRoomBean;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.AddPartyActivity;
import com.galletor.makefriends.view.activity.GroupChatPartyActivity;
import com.galletor.makefriends.view.activity.PartySearchActivity;
import com.galletor.makefriends.view.activity.ReviseActivity;
import com.galletor.makefriends.view.activity.RoomSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Voice party rooms: creating one, the room list and room search (jobs 74, 75), screens the host starts by intent. */
@RunWith(RobolectricTestRunner.class)
public class PartyTest {

    /**
     * Counts the adapter's data, not laid-out children, so items the list has not drawn are
     * included.
     */
    static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Unlike Shop.shown, views are read whatever their visibility; a row holding TextViews with A
     * and B gives A|B|.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Every position below size must have a bound view holder; two rows give "A|B|" and "C|", each
     * followed by a newline.
     */
    static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(list); i++) sb.append(texts(list.findViewHolderForAdapterPosition(i).itemView)).append('\n');
        return sb.toString();
    }

    static AddPartyActivity addParty() {
        AddPartyActivity screen = Robolectric.buildActivity(AddPartyActivity.class).setup().get();
        // Waits for both backgrounds, since creating a room needs one picked.
        Jobs.waitUntil(() -> size(screen.findViewById(R.id.backRecycleView)) == 2);
        return screen;
    }

    /** Creates a room of the given type (its row in the list) with the free background. */
    static void createRoom(String phone, int type, String name) {
        Jobs.signIn(phone);
        AddPartyActivity screen = addParty();
        // type is the adapter position of the party type.
        Jobs.tap(((RecyclerView) screen.findViewById(R.id.partyTypeRecycleView)).findViewHolderForAdapterPosition(type).itemView);
        Jobs.type(screen, R.id.partyName, name);
        Jobs.tap(((RecyclerView) screen.findViewById(R.id.backRecycleView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buy_btn));
        Jobs.tap(screen.findViewById(R.id.add_party));
        // The room exists once the screen finishes, so a caller can sign in as another member
        // next.
        Jobs.waitUntil(screen::isFinishing);
    }

    @Test
    public void createARoomNeedsTypeNameAndBackground() {
        Jobs.signIn("13900007501");
        AddPartyActivity screen = addParty();
        // The name field's hint shows how many creations are left today, one before the first
        // room.
        assertEquals("今天剩余建派对次数1次", ((TextView) screen.findViewById(R.id.partyName)).getHint().toString());
        // Each submit reports the first missing field, in the order type, name, background.
        Jobs.tap(screen.findViewById(R.id.add_party));
        assertEquals("请选择派对类型", ShadowToast.getTextOfLatestToast());
        Jobs.tap(((RecyclerView) screen.findViewById(R.id.partyTypeRecycleView)).findViewHolderForAdapterPosition(1).itemView);
        Jobs.tap(screen.findViewById(R.id.add_party));
        assertEquals("请输入聊天室名称", ShadowToast.getTextOfLatestToast());
        Jobs.type(screen, R.id.partyName, "周五K歌夜");
        Jobs.tap(screen.findViewById(R.id.add_party));
        assertEquals("请选择聊天室背景", ShadowToast.getTextOfLatestToast());
        Jobs.tap(((RecyclerView) screen.findViewById(R.id.backRecycleView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buy_btn));
        Jobs.tap(screen.findViewById(R.id.add_party));
        Jobs.waitUntil(screen::isFinishing);
        // one room per member
        AddPartyActivity again = addParty();
        // After one room the hint shows none left, yet the screen still submits; the server's
        // refusal arrives later as a toast, hence the wait.
        assertEquals("今天剩余建派对次数0次", ((TextView) again.findViewById(R.id.partyName)).getHint().toString());
        Jobs.tap(((RecyclerView) again.findViewById(R.id.partyTypeRecycleView)).findViewHolderForAdapterPosition(0).itemView);
        Jobs.type(again, R.id.partyName, "第二间");
        Jobs.tap(((RecyclerView) again.findViewById(R.id.backRecycleView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buy_btn));
        Jobs.tap(again.findViewById(R.id.add_party));
        Jobs.waitUntil(() -> "您已创建过房间".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void roomListByTypeAndSearch() {
        // Two rooms of the same type from different members, the second created last.
        createRoom("13900007401", 2, "相亲角7401");
        createRoom("13900007402", 2, "恋爱角7402");
        GroupChatPartyActivity party = Robolectric.buildActivity(GroupChatPartyActivity.class).setup().get();
        View page = party.getWindow().getDecorView();
        RecyclerView[] grid = new RecyclerView[1], types = new RecyclerView[1];
        // Polls until both lists exist in the page, the type list has three entries, the first
        // room is listed and no loading row is left.
        Jobs.waitUntil(() -> (grid[0] = page.findViewById(R.id.recycleViewParty)) != null
                && (types[0] = page.findViewById(R.id.recycleViewList)) != null && size(types[0]) == 3
                && rows(grid[0]).contains("相亲角7401") && !texts(grid[0]).contains("正在加载"));
        // another type: the room is not listed; its own type: listed. Each tap waits until the next page has
        // loaded, since PartyFragment lets a late page of the old type replace the new type's list
        Jobs.tap(types[0].findViewHolderForAdapterPosition(1).itemView);
        Jobs.waitUntil(() -> !rows(grid[0]).contains("相亲角7401") && !texts(grid[0]).contains("正在加载"));
        Jobs.tap(types[0].findViewHolderForAdapterPosition(2).itemView);
        Jobs.waitUntil(() -> rows(grid[0]).contains("相亲角7401") && !texts(grid[0]).contains("正在加载"));
        // newest first: the list starts again from page 1, after pages were loaded in the other order
        Jobs.tap(page.findViewById(R.id.on));
        // The newest room, created second, heads the list.
        Jobs.waitUntil(() -> rows(grid[0]).split("\n")[0].contains("恋爱角7402"));
        Jobs.tap(page.findViewById(R.id.search_con));
        PartySearchActivity search = Jobs.follow(PartySearchActivity.class);
        // The partial name matches the first room only.
        Jobs.type(search, R.id.editText, "相亲角74");
        RecyclerView found = search.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> size(found) == 1);
        assertTrue(rows(found).contains("相亲角7401"));
    }
    @Test
    public void roomSettingsAndProclamationOfOnesOwnRoom() {
        createRoom("13900007602", 0, "旧名7602");
        // Kept open so the renamed room can be searched for again afterwards.
        PartySearchActivity search = Robolectric.buildActivity(PartySearchActivity.class).setup().get();
        Jobs.type(search, R.id.editText, "旧名7602");
        RecyclerView found = search.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> size(found) == 1);
        // The room number from the search result identifies the room to both editing screens.
        String rid = ((searchRoomBean.searchRoom) ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().get(0)).room_number;
        // the host opens the settings by intent, as RoomSettingsActivity.start does
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RoomSettingsActivity.class).putExtra("rid", rid).putExtra("name", "旧名7602");
        RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class, open).setup().get();
        RecyclerView bgs = settings.findViewById(R.id.back_recycle_view);
        Jobs.waitUntil(() -> size(bgs) == 2);
        // A single space counts as no name.
        Jobs.type(settings, R.id.party_name, " ");
        Jobs.tap(settings.findViewById(R.id.save));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        Jobs.type(settings, R.id.party_name, "新名7602");
        // the room's current background comes selected, so a new name saves without tapping one
        Jobs.tap(settings.findViewById(R.id.save));
        Jobs.waitUntil(settings::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Typing into the same search screen runs the query again.
        Jobs.type(search, R.id.editText, "新名7602");
        Jobs.waitUntil(() -> rows(found).contains("新名7602"));
        // the proclamation through ReviseActivity (mode 3)
        Intent revise = new Intent(RuntimeEnvironment.getApplication(), ReviseActivity.class).putExtra("state", 3).putExtra("rid", rid).putExtra("text", "");
        ReviseActivity notice = Robolectric.buildActivity(ReviseActivity.class, revise).setup().get();
        Jobs.tap(notice.findViewById(R.id.confirm));
        assertEquals("请输入公告", ShadowToast.getTextOfLatestToast());
        Jobs.type(notice, R.id.editText, "周五晚八点K歌");
        Jobs.tap(notice.findViewById(R.id.confirm));
        Jobs.waitUntil(notice::isFinishing);
        assertEquals("公告设置成功", ShadowToast.getTextOfLatestToast());
    }
}
