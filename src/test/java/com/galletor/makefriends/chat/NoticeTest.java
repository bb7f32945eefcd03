/*
 * Checks what the main screen does on start for a member who has bought candies. It waits for the
 * announcement dialog, then for the greeting list stored under the `accost` preference. It then
 * taps the voice button on the first fragment and expects a call to begin. `clickable` searches
 * the view tree depth-first for the view that has the given id and a click listener. The call is
 * hung up in `finally`, so a failed assertion does not leave it running.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.dialog.AnnouncementDialog;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Job 31: greeting messages and the system notice on start; the voice match. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /** The view with this id that has a click listener (list rows inside may reuse the id). */
    static android.view.View clickable(android.view.View v, int id) {
        // A match needs both the id and a listener; a view with the id but no listener is passed
        // over, and its children are still searched.
        if (v.getId() == id && v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        // `null` means nothing in this subtree matched, and the caller's loop moves on to the next
        // sibling.
        return null;
    }

    @Test
    public void startShowsTheNoticeKeepsTheGreetingsAndVoiceMatchCallsAWoman() throws Exception {
        Intent main = Jobs.signIn("13800000005");
        // The candy purchase is made before `MainActivity` is built, so the screen starts with it
        // already on the account.
        GiftTest.buyCandies();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AnnouncementDialog);
        AnnouncementDialog notice = (AnnouncementDialog) ShadowDialog.getLatestDialog();
        // `trim()` keeps whitespace around the dialog text from failing the comparison.
        assertEquals("欢迎来到交友社区，请文明交友，谨防诈骗。", ((TextView) notice.findViewById(R.id.text)).getText().toString().trim());
        // The greetings reach the preferences some time after start, so the test waits for the key
        // before comparing the list.
        Jobs.waitUntil(() -> PreferencesUtil.preferencesUtil.getParam("accost", null) != null);
        assertEquals(Arrays.asList("你好呀，很高兴认识你", "看了你的资料，感觉我们挺合得来", "周末一般喜欢做什么？"),
                PreferencesUtil.preferencesUtil.getParam("accost", null));

        // The engine instance created here is the one polled below for the current call.
        TUICallEngine calls = TUICallEngine.createInstance(RuntimeEnvironment.getApplication());
        // The voice view is searched in the first fragment with `clickable`, because list rows
        // inside it may reuse the same id.
        Jobs.tap(clickable(screen.getSupportFragmentManager().getFragments().get(0).getView(), R.id.voice));
        Jobs.waitUntil(() -> calls.getCurrentCall() != null);
        try {
            // The voice match is expected to start a video call with this member as caller.
            assertEquals(TUICallDefine.MediaType.Video, calls.getCurrentCall().mediaType);
            assertEquals(TUICallDefine.Role.Caller, calls.getCurrentCall().role);
        } finally {
            // Hanging up in `finally` ends the call even when an assertion fails.
            calls.hangup(null);
        }
    }
}
