/*
 * Checks the guards in the mall flows rather than their happy paths. It covers the address form's
 * field checks and the server's phone check, and the pay dialog's agreement and points checks. It
 * also covers how confirming receipt affects an open refund. The refund record kept by
 * Jobs.server().store() is read directly to see state the screens do not show.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.AddAddressActivity;
import com.galletor.makefriends.view.activity.OrderConfirmationActivity;
import com.galletor.makefriends.view.activity.PendingReceiptActivity;
import com.galletor.makefriends.view.activity.ProductDetailsActivity;
import com.galletor.makefriends.view.activity.RefundActivity;
import com.galletor.makefriends.view.activity.RequestRefundActivity;
import com.galletor.makefriends.view.activity.RefundTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The checks, error answers and state changes the mall jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MallRulesTest {

    /**
     * Taps save and waits for this exact text as the latest toast. An earlier, different message
     * therefore cannot satisfy a later step.
     */
    private static void save(AddAddressActivity add, String toast) {
        Jobs.tap(add.findViewById(R.id.save));
        Jobs.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAddressFormChecksEachFieldInTurnAndTheServerThePhone() {
        Jobs.signIn("13900000691");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Each save reports only the first failing check, so the fields are filled one at a time
        // in the order the form checks them: name, region, phone, detail.
        save(add, "请输入收货人名称");
        Jobs.type(add, R.id.name, "张三");
        save(add, "请选择地区");
        Jobs.tap(add.findViewById(R.id.con_address));
        // Confirms the region picker without changing anything; the next save no longer asks for a
        // region.
        Jobs.tap(add.findViewById(R.id.btnSubmit));
        Jobs.type(add, R.id.phone, "13912345");
        save(add, "请输入正确手机号码");
        // Nine digits pass the form's own phone check but not the server's. The next message is
        // therefore about the missing detail, and the last save reaches the server and fails on
        // the phone.
        Jobs.type(add, R.id.phone, "139123456");
        save(add, "请输入详细收货地址");
        Jobs.type(add, R.id.detailedAddress, "幸福路8号");
        save(add, "请输入正确的手机号");
        // The server's address list is still empty, so the rejected save stored nothing.
        assertEquals(0, Shop.post("api/Goods/getAddressList").getAsJsonArray().size());
    }

    @Test
    public void payingNeedsTheAgreementAndEnoughPoints() {
        Jobs.signIn("13900000692");
        // The address is added straight through the API, so the order screen has a receiver to
        // load.
        Shop.post("api/Goods/insertAddress", "consignee", "张三", "phone", "13912345678", "address", "北京市东城区", "detailed_address", "幸福路8号");
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("goodsId", 101)).setup().get();
        Jobs.waitUntil(() -> Shop.text(details, R.id.name).equals("保温杯"));
        Jobs.tap(details.findViewById(R.id.exchange));
        OrderConfirmationActivity order = Jobs.follow(OrderConfirmationActivity.class);
        Jobs.waitUntil(() -> Shop.text(order, R.id.Receiver_name).equals("张三"));
        Jobs.tap(order.findViewById(R.id.play));
        Dialog pay = ShadowDialog.getLatestDialog();
        Jobs.tap(pay.findViewById(R.id.pay));
        // The agreement is checked before the points: with the box unticked, pay stops at once
        // with a toast, so no wait is needed.
        assertEquals("请先同意充值协议", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.checkbox).performClick();
        // After the box is ticked, the test waits for the payment types to load before tapping pay
        // again.
        Jobs.waitUntil(() -> Shop.shown(pay.findViewById(R.id.type_list)).contains("微信支付"));
        Jobs.tap(pay.findViewById(R.id.pay));
        Jobs.waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is still showing after the points failure.
        assertTrue(pay.isShowing());
    }

    @Test
    public void confirmingReceiptClosesAnOpenRefundAndAFinishedOrderMayStillAskOne() {
        Jobs.signIn("13900000693");
        String orderNo = Shop.paidOrder(102);
        Jobs.server().store().ship(orderNo, "SF5005");
        Shop.post("api/Goods/refund", "orderno", orderNo, "type", "0", "refund_msg", "发货速度不满意");
        // The paid, shipped order with an open refund is opened from tab 2 through the row text
        // 退款中.
        PendingReceiptActivity detail = ReceiptTest.openOrder(2, "退款中");
        Jobs.waitUntil(() -> Shop.text(detail, R.id.orderId).equals(orderNo));
        assertEquals("退款中", Shop.text(detail, R.id.Refund));
        Jobs.tap(detail.findViewById(R.id.confirm));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Shop.shown(confirm.getWindow().getDecorView()).contains("确认收货将关闭退款"));
        // The confirm dialog's text is checked before it is accepted, so the warning about closing
        // the refund is really shown.
        Jobs.tap(confirm.findViewById(R.id.confirm_view));
        Jobs.waitUntil(() -> Shop.text(detail, R.id.state).equals("订单已完成"));
        // Confirming receipt changes the first field of the store's refund record to 700.
        assertEquals("700", Jobs.server().store().refund(orderNo)[0]);

        Jobs.tap(detail.findViewById(R.id.Refund));
        Jobs.tap(Jobs.follow(RefundTypeActivity.class).findViewById(R.id.Refund_con));
        RequestRefundActivity request = Jobs.follow(RequestRefundActivity.class);
        // Picks the first option in both the status and the reason lists; the refund screen then
        // shows that reason's text.
        RefundTest.choose(request, R.id.status_con, 0);
        RefundTest.choose(request, R.id.reason_con, 0);
        Jobs.tap(request.findViewById(R.id.query));
        RefundActivity refund = Jobs.follow(RefundActivity.class);
        Jobs.waitUntil(() -> Shop.text(refund, R.id.Refund_text).equals("地址/电话信息填写错误"));
        // A second refund request is accepted on the finished order; only the record's first two
        // fields are compared.
        assertArrayEquals(new String[]{"100", "0"}, Arrays.copyOf(Jobs.server().store().refund(orderNo), 2));
    }
}
