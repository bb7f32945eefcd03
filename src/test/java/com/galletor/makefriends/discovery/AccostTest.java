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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AccostTest {

    /** The member has passed real-name verification earlier (over the server's own API, as RealNameActivity posts). */
    static void certify(String phone) throws Exception {
        Jobs.server();
        String base = System.getProperty("makefriends.server") + "api/";
        String token = post(base + "web/getOauth", "opToken", "onekey:" + phone, "otoken", "onekey:" + phone)
                .replaceAll("(?s).*\"token\":\"([0-9a-f]+)\".*", "$1");
        post(base + "BankInfo/getAutonym", "token", token, "certName", "测试", "certNo", "110101199001011234");
        post(base + "BankInfo/setcertification", "token", token);
    }

    private static String post(String url, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void aMansGreetingGoesOutAndTheChatOpens() {
        PersonalActivity profile = openProfile("13800000006", "小雨");
        assertEquals("搭讪", text(profile, R.id.accostText));
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        Intent chat = Jobs.nextStarted();
        assertEquals(AppTUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("小雨", chat.getStringExtra("chatName"));

        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class, profile.getIntent()).setup().get();
        Jobs.waitUntil(() -> "私信".equals(text(again, R.id.accostText)));
    }

    @Test
    public void aWomanWithoutRealNameVerificationIsReminded() {
        PersonalActivity profile = openProfile("13800000001", "远山");   // real person, no real name
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PersonReminderDialog);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWomanWithoutRealPersonVerificationIsReminded() throws Exception {
        certify("13800000002");
        PersonalActivity profile = openProfile("13800000002", "远山");
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RealPersonReminderDialog);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aVerifiedWomanWithoutGreetingsIsSentToWriteOne() throws Exception {
        certify("13800000003");
        PersonalActivity profile = openProfile("13800000003", "子墨");
        Jobs.tap(profile.findViewById(R.id.faxinxi));
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        Jobs.tap(ask.findViewById(R.id.confirm_view));
        assertEquals(AddAccostActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
