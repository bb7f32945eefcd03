/*
 * Walks a newly registered member through gender, profile and tags, then opens HomepageActivity to
 * check that the saved values are shown. register signs in a new phone and first confirms that the
 * gender step is refused with nothing chosen. It then picks a gender and builds the profile screen
 * from the intent that step started, waiting until the nickname hint is filled in. item and pick
 * find list rows by their visible text, waiting first because lists fill from server replies.
 * pickBirthday submits the date picker opened by the first profile row without changing it.
 */
package com.galletor.makefriends.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.CompleteMaterialActivity;
import com.galletor.makefriends.view.activity.HomepageActivity;
import com.galletor.makefriends.view.activity.LoginMaterialActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.ResidentCityActivity;
import com.galletor.makefriends.view.activity.SelectLabelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** After registering: gender, the profile (CompleteMaterialActivity) and the personal tags. */
@RunWith(RobolectricTestRunner.class)
public class ProfileStepsTest {

    /** The list item (a child of a RecyclerView) showing this word. */
    static View item(View v, String word) {
        // On a match the loop climbs parents up to the direct child of a RecyclerView, so the tap
        // lands on the row rather than on the label inside it.
        if (v instanceof TextView && word.equals(((TextView) v).getText().toString())) {
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        // Depth-first over children; the loop condition also ends at leaf views, so a branch
        // without a match returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = item(((ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    static void pick(View list, String word) {
        // The list is searched again after the wait, so the tap goes to the row present at that
        // moment.
        Jobs.waitUntil(() -> item(list, word) != null);
        Jobs.tap(item(list, word));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Registers a new phone and picks a gender on LoginMaterialActivity; returns the profile screen. */
    static ActivityController<CompleteMaterialActivity> register(String phone, int genderId) {
        LoginMaterialActivity gender = Robolectric.buildActivity(LoginMaterialActivity.class, Jobs.signIn(phone)).setup().get();
        Jobs.tap(gender.findViewById(R.id.bottom));
        // Pressing the bottom button before choosing gives this toast, so every registration also
        // checks that rule.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        Jobs.tap(gender.findViewById(genderId));
        Jobs.tap(gender.findViewById(R.id.bottom));
        Intent next = Jobs.nextStarted();
        ActivityController<CompleteMaterialActivity> c = Robolectric.buildActivity(CompleteMaterialActivity.class, next).setup();
        EditText nickname = c.get().findViewById(R.id.editText);
        // The wait ends once the hint holds something other than "Edit Text"; the first test
        // checks that value as the suggested nickname.
        Jobs.waitUntil(() -> nickname.getHint() != null && !nickname.getHint().toString().equals("Edit Text"));
        return c;
    }

    static void pickBirthday(CompleteMaterialActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.recycleView);
        Jobs.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Jobs.tap(screen.findViewById(R.id.btnSubmit));
    }

    @Test
    public void aNewWomanCompletesHerProfileThenChoosesTags() throws Exception {
        ActivityController<CompleteMaterialActivity> c = register("13900000501", R.id.girlImg);
        CompleteMaterialActivity screen = c.get();
        String hint = ((EditText) screen.findViewById(R.id.editText)).getHint().toString();
        // The suggested nickname starts with one of these words; the hint is passed as the
        // message, so a failure shows it.
        assertTrue(hint, Arrays.asList("晚风", "小鹿", "桃子", "月光", "糖糖").stream().anyMatch(hint::startsWith));
        Jobs.type(screen, R.id.editText, "晚霞0501");
        // avatar from the album
        File pictures = Files.createTempDirectory("pictures").toFile();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "me.png"));
        // The folder holding the single 8x8 image is given to the app through a system property,
        // which the avatar picker opened next reads from.
        System.setProperty("makefriends.pictures", pictures.getPath());
        Jobs.tap(screen.findViewById(R.id.Avatar));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        pickBirthday(screen);
        // height
        RecyclerView rows = screen.findViewById(R.id.recycleView);
        Jobs.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        android.app.Dialog choice = ShadowDialog.getLatestDialog();
        // 165cm is chosen in the picker dialog that row 1 opened, and the homepage later shows the
        // same text.
        pick(choice.findViewById(R.id.scroll_picker), "165cm");
        Jobs.tap(choice.findViewById(R.id.confirm));
        // resident city
        Jobs.tap(rows.findViewHolderForAdapterPosition(4).itemView);
        // Row 4 of the profile list opened this separate city screen.
        ResidentCityActivity city = Jobs.follow(ResidentCityActivity.class);
        pick(city.findViewById(R.id.city_recycler_view), "北京市");
        Jobs.tap(city.findViewById(R.id.count));
        // Pausing and resuming the profile screen lets it show the city chosen on the screen just
        // left before the form is submitted.
        c.pause().resume();
        Jobs.tap(screen.findViewById(R.id.main));
        Intent next = Jobs.nextStarted();
        assertEquals(SelectLabelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The stored user's status is "100" after this step, while the tags are still to be
        // chosen.
        assertEquals("100", UserDataModer.getUserModer().get(0).getStatus());

        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        Jobs.waitUntil(() -> text(home, R.id.name).equals("晚霞0501"));
        assertEquals("165cm", text(home, R.id.heightData));
        assertEquals("北京市", text(home, R.id.address));
    }

