/*
 * Opens a paid, shipped order's detail from the order list. It checks the state, tracking number
 * and logistics, the logistics dialog, and confirming receipt there. openOrder is also used by
 * MallRulesTest. It builds MyOrderActivity on a tab passed through the item extra, waits for the
 * given row text, and returns the detail screen started by tapping the first row.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MyOrderActivity;
import com.galletor.makefriends.view.activity.PendingReceiptActivity;
import com.galletor.makefriends.view.dialog.ChecklogisticsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 66: an order's detail, its logistics, and confirming receipt there. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {

    /** Opens my orders on a tab and taps the first order there. */
    static PendingReceiptActivity openOrder(int tab, String rowText) {
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("item", tab)).setup().get();
        RecyclerView rows = MyOrderTest.orders(list);
        // Waiting on the text, not a row count, makes sure the right data has loaded. Tapping row
        // 0 relies on the wanted order being first, which holds when the user has a single order.
        Jobs.waitUntil(() -> Shop.shown(rows).contains(rowText));
        Jobs.tap(rows.getChildAt(0));
        return Jobs.follow(PendingReceiptActivity.class);
    }

    @Test
    public void orderDetailShowsLogisticsAndConfirmsReceipt() {
        Jobs.signIn("13900000661");
        String orderNo = Shop.paidOrder(102);
        Jobs.server().store().ship(orderNo, "SF2002");
        PendingReceiptActivity detail = openOrder(2, "确认收货");
        Jobs.waitUntil(() -> Shop.text(detail, R.id.orderId).equals(orderNo));
        assertEquals("卖家已发货", Shop.text(detail, R.id.state));
        assertEquals("SF2002", Shop.text(detail, R.id.logisticsId));
        // The logistics box becomes visible only after its own load, so it is waited on separately
        // from the order number.
        Jobs.waitUntil(() -> detail.findViewById(R.id.logisticsCon).getVisibility() == View.VISIBLE);
        assertEquals("运输中", Shop.text(detail, R.id.logisticsState));

        Jobs.tap(detail.findViewById(R.id.logisticsCon));
        Dialog trace = ShadowDialog.getLatestDialog();
        assertTrue(trace instanceof ChecklogisticsDialog);
        // The dialog's whole window is read for the carrier label and number; the trace list is
        // checked on its own.
        assertTrue(Shop.shown(trace.getWindow().getDecorView()).contains("本地快递：|SF2002|"));
        assertTrue(Shop.shown(trace.findViewById(R.id.recycler_view)).contains("商家已发货"));
        // The dialog is closed before confirm is tapped, so the latest dialog taken next is the
        // confirm dialog.
        Jobs.tap(trace.findViewById(R.id.close_view));

        Jobs.tap(detail.findViewById(R.id.confirm));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        Jobs.waitUntil(() -> "订单收货成功".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.waitUntil(() -> Shop.text(detail, R.id.state).equals("订单已完成"));
        // After completion the confirm button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.confirm).getVisibility());
    }
}
