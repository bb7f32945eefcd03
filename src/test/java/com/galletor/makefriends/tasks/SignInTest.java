/*
 * Robolectric tests for daily sign-in and the task center: the sign-in dialog shown on the mine
 * tab, a finished task paying its points, and where each task and product button leads.
 * Wallet.mine opens the mine tab and Wallet.shown finds a shown dialog by class; Jobs.follow and
 * Jobs.nextStarted read what a tap started. The local text helper reads labels from either a
 * screen or a dialog.
 */
package com.galletor.makefriends.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.DistributionActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PostNewsActivity;
import com.galletor.makefriends.view.activity.ProductDetailsActivity;
import com.galletor.makefriends.view.activity.RealPersonAuthenticationActivity;
import com.galletor.makefriends.view.activity.RedeemActivity;
import com.galletor.makefriends.view.activity.SignInActivity;
import com.galletor.makefriends.view.dialog.SignInDialog;
import com.galletor.makefriends.wallet.Wallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Reads a TextView's text from an Activity or else a Dialog; any other owner fails the Dialog
     * cast with ClassCastException.
     */
    private static String text(Object owner, int id) {
        TextView v = owner instanceof Activity ? ((Activity) owner).findViewById(id) : ((android.app.Dialog) owner).findViewById(id);
        return v.getText().toString();
    }

    @Test
    public void signingInOnceADayFromTheMineDialog() {
        MainActivity main = Wallet.mine("13952000001");
        // The sign-in dialog appears on its own after the mine tab opens, so the test waits for
        // it.
        Jobs.waitUntil(() -> Wallet.shown(SignInDialog.class) != null);
        SignInDialog dialog = Wallet.shown(SignInDialog.class);
        // A new member starts at 0 consecutive days, and day one is worth +5.
        assertEquals("已连续签到0天", text(dialog, R.id.days));
        assertEquals("+5", text(dialog, R.id.t_day1));
        Jobs.tap(dialog.findViewById(R.id.sign));
        // After signing, days reads 1 and integral 5, matching day one's +5, and the button turns
        // to 已签到.
        Jobs.waitUntil(() -> text(dialog, R.id.days).equals("已连续签到1天"));
        assertEquals("已签到", text(dialog, R.id.sign));
        assertEquals("5", text(dialog, R.id.integral));
        // A second tap on the already-signed button closes the dialog.
        Jobs.tap(dialog.findViewById(R.id.sign));
        assertFalse(dialog.isShowing());

        Jobs.tap(main.findViewById(R.id.iCenter));
        SignInActivity center = Jobs.follow(SignInActivity.class);
        // The sign-in center shows the same signed state; signing again there is refused with a
        // toast, so the once-a-day rule holds from both screens.
        Jobs.waitUntil(() -> text(center, R.id.signIn).equals("已签到"));
        assertEquals("5", text(center, R.id.integral));
        Jobs.tap(center.findViewById(R.id.signIn));
        assertEquals("您今天已经签到，请勿重复签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFinishedTaskPaysItsPointsOnce() {
        Jobs.signIn("13800000003");
        SignInActivity center = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView tasks = center.findViewById(R.id.TaskRecycleView);
        // Seven task rows are expected; row 5 is the real-person task, whose done label reads 领取
        // while its points wait to be collected.
        Jobs.waitUntil(() -> tasks.getChildCount() == 7);
        TextView realPerson = tasks.getChildAt(5).findViewById(R.id.done);
        assertEquals("领取", realPerson.getText().toString());
        String before = text(center, R.id.integral);
        Jobs.tap(tasks.getChildAt(5).findViewById(R.id.task_go));
        Jobs.waitUntil(() -> "积分领取成功".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.waitUntil(() -> ((TextView) tasks.getChildAt(5).findViewById(R.id.done)).getText().toString().equals("已领取"));
        // Collecting adds 100 to integral, e.g. 40 before becomes 140 after, and the row's label
        // turns 已领取.
        Jobs.waitUntil(() -> text(center, R.id.integral).equals(String.valueOf(Integer.parseInt(before) + 100)));
    }

    @Test
    public void eachTaskButtonOpensItsScreen() {
        Jobs.signIn("13952000003");
        SignInActivity center = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView tasks = center.findViewById(R.id.TaskRecycleView);
        RecyclerView goods = center.findViewById(R.id.ProductRecycleView);
        Jobs.waitUntil(() -> tasks.getChildCount() == 7 && goods.getChildCount() > 0);
        // Expected target per task row in order 0 to 6: post news, four tasks leading to
        // MainActivity, real-person authentication, then distribution.
        Class<?>[] screens = {PostNewsActivity.class, MainActivity.class, MainActivity.class, MainActivity.class,
                MainActivity.class, RealPersonAuthenticationActivity.class, DistributionActivity.class};
        for (int i = 0; i < 7; i++) {
            Jobs.tap(tasks.getChildAt(i).findViewById(R.id.task_go));
            // Each tap is checked against the component class of the next started Intent.
            assertEquals(screens[i].getName(), Jobs.nextStarted().getComponent().getClassName());
        }
        Jobs.tap(center.findViewById(R.id.Redeem));
        assertEquals(RedeemActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        // Tapping the first product opens its details.
        Jobs.tap(goods.getChildAt(0));
        assertEquals(ProductDetailsActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
