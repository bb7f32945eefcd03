package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.ProfileTest.texts;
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
import com.galletor.makefriends.view.activity.TaDynamicActivity;
import com.galletor.makefriends.view.dialog.MyContactDialog;
import com.galletor.makefriends.view.dialog.NewPayDialog;
import com.galletor.makefriends.view.dialog.UnlockContactDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /** 小雨's dynamics, as her profile opens them, and the contact button of her first one. */
    static View contactButton() {
        Intent theirs = new Intent(RuntimeEnvironment.getApplication(), TaDynamicActivity.class)
                .putExtra("men_id", String.valueOf(Jobs.server().store().memberIdByPhone("13800000001")));
        RecyclerView feed = Robolectric.buildActivity(TaDynamicActivity.class, theirs).setup().get().findViewById(R.id.frame_recycleView);
        Jobs.waitUntil(() -> feed.getChildCount() > 0 && feed.getChildAt(0).findViewById(R.id.contact_details) != null);
        return feed.getChildAt(0).findViewById(R.id.contact_details);
    }

    @Test
    public void aContactIsBoughtAtTheServersPriceStaysLockedUnpaidAndShowsOncePaid() {
        Jobs.signIn("13988800004");
        Jobs.tap(contactButton());
        UnlockContactDialog unlock = (UnlockContactDialog) ShadowDialog.getLatestDialog();
        RecyclerView plans = unlock.findViewById(R.id.recycler_view);
        Jobs.waitUntil(() -> plans.getChildCount() == 2);
        Jobs.tap(plans.getChildAt(1));
        assertEquals(" * 30天内可查看所有公开的联系方式", ((TextView) unlock.findViewById(R.id.info_text)).getText().toString());
        Jobs.tap(unlock.findViewById(R.id.pay_button));

        NewPayDialog pay = (NewPayDialog) ShadowDialog.getLatestDialog();
        assertEquals("29.9", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        RecyclerView ways = pay.findViewById(R.id.type_list);
        Jobs.waitUntil(() -> ways.getChildCount() == 2);
        Jobs.tap(ways.getChildAt(1));   // Alipay
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        Jobs.tap(pay.findViewById(R.id.pay));
        Intent result = Jobs.nextStarted();
        if (result.getComponent() == null) result = Jobs.nextStarted();   // the Alipay app's link and the result screen
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());

        Jobs.tap(contactButton());   // unpaid: still the offer
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnlockContactDialog);

        Jobs.server().store().markPaid(result.getStringExtra("orderno"));
        Jobs.tap(contactButton());
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyContactDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(texts(shown.getWindow().getDecorView()).contains("10001"));
        assertTrue(texts(shown.getWindow().getDecorView()).contains("xiaoyu_98"));
    }
}
