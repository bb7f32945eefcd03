/*
 * Robolectric tests of withdrawing candies to a bank card or an Alipay account, and of the checks
 * that refuse a withdrawal. Each test first sets the member up at the server through Wallet:
 * certify stores a real name, and topUp(1) plus topUp(3) give a balance of 1220. The payout
 * account is then added through its own screen or posted directly. Forms are filled with Jobs.type
 * and each refusal is read from the latest toast. After anything changes at the server, a screen
 * is stopped and restarted so that it loads again.
 */
package com.galletor.makefriends.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.adatper.WithdrawAdapter;
import com.galletor.makefriends.view.activity.AddBankCardActivity;
import com.galletor.makefriends.view.activity.AddedSuccessfullyActivity;
import com.galletor.makefriends.view.activity.BanZFBActivity;
import com.galletor.makefriends.view.activity.MyBankCardActivity;
import com.galletor.makefriends.view.activity.RealNameActivity;
import com.galletor.makefriends.view.activity.SelectBankActivity;
import com.galletor.makefriends.view.activity.WithdrawActivity;
import com.galletor.makefriends.view.activity.WithdrawalsRecordActivity;
import com.galletor.makefriends.view.dialog.ConfirmDialog;
import com.galletor.makefriends.view.dialog.NoticeDialog;
import com.galletor.makefriends.view.dialog.SelectionBankCardDialog;
import com.galletor.makefriends.view.dialog.WithdrawalConfirmationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps submit and expects exactly this toast, which is the answer of the first form check
     * still unmet.
     */
    private static void submitShows(Activity screen, String toast) {
        Jobs.tap(screen.findViewById(R.id.submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the view that opens SelectBankActivity, picks the second bank and sees the screen show it. */
    private static void pickBank(Activity screen, int id) {
        Jobs.tap(screen.findViewById(id));
        SelectBankActivity banks = Jobs.follow(SelectBankActivity.class);
        RecyclerView list = banks.findViewById(R.id.recycle_view);
        Jobs.waitUntil(() -> list.getChildCount() == 3);
        // Row index 1 is 中国建设银行, the name asserted below.
        Jobs.tap(list.getChildAt(1));
        // Picking a bank finishes SelectBankActivity with a result.
        assertTrue(banks.isFinishing());
        // Robolectric does not hand a finished activity's result back to the activity that started
        // it, so the result code and intent are passed to screen by hand.
        shadowOf(screen).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(screen, R.id.bank_card_state));
    }

    @Test
    public void aNewBankCardTakesAWithdrawal() throws Exception {
        String phone = "13951000031";
        Jobs.signIn(phone);
        // Once certified and topped up, the member holds 1220 candies, 120 of them from the ¥6
        // package.
        Wallet.certify("李四", "110101199001011234");
        Wallet.topUp(1);
        Wallet.topUp(3);
        ActivityController<MyBankCardActivity> cards = Robolectric.buildActivity(MyBankCardActivity.class).setup();
        Jobs.waitUntil(() -> text(cards.get(), R.id.card_count).equals("（共0张）"));
        Jobs.tap(cards.get().findViewById(R.id.line_add_card));
        AddBankCardActivity add = Jobs.follow(AddBankCardActivity.class);
        // The name field is already filled from the certification.
        assertEquals("李四", text(add, R.id.name));
        // Each submit shows the first check still unmet. Filling in the ID number, the card
        // number, the bank and the code in turn moves the toast on.
        submitShows(add, "请输入正确的姓名");
        Jobs.type(add, R.id.id_card, "110101199001011234");
        submitShows(add, "请输入正确银行卡号码");
        Jobs.type(add, R.id.bank_card, "6222020200112233445");
        submitShows(add, "请选择银行卡类型");

        pickBank(add, R.id.con_bank_card);
        submitShows(add, "请输入验证码");

        Jobs.tap(add.findViewById(R.id.get_code));
        // Asking for a code while the phone field is empty is refused with a phone-number toast.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        Jobs.type(add, R.id.phone, phone);
        Jobs.tap(add.findViewById(R.id.get_code));
        // The code is read from the server's store once it has been stored, so no message needs to
        // arrive.
        Jobs.waitUntil(() -> Jobs.server().store().smsCode(phone) != null);
        Jobs.type(add, R.id.code, Jobs.server().store().smsCode(phone));
        Jobs.tap(add.findViewById(R.id.submit));
        Jobs.follow(AddedSuccessfullyActivity.class);
        // Restarting the card list reloads it, and it now counts one card.
        cards.pause().stop().restart().resume();
        Jobs.waitUntil(() -> text(cards.get(), R.id.card_count).equals("（共1张）"));

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        RecyclerView amounts = withdraw.findViewById(R.id.recycle_view);
        // The balance shows as "- 1220 -", and the bank line starts with the bank just added.
        Jobs.waitUntil(() -> amounts.getChildCount() == 3 && text(withdraw, R.id.count).equals("- 1220 -")
                && text(withdraw, R.id.bank_card).startsWith("中国建设银行"));
        // The rule line states the rate of 100 candies per yuan, which prices the amounts below.
        assertTrue(text(withdraw, R.id.tixianText).startsWith("1. 每100糖果可提现1元"));
        Jobs.tap(withdraw.findViewById(R.id.withdraw));
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());
        // yin_lian_con opens SelectionBankCardDialog, whose first row is the only card.
        Jobs.tap(withdraw.findViewById(R.id.yin_lian_con));
        Dialog choose = Wallet.shown(SelectionBankCardDialog.class);
        Jobs.tap(((RecyclerView) choose.findViewById(R.id.recycler)).getChildAt(0));
        // Amount row 0 is picked; below, its withdrawal takes 1220 − 1000 = 220 candies' worth
        // off, that is ¥10 at the stated rate.
        Jobs.tap(amounts.getChildAt(0));
        Jobs.tap(withdraw.findViewById(R.id.withdraw));
        Dialog confirm = Wallet.shown(WithdrawalConfirmationDialog.class);
        // For a bank card, the confirm dialog names the bank, the card type and the full card
        // number.
        assertEquals("中国建设银行储蓄卡(6222020200112233445)", ((TextView) confirm.findViewById(R.id.text)).getText().toString());
        Jobs.tap(confirm.findViewById(R.id.confirm_button));
        // After confirming, a NoticeDialog appears and the balance drops from 1220 to 220.
        Jobs.waitUntil(() -> Wallet.shown(NoticeDialog.class) != null && text(withdraw, R.id.count).equals("- 220 -"));

        Jobs.tap(withdraw.findViewById(R.id.Withdrawals_record));
        WithdrawalsRecordActivity records = Jobs.follow(WithdrawalsRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        Jobs.waitUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.state) != null);
        // The withdrawal is listed once, still 审核中, against the bank card number.
        assertEquals("审核中", ((TextView) rows.getChildAt(0).findViewById(R.id.state)).getText().toString());
        assertEquals("银行卡(6222020200112233445)", ((TextView) rows.getChildAt(0).findViewById(com.tencent.liteav.trtcvoiceroom.R.id.name)).getText().toString());
    }

    @Test
    public void aBoundAlipayAccountTakesAWithdrawal() throws Exception {
        Jobs.signIn("13951000032");
        Wallet.certify("王五", "110101199202021234");
        Wallet.topUp(1);
        Wallet.topUp(3);
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class).setup();
        WithdrawActivity withdraw = screen.get();
        RecyclerView amounts = withdraw.findViewById(R.id.recycle_view);
        Jobs.waitUntil(() -> amounts.getChildCount() == 3 && text(withdraw, R.id.count).equals("- 1220 -"));
        // With no Alipay account yet, tapping zfb_con opens BanZFBActivity to bind one.
        Jobs.tap(withdraw.findViewById(R.id.zfb_con));
        BanZFBActivity bind = Jobs.follow(BanZFBActivity.class);
        assertEquals("王五", text(bind, R.id.name));
        // The bind screen also needs a bank picked before it asks for the Alipay id.
        pickBank(bind, R.id.con_bank_card_state);
        submitShows(bind, "请输入支付宝id");
        Jobs.type(bind, R.id.zfb_id, "wangwu@example.com");
        Jobs.tap(bind.findViewById(R.id.submit));
        Jobs.follow(AddedSuccessfullyActivity.class);

        // Restarting the withdraw screen loads the bound account, which is shown in brackets.
        screen.pause().stop().restart().resume();
        Jobs.waitUntil(() -> text(withdraw, R.id.zfb_id).equals("(wangwu@example.com)"));
        // Tapping zfb_con again, now that an account is bound, selects Alipay as the method.
        Jobs.tap(withdraw.findViewById(R.id.zfb_con));
        Jobs.tap(amounts.getChildAt(0));
        Jobs.tap(withdraw.findViewById(R.id.withdraw));
        // On this path, no confirmation dialog comes between the tap and the NoticeDialog. The
        // 1000 candies leave 220.
        Jobs.waitUntil(() -> Wallet.shown(NoticeDialog.class) != null && text(withdraw, R.id.count).equals("- 220 -"));
        // The notice is dismissed before the next attempt.
        Wallet.shown(NoticeDialog.class).dismiss();

        // Once the server lapses the certification, the next withdrawal asks for a real name
        // again, even with 220 candies left.
        Jobs.server().store().lapseCertification(Jobs.server().store().memberIdByPhone("13951000032"));
        // the reloaded amounts come unselected, so the amount is picked again
        Jobs.waitUntil(() -> ((WithdrawAdapter) amounts.getAdapter()).getData().stream().noneMatch(w -> w.isSelect));
        Jobs.tap(amounts.getChildAt(0));
        Jobs.tap(withdraw.findViewById(R.id.withdraw));
        // The real-name prompt comes as a ConfirmDialog, and its confirm_view starts
        // RealNameActivity.
        Jobs.waitUntil(() -> Wallet.shown(ConfirmDialog.class) != null);
        Jobs.tap(Wallet.shown(ConfirmDialog.class).findViewById(R.id.confirm_view));
        assertEquals(RealNameActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutARealNameOrEnoughCandiesThereIsNoWithdrawal() throws Exception {
        Jobs.signIn("13951000033");
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class).setup();
        WithdrawActivity withdraw = screen.get();
        RecyclerView amounts = withdraw.findViewById(R.id.recycle_view);
        Jobs.waitUntil(() -> amounts.getChildCount() == 3);
        Jobs.tap(amounts.getChildAt(0));
        // The member was never certified, so even the first withdrawal gets the real-name
        // ConfirmDialog.
        Jobs.tap(withdraw.findViewById(R.id.withdraw));
        ConfirmDialog ask = Wallet.shown(ConfirmDialog.class);
        Jobs.tap(ask.findViewById(R.id.confirm_view));
        assertEquals(RealNameActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());

        Wallet.certify("赵六", "110101199303031234");
        Wallet.post("api/BankInfo/addAliapy", "cardNo", "zhaoliu@example.com", "name", "赵六");
        screen.pause().stop().restart().resume();
        Jobs.waitUntil(() -> text(withdraw, R.id.zfb_id).equals("(zhaoliu@example.com)"));
        Jobs.tap(withdraw.findViewById(R.id.zfb_con));
        // No candies were ever added, so this attempt ends in 糖果余额不足.
        Jobs.tap(withdraw.findViewById(R.id.withdraw));
        Jobs.waitUntil(() -> "糖果余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }
}
