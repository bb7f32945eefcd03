/*
 * Robolectric tests for agency management: an agency head adds promoters and anchors, views team
 * data for a date range, edits a promoter's share, ends bindings, exports the anchor list, and the
 * add screens check their input. promote() turns a member into a head by writing member type 300
 * into the server store, then opens the management screen from the mine tab's function list;
 * value() reads one figure from its four data rows. Anchor income is produced by a gift sent
 * through LocalImServer and a voice call through TUICallEngine, timed by idling the main looper.
 * Every flow waits on toasts or loaded lists before asserting.
 */
package com.galletor.makefriends.team;

import static com.galletor.makefriends.team.TeamTest.id;
import static com.galletor.makefriends.team.TeamTest.mine;
import static com.galletor.makefriends.team.TeamTest.tapItem;
import static com.galletor.makefriends.team.TeamTest.text;
import static com.galletor.makefriends.team.TeamTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.AddPromoteActivity;
import com.galletor.makefriends.view.activity.AddUserActivity;
import com.galletor.makefriends.view.activity.OnePromoteActivity;
import com.galletor.makefriends.view.activity.PromoteActivity;
import com.galletor.makefriends.view.activity.SettingActivity;
import com.galletor.makefriends.view.dialog.ManagementAnchorDialog;
import com.galletor.makefriends.view.dialog.ManagementDialog;
import com.galletor.makefriends.wallet.Wallet;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;

