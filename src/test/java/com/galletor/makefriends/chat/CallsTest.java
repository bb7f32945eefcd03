/*
 * Places calls from a chat and checks that they show in the call history on the Information tab
 * and as charges in the wallet, then checks the close-friends page. likeMe posts a like from the
 * signed-in member to the server, and call takes one call to its end through TUICallEngine. call
 * moves the main looper's clock forward by the talk time, or by the ring timeout when the call
 * goes unanswered. Each call waits for the engine to be idle again before returning, so calls can
 * be placed one after another.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.team.TeamTest;
import com.galletor.makefriends.view.activity.AppTUIC2CChatActivity;
import com.galletor.makefriends.wallet.Wallet;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import localapi.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.stream.Stream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs 29 and 30: call history and close friends on the Information tab. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    static void likeMe(String memId) throws Exception {
        // The server base from the property needs a trailing slash, since the path is appended to
        // it; the response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("makefriends.server") + "api/web/like_me")
                .post(new FormBody.Builder().add("token", UserDataModer.getToken()).add("mem_id", memId).build()).build()).execute().close();
    }

    /** Places a call with the chat's button of this tag; the peer answers and hangs up after the seconds given, or with 0 it goes unanswered. */
    static void call(AppTUIC2CChatActivity chat, String button, int seconds) {
        TUICallEngine calls = TUICallEngine.createInstance(RuntimeEnvironment.getApplication());
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag(button));
        // The tap creates the call asynchronously, so the test waits for it before accepting or
        // timing out.
        Jobs.waitUntil(() -> calls.getCurrentCall() != null);
        if (seconds == 0) {
            // Moving the clock by CALL_TIMEOUT_MS with no answer lets the ring time out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TUICallEngine.CALL_TIMEOUT_MS));
        } else {
            calls.remoteAccept();
            // The looper's moved clock is the talk time: 75 seconds shows in the history as 01:15.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            calls.hangup(null);
        }
        // Returning only after the call clears lets the next call start from idle.
        Jobs.waitUntil(() -> calls.getCurrentCall() == null);
    }

    @Test
    public void callsPlacedFromAChatAreListedAndCharged() throws Exception {
        Jobs.signIn("13800000003");
        String callee = UserDataModer.getHXID();
        android.content.Intent main = Jobs.signIn("13900000281");
        GiftTest.buyCandies();   // 120
        AppTUIC2CChatActivity chat = ChatTest.openChat(callee, "安然");
        call(chat, "chat_voice_call", 75);    // two started minutes at her voice price of 10
        call(chat, "chat_video_call", 0);
        call(chat, "chat_video_call", 360);   // the 100 left pay five minutes at 20: the call ends there
        View tab = ConversationListTest.information(main);
        ConversationListTest.pageRow(tab, R.id.title2, "安然", R.id.type);
        // Each duration text must appear somewhere in the tab; their order is not checked.
        Jobs.waitUntil(() -> Stream.of("|05:00|", "|未接听|", "|01:15|").allMatch(TeamTest.texts(tab)::contains));
        // The 120 candies less 20 for the voice call leave 100 for the video call, so the wallet
        // lists -20 and -100.
        Wallet.profitLists("13900000281", R.id.item_2, "|-20|", "|-100|");
    }

    @Test
    public void closeFriendsAreTheMutualLikesWithAConversation() throws Exception {
        Store store = Jobs.server().store();
        Jobs.signIn("13800000004");
        String friend = UserDataModer.getHXID();
        // Each member likes the other while signed in, which makes the like mutual.
        likeMe(String.valueOf(store.memberIdByPhone("13900000282")));
        android.content.Intent main = Jobs.signIn("13900000282");
        likeMe(String.valueOf(store.memberIdByPhone("13800000004")));
        // The message gives the pair a conversation, the other thing a close friend needs.
        LocalImServer.deliverText(friend, UserDataModer.getHXID(), "想你了");
        // The row must carry the online view, which picks it out on the close-friends page.
        View row = ConversationListTest.pageRow(ConversationListTest.information(main), R.id.title3, "阿杰", R.id.online);
        assertEquals("想你了", ConversationListTest.text(row, R.id.text));
    }
}
