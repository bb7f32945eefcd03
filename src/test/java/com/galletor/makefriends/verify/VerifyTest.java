/*
 * Robolectric tests cover real-person and real-name verification, started from the My
 * Verifications list, from the main screen after sign-in, and from the bank-card and withdrawal
 * screens that require real-name verification first. Each test checks the screen and then the
 * server, posting to an API path through Api.post with the token that UserDataModer holds for the
 * signed-in member. The helper confirmAsked taps the newest ConfirmDialog still showing and
 * checks, through opens, that RealNameActivity is the next activity started.
 */
package com.galletor.makefriends.verify;

import static com.galletor.makefriends.profile.HomepageTest.find;
import static com.galletor.makefriends.profile.HomepageTest.pick;
import static com.galletor.makefriends.profile.HomepageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.profile.Api;
import com.galletor.makefriends.profile.Pictures;
import com.galletor.makefriends.view.activity.AddBankCardActivity;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.MyBankCardActivity;
import com.galletor.makefriends.view.activity.SettingActivity;
import com.galletor.makefriends.view.activity.WithdrawActivity;
import com.galletor.makefriends.view.activity.MyAuthenticationActivity;
import com.galletor.makefriends.view.activity.RealNameActivity;
import com.galletor.makefriends.view.activity.RealPersonAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    /**
     * No intent is passed, so the member must already be signed in through Jobs.signIn before this
     * is called.
     */
    static MyAuthenticationActivity myAuth() {
        return Robolectric.buildActivity(MyAuthenticationActivity.class).setup().get();
    }

    @Test
    public void realPersonVerificationWithAChosenPhoto() {
        Jobs.signIn("13900000491");
        Pictures.use(1);
        MyAuthenticationActivity auth = myAuth();
        pick(auth.findViewById(R.id.recycleView), "真人认证");
        RealPersonAuthenticationActivity real = Jobs.follow(RealPersonAuthenticationActivity.class);
        // Verifying before a photo is added is refused at once with a toast.
        Jobs.tap(real.findViewById(R.id.verify));
        assertEquals("请设置选择上传照片", ShadowToast.getTextOfLatestToast());

        Jobs.tap(real.findViewById(R.id.addPhoto));
        Jobs.tap(real.findViewById(R.id.verify));
        // The success toast comes after the server's reply, so it is waited for rather than
        // checked at once.
        Jobs.waitUntil(() -> "恭喜您完成真人认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已真人认证", text(real, R.id.item3));
        // The server-side member record must report isimmortal as "2"; this is polled because it
        // may lag behind the screen.
        Jobs.waitUntil(() -> Api.post("api/web/getMemerInfo", "token", UserDataModer.getToken()).contains("\"isimmortal\":\"2\""));

        // My verifications no longer ask for it
        MyAuthenticationActivity again = myAuth();
        View row = find(again.findViewById(R.id.recycleView), "真人认证");
        // The real-person row must now show "已认证".
        assertTrue(find(row, "已认证") != null);
        Jobs.tap(row);
        // Tapping the done row starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void realNameVerificationFromMyVerifications() {
        Jobs.signIn("13900000501");
        MyAuthenticationActivity auth = myAuth();
        pick(auth.findViewById(R.id.recycleView), "实名认证");
        RealNameActivity name = Jobs.follow(RealNameActivity.class);
        Jobs.type(name, R.id.name, "张三");
        // An 18-character ID number, the length this form accepts, as the checks in
        // realNameInputChecks show.
        Jobs.type(name, R.id.idCard, "11010519491231002X");
        Jobs.tap(name.findViewById(R.id.Certification));
        Jobs.waitUntil(name::isFinishing);
        // The server's certification record must carry the submitted name before the local flag is
        // checked.
        Jobs.waitUntil(() -> Api.post("api/BankInfo/iscertification", "token", UserDataModer.getToken()).contains("\"realname\":\"张三\""));
        assertTrue(UserDataModer.isMem_iscertification());
    }

    @Test
    public void realNameInputChecks() {
        Jobs.signIn("13900000503");
        RealNameActivity name = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        // A one-character name is refused on the spot even with a well-formed ID number.
        Jobs.type(name, R.id.name, "张");
        Jobs.type(name, R.id.idCard, "11010519491231002X");
        Jobs.tap(name.findViewById(R.id.Certification));
        assertEquals("请正确输入姓名和身份证号码", ShadowToast.getTextOfLatestToast());
        Jobs.type(name, R.id.name, "张三");
        // A 16-character ID number is refused with the same toast.
        Jobs.type(name, R.id.idCard, "1101051949123100");
        Jobs.tap(name.findViewById(R.id.Certification));
        assertEquals("请正确输入姓名和身份证号码", ShadowToast.getTextOfLatestToast());
        // 18 characters that are no ID number: the server refuses
        Jobs.type(name, R.id.idCard, "ABCDEFGHIJKLMNOPQR");
        Jobs.tap(name.findViewById(R.id.Certification));
        // The server's refusal arrives after the request, hence the wait for its toast.
        Jobs.waitUntil(() -> "身份证号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!name.isFinishing() && !UserDataModer.isMem_iscertification());
    }

    @Test
    public void anUncertifiedWomanIsSentToRealNameThenToTheMainScreen() {
        Jobs.signIn("13900000502");
        // The profile is posted straight to the server with gender "2" and a birthday before
        // signing in again.
        Api.post("api/web/uploadMemberInfo", "token", UserDataModer.getToken(), "nickname", "实名502", "birthday", "1999-01-01", "gender", "2");
        // Signing in again gives a fresh intent that reflects the updated profile.
        Intent next = Jobs.signIn("13900000502");
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Building MainActivity with that intent leads straight to RealNameActivity.
        RealNameActivity name = Jobs.follow(RealNameActivity.class);
        Jobs.type(name, R.id.name, "李四");
        Jobs.type(name, R.id.idCard, "110105194912310021");
        Jobs.tap(name.findViewById(R.id.Certification));
        // A successful certification moves on to MainActivity, which Jobs.follow has to find.
        Jobs.follow(MainActivity.class);
        assertTrue(name.isFinishing() && UserDataModer.isMem_iscertification());
    }

    static void opens(Class<?> screen) {
        // Only the class name of the next started intent's component is compared.
        assertEquals(screen.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    static void confirmAsked() {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Among all dialogs shown, only ConfirmDialogs still showing are kept, and reduce keeps
        // the last of them, the newest; get() throws NoSuchElementException if there is none.
        android.app.Dialog ask = shown.stream().filter(d -> d instanceof ConfirmDialog && d.isShowing()).reduce((a, b) -> b).get();
        Jobs.tap(ask.findViewById(R.id.confirm_view));
        opens(RealNameActivity.class);
    }

    @Test
    public void realNameIsAskedForUntilDone() {
        Jobs.signIn("13900000504");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Adding a bank card through Settings asks for real-name verification first.
        pick(setting.findViewById(R.id.recycle_view), "我的银行卡");
        MyBankCardActivity cards = Jobs.follow(MyBankCardActivity.class);
        Jobs.tap(cards.findViewById(R.id.line_add_card));
        confirmAsked();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // Choosing Alipay on the withdrawal screen asks for it too.
        Jobs.tap(withdraw.findViewById(R.id.zfb_con));
        confirmAsked();

        RealNameActivity name = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        Jobs.type(name, R.id.name, "王五");
        Jobs.type(name, R.id.idCard, "110105194912310048");
        Jobs.tap(name.findViewById(R.id.Certification));
        Jobs.waitUntil(name::isFinishing);
        // The server must report iscertification true before the bank-card screen is tried again.
        Jobs.waitUntil(() -> Api.post("api/BankInfo/iscertification", "token", UserDataModer.getToken()).contains("\"iscertification\":true"));

        MyBankCardActivity again = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // The tap is repeated inside the wait, since a tap made before the screen knows of the
        // certification may open no screen.
        Jobs.waitUntil(() -> {
            Jobs.tap(again.findViewById(R.id.line_add_card));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AddBankCardActivity.class.getName());
        });
    }
}
