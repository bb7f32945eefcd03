/*
 * Robolectric tests that drive profile-area screens against the server reached through Jobs and
 * Api: charm and wealth levels earned after a like and an unlock, a bought VIP showing in the
 * backpack dialog, beauty-filter levels reaching the call engine and being restored per item, and
 * push switches kept across new screen instances. Each test signs in its own phone number before
 * acting. Asynchronous results are awaited with Jobs.waitUntil before asserting, while synchronous
 * ones are asserted at once.
 */
package com.galletor.makefriends.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.BeautyActivity;
import com.galletor.makefriends.view.activity.GradeActivity;
import com.galletor.makefriends.view.activity.HomepageActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PushActivity;
import com.galletor.makefriends.view.activity.VisitorActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfilePagesTest {
    /** The Mine tab of the main screen. */
    static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.mine);
        Jobs.waitUntil(() -> HomepageTest.find(main.getWindow().getDecorView(), "背包") != null);
        return main;
    }

    @Test
    public void charmLevelShowsWhatLikesEarned() {
        // The first member's id is kept; the second member then likes and opens that profile,
        // which is why the first member's visitor list later holds exactly one row.
        Jobs.signIn("13900000451");
        String me = UserDataModer.getMemId();
        Jobs.signIn("13900000452");
        Api.post("api/web/like_me", "token", UserDataModer.getToken(), "mem_id", me);
        Api.post("api/web/getMemberBasicInfon", "token", UserDataModer.getToken(), "mem_id", me);
        Jobs.signIn("13900000451");
        Api.post("api/Candies/getdiscount", "token", UserDataModer.getToken());
        RecyclerView visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get().findViewById(R.id.recycle_view);
        // The visitor list loads asynchronously, so the wait covers both the single row and its
        // jiesou button before tapping.
        Jobs.waitUntil(() -> visitors.getChildCount() == 1 && visitors.getChildAt(0).findViewById(R.id.jiesou) != null);
        Jobs.tap(visitors.getChildAt(0).findViewById(R.id.jiesou));
        // Confirming with yes triggers a server call, so its success toast is awaited rather than
        // asserted at once.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Jobs.waitUntil(() -> "查看成功".equals(ShadowToast.getTextOfLatestToast()));
        HomepageActivity home = HomepageTest.home();
        Jobs.tap(home.findViewById(R.id.mLine));
        GradeActivity grade = Jobs.follow(GradeActivity.class);
        // Charm reads 1 here; DC_text then shows 99 missing, so 1 earned plus 99 missing puts the
        // next level at 100.
        Jobs.waitUntil(() -> HomepageTest.text(grade, R.id.M_Z_text).equals("魅力值：1"));
        assertEquals("距离升级还差：99", HomepageTest.text(grade, R.id.DC_text));
        Jobs.tap(grade.findViewById(R.id.title2));
        // title2 switches to the second tab, whose fragment sits at index 1 in the fragment
        // manager; wealth is read from its C_Z_text.
        View wealth = grade.getSupportFragmentManager().getFragments().get(1).getView();
        Jobs.waitUntil(() -> ((TextView) wealth.findViewById(R.id.C_Z_text)).getText().toString().equals("财富值：10"));
    }

    @Test
    public void backpackShowsTheBoughtVip() {
        Jobs.signIn("13900000471");
        // Places a VIP order with vip_id 1 and payType 1; the raw response text is returned for
        // the order number.
        String order = Api.post("api/pay/placeOrder", "token", UserDataModer.getToken(), "vip_id", "1", "payType", "1");
        // The regex keeps only the orderno value, e.g. {"orderno":"A1","x":1} becomes A1; it is
        // then marked paid directly in the server store.
        Jobs.server().store().markPaid(order.replaceAll(".*\"orderno\":\"([^\"]+)\".*", "$1"));
        MainActivity main = mine();
        Jobs.tap(HomepageTest.find(main.getWindow().getDecorView(), "背包"));
        // The backpack opens as a dialog, taken as the latest one shown.
        Dialog backpack = ShadowDialog.getLatestDialog();
        Jobs.waitUntil(() -> HomepageTest.find(backpack.findViewById(R.id.recyclerView), "VIP会员") != null);
    }

    @Test
    public void beautyLevelsReachTheEngineAndStay() {
        Jobs.signIn("13900000461");
        BeautyActivity beauty = Robolectric.buildActivity(BeautyActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 磨皮 must be picked before moving the bar, so the level applies to that item.
        HomepageTest.pick(dialog.findViewById(R.id.beautyRecyclerView), "磨皮");
        SeekBar bar = dialog.findViewById(R.id.levelBar);
        bar.setProgress(bar.getMax() / 2);   // slid halfway
        // The halfway position is expected to reach the engine's beauty manager as level 4,
        // compared with zero tolerance.
        assertEquals(4f, TUICallEngine.createInstance(beauty).getTRTCCloudInstance().getBeautyManager().getBeautyLevel(), 0f);
        dialog.dismiss();
        // Dismissing the dialog is expected to finish the activity.
        Jobs.waitUntil(beauty::isFinishing);

        Robolectric.buildActivity(BeautyActivity.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        // A new BeautyActivity starts with the bar at 0 until 磨皮 is picked again, when it shows
        // the kept level 4, so the level is stored per item rather than on the bar.
        assertEquals(0, ((SeekBar) again.findViewById(R.id.levelBar)).getProgress());
        HomepageTest.pick(again.findViewById(R.id.beautyRecyclerView), "磨皮");
        assertEquals(4, ((SeekBar) again.findViewById(R.id.levelBar)).getProgress());
    }

    @Test
    public void pushSwitchesAreKeptOnTheDevice() {
        Jobs.signIn("13900000481");
        PushActivity push = Robolectric.buildActivity(PushActivity.class).setup().get();
        Switch recommend = push.findViewById(R.id.switch_button2);
        // Personalized recommendation (switch_button2) starts on.
        assertTrue(recommend.isChecked());
        recommend.performClick();
        assertEquals("你已关闭了个性化推荐", ShadowToast.getTextOfLatestToast());
        // switch_button turns off offline push; its toast arrives asynchronously, unlike the
        // recommendation toast checked at once above.
        push.findViewById(R.id.switch_button).performClick();
        Jobs.waitUntil(() -> "离线推送已关闭".equals(ShadowToast.getTextOfLatestToast()));

        // A new PushActivity reads both changed switches as off while the untouched switch_button3
        // stays on, so the choices persist across instances.
        Activity again = Robolectric.buildActivity(PushActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.switch_button2)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_button)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switch_button3)).isChecked());
    }
}
