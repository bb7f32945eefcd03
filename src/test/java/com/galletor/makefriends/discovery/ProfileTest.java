/*
 * Tests another member's profile and the helpers other tests share. `openProfile` signs in,
 * searches a name and follows the first result to the profile screen. `texts` gathers every text
 * under a view, `text` reads one text view, and `image` reads the resource id behind an image
 * view's drawable. The tests check profile info, photos and dynamics and where they lead, and that
 * a like persists across reloads by profile id and by IM id.
 */
package com.galletor.makefriends.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.PersonalActivity;
import com.galletor.makefriends.view.activity.PersonalHXActivity;
import com.galletor.makefriends.view.activity.PictureActivity;
import com.galletor.makefriends.view.activity.ReportActivity;
import com.galletor.makefriends.view.activity.SearchActivity;
import com.galletor.makefriends.view.activity.TaDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Signs the phone in, searches the name and taps the first result: the member's profile. */
    static PersonalActivity openProfile(String phone, String name) {
        Jobs.signIn(phone);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycle_view);
        Jobs.type(search, R.id.editText, name);
        // Waits until the first result row is bound with a name view, not just until rows exist.
        Jobs.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.name) != null);
        Jobs.tap(list.getChildAt(0));
        PersonalActivity profile = Jobs.follow(PersonalActivity.class);
        // The profile loads its data after starting, so this waits until the name shown matches.
        Jobs.waitUntil(() -> name.equals(text(profile, R.id.name)));
        return profile;
    }

    /** Every text the view shows, itself and its children. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view's own text comes before its children's, depth-first; any `TextView` subclass
        // counts too.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static String text(Activity screen, int id) {
        // The cast fails with an exception if the id is not a `TextView` on that screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aProfileShowsInfoPhotosAndDynamicsAndLeadsToPicturesDynamicsAndReport() {
        PersonalActivity profile = openProfile("13800000004", "小雨");
        assertEquals("165cm", text(profile, R.id.heightData));
        assertEquals("设计师", text(profile, R.id.ProfessionData));
        assertEquals("喜欢旅行和摄影", text(profile, R.id.Signature));
        RecyclerView photos = profile.findViewById(R.id.personalRecycleView);
        RecyclerView dynamics = profile.findViewById(R.id.recycleView);
        // Waits on adapter counts: one photo and one dynamic.
        Jobs.waitUntil(() -> photos.getAdapter().getItemCount() == 1 && dynamics.getAdapter().getItemCount() == 1);

        Jobs.tap(photos.getChildAt(0));
        PictureActivity picture = Jobs.follow(PictureActivity.class);
        // The picture screen gets the photo addresses in the `list` extra.
        assertTrue(picture.getIntent().getStringArrayListExtra("list").get(0).endsWith("seed/album1.png"));

        Jobs.tap(dynamics.getChildAt(0));
        TaDynamicActivity theirs = Jobs.follow(TaDynamicActivity.class);
        RecyclerView feed = theirs.findViewById(R.id.frame_recycleView);
        Jobs.waitUntil(() -> feed.getChildCount() > 0 && texts(feed.getChildAt(0)).contains("周末去了趟香山，红叶正好。"));

        Jobs.tap(profile.findViewById(R.id.dianH));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.report_view));
        ReportActivity report = Jobs.follow(ReportActivity.class);
        // The report screen receives the IM id, built from `mf` and the displayed id.
        assertEquals("mf" + text(profile, R.id.id), report.getIntent().getStringExtra("hx_id"));
        RecyclerView reasons = report.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> reasons.getAdapter().getItemCount() > 0);
    }

    static int image(Activity screen, int id) {
        // `getCreatedFromResId` gives the resource the drawable came from, so icons can be
        // compared by id.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLikeIsStoredAndShownOnTheNextViewAndASecondTapTakesItBack() {
        PersonalActivity profile = openProfile("13800000005", "晚晴");
        assertEquals(R.mipmap.loves, image(profile, R.id.heart));
        // The like is given through the heart text, and later taken back through the heart icon
        // itself.
        Jobs.tap(profile.findViewById(R.id.heartText));
        Jobs.waitUntil(() -> image(profile, R.id.heart) == R.mipmap.you_loves);

        // Building a new activity from the same intent loads the profile from the server again, so
        // the icon shows what was stored.
        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class, profile.getIntent()).setup().get();
        Jobs.waitUntil(() -> "晚晴".equals(text(again, R.id.name)));
        assertEquals(R.mipmap.you_loves, image(again, R.id.heart));
        Jobs.tap(again.findViewById(R.id.heart));
        Jobs.waitUntil(() -> image(again, R.id.heart) == R.mipmap.loves);
        PersonalActivity third = Robolectric.buildActivity(PersonalActivity.class, profile.getIntent()).setup().get();
        Jobs.waitUntil(() -> "晚晴".equals(text(third, R.id.name)));
        assertEquals(R.mipmap.loves, image(third, R.id.heart));
    }

    @Test
    public void theProfileByImIdShowsTheMemberAndTakesALike() {
        Jobs.signIn("13800000006");
        // The IM id has the same `mf` plus displayed-id form that the report screen receives.
        String hx = "mf" + Jobs.server().store().displayId("13800000003");
        Intent byIm = new Intent(RuntimeEnvironment.getApplication(), PersonalHXActivity.class).putExtra("men_id", hx);
        PersonalHXActivity profile = Robolectric.buildActivity(PersonalHXActivity.class, byIm).setup().get();
        Jobs.waitUntil(() -> "安然".equals(text(profile, R.id.name)));
        assertEquals("168cm", text(profile, R.id.height_data));
        RecyclerView photos = profile.findViewById(R.id.personal_recycleView);
        Jobs.waitUntil(() -> photos.getAdapter().getItemCount() == 1);
        Jobs.tap(profile.findViewById(R.id.lineHeard));
        // On this screen a like switches the heart to the selected attention icon.
        Jobs.waitUntil(() -> image(profile, R.id.heart) == R.drawable.detail_icon_sticky_attention_selected);
        PersonalHXActivity again = Robolectric.buildActivity(PersonalHXActivity.class, byIm).setup().get();
        Jobs.waitUntil(() -> "安然".equals(text(again, R.id.name)));
        assertEquals(R.drawable.detail_icon_sticky_attention_selected, image(again, R.id.heart));
    }
}
