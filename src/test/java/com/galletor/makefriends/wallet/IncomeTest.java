/*
 * Robolectric tests check the profit screen reached from the Mine tab that Wallet.mine opens. One
 * test takes a new member's gift pack and finds it as 50 for today and in total, with the
 * withdrawal tab and button hidden; the other uses a member for whom both are shown and checks
 * that they lead to the withdrawal page and WithdrawActivity.
 */
package com.galletor.makefriends.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.MyProfitActivity;
import com.galletor.makefriends.view.activity.WithdrawActivity;
import com.galletor.makefriends.view.dialog.BagDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    /**
     * Takes any View as the root, so it serves both the screen's decor view and single list rows.
     */
    private static String text(View owner, int id) {
        return ((TextView) owner.findViewById(id)).getText().toString();
    }

    @Test
    public void theGiftPackShowsAsTodaysIncome() {
        MainActivity main = Wallet.mine("13951000041");
        Jobs.waitUntil(() -> Wallet.shown(BagDialog.class) != null);
        Jobs.tap(Wallet.shown(BagDialog.class).findViewById(R.id.confirmBtn));
        // The giftbag entry on the Mine tab is hidden once the pack has been taken.
        Jobs.waitUntil(() -> main.findViewById(R.id.giftbag).getVisibility() == View.GONE);

        Jobs.tap(main.findViewById(R.id.myProfit));
        MyProfitActivity profit = Jobs.follow(MyProfitActivity.class);
        View screen = profit.getWindow().getDecorView();
        RecyclerView income = profit.findViewById(R.id.recycleView);
        // Waits for the balance of 50 and for a laid-out first income row that has its sum view.
        Jobs.waitUntil(() -> text(screen, R.id.candy_count).equals("50") && income.getChildCount() > 0
                && income.getChildAt(0).findViewById(R.id.sum) != null);
        assertEquals("50", text(screen, R.id.to_day_candy));
        assertEquals("50", text(screen, R.id.to_candy));
        assertEquals("新人礼包", text(income.getChildAt(0), R.id.title));
        assertEquals("+50", text(income.getChildAt(0), R.id.sum));
        // For this member the third tab and the withdrawal text are both hidden.
        assertEquals(View.GONE, profit.findViewById(R.id.item_3).getVisibility());
        assertEquals(View.GONE, profit.findViewById(R.id.tixian_text).getVisibility());
        Jobs.tap(profit.findViewById(R.id.item_2));
        // Tapping the second tab moves the pager to page index 1.
        assertEquals(1, ((ViewPager2) profit.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void womenSeeTheirWithdrawalsAndCanWithdraw() {
        MainActivity main = Wallet.mine("13800000002");
        Jobs.tap(main.findViewById(R.id.myProfit));
        MyProfitActivity profit = Jobs.follow(MyProfitActivity.class);
        assertEquals(View.VISIBLE, profit.findViewById(R.id.item_3).getVisibility());
        Jobs.tap(profit.findViewById(R.id.item_3));
        // The third tab moves the pager to page index 2.
        assertEquals(2, ((ViewPager2) profit.findViewById(R.id.view_pager)).getCurrentItem());
        Jobs.tap(profit.findViewById(R.id.tixian_text));
        assertEquals(WithdrawActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
