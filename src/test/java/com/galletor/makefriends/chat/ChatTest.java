/*
 * Checks chatting between two members on AppTUIC2CChatActivity: a text reaching the other side, a
 * video from the album going out as a video, and the dialog for a peer who has logged out or been
 * banned. openChat starts a chat through AppUtil.startChat and follows the started activity. shown
 * lays out the message list and joins each row's texts with '|', with texts walking a row's views
 * depth first. post calls a server path with a token.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.activity.AppTUIC2CChatActivity;
import com.galletor.makefriends.view.dialog.NoTitleDialog;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job 26: chat with a user. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Opens the chat with a peer as every entry does (AppUtil.startChat), routed by the IM stand-in. */
    static AppTUIC2CChatActivity openChat(String hx, String name) {
        // startChat only starts the activity; follow picks up that start and returns the created
        // activity.
        AppUtil.startChat(hx, name);
        return Jobs.follow(AppTUIC2CChatActivity.class);
    }

    /** The texts the chat screen lists, oldest first. */
    static String shown(AppTUIC2CChatActivity chat) {
        RecyclerView list = chat.getWindow().getDecorView().findViewWithTag("chat_messages");
        // Robolectric lays nothing out by itself; measuring and laying out at 1000 by 4000 makes
        // the RecyclerView bind its rows, and rows past 4000 pixels are not bound and do not
        // appear.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) sb.append(texts(list.getChildAt(i))).append('|');
        return sb.toString();
    }

    static String texts(View v) {
        // A TextView gives its bare text, and a group adds a space after each child, so a row of
        // two texts reads like "a b " before the '|'.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        // A view that is neither a TextView nor a group gives an empty string.
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append(' ');
        return sb.toString();
    }

    static void post(String path, String token) throws Exception {
        // Every call also sends the same logout note, whatever the path.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("makefriends.server") + path)
                .post(new FormBody.Builder().add("token", token).add("logout_note", "不想用了").build()).build()).execute().close();
    }

    @Test
    public void aTextSentByOneUserReachesTheOther() {
        Jobs.signIn("13800000003");
        String b = UserDataModer.getHXID();
        Jobs.signIn("13800000005");
        String a = UserDataModer.getHXID();
        AppTUIC2CChatActivity chat = openChat(b, "安然");
        ((EditText) chat.getWindow().getDecorView().findViewWithTag("chat_input")).setText("你好，安然");
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_send"));
        Jobs.waitUntil(() -> shown(chat).contains("你好，安然"));
        List<V2TIMMessage> got = LocalImServer.messagesOf(b, a);
        // The message list is read from its last element, the newest message.
        assertEquals("你好，安然", got.get(got.size() - 1).getTextElem().getText());

        // Signing in as the peer and opening the chat back must show the same text on the other
        // side.
        Jobs.signIn("13800000003");
        AppTUIC2CChatActivity other = openChat(a, "子墨");
        Jobs.waitUntil(() -> shown(other).contains("你好，安然"));
    }

    @Test
    public void aVideoPickedFromTheAlbumGoesAsAVideo() throws Exception {
        Jobs.signIn("13800000003");
        String b = UserDataModer.getHXID();
        Jobs.signIn("13800000005");
        String a = UserDataModer.getHXID();
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The property stays set for the rest of the JVM, so later album picks in other tests also
        // use this folder.
        System.setProperty("makefriends.pictures", dir.getPath());
        AppTUIC2CChatActivity chat = openChat(b, "安然");
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_image"));
        // The chat shows a video message as the "[视频]" label.
        Jobs.waitUntil(() -> shown(chat).contains("[视频]"));
        List<V2TIMMessage> got = LocalImServer.messagesOf(b, a);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, got.get(got.size() - 1).getElemType());
    }

    @Test
    public void aDeletedOrBannedPeerGivesItsDialogAndTheConversationGoes() throws Exception {
        Jobs.signIn("13900000261");
        String gone = UserDataModer.getHXID();
        // The first member logs out with the session of the sign-in just above.
        post("api/web/logout", UserDataModer.getToken());
        Jobs.signIn("13900000262");
        String banned = UserDataModer.getHXID();
        // The ban is set directly in the server's store by member id.
        Jobs.server().store().ban(Jobs.server().store().memberIdByPhone("13900000262"));
        Jobs.signIn("13800000004");
        String me = UserDataModer.getHXID();
        // Each pair is a peer's IM id and the dialog text expected for it.
        String[][] cases = {{gone, "该用户已注销"}, {banned, "该用户已被封禁"}};
        for (String[] c : cases) {
            // A message from the peer first gives the member a conversation that opening the chat
            // must then remove.
            LocalImServer.deliverText(c[0], me, "在吗");
            AppTUIC2CChatActivity chat = openChat(c[0], "");
            Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoTitleDialog && ShadowDialog.getLatestDialog().isShowing());
            NoTitleDialog dialog = (NoTitleDialog) ShadowDialog.getLatestDialog();
            assertEquals(c[1], ((TextView) dialog.findViewById(R.id.text)).getText().toString());
            // The dialog comes with the conversation's messages deleted.
            Jobs.waitUntil(() -> LocalImServer.messagesOf(me, c[0]).isEmpty());
            Jobs.tap(dialog.findViewById(R.id.confirm));
            // Confirming the dialog closes the chat screen.
            assertTrue(chat.isFinishing());
        }
    }
}