    @Test
    public void tagsThenHobbiesLeadToTheMainScreen() {
        Jobs.signIn("13900000502");
        SelectLabelActivity tags = Robolectric.buildActivity(SelectLabelActivity.class, new Intent().putExtra("state", 1)).setup().get();
        pick(tags.findViewById(R.id.recycle_view), "温柔");
        pick(tags.findViewById(R.id.recycle_view), "幽默");
        // Tapping 幽默 again deselects it and leaves one tag, so the confirm is refused; the loop
        // below picks it again.
        Jobs.tap(item(tags.findViewById(R.id.recycle_view), "幽默"));
        Jobs.tap(tags.findViewById(R.id.confirm));
        assertEquals("请最少选择3个标签", ShadowToast.getTextOfLatestToast());
        for (String t : new String[]{"幽默", "靠谱"}) pick(tags.findViewById(R.id.recycle_view), t);
        // The counter reads selected over the limit of 10: 温柔, 幽默 and 靠谱 make 3.
        assertEquals("（已选3/10）", text(tags, R.id.count));
        Jobs.tap(tags.findViewById(R.id.confirm));
        SelectLabelActivity hobbies = Jobs.follow(SelectLabelActivity.class);
        String[] all = {"旅行", "摄影", "读书", "健身", "美食", "电影", "音乐", "游戏", "烘焙", "篮球", "游泳"};
        // Eleven hobbies are tapped; the eleventh goes past the limit of ten and raises the toast
        // checked next.
        for (String h : all) pick(hobbies.findViewById(R.id.recycle_view), h);
        assertEquals("您最多只能选择10个标签哦", ShadowToast.getTextOfLatestToast());
        Jobs.tap(hobbies.findViewById(R.id.confirm));
        assertEquals(MainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());

        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        // The homepage's tag list shows 靠谱, one of the tags saved in the first step.
        Jobs.waitUntil(() -> item(home.findViewById(R.id.recycleView2), "靠谱") != null);
    }

    @Test
    public void aManIsCheckedThenGoesToTheMainScreen() {
        CompleteMaterialActivity screen = register("13900000503", R.id.boyImg).get();
        Jobs.tap(screen.findViewById(R.id.main));
        // Submitting with no birthday is refused first.
        assertEquals("生日日期不为空", ShadowToast.getTextOfLatestToast());
        Jobs.type(screen, R.id.editText, "小雨");
        // 小雨 is a name the server store already holds, so the check's toast is awaited. The empty
        // field set next is accepted, as the submit below reaches MainActivity.
        Jobs.waitUntil(() -> "您输入的名字已存在，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.type(screen, R.id.editText, "");
        pickBirthday(screen);
        Jobs.tap(screen.findViewById(R.id.main));
        assertEquals(MainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        // Gender "1" follows from choosing boyImg in register.
        assertEquals("1", UserDataModer.getGender());
    }
}
