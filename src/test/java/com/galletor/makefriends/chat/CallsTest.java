package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.tencent.imsdk.v2.LocalImServer;

import localapi.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs 29 and 30: call history and close friends on the Information tab. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    static void likeMe(String memId) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("makefriends.server") + "api/web/like_me")
                .post(new FormBody.Builder().add("token", UserDataModer.getToken()).add("mem_id", memId).build()).build()).execute().close();
    }

    @Test
    public void callHistoryListsTheCallsTheServerRecorded() {
        Store store = Jobs.server().store();
        android.content.Intent main = Jobs.signIn("13900000281");
        int me = store.memberIdByPhone("13900000281");
        store.addCall(me, store.memberIdByPhone("13800000003"), "1", 75);
        View tab = ConversationListTest.information(main);
        View row = ConversationListTest.pageRow(tab, R.id.title2, "安然", R.id.type);
        assertEquals("01:15", ConversationListTest.text(row, R.id.type));
        store.addCall(store.memberIdByPhone("13800000002"), me, "2", 0);
        Jobs.tap(tab.findViewById(R.id.title1));
        View missed = ConversationListTest.pageRow(ConversationListTest.information(main), R.id.title2, "晚晴", R.id.type);
        assertEquals("未接听", ConversationListTest.text(missed, R.id.type));
    }

    @Test
    public void closeFriendsAreTheMutualLikesWithAConversation() throws Exception {
        Store store = Jobs.server().store();
        Jobs.signIn("13800000004");
        String friend = UserDataModer.getHXID();
        likeMe(String.valueOf(store.memberIdByPhone("13900000282")));
        android.content.Intent main = Jobs.signIn("13900000282");
        likeMe(String.valueOf(store.memberIdByPhone("13800000004")));
        LocalImServer.deliverText(friend, UserDataModer.getHXID(), "想你了");
        View row = ConversationListTest.pageRow(ConversationListTest.information(main), R.id.title3, "阿杰", R.id.online);
        assertEquals("想你了", ConversationListTest.text(row, R.id.text));
    }
}
