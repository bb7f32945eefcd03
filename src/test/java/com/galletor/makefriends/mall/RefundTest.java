/*
 * Drives a refund request through the app's screens against the local server. A paid order is
 * created and shipped on the server, then requestRefund opens it through the receipt screens,
 * picks a refund type and lands on RequestRefundActivity, and choose fills the selection dialogs.
 * The first test checks that submitting asks for the goods state before the reason. It then adds
 * one picture and a note and reads the stored refund and its uploaded picture back from the
 * server. The second test checks that the post screen's picker still takes four pictures after the
 * refund screen has been opened.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.profile.Pictures;
import com.galletor.makefriends.view.activity.PendingReceiptActivity;
import com.galletor.makefriends.view.activity.PostNewsActivity;
import com.galletor.makefriends.view.activity.RefundTypeActivity;
import com.galletor.makefriends.view.activity.RequestRefundActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 67: request a refund, with goods state, reason and a picture through object storage. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    /** Picks the row of a ReasonSelectionDialog that the tapped view opens, and confirms it. */
    static void choose(RequestRefundActivity screen, int opener, int row) {
        // The newest dialog is taken as the one the opener showed, so the opener must show it
        // synchronously; row counts laid-out children of the list, not adapter positions.
        Jobs.tap(screen.findViewById(opener));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        Jobs.tap(rows.getChildAt(row));
        Jobs.tap(dialog.findViewById(R.id.tv_confirm));
    }

    /**
     * tab and rowText go to ReceiptTest.openOrder to find the order; refundType is the id of the
     * option tapped on RefundTypeActivity.
     */
    static RequestRefundActivity requestRefund(int tab, String rowText, int refundType) {
        PendingReceiptActivity detail = ReceiptTest.openOrder(tab, rowText);
        Jobs.tap(detail.findViewById(R.id.Refund));
        RefundTypeActivity type = Jobs.follow(RefundTypeActivity.class);
        Jobs.tap(type.findViewById(refundType));
        return Jobs.follow(RequestRefundActivity.class);
    }

    @Test
    public void requestARefundWithStateReasonAndPicture() throws Exception {
        Jobs.signIn("13900000671");
        String orderNo = Shop.paidOrder(102);
        Jobs.server().store().ship(orderNo, "SF3003");
        RequestRefundActivity request = requestRefund(2, "确认收货", R.id.Refund_con);
        assertEquals("￥129.00", Shop.text(request, R.id.money));
        // Submitting with nothing chosen stops at the goods state first; the reason is checked
        // only once a state is set.
        Jobs.tap(request.findViewById(R.id.query));
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
        choose(request, R.id.status_con, 1);
        assertEquals("已收到货", Shop.text(request, R.id.status_text));
        Jobs.tap(request.findViewById(R.id.query));
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        choose(request, R.id.reason_con, 2);

        Pictures.use(1);
        RecyclerView photos = request.findViewById(R.id.recycle_view);
        Jobs.tap(photos.getChildAt(0).findViewById(R.id.img));
        // One picked picture plus the add slot makes two children.
        Jobs.waitUntil(() -> photos.getChildCount() == 2);
        Jobs.type(request, R.id.editText, "包装破损");
        Jobs.tap(request.findViewById(R.id.query));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the upload starts 500 ms after the tap
        Jobs.waitUntil(() -> Jobs.server().store().refund(orderNo) != null);
        String[] refund = Jobs.server().store().refund(orderNo);
        // Only the first three fields are compared exactly; the picture's stored name is checked
        // by its prefix alone.
        assertArrayEquals(new String[]{"100", "2", "不想要了"}, Arrays.copyOf(refund, 3));
        assertTrue(refund[3].startsWith("img_dynamic/"));
        // Shop.get returns an empty array for a failed reply, so a non-empty body also shows that
        // the stored object can be fetched.
        assertTrue(Shop.get("oss/your-bucket-name/" + refund[3]).length > 0);
    }

    @Test
    public void theRefundsLimitOfThreePicturesStaysOnTheRefundScreen() {
        Jobs.signIn("13900000671");
        Jobs.server().store().ship(Shop.paidOrder(102), "SF3003");
        requestRefund(2, "确认收货", R.id.Refund_con);
        Pictures.use(4);
        PostNewsActivity post = Robolectric.buildActivity(PostNewsActivity.class).setup().get();
        RecyclerView picked = post.findViewById(R.id.recycleView);
        Jobs.tap(picked.getChildAt(0).findViewById(R.id.img));
        Jobs.waitUntil(() -> picked.getAdapter().getItemCount() > 1);
        assertEquals(5, picked.getAdapter().getItemCount()); // four pictures and the add slot
    }
}
