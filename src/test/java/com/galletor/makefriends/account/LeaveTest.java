/*
 * Checks the ways a session ends: logging out from settings, cancelling the account once a reason
 * is chosen, and a forced logout when the server bans the user or no longer accepts the token.
 * Every path ends in backAtLogin, which reads the next started activity and checks the stored user
 * list, the IM login status and the latest toast. shown counts NoticeDialogs that are still
 * showing. This lets the forced-logout test wait for one dialog, then for three stacked ones,
 * before it taps the newest.
 */
package com.galletor.makefriends.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.model.UserModer;
import com.galletor.makefriends.view.activity.LoginInActivity;
import com.galletor.makefriends.view.activity.LogoutActivity;
import com.galletor.makefriends.view.activity.SettingActivity;
import com.galletor.makefriends.view.activity.SettingPasswordActivity;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.NoticeDialog;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leaving: log out, cancel the account, and the forced logout when the login is no longer valid. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /** The next screen started is the login screen, on a cleared task, with no stored user and IM logged out. */
    static void backAtLogin(String toast) {
        Intent next = Jobs.nextStarted();
        assertEquals(LoginInActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested with a bit mask, so other flags set on the same intent do not matter.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(UserDataModer.getUserModer().isEmpty());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static long shown(Class<?> type) {
        // Counts dialogs of the given type among every dialog shown so far that are still showing,
        // so dialogs dismissed in earlier steps drop out of the count.
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).count();
    }

    @Test
    public void logOutFromSettings() {
        Jobs.signIn("13800000003");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jobs.tap(setting.findViewById(R.id.sign_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        Jobs.tap(confirm.findViewById(R.id.confirm_view));
        backAtLogin("成功退出");
    }

    @Test
    public void cancellingTheAccountNeedsAReasonThenDeletesIt() {
        Jobs.signIn("13900000801");
        LogoutActivity screen = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        // The button is tapped twice before any reason is picked; the toast asserted below is the
        // one left by the last of these taps.
        Jobs.tap(screen.findViewById(R.id.logout));
        Jobs.tap(screen.findViewById(R.id.logout));
        assertEquals("请选择注销账号原因", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = screen.findViewById(R.id.recycleView);
        // Position 1 of the reason list is picked here and position 0 in the forced-logout test,
        // so either of the first two reasons lets the cancel go through.
        Jobs.tap(reasons.findViewHolderForAdapterPosition(1).itemView);
        Jobs.tap(screen.findViewById(R.id.logout));
        backAtLogin("注销成功");
        // The server store no longer maps the phone to a member, which shows the account was
        // deleted there and not only on the device.
        assertNull(Jobs.server().store().memberIdByPhone("13900000801"));
    }

    @Test
    public void aBanOrAnExpiredLoginForcesALogout() {
        Jobs.signIn("13900000802");
        // The ban is made in the server store only, so the app learns of it from a request, here
        // the one made by the screen built next.
        Jobs.server().store().ban("13900000802");
        Robolectric.buildActivity(com.galletor.makefriends.view.activity.SelectLabelActivity.class).setup();
        Jobs.waitUntil(() -> shown(NoticeDialog.class) == 1);
        assertEquals("账号被禁", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        backAtLogin("成功退出");

        Jobs.signIn("13800000001");
        UserModer user = UserDataModer.getUserModer().get(0);
        // Overwriting the stored token makes the server refuse the next request as an expired
        // login; save() writes the change back so later requests read it.
        user.setUser_token("expired");
        user.save();
        // a screen that leaves failures to the base class
        SettingPasswordActivity password = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        Jobs.type(password, R.id.password1, "abc12345");
        Jobs.type(password, R.id.password2, "abc12345");
        Jobs.tap(password.findViewById(R.id.complete));
        Jobs.waitUntil(() -> shown(NoticeDialog.class) == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录过期", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // a screen that shows the dialog itself after the base class: two more, stacked
        LogoutActivity cancel = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        Jobs.tap(cancel.findViewById(R.id.logout));
        Jobs.tap(((RecyclerView) cancel.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(0).itemView);
        Jobs.tap(cancel.findViewById(R.id.logout));
        // Waiting for a total of three keeps the confirm tap from landing on a dialog that is not
        // yet the newest.
        Jobs.waitUntil(() -> shown(NoticeDialog.class) == 3);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Confirming only the newest of the stacked dialogs is enough to end at the login screen.
        backAtLogin("成功退出");
    }
}
