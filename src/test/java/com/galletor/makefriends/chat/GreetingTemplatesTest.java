/*
 * Drives the greeting-template screen end to end under Robolectric. `open` signs a member in,
 * grants audio recording and walks from the settings menu to the template screen. `add` opens the
 * add dialog, `submit` takes it through the next, skip and title steps, and `listed` reads the
 * list's item count. The first test adds a text and an image template, checks both rows and
 * deletes one. The second test checks each validation toast and shows that no rejected attempt is
 * stored. Every step finds its dialog through `ShadowDialog.getLatestDialog`, so each tap must
 * leave the dialog that the next cast expects on top.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.profile.Pictures;
import com.galletor.makefriends.view.activity.AddAccostActivity;
import com.galletor.makefriends.view.activity.SettingActivity;
import com.galletor.makefriends.view.dialog.AccostNextDialog;
import com.galletor.makefriends.view.dialog.AddAccostDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 32: a woman manages her greeting templates. */
@RunWith(RobolectricTestRunner.class)
public class GreetingTemplatesTest {

    private static AddAccostActivity open(String phone) {
        Jobs.signIn(phone);
        // Recording permission is granted before the screen is built, because the add dialog's
        // default tab has a record button (the second test taps it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView menu = setting.findViewById(R.id.recycle_view);
        // The third settings row (index 2) is the one that starts the template screen; if the menu
        // were reordered, `follow` would wait for an activity that never starts.
        Jobs.tap(menu.getChildAt(2));
        return Jobs.follow(AddAccostActivity.class);
    }

    private static AddAccostDialog add(AddAccostActivity screen) {
        Jobs.tap(screen.findViewById(R.id.add));
        // The cast holds only if the tap has just shown an `AddAccostDialog` as the newest dialog.
        return (AddAccostDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps "next" on the dialog; with the rest left out, skips straight to the title step. */
    private static void submit(AddAccostDialog dialog, String title) {
        // Next leads to an intermediate step whose skip button opens the title dialog, which the
        // cast below takes as the latest dialog.
        Jobs.tap(dialog.findViewById(R.id.next_button));
        Jobs.tap(dialog.findViewById(R.id.skip_button));
        AccostNextDialog next = (AccostNextDialog) ShadowDialog.getLatestDialog();
        ((TextView) next.findViewById(R.id.title_edit)).setText(title);
        Jobs.tap(next.findViewById(R.id.submit_text));
        // The add dialog closing marks the save as done; callers still wait on `listed` separately
        // before they check rows.
        Jobs.waitUntil(() -> !dialog.isShowing());
    }

    private static int listed(AddAccostActivity screen) {
        // Counts adapter items rather than laid-out children, so the number does not depend on how
        // many rows are on screen.
        return ((RecyclerView) screen.findViewById(R.id.recycleView)).getAdapter().getItemCount();
    }

    @Test
    public void aTextAndAnImageGreetingAreListedAndOneIsDeleted() {
        AddAccostActivity screen = open("13800000002");
        // Waits until the centre text is visible before anything is added, so the additions start
        // from a screen that has finished its first load.
        Jobs.waitUntil(() -> screen.findViewById(R.id.centerText).getVisibility() == View.VISIBLE);

        AddAccostDialog text = add(screen);
        // The second tab is the text editor, whose content goes into `content_edit`.
        Jobs.tap(text.findViewById(R.id.second_tab));
        ((TextView) text.findViewById(R.id.content_edit)).setText("你好，一起看电影吗");
        submit(text, "电影");
        Jobs.waitUntil(() -> listed(screen) == 1);

        Pictures.use(1);
        AddAccostDialog image = add(screen);
        // The third tab is the image type; tapping the cover picks the picture prepared just
        // above.
        Jobs.tap(image.findViewById(R.id.third_tab));
        Jobs.tap(image.findViewById(R.id.cover_image));
        submit(image, "我的照片");
        Jobs.waitUntil(() -> listed(screen) == 2);

        RecyclerView list = screen.findViewById(R.id.recycleView);
        // Children follow layout order, so index 0 is the template added first; the assertions
        // expect insertion order.
        View first = list.getChildAt(0);
        assertEquals("电影", ((TextView) first.findViewById(R.id.accost_title)).getText().toString());
        assertEquals("你好，一起看电影吗", ((TextView) first.findViewById(R.id.text)).getText().toString());
        // The type field shows a status label, and this is the label expected on a newly added
        // text template.
        assertEquals("通过", ((TextView) first.findViewById(R.id.type)).getText().toString());
        View second = list.getChildAt(1);
        // An image row hides the text view and shows the image view instead.
        assertEquals(View.GONE, second.findViewById(R.id.text).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.img).getVisibility());

        // Deleting the first row leaves only the image template, which then moves to position 0.
        Jobs.tap(first.findViewById(R.id.delete));
        Jobs.waitUntil(() -> listed(screen) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我的照片", ((TextView) list.getChildAt(0).findViewById(R.id.accost_title)).getText().toString());
    }

    /**
     * Reads the latest toast from `ShadowToast`, so it assumes that the rejected tap raised a new
     * one.
     */
    private static void next(AddAccostDialog dialog, String toast) {
        Jobs.tap(dialog.findViewById(R.id.next_button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachStepAndTheTitleAreChecked() {
        AddAccostActivity screen = open("13800000001");
        AddAccostDialog dialog = add(screen);
        next(dialog, "请编辑好以后再下一步");                      // nothing recorded
        // Two quick taps start and stop a recording that is too short, which raises the too-short
        // toast and resets the content text to its start prompt.
        Jobs.tap(dialog.findViewById(R.id.record_button));
        Jobs.tap(dialog.findViewById(R.id.record_button));
        assertEquals("当前录音时间过少，请重新录制", ShadowToast.getTextOfLatestToast());
        assertEquals("点击开始录制", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());

        Jobs.tap(dialog.findViewById(R.id.second_tab));
        next(dialog, "请编辑好以后再下一步");
        ((TextView) dialog.findViewById(R.id.content_edit)).setText("很长的问候".repeat(9));
        next(dialog, "文本不能多余40个字哦");
        // The image tab with no picture chosen is rejected with its own toast.
        Jobs.tap(dialog.findViewById(R.id.third_tab));
        next(dialog, "请选择图片后再下一步");

        Jobs.tap(dialog.findViewById(R.id.second_tab));
        ((TextView) dialog.findViewById(R.id.content_edit)).setText("你好");
        // A short valid text passes the content check, so next and skip reach the title dialog.
        Jobs.tap(dialog.findViewById(R.id.next_button));
        Jobs.tap(dialog.findViewById(R.id.skip_button));
        AccostNextDialog title = (AccostNextDialog) ShadowDialog.getLatestDialog();
        // Submitting with an empty title is rejected first.
        Jobs.tap(title.findViewById(R.id.submit_text));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((TextView) title.findViewById(R.id.title_edit)).setText("六个字的标题");
        Jobs.tap(title.findViewById(R.id.submit_text));
        assertEquals("标题最多五个字哦", ShadowToast.getTextOfLatestToast());
        // None of the rejected attempts reached the list.
        assertEquals(0, listed(screen));
    }
}
