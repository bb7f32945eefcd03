/*
 * Plays a host on another device with a TRTCVoiceRoom instance the test creates. Its delegate is a
 * dynamic proxy that records room text messages, custom messages and audience exits in heard.
 * PartyActivity, signed in as a member, enters the host's room. The test then takes a seat and
 * moves to another, sends and receives room text, opens the gift dialog without choosing a gift,
 * and destroys the activity. seats reads the seat grid's adapter data, where status "1" marks the
 * seat the member holds.
 */
package com.galletor.makefriends.party;

import static com.galletor.makefriends.party.PartyTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galletor.makefriends.Bean.RoomAnchorBean;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.PartyActivity;
import com.galletor.makefriends.view.dialog.GiftPartyDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Inside a voice room (job 76): PartyActivity enters the room its code names, as a host on another device runs it. */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomTest {

    /**
     * The adapter's item type is erased, so the cast to the seat list is unchecked.
     */
    @SuppressWarnings("unchecked")
    static List<RoomAnchorBean.RoomAnchor> seats(PartyActivity screen) {
        return (List<RoomAnchorBean.RoomAnchor>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.party_recycleView)).getAdapter()).getData();
    }

    @Test
    public void enterTakeAndMoveASeatChatGiveAndLeave() {
        // the host's device: a room with the id PartyActivity enters, eight seats besides the owner's
        TRTCVoiceRoom host = TRTCVoiceRoom.instanceFor("host7601", "主持人", "");
        // A copy-on-write list, so delegate callbacks can append while the waitUntil lambdas read
        // it.
        List<String> heard = new CopyOnWriteArrayList<>();
        // Every delegate method goes through this handler and returns null; only the three
        // recorded ones leave a trace.
        host.setDelegate((TRTCVoiceRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TRTCVoiceRoomDelegate.class},
                (proxy, method, args) -> {
                    // Text and custom messages are stored as their first argument; an exit is
                    // stored as the word exit.
                    if (method.getName().equals("onRecvRoomTextMsg")) heard.add((String) args[0]);
                    if (method.getName().equals("onAudienceExit")) heard.add("exit");
                    if (method.getName().equals("onRecvRoomCustomMsg")) heard.add((String) args[0]);
                    return null;
                }));
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.roomName = "深夜电台";
        param.seatCount = 9;
        // The room is created before the member signs in, so it exists when PartyActivity starts
        // and its name can appear.
        host.createRoom(12345678, param, null);
        Jobs.signIn("13900007601");
        ActivityController<PartyActivity> controller = Robolectric.buildActivity(PartyActivity.class).setup();
        PartyActivity room = controller.get();
        Jobs.waitUntil(() -> ((TextView) room.findViewById(R.id.group_name)).getText().toString().equals("深夜电台"));
        assertEquals("ID:12345678", ((TextView) room.findViewById(R.id.group_id)).getText().toString());
        // take the first free seat, then move to the third
        RecyclerView seatGrid = room.findViewById(R.id.party_recycleView);
        Jobs.tap(seatGrid.findViewHolderForAdapterPosition(0).itemView);
        Jobs.waitUntil(() -> "上麦成功".equals(ShadowToast.getTextOfLatestToast()) && "1".equals(seats(room).get(0).status));
        Jobs.tap(seatGrid.findViewHolderForAdapterPosition(2).itemView);
        // Moving takes one tap on the free third seat: the first seat is freed and the third
        // taken.
        Jobs.waitUntil(() -> "1".equals(seats(room).get(2).status) && !"1".equals(seats(room).get(0).status));
        // room messages both ways
        Jobs.tap(room.findViewById(R.id.send));
        // An empty message is refused on the device, so the toast is there without waiting.
        assertEquals("请输入信息", ShadowToast.getTextOfLatestToast());
        Jobs.type(room, R.id.editText, "大家晚上好");
        Jobs.tap(room.findViewById(R.id.send));
        Jobs.waitUntil(() -> heard.contains("大家晚上好"));
        host.sendRoomTextMsg("欢迎新朋友", null);
        RecyclerView messages = room.findViewById(R.id.messageRecyclerView);
        Jobs.waitUntil(() -> rows(messages).contains("欢迎新朋友"));
        assertTrue(rows(messages).contains("大家晚上好"));
        // gifts: the dialog asks for a gift first, and the room hears of none before one is sent
        Jobs.tap(room.findViewById(R.id.gift_img));
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift instanceof GiftPartyDialog);
        Jobs.tap(gift.findViewById(R.id.send));
        assertEquals("请选择要赠送的礼物", ShadowToast.getTextOfLatestToast());
        // A sent gift would reach the host as this custom message, so its absence shows nothing
        // went out.
        assertFalse(heard.contains("party_gift"));
        // leaving frees the seat and the host sees the exit
        controller.pause().stop().destroy();
        Jobs.waitUntil(() -> heard.contains("exit"));
    }
}
