/*
 * Orders goods from the product page with no address saved yet. Pay is first refused for lack of
 * an address, so an address is added through the form. The pay dialog's second method is then
 * chosen and paid. The payment result screen is built by hand from the intent the pay step starts.
 * It must read 支付失败 until the order is marked paid in the store, and 支付成功 after a pause and
 * resume.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.AddAddressActivity;
import com.galletor.makefriends.view.activity.OrderConfirmationActivity;
import com.galletor.makefriends.view.activity.PaymentResultActivity;
import com.galletor.makefriends.view.activity.ProductDetailsActivity;
import com.galletor.makefriends.view.activity.ShippingAddressActivity;
import com.galletor.makefriends.view.dialog.NewPayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 63: view goods and order them, paying through the stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void orderGoodsWithANewAddressAndPay() {
        Jobs.signIn("13900000631");
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("goodsId", 102)).setup().get();
        Jobs.waitUntil(() -> Shop.text(details, R.id.name).equals("蓝牙耳机"));
        assertEquals("129.00元", Shop.text(details, R.id.actualPrice));
        Jobs.tap(details.findViewById(R.id.exchange));
        OrderConfirmationActivity order = Jobs.follow(OrderConfirmationActivity.class);
        // Waits for the toast the screen shows on load before tapping pay, so the toast asserted
        // next is the one from the tap and not the load toast.
        Jobs.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        Jobs.tap(order.findViewById(R.id.play));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        Jobs.tap(order.findViewById(R.id.select_address));
        AddAddressActivity add = Jobs.follow(AddAddressActivity.class);
        Shop.fillAddress(add, "张三", "13912345678", "幸福路8号");
        // Once back on the order screen, the new address fills the receiver field without a
        // further wait.
        Shop.returnTo(order, add);
        assertEquals("张三", Shop.text(order, R.id.Receiver_name));
        // Now that an address exists, select leads to the address list; that screen is only taken,
        // not used.
        Jobs.tap(order.findViewById(R.id.select_address));
        Jobs.follow(ShippingAddressActivity.class);

        Jobs.tap(order.findViewById(R.id.play));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof NewPayDialog);
        RecyclerView methods = pay.findViewById(R.id.type_list);
        Jobs.waitUntil(() -> methods.getChildCount() == 2);
        Jobs.tap(methods.getChildAt(1));
        pay.findViewById(R.id.checkbox).performClick();
        Jobs.tap(pay.findViewById(R.id.pay));
        Intent next;
        // Skips started intents that name no component and takes the first one that does.
        do next = Jobs.nextStarted(); while (next.getComponent() == null);
        // The result activity is built from that intent so that its extras, including orderno,
        // reach it.
        ActivityController<PaymentResultActivity> result = Robolectric.buildActivity(PaymentResultActivity.class, next).setup();
        Jobs.waitUntil(() -> Shop.text(result.get(), R.id.textTitle).equals("支付失败"));
        String orderNo = result.get().getIntent().getStringExtra("orderno");
        // The store change is only shown after the result screen is paused and resumed.
        Jobs.server().store().markPaid(orderNo);
        result.pause().resume();
        Jobs.waitUntil(() -> Shop.text(result.get(), R.id.textTitle).equals("支付成功"));
    }
}
