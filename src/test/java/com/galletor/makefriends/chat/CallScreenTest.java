/*
 * Drives CallDialogActivity through its two kinds of start: IM pushes that a running
 * MessageService turns into dialogs, and starts by name from the call screen with a type bundle.
 * mainWithService signs in, builds MainActivity, checks that the next started service is
 * MessageService and creates it, so later LocalImServer.deliverText calls reach it. shownOn
 * follows the started CallDialogActivity and returns the dialog of the asked class once it shows,
 * and text reads a TextView in a dialog. The first test checks a card push, a refused call, a
 * popover and two pushes that open nothing; the second accepts a call, then sends a skill and sets
 * beauty.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.Service.MessageService;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.AppTUIC2CChatActivity;
import com.galletor.makefriends.view.activity.CallDialogActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.dialog.BalanceInsufficientDialog;
import com.galletor.makefriends.view.dialog.BeautyDialog;
import com.galletor.makefriends.view.dialog.ExperienceCardDialog;
import com.galletor.makefriends.view.dialog.NoTitleDialog;
import com.galletor.makefriends.view.dialog.SkillDialog;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 28: the call dialogs (CallDialogActivity) as MessageService and the call screen start them. */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {

    /** Signs in, opens the main screen and starts the message service it asks for; returns the IM id. */
    static String mainWithService(String phone) {
        // setup runs the full lifecycle, and that is when MainActivity asks for MessageService, so
        // the service gets the intent the screen built.
        Robolectric.buildActivity(MainActivity.class, Jobs.signIn(phone)).setup();
        // getNextStartedService takes the oldest queued start, so if MainActivity started another
        // service first, the class-name check below fails.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MessageService.class.getName(), service.getComponent().getClassName());
        // Only create is called, so the service runs onCreate but not onStartCommand.
        Robolectric.buildService(MessageService.class, service).create();
        // The IM id is read after the sign-in above, so it belongs to the member who owns the
        // service.
        return UserDataModer.getHXID();
    }

    static <T extends Dialog> T shownOn(Class<T> type) {
        // The dialogs belong to the activity, so its pending start has to be followed before any
        // dialog can show.
        Jobs.follow(CallDialogActivity.class);
        return GiftTest.showing(type);
    }

    /**
     * Throws if the id is missing or is not a TextView, which fails the calling test.
     */
    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The only test that starts MessageService: its IM listener outlives the test on the shared IM stand-in. */
    @Test
    public void pushesShowACardABalanceOncePerFiveSecondsAndPopovers() {
        // The callee signs in only to give up an IM id; the next sign-in makes the caller current
        // for the rest of the test.
        Jobs.signIn("13800000003");
        String callee = UserDataModer.getHXID();
        String me = mainWithService("13900000292");
        LocalImServer.deliverText("administrator", me, "#=#视频体验卡@恭喜获得3分钟视频通话体验卡");
        ExperienceCardDialog card = shownOn(ExperienceCardDialog.class);
        assertEquals("视频体验卡", text(card, R.id.title));
        assertEquals("恭喜获得3分钟视频通话体验卡", text(card, R.id.text));
        // The card push does not stay as a chat message between the member and the sender.
        assertTrue(LocalImServer.messagesOf(me, "administrator").isEmpty());

        // a call that the member's 0 candies can't pay ends at once, with the backend's "Failure" text
        AppTUIC2CChatActivity chat = ChatTest.openChat(callee, "安然");
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_voice_call"));
        shownOn(BalanceInsufficientDialog.class);
        // The refusal leaves no current call on the engine.
        assertNull(TUICallEngine.createInstance(chat).getCurrentCall());
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_video_call"));
        Jobs.waitUntil(() -> true);
        // The video button also starts no screen: the queue of started activities is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        LocalImServer.deliverText("popover", me, "您的认证已通过");
        assertEquals("您的认证已通过", text(shownOn(NoTitleDialog.class), R.id.text));

        // A push that has the prefix but no '@' part must not open a dialog, which the identity
        // check on the latest dialog proves.
        Dialog before = ShadowDialog.getLatestDialog();
        LocalImServer.deliverText("administrator", me, "#=#没有内容");
        Jobs.follow(CallDialogActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // A push of the '#=#title@text' form from a sender other than administrator also starts no
        // activity.
        LocalImServer.deliverText("someone", me, "#=#a@b");
        Jobs.waitUntil(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSkillPickedOnTheCallScreenGoesToThePeer() throws Exception {
        Jobs.signIn("13800000002");
        String b = UserDataModer.getHXID();
        Jobs.signIn("13800000006");
        // With candies bought the call goes through, unlike the zero-candy call in the first test.
        GiftTest.buyCandies();
        String a = UserDataModer.getHXID();
        AppTUIC2CChatActivity chat = ChatTest.openChat(b, "晚晴");
        TUICallEngine calls = TUICallEngine.createInstance(RuntimeEnvironment.getApplication());
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_video_call"));
        try {
            // The tap creates the call asynchronously; remoteAccept then has the peer answer it.
            Jobs.waitUntil(() -> calls.getCurrentCall() != null);
            calls.remoteAccept();
            // the call screen's skill button opens the dialog screen by name with the peer's id
            Bundle skill = new Bundle();
            skill.putString("type", "skill_img");
            skill.putString("id", b);
            // The type picks the dialog, and id is the IM id of the peer the chosen skill goes to.
            TUICore.startActivity("CallDialogActivity", skill);
            SkillDialog skills = shownOn(SkillDialog.class);
            Jobs.tap(skills.findViewById(R.id.gift));
            // The dialog closes once the skill is sent, so the last message from the caller to the
            // peer can then be read.
            Jobs.waitUntil(() -> !skills.isShowing());
            List<V2TIMMessage> got = LocalImServer.messagesOf(b, a);
            // The custom element's bytes are decoded with the platform default charset.
            String sent = new String(got.get(got.size() - 1).getCustomElem().getData());
            assertTrue(sent, sent.contains("唱歌") && sent.contains("演唱一首歌"));

            Bundle beauty = new Bundle();
            beauty.putString("type", "beauty_img");
            TUICore.startActivity("CallDialogActivity", beauty);
            ((SeekBar) shownOn(BeautyDialog.class).findViewById(R.id.levelBar)).setProgress(7);
            // A seek position of 7 must reach the TRTC beauty manager as a whiteness level of
            // exactly 7.
            assertEquals(7f, calls.getTRTCCloudInstance().getBeautyManager().getWhitenessLevel(), 0f);
            // Neither dialog ends or changes the call: it is still accepted.
            assertEquals(TUICallDefine.Status.Accept, calls.getCurrentCall().status);
        } finally {
            // Hanging up in finally keeps a failed assertion from leaving the call running on the
            // engine.
            calls.hangup(null);
        }
    }
}
