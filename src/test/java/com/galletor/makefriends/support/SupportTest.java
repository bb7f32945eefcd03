/*
 * Robolectric tests for support screens: reporting a member from their profile, sending feedback
 * with a screenshot, contacting customer service and opening agreement pages in the web viewer.
 * The helpers carry the shared steps: pickPicture writes a PNG into a temporary folder named by
 * makefriends.pictures and taps the last photo cell, openReport walks from the profile menu to the
 * report screen, tapMenu finds a settings row by its text, and assertPage checks the
 * LocalHtmlActivity that follows a tap. Delayed work is run by idling the paused main looper
 * instead of waiting.
 */
package com.galletor.makefriends.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.CustomerServiceActivity;
import com.galletor.makefriends.view.activity.FeedbackActivity;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.activity.RechargeActivity;
import com.galletor.makefriends.view.activity.ReportActivity;
import com.galletor.makefriends.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Support: reports, feedback, customer service and the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /** Puts a picture where the picker finds it, and taps the screen's "add picture" cell. */
    static void pickPicture(Activity screen, RecyclerView photos) throws Exception {
        // The file and property must be in place before the tap, so the picker finds the picture;
        // this is the same property Pictures.use sets.
        File dir = Files.createTempDirectory("pictures").toFile();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "shot.png"));
        System.setProperty("makefriends.pictures", dir.getPath());
        // The add cell is the adapter's last position; after one pick the adapter holds 2 items,
        // the picture plus the add cell, so the helper expects no picture beforehand.
        Jobs.tap(photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.img));
        Jobs.waitUntil(() -> photos.getAdapter().getItemCount() == 2);
    }

    /** The report screen sends after a 500 ms delay, behind its loading dialog. */
    static void halfASecond() {
        // Advances the main looper by 500 ms so the delayed send runs at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** From a member's profile: "..." then "report". */
    static ReportActivity openReport(String phone) {
        // The profile takes the member id as text in men_id, looked up from the phone in the
        // server store.
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .putExtra("men_id", String.valueOf(Jobs.server().store().memberIdByPhone(phone)));
        PersonalActivity person = Robolectric.buildActivity(PersonalActivity.class, profile).setup().get();
        // A filled id field shows the profile has loaded, so the menu can be opened.
        Jobs.waitUntil(() -> ((TextView) person.findViewById(R.id.id)).length() > 0);
        Jobs.tap(person.findViewById(R.id.dianH));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.report_view));
        ReportActivity screen = Jobs.follow(ReportActivity.class);
        RecyclerView types = screen.findViewById(R.id.recycleView);
        // The report screen is returned only once all 5 report types have loaded.
        Jobs.waitUntil(() -> types.getAdapter().getItemCount() == 5);
        return screen;
    }

    @Test
    public void reportAUser() throws Exception {
        Jobs.signIn("13800000002");
        ReportActivity screen = openReport("13800000001");
        RecyclerView types = screen.findViewById(R.id.recycleView);
        // Position 1 is asserted to be 诈骗骗钱 before it is tapped, so a change in type order fails
        // here.
        assertEquals("诈骗骗钱", ((TextView) types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)).getText().toString());
        Jobs.tap(types.findViewHolderForAdapterPosition(1).itemView);
        pickPicture(screen, screen.findViewById(R.id.Photo_RecycleView));
        Jobs.type(screen, R.id.editText, "他在聊天中向我索要转账红包");
        Jobs.tap(screen.findViewById(R.id.query));
        // The send runs only after the 500 ms delay; the screen then finishes with the success
        // toast.
        halfASecond();
        Jobs.waitUntil(screen::isFinishing);
        assertEquals("举报成功,我们将尽快处理!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReportNeedsATypeAPictureAndTenCharacters() throws Exception {
        Jobs.signIn("13800000003");
        ReportActivity screen = openReport("13800000002");
        // Checks run in a fixed order, type, then picture, then description length; each step
        // fixes only the earlier cause so the next message shows.
        Jobs.tap(screen.findViewById(R.id.query));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        Jobs.tap(((RecyclerView) screen.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(0).itemView);
        Jobs.type(screen, R.id.editText, "太短了");
        Jobs.tap(screen.findViewById(R.id.query));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        pickPicture(screen, screen.findViewById(R.id.Photo_RecycleView));
        Jobs.tap(screen.findViewById(R.id.query));
        assertEquals("请描述你要举报的问题,不少于10个字", ShadowToast.getTextOfLatestToast());
        // 太短了 is 3 characters, so the counter reads 3/200.
        assertEquals("3/200", ((TextView) screen.findViewById(R.id.edit_count)).getText().toString());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void sendFeedbackWithAScreenshot() throws Exception {
        Jobs.signIn("13800000004");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // tapMenu matches the row whose text equals 投诉建议.
        tapMenu(setting, "投诉建议");
        FeedbackActivity screen = Jobs.follow(FeedbackActivity.class);
        // with no text, a picture picked and deleted again leaves the button off until text or a picture comes
        RecyclerView photos = screen.findViewById(R.id.recycleView);
        pickPicture(screen, photos);
        // Deleting the picture at position 0 leaves only the add cell.
        Jobs.tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete));
        assertFalse(screen.findViewById(R.id.post_news).isEnabled());
        Jobs.type(screen, R.id.editText, "  太短  ");
        // Any text enables the button; the 10-character rule is checked only on tap, and this
        // entry fails it.
        assertTrue(screen.findViewById(R.id.post_news).isEnabled());
        Jobs.tap(screen.findViewById(R.id.post_news));
        assertEquals("投诉建议不少于10个字", ShadowToast.getTextOfLatestToast());
        Jobs.type(screen, R.id.editText, "匹配页面有时加载很慢，希望改进");
        Jobs.tap(screen.findViewById(R.id.post_news));
        // With enough text, the screenshot is the remaining requirement.
        assertEquals("请上传问题截图", ShadowToast.getTextOfLatestToast());
        pickPicture(screen, photos);
        Jobs.tap(screen.findViewById(R.id.post_news));
        // With text and a picture the post goes through and the screen finishes.
        Jobs.waitUntil(screen::isFinishing);
    }

    @Test
    public void customerServiceCopiesTheMailAndFindsNoWeChat() {
        Jobs.signIn("13800000005");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapMenu(setting, "在线客服");
        CustomerServiceActivity screen = Jobs.follow(CustomerServiceActivity.class);
        Jobs.tap(screen.findViewById(R.id.Mail));
        // Mail opens a dialog whose confirm_view reads 复制; confirming puts the mail address on the
        // clipboard and shows a toast.
        TextView copy = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view);
        assertEquals("复制", copy.getText().toString());
        Jobs.tap(copy);
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@mail.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制邮箱号", ShadowToast.getTextOfLatestToast());
        Jobs.tap(screen.findViewById(R.id.phone));
        TextView dial = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view);
        assertEquals("拨打", dial.getText().toString());
        Jobs.tap(dial);
        // Dialing starts an ACTION_DIAL intent, read back through Jobs.nextStarted.
        assertEquals(Intent.ACTION_DIAL, Jobs.nextStarted().getAction());
        Jobs.tap(screen.findViewById(R.id.online));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        // Confirming the online option is expected to end in the version-too-low toast.
        assertEquals("您当前的微信版本太低，无法发起客服，请升级至最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readTheAgreements() {
        Jobs.signIn("13800000006");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapMenu(setting, "SDK技术说明文档");
        // The SDK document row opens the page viewer loading ApiUrls.sdkTechnologyUrl.
        assertPage(ApiUrls.sdkTechnologyUrl, "SDK技术说明文档");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView packs = recharge.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> packs.getAdapter().getItemCount() > 0);
        // The recharge agreement is reached through a pack: tapping the first one opens a dialog
        // whose protocol link leads to the page.
        Jobs.tap(packs.findViewHolderForAdapterPosition(0).itemView);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.protocol));
        assertPage(ApiUrls.rechargeAgreementUrl, "充值协议");
    }

    /**
     * Scans adapter positions for the row whose text view equals item and taps it; rows are read
     * through findViewHolderForAdapterPosition, which gives only laid-out rows, so every row up to
     * the match must be on screen. No match throws an AssertionError naming the item.
     */
    static void tapMenu(SettingActivity setting, String item) {
        RecyclerView menu = setting.findViewById(R.id.recycle_view);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(item)) {
                Jobs.tap(row);
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /** The next screen is the page viewer, with this title, its web view loading this address. */
    static void assertPage(String url, String title) {
        LocalHtmlActivity page = Jobs.follow(LocalHtmlActivity.class);
        assertEquals(title, ((TextView) page.findViewById(R.id.titleText)).getText().toString());
        // The shadow of the WebView under webParentLayoutId gives the last URL it was asked to
        // load.
        assertEquals(url, shadowOf(find((ViewGroup) page.findViewById(R.id.webParentLayoutId))).getLastLoadedUrl());
    }

    /**
     * Depth-first in child order; returns the first WebView found, or null when the tree holds
     * none.
     */
    static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof WebView) return (WebView) v;
            if (v instanceof ViewGroup && find((ViewGroup) v) != null) return find((ViewGroup) v);
        }
        return null;
    }
}
