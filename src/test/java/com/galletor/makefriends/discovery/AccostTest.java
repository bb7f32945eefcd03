/*
 * Covers the greeting button on another member's profile, which is opened through
 * `ProfileTest.openProfile`. A man's tap starts the chat, and a reloaded profile then shows the
 * private-message label. Women are stopped by a reminder dialog until they pass both checks. A
 * verified woman with no templates is asked to write one. `Api.certify` runs the real-name
 * verification over the server API before the profile is opened.
 */
package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.ProfileTest.openProfile;
import static com.galletor.makefriends.discovery.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.AddAccostActivity;
import com.galletor.makefriends.view.activity.AppTUIC2CChatActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.PersonReminderDialog;
import com.galletor.makefriends.view.dialog.RealPersonReminderDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class AccostTest {

    @Test
    public void aMansGreetingGoesOutAndTheChatOpens() {
        PersonalActivity profile = openProfile("13800000006", "小雨");
        // Before any greeting, the button shows the greeting label.
        assertEquals("搭讪", text(profile, R.id.accostText));
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        // `nextStarted` returns the intent the tap started, which must target the chat screen and
        // carry the profile's name.
        Intent chat = Jobs.nextStarted();
        assertEquals(AppTUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("小雨", chat.getStringExtra("chatName"));

        // A new activity built from the same intent loads the profile again, so a changed label
        // shows that the greeting was recorded.
        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class, profile.getIntent()).setup().get();
        Jobs.waitUntil(() -> "私信".equals(text(again, R.id.accostText)));
    }

    @Test
    public void aWomanWithoutRealNameVerificationIsReminded() {
        PersonalActivity profile = openProfile("13800000001", "远山");   // real person, no real name
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PersonReminderDialog);
        // No activity is started, because the reminder dialog stands in for the chat.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWomanWithoutRealPersonVerificationIsReminded() throws Exception {
        // This member has real-name verification but not real-person verification, so a different
        // reminder dialog is expected.
        Api.certify("13800000002");
        PersonalActivity profile = openProfile("13800000002", "远山");
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RealPersonReminderDialog);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aVerifiedWomanWithoutGreetingsIsSentToWriteOne() throws Exception {
        Api.certify("13800000003");
        PersonalActivity profile = openProfile("13800000003", "子墨");
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog starts the template screen.
        Jobs.tap(ask.findViewById(R.id.confirm_view));
        assertEquals(AddAccostActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
