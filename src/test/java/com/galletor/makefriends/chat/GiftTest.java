/*
 * Sends gifts from a chat and checks the charge, the message and the dialogs around it, with
 * helpers other tests use. buyCandies orders a candy pack on the server and marks it paid in the
 * store. showing waits for a dialog of the given class to be the latest one and showing.
 * pickFirstGift opens the gift dialog and taps the first gift on the pager's first page. The After
 * hook clears any send interceptor a test set on LocalImServer, so sends in later tests go
 * through.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.AppTUIC2CChatActivity;
import com.galletor.makefriends.view.dialog.BalanceInsufficientDialog;
import com.galletor.makefriends.view.dialog.GiftAnimatorDialog;
import com.galletor.makefriends.view.dialog.GiftDialog;
import com.galletor.makefriends.view.dialog.HintDialog;
import com.galletor.makefriends.view.dialog.MIyouDialog;
import com.galletor.makefriends.wallet.Wallet;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job 27: send a gift in chat. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @After
    public void letEverySendThrough() {
        // Passing null removes the interceptor that the refusal test sets below.
        LocalImServer.setSendInterceptor(null);
    }

    /** Buys the 60+60 candy pack for the signed-in member and has it paid, as a payment would. */
    static void buyCandies() throws Exception {
        // The response must be JSON with data.orderno, or parsing throws; the body is read once,
        // inside the try that closes it.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("makefriends.server") + "api/Pay/candiesOrder")
                .post(new FormBody.Builder().add("token", UserDataModer.getToken()).add("candies_id", "1").add("payType", "100").build()).build()).execute()) {
            // Marking the order paid in the store credits the candies without any real payment,
            // giving the 120 the tests expect.
            Jobs.server().store().markPaid(JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("orderno").getAsString());
        }
    }

    static <T extends Dialog> T showing(Class<T> type) {
        // Both checks are needed: an earlier dialog of the same class that is no longer showing
        // must not match.
        Jobs.waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Opens the gift dialog from the chat's gift button and picks the first gift. */
    static GiftDialog pickFirstGift(AppTUIC2CChatActivity chat) {
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_gift"));
        GiftDialog gifts = showing(GiftDialog.class);
        RecyclerView[] page = new RecyclerView[1];
        Jobs.waitUntil(() -> {
            ViewGroup pager = gifts.findViewById(R.id.pager);
            // The pager's first child is taken as the first page, and the wait lasts until its
            // adapter has gifts.
            page[0] = pager != null && pager.getChildCount() > 0 ? (RecyclerView) pager.getChildAt(0) : null;
            return page[0] != null && page[0].getAdapter().getItemCount() > 0;
        });
        // Laying the page out makes it bind its items, so getChildAt(0) is the first gift.
        page[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        page[0].layout(0, 0, 1000, 1000);
        Jobs.tap(page[0].getChildAt(0));
        return gifts;
    }

    @Test
    public void aGiftGoesOutAsACustomMessageAndShowsAsAGift() throws Exception {
        Jobs.signIn("13800000001");
        String b = UserDataModer.getHXID();
        Jobs.signIn("13800000004");
        String a = UserDataModer.getHXID();
        buyCandies();
        AppTUIC2CChatActivity chat = ChatTest.openChat(b, "小雨");
        GiftDialog gifts = pickFirstGift(chat);
        // The balance is the 120 bought above.
        Jobs.waitUntil(() -> ((TextView) gifts.findViewById(R.id.candy_text)).getText().toString().equals("120"));
        Jobs.tap(gifts.findViewById(R.id.send_button));
        HintDialog hint = showing(HintDialog.class);
        assertEquals("赠送该礼物消耗10颗糖果", ((TextView) hint.findViewById(R.id.text)).getText().toString());
        Jobs.tap(hint.findViewById(R.id.yes));
        Jobs.waitUntil(() -> ChatTest.shown(chat).contains("玫瑰"));
        List<V2TIMMessage> got = LocalImServer.messagesOf(b, a);
        String gift = new String(got.get(got.size() - 1).getCustomElem().getData());
        // The message's JSON must carry the gift businessID and the gift's name.
        assertTrue(gift, gift.contains("\"businessID\":\"custom_gift\"") && gift.contains("\"gift_name\":\"玫瑰\""));
        // the server charged the gift: the dialog opened again shows what is left, and the spending lists it
        GiftDialog again = pickFirstGift(chat);
        // The server took the gift's price: 120 less 10 leaves 110.
        Jobs.waitUntil(() -> ((TextView) again.findViewById(R.id.candy_text)).getText().toString().equals("110"));
        again.dismiss();
        Wallet.profitLists("13800000004", R.id.item_2, "送给小雨的玫瑰|", "|-10|");

        Jobs.signIn("13800000001");
        AppTUIC2CChatActivity other = ChatTest.openChat(a, "阿杰");
        Jobs.waitUntil(() -> ChatTest.shown(other).contains("玫瑰"));
        // The same payload is delivered to the receiver as if the sender had just sent it, which
        // must bring up the gift animation.
        LocalImServer.deliverCustom(a, b, gift.getBytes());
        Jobs.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(GiftAnimatorDialog.class::isInstance));
        // The receiver's income list shows the gift as +10.
        Wallet.profitLists("13800000001", R.id.item_1, "收到阿杰的玫瑰|", "|+10|");
    }

    @Test
    public void lowBalanceNoGiftAndAnIntimacyRefusal() {
        Jobs.signIn("13800000002");
        String b = UserDataModer.getHXID();
        Jobs.signIn("13900000271");
        AppTUIC2CChatActivity chat = ChatTest.openChat(b, "晚晴");
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_gift"));
        GiftDialog gifts = showing(GiftDialog.class);
        Jobs.tap(gifts.findViewById(R.id.send_button));
        // Sending with no gift picked only shows a toast.
        assertEquals("请选择要赠送的礼物", ShadowToast.getTextOfLatestToast());
        gifts.dismiss();

        GiftDialog again = pickFirstGift(chat);
        Jobs.tap(again.findViewById(R.id.send_button));
        Jobs.tap(showing(HintDialog.class).findViewById(R.id.yes));
        // With no candies bought, the member cannot pay for the gift, so the low-balance dialog
        // follows the confirmation.
        BalanceInsufficientDialog low = showing(BalanceInsufficientDialog.class);
        assertEquals("糖果余额不足，请充值糖果继续嗨聊", ((TextView) low.findViewById(R.id.text)).getText().toString());
        low.dismiss();

        // Text messages get the code 120007 and everything else gets 0; the chat answers that code
        // with the intimacy dialog.
        LocalImServer.setSendInterceptor((from, to, m) -> m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? 120007 : 0);
        ((android.widget.EditText) chat.getWindow().getDecorView().findViewWithTag("chat_input")).setText("在吗");
        Jobs.tap(chat.getWindow().getDecorView().findViewWithTag("chat_send"));
        MIyouDialog miyou = showing(MIyouDialog.class);
        Jobs.waitUntil(() -> ((TextView) miyou.findViewById(R.id.text)).getText().toString().equals("送一朵“亲密之钥”礼物（价值99糖果）立即成为密友吧~"));
        // the server refuses a gift the sender can't pay (120005), and the chat offers a recharge
        Jobs.tap(miyou.findViewById(R.id.submit));
        showing(BalanceInsufficientDialog.class);
        // Neither the refused text nor the unpaid gift reached the peer.
        assertTrue(LocalImServer.messagesOf(b, UserDataModer.getHXID()).isEmpty());
    }
}
