/*
 * Covers the order list's tabs and the action on each row. It checks reminding the seller to ship,
 * a second reminder being refused, and confirming receipt so the order moves to the completed tab.
 * Orders are created with Shop.paidOrder and shipped through the store before the screen opens.
 * orders() is also used by the receipt tests to find the list on the current tab.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 65: my orders by state; remind the seller to ship; confirm receipt. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    /** The order list on the page the pager shows. */
    static RecyclerView orders(MyOrderActivity screen) {
        // The pager can keep several pages as children; only the VISIBLE one is the current tab,
        // so the first visible child is taken rather than child 0.
        ViewGroup pager = screen.findViewById(R.id.view_pager);
        // Waits for at least one page; with none, the loop would not run and the error below would
        // be thrown straight away.
        Jobs.waitUntil(() -> pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) return pager.getChildAt(i).findViewById(R.id.recycleView);
        }
        // Reached when pages exist but none of them is VISIBLE.
        throw new AssertionError("no page shown");
    }

    /** A page's reply that arrives after the screen has closed is not handled. */
    @Test
    public void aReminderAnsweredAfterTheScreenClosedShowsNothing() {
        Jobs.signIn("13900000652");
        Shop.paidOrder(102);
        ActivityController<MyOrderActivity> open = Robolectric.buildActivity(MyOrderActivity.class).setup();
        Jobs.tap(open.get().findViewById(R.id.Dropshipping_text));
        RecyclerView toShip = orders(open.get());
        Jobs.waitUntil(() -> Shop.shown(toShip).contains("提醒发货"));
        // the reply can come no sooner than the main looper runs again, after the screen has closed
        toShip.getChildAt(0).findViewById(R.id.tv_button).performClick();
        // The screen is destroyed right after the click, before any looper idle, so any reply can
        // only reach a destroyed screen.
        open.pause().stop().destroy();
        // The three-second wall-clock deadline makes the condition true on timeout, so the wait
        // ends on either the toast or the deadline and the assertion below decides the result.
        long end = System.currentTimeMillis() + 3000;
        Jobs.waitUntil(() -> ShadowToast.showedToast("已经通知商家发货") || System.currentTimeMillis() > end);
        assertFalse(ShadowToast.showedToast("已经通知商家发货"));
    }

    @Test
    public void listOrdersByStateRemindAndConfirmReceipt() {
        Jobs.signIn("13900000651");
        String waiting = Shop.paidOrder(102);
        String shipped = Shop.paidOrder(102);
        Jobs.server().store().ship(shipped, "SF1001");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView all = orders(screen);
        // The shipped order shows as awaiting receipt with the confirm button, and the other as
        // awaiting shipment with the remind button.
        Jobs.waitUntil(() -> Shop.shown(all).contains("蓝牙耳机|129.00|待收货|确认收货|"));
        assertTrue(Shop.shown(all).contains("待发货|提醒发货|"));

        Jobs.tap(screen.findViewById(R.id.Dropshipping_text));
        RecyclerView toShip = orders(screen);
        Jobs.waitUntil(() -> Shop.shown(toShip).contains("提醒发货"));
        // The to-ship tab leaves out the order that has shipped.
        assertTrue(!Shop.shown(toShip).contains("待收货"));
        Jobs.tap(toShip.getChildAt(0).findViewById(R.id.tv_button));
        Jobs.waitUntil(() -> "已经通知商家发货".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful reminder the row's button reads 已通知商家. A second tap is refused at
        // once with a toast, so no wait is needed.
        assertTrue(Shop.shown(toShip).contains("已通知商家"));
        Jobs.tap(toShip.getChildAt(0).findViewById(R.id.tv_button));
        assertEquals("您已提醒过商家发货，请一段时间以后再来", ShadowToast.getTextOfLatestToast());

        Jobs.tap(screen.findViewById(R.id.pending_receipt_text));
        RecyclerView toReceive = orders(screen);
        Jobs.waitUntil(() -> Shop.shown(toReceive).contains("确认收货"));
        Jobs.tap(toReceive.getChildAt(0).findViewById(R.id.tv_button));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        // Confirming removes the order from the to-receive tab; it then shows under completed with
        // the buy-again button.
        Jobs.waitUntil(() -> !Shop.shown(toReceive).contains("确认收货"));
        Jobs.tap(screen.findViewById(R.id.completed_text));
        RecyclerView done = orders(screen);
        Jobs.waitUntil(() -> Shop.shown(done).contains("129.00|已完成|再次购买"));
    }
}