/** Agency management (job 73): promoters and anchors bound to an agency head, their data and export. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {

    /** An agency head (type 300, set in the store as only the back office does) opens "推广管理". */
    static PromoteActivity promote(String headPhone) {
        // Resolves the head's id before the store lookup; the result is not kept.
        id(headPhone);
        // The type is written before the mine tab is opened, so the function list it shows already
        // includes 推广管理.
        Jobs.server().store().setMemberType(Jobs.server().store().memberIdByPhone(headPhone), "300");
        tapItem(mine(headPhone).findViewById(R.id.recycleViewFunction), "推广管理");
        PromoteActivity screen = Jobs.follow(PromoteActivity.class);
        // The screen counts as ready when its data list holds 4 rows.
        Jobs.waitUntil(() -> ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        return screen;
    }

    static String value(PromoteActivity screen, String title) {
        RecyclerView data = screen.findViewById(R.id.recyclerView);
        // Only the first 4 positions are searched, matching the row count promote() waits for; a
        // missing title throws.
        for (int i = 0; i < 4; i++) {
            String row = texts(data.findViewHolderForAdapterPosition(i).itemView);
            // Keeps the text after title and its separator, dropping the last character; e.g. a
            // row 推广员|0| gives substring(4, 5), which is 0.
            if (row.startsWith(title + "|")) return row.substring(title.length() + 1, row.length() - 1);
        }
        throw new AssertionError("no " + title);
    }

    /**
     * line2 opens the add-promoter form; ratio is the share within 0-100, and the helper returns
     * once the form finishes with 添加成功.
     */
    static void addPromoter(PromoteActivity promote, String promoterId, String ratio) {
        Jobs.tap(promote.findViewById(R.id.line2));
        AddPromoteActivity add = Jobs.follow(AddPromoteActivity.class);
        Jobs.type(add, R.id.id, promoterId);
        Jobs.type(add, R.id.profitRatio, ratio);
        Jobs.tap(add.findViewById(R.id.query));
        Jobs.waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits on the adapter's data size rather than laid-out children, so rows not yet drawn still
     * count.
     */
    static RecyclerView list(OnePromoteActivity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Jobs.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return list;
    }

    @Test
    public void addAPromoterAndSeeTheTeamDataOfADateRange() {
        String promoterId = id("13900007302");
        PromoteActivity promote = promote("13900007301");
        assertEquals(View.VISIBLE, promote.findViewById(R.id.line2).getVisibility());
        assertEquals("0", value(promote, "推广员"));
        addPromoter(promote, promoterId, "30");
        // a new start date reloads the data for the range
        Jobs.tap(promote.findViewById(R.id.from_time_line));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate week = LocalDate.now().minusDays(7);
        // DatePickerDialog months are 0-based, hence getMonthValue() - 1 for a date 7 days back.
        picker.updateDate(week.getYear(), week.getMonthValue() - 1, week.getDayOfMonth());
        Jobs.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Jobs.waitUntil(() -> value(promote, "推广员").equals("1"));
        // After the range reload the new promoter counts as 1, and from_time shows the date in
        // LocalDate's yyyy-MM-dd form.
        assertEquals(week.toString(), text(promote, R.id.from_time));
    }

    @Test
    public void manageAPromoterEditItsShareAndEndTheBinding() {
        String promoterId = id("13900007312");
        PromoteActivity promote = promote("13900007311");
        addPromoter(promote, promoterId, "30");
        Jobs.tap(promote.findViewById(R.id.line1));
        OnePromoteActivity promoters = Jobs.follow(OnePromoteActivity.class);
        // Tapping the single promoter row opens ManagementDialog, whose fields fill in
        // asynchronously.
        Jobs.tap(list(promoters, 1).findViewHolderForAdapterPosition(0).itemView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ManagementDialog);
        Jobs.waitUntil(() -> ((TextView) dialog.findViewById(R.id.memberId)).getText().toString().equals("ID：" + promoterId));
        assertEquals("30", ((TextView) dialog.findViewById(R.id.profit_ratio)).getText().toString());
        // edit is tapped before the ratio text changes; done then submits 45.
        Jobs.tap(dialog.findViewById(R.id.edit));
        ((TextView) dialog.findViewById(R.id.profit_ratio)).setText("45");
        Jobs.tap(dialog.findViewById(R.id.done));
        Jobs.waitUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        // the new share is what the server now holds
        Jobs.tap(list(promoters, 1).findViewHolderForAdapterPosition(0).itemView);
        Dialog again = ShadowDialog.getLatestDialog();
        // Reopening the row reads the ratio back as 45.
        Jobs.waitUntil(() -> ((TextView) again.findViewById(R.id.profit_ratio)).getText().toString().equals("45"));
        Jobs.tap(again.findViewById(R.id.rescind));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        Jobs.waitUntil(() -> "解约成功".equals(ShadowToast.getTextOfLatestToast()));
        // After rescind is confirmed and 解约成功 shows, the management dialog is closed.
        assertFalse(again.isShowing());
    }

    @Test
    public void addAnAnchorExportTheListAndManageIt() throws Exception {
        Jobs.signIn("13900007322");
        // Signing in as the anchor first makes UserDataModer hold the anchor's HX id, used as the
        // target for the gift and the call.
        String anchor = id("13900007322"), anchorHx = UserDataModer.getHXID();
        // a member gives the anchor two roses (20) and a one-minute voice call (10), through the IM and call services
        Jobs.signIn("13900007323");
        // The giver is topped up before sending, so the gift and the call can be charged.
        Wallet.topUp(1);
        // A custom IM message with businessID custom_gift, gift_id 1 and gift_count 2 goes from
        // the giver to the anchor.
        LocalImServer.deliverCustom(UserDataModer.getHXID(), anchorHx, "{\"businessID\":\"custom_gift\",\"gift_id\":\"1\",\"gift_count\":\"2\"}".getBytes());
        TUICallEngine calls = TUICallEngine.createInstance(RuntimeEnvironment.getApplication());
        calls.call(anchorHx, TUICallDefine.MediaType.Audio, null);
        calls.remoteAccept();
        // Idling the looper 60 seconds between remoteAccept and hangup makes the call last one
        // minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        calls.hangup(null);
        // promote() switches to the head, whose id then serves as inviter for the anchor.
        PromoteActivity promote = promote("13900007321");
        String head = id("13900007321");
        Jobs.tap(promote.findViewById(R.id.line4));
        AddUserActivity add = Jobs.follow(AddUserActivity.class);
        Jobs.type(add, R.id.yId, head);
        Jobs.type(add, R.id.nId, anchor);
        Jobs.type(add, R.id.phone, "13900007399");
        // yId takes the head's id and nId the anchor's; a phone not belonging to the anchor is
        // refused by the server, so that toast is awaited.
        Jobs.tap(add.findViewById(R.id.query));
        Jobs.waitUntil(() -> "手机号与用户不匹配".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.type(add, R.id.phone, "13900007322");
        Jobs.tap(add.findViewById(R.id.query));
        Jobs.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.tap(promote.findViewById(R.id.line3));
        OnePromoteActivity anchors = Jobs.follow(OnePromoteActivity.class);
        RecyclerView list = list(anchors, 1);
        // the export link, copied and fetched
        Jobs.waitUntil(() -> anchors.findViewById(R.id.down).getVisibility() == View.VISIBLE);
        Jobs.tap(anchors.findViewById(R.id.down));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String url = ((ClipboardManager) anchors.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        try (InputStream in = new URL(url).openStream()) {
            // The fetched export must contain the anchor id followed by a comma.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(anchor + ","));
        }
        Jobs.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ManagementAnchorDialog);
        Jobs.waitUntil(() -> ((TextView) dialog.findViewById(R.id.ID)).getText().toString().equals("ID：" + anchor));
        // The anchor dialog shows the head as pmem_id and the gift and call income as 20元 and 10元.
        assertEquals(head, ((TextView) dialog.findViewById(R.id.pmem_id)).getText().toString());
        assertEquals("20元", ((TextView) dialog.findViewById(R.id.gift)).getText().toString());
        assertEquals("10元", ((TextView) dialog.findViewById(R.id.play_fee)).getText().toString());
        Jobs.tap(dialog.findViewById(R.id.termination));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        // Confirmed termination ends the anchor binding.
        Jobs.waitUntil(() -> "解约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlyAgencyHeadsManageAndInputIsChecked() {
        // a plain member's Mine tab has no agency management; a head who logs in after their logout has it
        assertFalse(texts(mine("13900007331").findViewById(R.id.recycleViewFunction)).contains("推广管理"));
        // Signing out through settings and confirming comes before promote() signs the head in.
        Jobs.tap(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.sign_out));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        String member = id("13900007331");
        PromoteActivity promote = promote("13900007332");
        Jobs.tap(promote.findViewById(R.id.line2));
        AddPromoteActivity add = Jobs.follow(AddPromoteActivity.class);
        Jobs.type(add, R.id.id, "12345678");
        Jobs.tap(add.findViewById(R.id.query));
        // An 8-digit id is refused with a toast asserted at once, with no server wait.
        assertEquals("请输入正确id", ShadowToast.getTextOfLatestToast());
        Jobs.type(add, R.id.id, member);
        Jobs.tap(add.findViewById(R.id.query));
        // With a valid id, an empty ratio is the next rule.
        assertEquals("请输入分成比例", ShadowToast.getTextOfLatestToast());
        Jobs.type(add, R.id.profitRatio, "150");
        Jobs.tap(add.findViewById(R.id.query));
        // 150 lies outside 0-100; this toast is awaited, so the range check answers
        // asynchronously.
        Jobs.waitUntil(() -> "分成比例须在0-100之间".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.type(add, R.id.id, id("13900007332"));
        Jobs.type(add, R.id.profitRatio, "20");
        Jobs.tap(add.findViewById(R.id.query));
        // The head's own id with ratio 20 yields 用户ID不存在 from the server.
        Jobs.waitUntil(() -> "用户ID不存在".equals(ShadowToast.getTextOfLatestToast()));
        AddUserActivity user = Robolectric.buildActivity(AddUserActivity.class).setup().get();
        Jobs.type(user, R.id.yId, "1234");
        Jobs.tap(user.findViewById(R.id.query));
        // AddUserActivity checks inviter id, then female-user id, then phone, in that order; 1234,
        // 12345678 and the ten-digit phone each fail their own check at once.
        assertEquals("请输入正确邀请人id", ShadowToast.getTextOfLatestToast());
        Jobs.type(user, R.id.yId, id("13900007332"));
        Jobs.type(user, R.id.nId, "12345678");
        Jobs.tap(user.findViewById(R.id.query));
        assertEquals("请输入正确女用户id", ShadowToast.getTextOfLatestToast());
        Jobs.type(user, R.id.nId, member);
        Jobs.type(user, R.id.phone, "1390000733");
        Jobs.tap(user.findViewById(R.id.query));
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        Jobs.tap(user.findViewById(R.id.left_img));
        // left_img finishes the screen.
        assertTrue(user.isFinishing());
    }
}
