/*
 * Robolectric tests drive the invitation, team and agency-binding screens from the Mine tab
 * through to the server's stored members. The helpers build on each other: mine signs a member in
 * and waits for the Mine tab to be filled, fillInCode and invitations start from it, and id reads
 * a member's display ID from the store, signing the member in first if the store does not know the
 * phone. That display ID is the code other members enter as their inviter, and the invitations
 * screen shows it as the member's code. No two tests in the file use the same phone number.
 */
package com.galletor.makefriends.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.BindingRecordsActivity;
import com.galletor.makefriends.view.activity.BindingRelationshipsActivity;
import com.galletor.makefriends.view.activity.DistributionActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.MyTeamActivity;
import com.galletor.makefriends.view.dialog.ShareDialog;
import com.galletor.makefriends.view.dialog.ShareImgDialog;
import com.galletor.makefriends.view.dialog.YaoqintianxieDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Invitations, team and applications to bind an agency (group J, jobs 69 to 72). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the poster's pixels are drawn
public class TeamTest {

    /** Signs the member in and opens the Mine tab once the member's data has arrived. */
    static Activity mine(String phone) {
        // Jobs.signIn returns the Intent that MainActivity is built with, so the activity starts
        // with this member already signed in.
        Intent main = Jobs.signIn(phone);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ((BottomNavigationView) screen.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.mine);
        // The view must exist and its text must start with the full-width "ID：" prefix before the
        // tab counts as loaded.
        Jobs.waitUntil(() -> screen.findViewById(R.id.id) != null
                && ((TextView) screen.findViewById(R.id.id)).getText().toString().startsWith("ID："));
        return screen;
    }

