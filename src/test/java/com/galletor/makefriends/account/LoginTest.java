/*
 * Covers entering the app through the login form: form checks, password login after a password was
 * set in account management, registration by SMS code and refusal of a wrong code. The helpers
 * chain screens as a user would. loginForm opens the form with type "111", setPassword goes from
 * account management to the password screen and submits, passwordLogin switches the form to
 * password fields, and typeCode fills the code boxes. Server replies arrive later, so their
 * results are awaited with Jobs.waitUntil, while local checks are asserted at once.
 */
package com.galletor.makefriends.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.AccountManagementActivity;
import com.galletor.makefriends.view.activity.LoginInActivity;
import com.galletor.makefriends.view.activity.LoginMaterialActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.SettingPasswordActivity;
import com.galletor.makefriends.view.activity.VerificationCodeActivity;
import com.galletor.makefriends.view.dialog.NoticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in with a password or an SMS code, and setting the password first. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The login form, as "other ways to log in" opens it (no one-key page). */
    static LoginInActivity loginForm() {
        // The returned server is not used; only the call made before the form is built matters
        // here.
        Jobs.server();
        return Robolectric.buildActivity(LoginInActivity.class, new Intent().putExtra("type", "111")).setup().get();
    }

    static void waitToast(String text) {
        Jobs.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sets the password of the signed-in user on SettingPasswordActivity, reached from account management. */
    static SettingPasswordActivity setPassword(String first, String second) {
        AccountManagementActivity account = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        Jobs.tap(account.findViewById(R.id.password));
        SettingPasswordActivity screen = Jobs.follow(SettingPasswordActivity.class);
        Jobs.type(screen, R.id.password1, first);
        Jobs.type(screen, R.id.password2, second);
        Jobs.tap(screen.findViewById(R.id.complete));
        return screen;
    }

    static Intent passwordLogin(LoginInActivity login, String phone, String password) {
        // zYState switches the form to its own phone and password fields (mPhone, mPassword),
        // apart from the phone field that the SMS path in loginFormChecks fills.
        Jobs.tap(login.findViewById(R.id.zYState));
        Jobs.type(login, R.id.mPhone, phone);
        Jobs.type(login, R.id.mPassword, password);
        Jobs.tap(login.findViewById(R.id.login));
        // Returns whatever activity the login started next, so each caller compares its class with
        // the route expected for that user's status.
        return Jobs.nextStarted();
    }

    @Test
    public void aPasswordSetInAccountManagementIsAccepted() {
        Jobs.signIn("13800000005");
        setPassword("river2024", "river2024");
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(UserDataModer.getPwd());
        AccountManagementActivity account = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        // "去修改" is the label account management shows once a password exists; a freshly built
        // screen is used so it reads the current state.
        assertEquals("去修改", ((android.widget.TextView) account.findViewById(R.id.passwordStare)).getText().toString());
    }

    @Test
    public void passwordLoginOpensTheMainScreenOrTheProfileStepsByStatus() {
        Jobs.signIn("13800000006");
        setPassword("hills2024", "hills2024");
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        UserDataModer.setDelete();
        // The agreement box is ticked right after; otherwise the login stops at the consent toast,
        // as loginFormChecks shows.
        LoginInActivity login = loginForm();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        assertEquals(MainActivity.class.getName(), passwordLogin(login, "13800000006", "hills2024").getComponent().getClassName());
        assertEquals("13800000006", UserDataModer.getPhone());

        Jobs.signIn("13900000301"); // new: the profile is still to complete
        setPassword("fresh2024", "fresh2024");
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        login = loginForm();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        assertEquals(LoginMaterialActivity.class.getName(), passwordLogin(login, "13900000301", "fresh2024").getComponent().getClassName());
    }

    @Test
    public void loginFormChecks() {
        LoginInActivity login = loginForm();
        // Each tap meets one rule in turn: agreement first, then a phone of the right length, then
        // a non-empty password. Only the last case needs the server, so its toast is awaited
        // rather than asserted at once.
        Jobs.tap(login.findViewById(R.id.login));
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Seven digits, too short for a phone number, so the phone rule fails.
        Jobs.type(login, R.id.phone, "1380000");
        Jobs.tap(login.findViewById(R.id.login));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Jobs.tap(login.findViewById(R.id.zYState));
        Jobs.type(login, R.id.mPhone, "13800000004");
        Jobs.tap(login.findViewById(R.id.login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Jobs.type(login, R.id.mPassword, "wrong1234");
        Jobs.tap(login.findViewById(R.id.login));
        waitToast("账号或密码错误");
    }

    @Test
    public void passwordRules() {
        Jobs.signIn("13800000004");
        // Six characters fall below the 8-20 range. setPassword returns the screen so the mismatch
        // case below can reuse it.
        SettingPasswordActivity screen = setPassword("abc123", "abc123");
        assertEquals("请输入8-20位的字母数字组合密码", ShadowToast.getTextOfLatestToast());
        Jobs.type(screen, R.id.password1, "abc12345");
        Jobs.type(screen, R.id.password2, "abc12346");
        Jobs.tap(screen.findViewById(R.id.complete));
        assertEquals("您两次输入的密码不一致！！！", ShadowToast.getTextOfLatestToast());
    }

    /** Types the code into the code boxes as the keyboard does. */
    static void typeCode(VerificationCodeActivity screen, String code) {
        // The whole code is set as one string on the group's second child only.
        ViewGroup boxes = screen.findViewById(R.id.yZM);
        ((EditText) boxes.getChildAt(1)).setText(code);
    }

    @Test
    public void smsCodeRegistersANewPhoneAndOpensTheProfileSteps() {
        LoginInActivity login = loginForm();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        Jobs.type(login, R.id.phone, "13900000302");
        Jobs.tap(login.findViewById(R.id.login));
        VerificationCodeActivity code = Jobs.follow(VerificationCodeActivity.class);
        // The hint masks the middle four digits: 13900000302 is shown as 139****0302.
        assertEquals("短信已发送至139****0302", ((android.widget.TextView) code.findViewById(R.id.hint)).getText().toString());
        // The right code is read back from the server store, so the test does not depend on how
        // codes are made.
        typeCode(code, Jobs.server().store().smsCode("13900000302"));
        assertEquals(LoginMaterialActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        assertEquals("13900000302", UserDataModer.getPhone());
        assertTrue(Jobs.server().store().memberIdByPhone("13900000302") != null);
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        // Makes sure the server is in place before the code screen, which is built directly with
        // the phone extra instead of through the form.
        Jobs.server();
        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class,
                new Intent().putExtra("phone", "13900000303")).setup().get();
        Jobs.tap(code.findViewById(R.id.get_yzm));
        // Reading the code before the request arrives would give null, so the test waits until the
        // store holds one.
        Jobs.waitUntil(() -> Jobs.server().store().smsCode("13900000303") != null);
        String right = Jobs.server().store().smsCode("13900000303");
        // Picks a code that surely differs: 4321 when the real one is 1234, otherwise 1234.
        typeCode(code, right.equals("1234") ? "4321" : "1234");
        waitToast("验证码错误");
        // A refused code leaves no user stored on the device.
        assertTrue(UserDataModer.getUserModer().isEmpty());
    }
}
