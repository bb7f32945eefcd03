/*
 * Robolectric tests of buying a VIP plan and of the gift pack offered on the main screen. The
 * purchase test leaves its order unpaid and checks that a reloaded VIP screen shows no expiry. It
 * then marks the order paid in the server's store and resumes the screen until the expiry line
 * appears. The gift-pack test claims the pack once, clears the local "bag" preference, and checks
 * that the pack is still not offered again.
 */
package com.galletor.makefriends.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PaymentResultActivity;
import com.galletor.makefriends.view.activity.VIPActivity;
import com.galletor.makefriends.view.dialog.BagDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void buyingAPlanLeavesTheOrderUnpaidUntilItIsPaid() {
        MainActivity main = Wallet.mine("13951000005");
        Jobs.tap(main.findViewById(R.id.open_vip));
        Intent open;
        // Tapping open_vip may start other screens first, so started intents are skipped until
        // VIPActivity's comes up.
        do {
            open = Jobs.nextStarted();
        } while (!open.getComponent().getClassName().equals(VIPActivity.class.getName()));
        ActivityController<VIPActivity> screen = Robolectric.buildActivity(VIPActivity.class, open).setup();
        RecyclerView plans = screen.get().findViewById(R.id.recycle_view);
        TextView until = screen.get().findViewById(R.id.vip_time);
        Jobs.waitUntil(() -> plans.getChildCount() == 3);
        assertEquals("12个月", ((TextView) plans.getChildAt(2).findViewById(R.id.time)).getText().toString());
        // Row index 2 is the 12-month plan, which the pay dialog prices at 198.
        Jobs.tap(plans.getChildAt(2));
        Jobs.tap(screen.get().findViewById(R.id.set_vip));

        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("198", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        RecyclerView methods = pay.findViewById(R.id.type_list);
        Jobs.waitUntil(() -> methods.getChildCount() == 2);
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        Jobs.tap(methods.getChildAt(1));
        Jobs.tap(pay.findViewById(R.id.pay));
        // The first started intent belongs to the payment method and is dropped; the next one
        // opens the result screen.
        Jobs.nextStarted();
        ActivityController<PaymentResultActivity> result = Robolectric.buildActivity(PaymentResultActivity.class, Jobs.nextStarted()).setup();
        TextView title = result.get().findViewById(R.id.textTitle);
        Jobs.waitUntil(() -> title.getText().toString().equals("支付失败"));
        // Restarting the VIP screen makes it load the plans and the member again, and with the
        // order still unpaid no expiry line appears.
        screen.pause().stop();
        result.pause().stop().destroy();
        screen.restart().resume();
        Jobs.waitUntil(() -> plans.getChildCount() == 3);
        assertFalse(until.getText().toString().startsWith("会员有效期至"));

        Jobs.server().store().markPaid(result.getIntent().getStringExtra("orderno"));
        // After markPaid, a pause and resume is enough for the line to read "会员有效期至:".
        screen.pause().resume();
        Jobs.waitUntil(() -> until.getText().toString().startsWith("会员有效期至:"));
    }

    @Test
    public void theGiftPackOffersItselfOnStartUntilItIsClaimed() {
        Jobs.signIn("13951000006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.waitUntil(() -> bagDialog() != null);
        Dialog bag = bagDialog();
        assertTrue(((TextView) bag.findViewById(R.id.text)).getText().toString().contains("免费赠送50个糖果"));
        Jobs.tap(bag.findViewById(R.id.confirmBtn));
        // The claim is confirmed by the toast, and the giftbag entry on the main screen is hidden
        // afterwards.
        Jobs.waitUntil(() -> "你已成功领取礼包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.findViewById(R.id.giftbag).getVisibility());

        PreferencesUtil.preferencesUtil.remove("bag"); // as on another phone
        // With the local flag gone, a fresh main screen still hides giftbag and shows no
        // BagDialog, so the claim is not read from that preference alone.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.waitUntil(() -> again.findViewById(R.id.giftbag).getVisibility() == View.GONE);
        assertEquals(null, bagDialog());
    }

    private static Dialog bagDialog() {
        // getShownDialogs also keeps dialogs that have since been dismissed, so only a BagDialog
        // that is still showing counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BagDialog && d.isShowing()) return d;
        return null;
    }
}