    /** Taps the item of a list whose texts contain the word. */
    static void tapItem(RecyclerView list, String word) {
        // Every position below the adapter's count must have a laid-out view holder, because
        // itemView is read without a check.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The first row whose joined texts contain the word is tapped, and the word only has
            // to appear somewhere in them, so "abc" also matches a row showing "xabcx".
            if (texts(row).contains(word)) {
                Jobs.tap(row);
                return;
            }
        }
        // The message carries the texts of the whole list, so a failed run shows what the rows
        // actually said.
        throw new AssertionError("no item " + word + " in " + texts(list));
    }

    /** All texts of a view and its children, joined by "|". */
    public static String texts(View v) {
        // A TextView ends the recursion with its own text and a "|"; its children are not visited.
        // A row holding TextViews "A" and "B" gives "A|B|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        // Views that are neither TextView nor ViewGroup, such as an ImageView, add nothing.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if no view
     * has that id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The member with this phone fills in the inviter's code from the Mine tab. */
    static void fillInCode(String phone, String code) {
        Activity mine = mine(phone);
        tapItem(mine.findViewById(R.id.recycleViewFunction), "邀请码填写");
        // The dialog opened by tapping the item is the most recently created one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.invite_code_input)).setText(code);
        Jobs.tap(dialog.findViewById(R.id.commit_button));
        // Any toast ends the wait, whatever its text; callers check the text themselves.
        Jobs.waitUntil(() -> ShadowToast.getLatestToast() != null);
    }

    static String id(String phone) {
        Jobs.server();
        // The member is signed in only when the store has no member id for the phone, so a known
        // member is not signed in again.
        if (Jobs.server().store().memberIdByPhone(phone) == null) Jobs.signIn(phone);
        // The returned display ID is what tests pass to fillInCode as the inviter's code.
        return Jobs.server().store().displayId(phone);
    }

    static DistributionActivity invitations(String phone) {
        // Tapping yaoqinImg on the Mine tab starts DistributionActivity, which Jobs.follow then
        // returns.
        Jobs.tap(mine(phone).findViewById(R.id.yaoqinImg));
        DistributionActivity screen = Jobs.follow(DistributionActivity.class);
        // The integral text must be non-empty and differ from the literal "Integral" before the
        // screen counts as loaded.
        Jobs.waitUntil(() -> text(screen, R.id.integral).length() > 0 && !text(screen, R.id.integral).equals("Integral"));
        return screen;
    }

    static void pickPicture() throws Exception {
        // Each call makes a fresh temporary directory, so an earlier picture does not carry over.
        File dir = Files.createTempDirectory("pictures").toFile();
        // A new TYPE_INT_RGB image has every pixel zero, so the file is an 8×8 all-black PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "licence.png"));
        // The directory's path goes into the makefriends.pictures system property; the binding
        // test calls this before it taps the photo cell.
        System.setProperty("makefriends.pictures", dir.getPath());
    }

    @Test
    public void fillInAnInvitersCode() {
        // The inviter's display ID is taken before the invitee signs in, so the code exists when
        // it is entered.
        String inviter = id("13900007101");
        fillInCode("13900007102", inviter);
        // Success is checked by the toast text and by the input dialog being closed.
        assertEquals("邀请码填写成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // once bound, the Mine tab no longer offers the item
        Activity again = mine("13900007102");
        // The joined texts of the function list must no longer include the code-entry label.
        assertFalse(texts(again.findViewById(R.id.recycleViewFunction)).contains("邀请码填写"));
    }

    @Test
    public void anInvitersCodeMustBeGivenValidAndNotOwn() {
        Activity mine = mine("13900007111");
        tapItem(mine.findViewById(R.id.recycleViewFunction), "邀请码填写");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code-entry item must open a YaoqintianxieDialog in particular.
        assertTrue(dialog instanceof YaoqintianxieDialog);
        ((TextView) dialog.findViewById(R.id.invite_code_input)).setText("   ");
        Jobs.tap(dialog.findViewById(R.id.commit_button));
        // Input of spaces only is refused at once with a toast and no wait, so this check runs
        // before any server reply.
        assertEquals("请输入邀请码·", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.invite_code_input)).setText(id("13900007111"));
        // The member's own display ID is submitted; the refusal comes back later, hence the wait,
        // and the dialog has to stay open.
        Jobs.tap(dialog.findViewById(R.id.commit_button));
        Jobs.waitUntil(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void inviteFriends() {
        String code = id("13900006901");
        // Binding one invitee before the screen opens makes the invited list hold exactly one row.
        fillInCode("13900006902", code);
        DistributionActivity screen = invitations("13900006901");
        assertEquals(code, text(screen, R.id.code));
        RecyclerView invited = screen.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> invited.getAdapter().getItemCount() == 1);
        // The one invited row has to show the reward text.
        assertTrue(texts(invited.findViewHolderForAdapterPosition(0).itemView).contains("共奖励"));
        // The integral has to be something other than "0" once the invitee is bound.
        assertFalse("0".equals(text(screen, R.id.integral)));
        // the link: WeChat is not installed here, copying works
        Jobs.tap(screen.findViewById(R.id.link_sharing));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        // WeChat is not installed under Robolectric, so the WeChat button only shows a toast.
        Jobs.tap(share.findViewById(R.id.button_share_weixin));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // The share dialog is opened again, and the copy button of the newest dialog is used.
        Jobs.tap(screen.findViewById(R.id.link_sharing));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_the_paster));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        String url = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must start with the makefriends.server property and end with the
        // inviter's code, for example "…promoCode=12345" for code 12345.
        assertTrue(url, url.startsWith(System.getProperty("makefriends.server")) && url.endsWith("promoCode=" + code));
        // the poster with its QR code
        Jobs.tap(screen.findViewById(R.id.img_sharing));
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof ShareImgDialog);
        // The poster image must be a BitmapDrawable for its pixels to be read.
        Bitmap card = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.poster)).getDrawable()).getBitmap();
        boolean dark = false;   // the QR code's black modules on the plain poster
        // Every pixel is scanned, and any pixel with luminance below 0.1 sets dark; NATIVE
        // graphics mode is what makes the bitmap hold drawn pixels.
        for (int x = 0; x < card.getWidth(); x++) for (int y = 0; y < card.getHeight(); y++) dark |= Color.luminance(card.getPixel(x, y)) < 0.1f;
        assertTrue("no QR code on the poster", dark);
        // Sharing the poster to Moments also needs WeChat, so it ends in the same toast.
        Jobs.tap(poster.findViewById(R.id.button_share_pengyouquan));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTeamShowsFirstAndSecondLevel() {
        // 7002 is bound under 7001, and 7003 under 7002, so from 7001's side 7002 is first level
        // and 7003 second level.
        fillInCode("13900007002", id("13900007001"));
        fillInCode("13900007003", id("13900007002"));
        DistributionActivity invitations = invitations("13900007001");
        Jobs.tap(invitations.findViewById(R.id.my_td_con));
        MyTeamActivity team = Jobs.follow(MyTeamActivity.class);
        // The wait ends once the first title starts with "一级", after which both counts are checked
        // as (1).
        Jobs.waitUntil(() -> text(team, R.id.title1).startsWith("一级"));
        assertEquals("一级（1）", text(team, R.id.title1));
        assertEquals("二级（1）", text(team, R.id.title2));
        // Tapping line2 moves the pager to the second-level page.
        Jobs.tap(team.findViewById(R.id.line2));
        ViewPager pager = team.findViewById(R.id.viewPagerF);
        // The pager child at the current item index is read as the shown page, so the child order
        // must match the page order.
        String second = texts(pager.getChildAt(pager.getCurrentItem()));
        // This list shows the member id with a half-width "ID:" colon, unlike the full-width colon
        // on the Mine tab and in the records.
        assertTrue(second, second.contains("ID:" + Jobs.server().store().memberIdByPhone("13900007003")));
    }

    @Test
    public void applyToBindAnAgencyAndSeeTheApplication() throws Exception {
        String agency = id("13900007201");
        DistributionActivity invitations = invitations("13900007202");
        Jobs.tap(invitations.findViewById(R.id.binging_img));
        BindingRelationshipsActivity apply = Jobs.follow(BindingRelationshipsActivity.class);
        // A seven-digit ID is refused by the query button with an immediate toast.
        Jobs.type(apply, R.id.editText, "1234567");
        Jobs.tap(apply.findViewById(R.id.query));
        assertEquals("请输入正确的用户id", ShadowToast.getTextOfLatestToast());
        // A valid agency ID without any picture gets the toast that at least one picture must be
        // chosen.
        Jobs.type(apply, R.id.editText, agency);
        Jobs.tap(apply.findViewById(R.id.query));
        assertEquals("请最少选择一张图片", ShadowToast.getTextOfLatestToast());
        // The picture directory is set before the photo cell is tapped, so the pick can find
        // licence.png.
        pickPicture();
        RecyclerView photos = apply.findViewById(R.id.recycleView);
        // Position 0 of the photo list holds the cell whose img view starts the pick.
        Jobs.tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img));
        // The list grows from one item to two once the picture has been added.
        Jobs.waitUntil(() -> photos.getAdapter().getItemCount() == 2);
        Jobs.tap(apply.findViewById(R.id.query));
        // The main looper is advanced 500 ms so delayed work after the submit can run before the
        // wait for the screen to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Jobs.waitUntil(apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        Jobs.tap(invitations.findViewById(R.id.binging_img));
        // The records screen is reached from a newly opened apply screen, since the first one has
        // finished.
        Jobs.tap(Jobs.follow(BindingRelationshipsActivity.class).findViewById(R.id.binding_Records));
        BindingRecordsActivity records = Jobs.follow(BindingRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        String row = texts(list.findViewHolderForAdapterPosition(0).itemView);
        // The one record must show the agency's ID with the full-width colon and the pending
        // status "审核中".
        assertTrue(row, row.contains("ID：" + agency) && row.contains("审核中"));
    }
}
