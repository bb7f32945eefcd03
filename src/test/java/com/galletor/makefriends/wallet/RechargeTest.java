/*
 * Robolectric tests of buying candies: a package bought through the pay dialog's Alipay method,
 * the quick recharge offered when a visitor unlock finds too few candies, and a top-up that shows
 * in the recharge records. Each test signs in under its own phone number and drives screens and
 * dialogs through Jobs, reading the newest dialog and toast from Robolectric's shadows. No payment
 * app completes an order here. Instead the test marks the order paid in Jobs.server()'s store,
 * then pauses and resumes a screen so that it asks the server again.
 */
package com.galletor.makefriends.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.PaymentResultActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.activity.VisitorActivity;
import com.galletor.makefriends.view.dialog.BalanceInsufficientDialog;
import com.galletor.makefriends.view.dialog.CandyPlayDialog;
import com.galletor.makefriends.view.activity.RechargeActivity;
import com.galletor.makefriends.view.activity.RechargeRecordActivity;
import com.galletor.makefriends.view.dialog.NewPayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void rechargeByAlipayShowsTheOrderUnpaidUntilItIsPaid() {
        Jobs.signIn("13951000001");
        ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class).setup();
        RechargeActivity recharge = screen.get();
        RecyclerView packages = recharge.findViewById(R.id.recycleView);
        TextView count = recharge.findViewById(R.id.count);
        // A new member's balance reads "0", and the package list must reach three rows before any
        // row is tapped.
        Jobs.waitUntil(() -> packages.getChildCount() == 3 && count.getText().toString().equals("0"));

        // Row index 1 is the second package, and tapping it opens NewPayDialog for that package.
        Jobs.tap(packages.getChildAt(1));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(NewPayDialog.class, pay.getClass());
        RecyclerView methods = pay.findViewById(R.id.type_list);
        Jobs.waitUntil(() -> methods.getChildCount() == 2);
        // Paying before the agreement checkbox is ticked only gives a toast, so the order is
        // placed further down, once the box is checked.
        Jobs.tap(pay.findViewById(R.id.pay));
        assertEquals("请先同意充值协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        // Method row index 1 is the one whose started intent carries the alipays: URI checked
        // below.
        Jobs.tap(methods.getChildAt(1));
        Jobs.tap(pay.findViewById(R.id.pay));
        // Started intents are read in order: this call takes the Alipay one and the next call
        // takes PaymentResultActivity's. Swapping them would build the result screen from the
        // wrong intent.
        assertTrue(Jobs.nextStarted().getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        ActivityController<PaymentResultActivity> result = Robolectric.buildActivity(PaymentResultActivity.class, Jobs.nextStarted()).setup();
        TextView title = result.get().findViewById(R.id.textTitle);
        // While the order is still unpaid, the result screen settles on "支付失败".
        Jobs.waitUntil(() -> title.getText().toString().equals("支付失败"));

        // The order number comes from the result screen's orderno extra, which ties the paid mark
        // to the order this dialog created.
        Jobs.server().store().markPaid(result.getIntent().getStringExtra("orderno"));
        // Pausing and resuming makes the result screen check the order again, and this time it is
        // paid.
        result.pause().resume();
        Jobs.waitUntil(() -> title.getText().toString().equals("支付成功"));
        screen.pause().stop().restart().resume();
        // After the paid order, the restarted recharge screen shows 330 candies, up from 0.
        Jobs.waitUntil(() -> count.getText().toString().equals("330"));
    }

    @Test
    public void lowBalanceOnUnlockingAVisitorOffersTheQuickRecharge() {
        // Two members take part: me, who is visited, and 13951000003, who opens me's profile and
        // is then the one row in me's visitor list.
        String me = "13951000002";
        Jobs.signIn(me);
        Jobs.signIn("13951000003");
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .putExtra("men_id", String.valueOf(Jobs.server().store().memberIdByPhone(me)));
        TextView accost = Robolectric.buildActivity(PersonalActivity.class, profile).setup().get().findViewById(R.id.accostText);
        // Waiting for "搭讪" means the profile has loaded before the test signs back in as me.
        Jobs.waitUntil(() -> accost.getText().toString().equals("搭讪"));

        Jobs.signIn(me);
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        RecyclerView list = visitors.findViewById(R.id.recycle_view);
        // The wait covers both the single row and its jiesou view being bound before it is tapped.
        Jobs.waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.jiesou) != null);
        Jobs.tap(list.getChildAt(0).findViewById(R.id.jiesou));
        // A new member's candies don't cover the unlock, so confirming leads to
        // BalanceInsufficientDialog, whose confirm button opens CandyPlayDialog.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BalanceInsufficientDialog);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));

        Dialog quick = ShadowDialog.getLatestDialog();
        assertEquals(CandyPlayDialog.class, quick.getClass());
        Jobs.tap(quick.findViewById(R.id.pay_button));
        // With no package chosen, the pay button only gives a toast.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        RecyclerView packages = quick.findViewById(R.id.recycler_view);
        Jobs.waitUntil(() -> packages.getChildCount() == 3);
        // Row index 2 costs 98 yuan, and that amount shows both on the button and as the price in
        // NewPayDialog.
        Jobs.tap(packages.getChildAt(2));
        assertEquals("立即支付98元", ((TextView) quick.findViewById(R.id.pay_button)).getText().toString());
        Jobs.tap(quick.findViewById(R.id.pay_button));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(NewPayDialog.class, pay.getClass());
        assertEquals("98", ((TextView) pay.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void aPaidRechargeIsListedInTheRecords() throws Exception {
        Jobs.signIn("13951000007");
        // Wallet.topUp orders package 1, the ¥6 one, and has the server mark it paid without any
        // screen involved.
        Wallet.topUp(1);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The balance is 120, the package's 60 candies plus a first-recharge gift of 60; the row
        // below shows only 60 once the gift is used.
        Jobs.waitUntil(() -> ((TextView) recharge.findViewById(R.id.count)).getText().toString().equals("120"));
        // the first-recharge gift is gone from the ¥6 package
        RecyclerView packages = recharge.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> packages.getChildCount() == 3);
        assertEquals("60糖果", ((TextView) packages.getChildAt(0).findViewById(R.id.actual)).getText().toString());
        // The shouchong view on the ¥6 row is hidden after one paid recharge.
        assertEquals(View.GONE, packages.getChildAt(0).findViewById(R.id.shouchong).getVisibility());
        Jobs.tap(recharge.findViewById(R.id.Record));
        RecyclerView records = Jobs.follow(RechargeRecordActivity.class).findViewById(R.id.recycleView);
        // One paid order gives exactly one record row, awaited until its payCandies view is bound.
        Jobs.waitUntil(() -> records.getChildCount() == 1 && records.getChildAt(0).findViewById(R.id.payCandies) != null);
        assertEquals("+120", ((TextView) records.getChildAt(0).findViewById(R.id.price)).getText().toString());
        // The row shows the candies gained, +120, beside the ¥6 actually paid.
        assertEquals("实付金额￥6", ((TextView) records.getChildAt(0).findViewById(R.id.payCandies)).getText().toString());
    }
}
