/*
 * Robolectric tests earn points from a task in the sign-in centre, spend them on candies in
 * RedeemActivity until the points run short, and check the balance IntegralActivity shows
 * afterwards.
 */
package com.galletor.makefriends.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.IntegralActivity;
import com.galletor.makefriends.view.activity.RedeemActivity;
import com.galletor.makefriends.view.activity.SignInActivity;
import com.galletor.makefriends.view.dialog.HintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Throws NumberFormatException if the text is not a whole number, so it may only be called on
     * loaded values.
     */
    private static int number(Activity screen, int id) {
        return Integer.parseInt(((TextView) screen.findViewById(id)).getText().toString());
    }

    private static void exchange(RedeemActivity redeem) {
        Jobs.tap(redeem.findViewById(R.id.exchange));
        // Each exchange must be confirmed with the yes button of the HintDialog that the tap
        // shows.
        Jobs.tap(Wallet.shown(HintDialog.class).findViewById(R.id.yes));
    }

    @Test
    public void pointsFromATaskBuyCandiesUntilTheyRunShort() {
        Jobs.signIn("13800000006");
        SignInActivity center = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView tasks = center.findViewById(R.id.TaskRecycleView);
        Jobs.waitUntil(() -> tasks.getChildCount() == 7);
        // The sixth task row, index 5, is the one whose go button grants points.
        Jobs.tap(tasks.getChildAt(5).findViewById(R.id.task_go));
        Jobs.waitUntil(() -> "积分领取成功".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.tap(center.findViewById(R.id.Redeem));
        RedeemActivity redeem = Jobs.follow(RedeemActivity.class);
        RecyclerView options = redeem.findViewById(R.id.recycleView);
        // The wait needs all three options and at least 100 points, enough for the first option.
        Jobs.waitUntil(() -> options.getChildCount() == 3 && number(redeem, R.id.integral) >= 100);
        // The balances are read once here, and every later check is measured against them.
        int points = number(redeem, R.id.integral), candies = number(redeem, R.id.candy);

        Jobs.tap(redeem.findViewById(R.id.exchange));
        // Exchanging with no option chosen is refused with an immediate toast.
        assertEquals("请选择要兑换的糖果", ShadowToast.getTextOfLatestToast());
        Jobs.tap(options.getChildAt(0));
        exchange(redeem);
        // The first option costs 100 points for 10 candies: from 150 points and 20 candies the
        // screen must show 50 and 30.
        Jobs.waitUntil(() -> number(redeem, R.id.integral) == points - 100 && number(redeem, R.id.candy) == candies + 10);
        assertEquals("积分兑换成功", ShadowToast.getTextOfLatestToast());

        Jobs.tap(options.getChildAt(2));
        exchange(redeem);
        Jobs.waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The third option is refused for lack of points, and the point balance stays at its value
        // after the first exchange.
        assertEquals(points - 100, number(redeem, R.id.integral));

        IntegralActivity record = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        // The record screen shows the balance between dashes, for example "— 50 —" when 150 points
        // were held before the exchange.
        Jobs.waitUntil(() -> ((TextView) record.findViewById(R.id.count)).getText().toString().equals("— " + (points - 100) + " —"));
    }
}
