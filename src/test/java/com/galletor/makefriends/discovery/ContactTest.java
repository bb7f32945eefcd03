/*
 * Tests buying, editing and showing contact details. `contactButton` opens a member's dynamics
 * screen and returns the contact button of the first dynamic. `homepage` and `myContact` open a
 * member's own contact dialog, and `row` reads one of its fields. `unlock` has one member post a
 * dynamic and another buy a contact card over the API, with the order marked paid in the test
 * server's store. The tests cover a purchase that stays locked until paid, saving and hiding one's
 * own details, and the registration step that needs at least one detail.
 */
package com.galletor.makefriends.discovery;

import static com.galletor.makefriends.discovery.ProfileTest.text;
import static com.galletor.makefriends.discovery.ProfileTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.ContactDetailsActivity;
import com.galletor.makefriends.view.activity.DynamicDetailsActivity;
import com.galletor.makefriends.view.activity.HomepageActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.PaymentResultActivity;
import com.galletor.makefriends.view.activity.SelectLabelActivity;
import com.galletor.makefriends.view.activity.TaDynamicActivity;
import com.galletor.makefriends.view.dialog.MyContactDialog;
import com.galletor.makefriends.view.dialog.NewPayDialog;
import com.galletor.makefriends.view.dialog.UnlockContactDialog;
import com.galletor.makefriends.view.fragment.MineFragment;
import com.galletor.makefriends.wallet.Wallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /** The member's dynamics, as their profile opens them, and the contact button of the first one. */
    static View contactButton(String phone) {
        // The screen reads the member id from the `men_id` extra, and the id is looked up in the
        // test server's store.
        Intent theirs = new Intent(RuntimeEnvironment.getApplication(), TaDynamicActivity.class)
                .putExtra("men_id", String.valueOf(Jobs.server().store().memberIdByPhone(phone)));
        RecyclerView feed = Robolectric.buildActivity(TaDynamicActivity.class, theirs).setup().get().findViewById(R.id.frame_recycleView);
        // Waits until the first row has been bound with a contact button, not just until rows
        // exist.
        Jobs.waitUntil(() -> feed.getChildCount() > 0 && feed.getChildAt(0).findViewById(R.id.contact_details) != null);
        return feed.getChildAt(0).findViewById(R.id.contact_details);
    }

    @Test
    public void aContactIsBoughtAtTheServersPriceStaysLockedUnpaidAndShowsOncePaid() {
        Jobs.signIn("13988800004");
        Jobs.tap(contactButton("13800000001"));
        UnlockContactDialog unlock = (UnlockContactDialog) ShadowDialog.getLatestDialog();
        RecyclerView plans = unlock.findViewById(R.id.recycler_view);
        // The offer lists two plans, and the second one carries the 30-day text asserted below.
        Jobs.waitUntil(() -> plans.getChildCount() == 2);
        Jobs.tap(plans.getChildAt(1));
        assertEquals(" * 30天内可查看所有公开的联系方式", ((TextView) unlock.findViewById(R.id.info_text)).getText().toString());
        Jobs.tap(unlock.findViewById(R.id.pay_button));

        NewPayDialog pay = (NewPayDialog) ShadowDialog.getLatestDialog();
        // The pay dialog shows the chosen plan's price as the server set it.
        assertEquals("29.9", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        RecyclerView ways = pay.findViewById(R.id.type_list);
        // Payment ways load asynchronously, so the test waits for both before tapping the second.
        Jobs.waitUntil(() -> ways.getChildCount() == 2);
        Jobs.tap(ways.getChildAt(1));   // Alipay
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        Jobs.tap(pay.findViewById(R.id.pay));
        Intent result = Jobs.nextStarted();
        if (result.getComponent() == null) result = Jobs.nextStarted();   // the Alipay app's link and the result screen
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());

        // The order is still unpaid, so the same button shows the purchase offer again.
        Jobs.tap(contactButton("13800000001"));   // unpaid: still the offer
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnlockContactDialog);

        // The order number comes from the result screen's `orderno` extra; marking it paid in the
        // store completes the purchase without a real payment.
        Jobs.server().store().markPaid(result.getStringExtra("orderno"));
        Jobs.tap(contactButton("13800000001"));
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyContactDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        // `texts` collects every text in the dialog window, so the details are found wherever the
        // layout puts them.
        assertTrue(texts(shown.getWindow().getDecorView()).contains("10001"));
        assertTrue(texts(shown.getWindow().getDecorView()).contains("xiaoyu_98"));

        // A fresh button is fetched, then its parents are climbed until the direct child of the
        // `RecyclerView`, which is the row that opens the details.
        View row = contactButton("13800000001");   // the same dynamic's details
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Jobs.tap(row);
        // The keyboard up, as in CommentTest: otherwise each layout pass of the details screen looks like one that closed it.
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setHeight(100);
        DynamicDetailsActivity details = Jobs.follow(DynamicDetailsActivity.class);
        Jobs.tap(details.findViewById(R.id.contact_details));
        // The dialog must differ from the one shown earlier, so the old dialog cannot satisfy the
        // wait.
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog() instanceof MyContactDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("xiaoyu_98"));
    }

    /** Signs in, opens Mine and taps my avatar there. */
    static HomepageActivity homepage(String phone) {
        MainActivity main = Wallet.mine(phone);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) Jobs.tap(f.getView().findViewById(R.id.Avatar));
        return Jobs.follow(HomepageActivity.class);
    }

    /** My contact dialog as the Homepage (opened from Mine's avatar) shows it. */
    static MyContactDialog myContact(HomepageActivity home) {
        Jobs.tap(home.findViewById(R.id.contactDetails));
        Jobs.waitUntil(() -> Wallet.shown(MyContactDialog.class) != null);
        MyContactDialog dialog = Wallet.shown(MyContactDialog.class);
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        Jobs.waitUntil(() -> rows.getChildCount() == 4);   // WeChat, QQ, phone, the visibility switch
        return dialog;
    }

    static TextView row(Dialog dialog, int position) {
        // Reads the `et1` field of the child at that index: 0 for WeChat, 1 for QQ and 2 for
        // phone, in the row order noted above. Only rows that are laid out can be read.
        return ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(position).findViewById(R.id.et1);
    }

    /** Another member buys a contact card; the member with this phone has posted a dynamic. */
    static String unlock(String viewer, String phone) throws Exception {
        // The posted dynamic gives `contactButton` a first row to find on this member's screen.
        Api.post("web/uploadDynamic", "token", Api.login(phone), "dtext", "你好");
        String token = Api.login(viewer);
        // The order number is cut out of the JSON reply with a regex and marked paid in the store
        // directly.
        Jobs.server().store().markPaid(Api.post("Pay/ContactOrder", "token", token, "c_id", "1", "payType", "300")
                .replaceAll("(?s).*\"orderno\":\"([^\"]+)\".*", "$1"));
        return token;
    }

    @Test
    public void myContactIsSavedShownAgainAndSeenByAMemberWhoUnlocked() throws Exception {
        HomepageActivity home = homepage("13988800011");
        MyContactDialog dialog = myContact(home);
        // The first tap on edit makes the rows editable, and the second tap saves them and closes
        // the dialog.
        Jobs.tap(dialog.findViewById(R.id.edit_contact));
        Jobs.waitUntil(() -> row(dialog, 0).isEnabled());
        row(dialog, 0).setText("wx_11");
        row(dialog, 1).setText("12345");
        row(dialog, 2).setText("13988800011");
        Jobs.tap(dialog.findViewById(R.id.edit_contact));
        Jobs.waitUntil(() -> !dialog.isShowing());
        assertEquals("信息修改成功", ShadowToast.getTextOfLatestToast());

        MyContactDialog again = myContact(home);
        assertEquals("wx_11", row(again, 0).getText().toString());
        assertEquals("12345", row(again, 1).getText().toString());
        // The visibility switch is still on, since only the text fields were changed.
        assertTrue(((Switch) again.findViewById(R.id.pick_up)).isChecked());

        unlock("13988800012", "13988800011");
        Jobs.signIn("13988800012");
        // Signed in as the member who unlocked, the contact button opens the saved details.
        Jobs.tap(contactButton("13988800011"));
        Jobs.waitUntil(() -> Wallet.shown(MyContactDialog.class) != null);
        List<String> seen = texts(Wallet.shown(MyContactDialog.class).getWindow().getDecorView());
        // The seen list is the failure message, so a failed check shows what the dialog did
        // contain.
        assertTrue(seen.toString(), seen.containsAll(List.of("wx_11", "12345", "13988800011")));
    }

    @Test
    public void hidingMyContactIsSaved() {
        HomepageActivity home = homepage("13988800013");
        MyContactDialog dialog = myContact(home);
        Jobs.tap(dialog.findViewById(R.id.edit_contact));
        Jobs.waitUntil(() -> row(dialog, 0).isEnabled());
        row(dialog, 0).setText("wx_13");
        ((Switch) dialog.findViewById(R.id.pick_up)).setChecked(false);
        Jobs.tap(dialog.findViewById(R.id.edit_contact));
        Jobs.waitUntil(() -> !dialog.isShowing());
        assertFalse(((Switch) myContact(home).findViewById(R.id.pick_up)).isChecked());
    }

    @Test
    public void theContactStepNeedsOneDetailAndMovesOnOnceSaved() throws Exception {
        Jobs.signIn("13988800015");
        ContactDetailsActivity step = Robolectric.buildActivity(ContactDetailsActivity.class).setup().get();
        // Whitespace alone counts as no detail.
        Jobs.type(step, R.id.wx_edit_text, "  ");
        Jobs.tap(step.findViewById(R.id.nestStep));
        assertEquals("请最少输入一个信息", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are dropped before saving, so the server holds the bare number.
        Jobs.type(step, R.id.qq_edit_text, " 67890 ");
        Jobs.tap(step.findViewById(R.id.nestStep));
        assertEquals(SelectLabelActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        assertTrue(step.isFinishing());
        // The saved value is checked on the server through the API, not only on screen.
        assertTrue(Api.post("Web/getContact", "token", Api.login("13988800015"), "type", "self").contains("\"QQ\":\"67890\""));

        ContactDetailsActivity skipped = Robolectric.buildActivity(ContactDetailsActivity.class).setup().get();
        // Skipping moves to the same next screen without any detail.
        Jobs.tap(skipped.findViewById(R.id.jumpOver));
        assertEquals(SelectLabelActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
