/*
 * Requests a return with refund on a shipped order and checks the refund screen's reason, return
 * address and progress. It then sends a return tracking number through its dialog and finally
 * revokes the request. The store's refund record is read after the number is sent and again after
 * revoking, and its first field differs between the two.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.RefundActivity;
import com.galletor.makefriends.view.activity.RequestRefundActivity;
import com.galletor.makefriends.view.dialog.ShipmentNumberDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 68: a return's progress, sending the return tracking number, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class RefundProgressTest {

    @Test
    public void sendTheReturnTrackingNumberThenCancel() {
        Jobs.signIn("13900000681");
        String orderNo = Shop.paidOrder(102);
        Jobs.server().store().ship(orderNo, "SF4004");
        // RefundTest.requestRefund opens the order on tab 2 by its confirm row and chooses the
        // Refunds_con refund type.
        RequestRefundActivity request = RefundTest.requestRefund(2, "确认收货", R.id.Refunds_con);
        // The reason at index 3 is the one the refund screen shows as 其它.
        RefundTest.choose(request, R.id.reason_con, 3);
        Jobs.tap(request.findViewById(R.id.query));
        RefundActivity refund = Jobs.follow(RefundActivity.class);
        Jobs.waitUntil(() -> Shop.text(refund, R.id.id).equals(orderNo));
        assertEquals("其它", Shop.text(refund, R.id.Refund_text));
        // Only the text after the first four characters of the address field is compared.
        assertEquals("售后部", Shop.text(refund, R.id.address_text).substring(4));
        assertTrue(Shop.shown(refund.findViewById(R.id.recycleView)).contains("商家同意"));
        assertEquals(View.VISIBLE, refund.findViewById(R.id.send_con).getVisibility());

        Jobs.tap(refund.findViewById(R.id.send_con));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShipmentNumberDialog);
        ((EditText) dialog.findViewById(R.id.input_number)).setText("Y");
        Jobs.tap(dialog.findViewById(R.id.button_confirm));
        assertEquals("请正确输入物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.input_number)).setText("YT123");
        Jobs.tap(dialog.findViewById(R.id.button_confirm));
        Jobs.waitUntil(() -> "物流单号上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The send box hides once the number has been stored.
        Jobs.waitUntil(() -> refund.findViewById(R.id.send_con).getVisibility() == View.GONE);
        assertEquals("300", Jobs.server().store().refund(orderNo)[0]);

        Jobs.tap(refund.findViewById(R.id.revoke));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        // Revoking and confirming closes the refund screen.
        Jobs.waitUntil(refund::isFinishing);
        assertEquals("700", Jobs.server().store().refund(orderNo)[0]);
    }
}
