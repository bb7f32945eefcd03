/*
 * Edits a member's profile through the screens and dialogs HomepageActivity opens. A fresh
 * homepage then checks that each value came back from the server, and the uploaded avatar is
 * fetched from storage. home waits until the id field is filled, which marks the profile as
 * loaded. find walks a view tree for a view whose tag or text equals a word and climbs to the item
 * view in the enclosing list, and pick taps that item after asserting it exists. Every step waits
 * for its screen to finish, or the page to show the value, before the next.
 */
package com.galletor.makefriends.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.model.MakeFriendsUserBean;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.activity.HomepageActivity;
import com.galletor.makefriends.view.activity.LabelActivity;
import com.galletor.makefriends.view.activity.ResidentCityActivity;
import com.galletor.makefriends.view.activity.ReviseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomepageTest {
    static HomepageActivity home() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        TextView id = home.findViewById(R.id.id);
        Jobs.waitUntil(() -> id.getText().length() > 0);
        return home;
    }

    public static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the item whose tag or text is the given word inside a list. */
    public static void pick(View list, String word) {
        View item = find(list, word);
        assertTrue("no item " + word, item != null);
        Jobs.tap(item);
    }

    public static View find(View v, String word) {
        // A match must sit inside a list, since the climb stops only under a parent that is a
        // RecyclerView or whose class name contains Recycler.
        if (word.equals(v.getTag()) || v instanceof TextView && word.equals(((TextView) v).getText().toString())) {
            View p = v;
            while (!((View) p.getParent()).getClass().getSimpleName().contains("Recycler")
                    && !(p.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) p = (View) p.getParent();
            return p;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth first, so the first matching child in order wins.
                View f = find(((ViewGroup) v).getChildAt(i), word);
                if (f != null) return f;
            }
        }
        return null;
    }

    static byte[] read(String url) {
        // Reads the whole body; an I/O failure becomes an AssertionError so the test fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void editProfile() {
        Jobs.signIn("13900000431");
        HomepageActivity home = home();
        // avatar: album through NewAvatarDialog, uploaded to object storage
        Pictures.use(1);
        Jobs.tap(home.findViewById(R.id.Avatar));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        String hx = UserDataModer.getHXID();
        // The avatar counts as saved once the stored url for hx starts with img_avatar/.
        Jobs.waitUntil(() -> MakeFriendsUserBean.getUrl(hx) != null && MakeFriendsUserBean.getUrl(hx).startsWith("img_avatar/"));
        // height through the single-choice dialog
        Jobs.tap(home.findViewById(R.id.height));
        Dialog choice = ShadowDialog.getLatestDialog();
        pick(choice.findViewById(R.id.scroll_picker), "172cm");
        Jobs.tap(choice.findViewById(R.id.confirm));
        Jobs.waitUntil(() -> text(home, R.id.heightData).equals("172cm"));
        // hometown and birthday through their pickers, as first offered (the birthday picker opens
        // 24 years back); each save reloads the page, so wait for the reload after the last one
        Jobs.tap(home.findViewById(R.id.hometown));
        Jobs.tap(home.getWindow().getDecorView().findViewById(R.id.query));
        Jobs.tap(home.findViewById(R.id.Education));
        Jobs.tap(home.getWindow().getDecorView().findViewById(R.id.query));
        // The expected birthday is today minus 24 years, in the yyyy-MM-dd form the page shows.
        java.util.Calendar offered = java.util.Calendar.getInstance();
        offered.add(java.util.Calendar.YEAR, -24);
        String birthday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(offered.getTime());
        Jobs.waitUntil(() -> text(home, R.id.EducationData).equals(birthday));
        // nickname through ReviseActivity
        Jobs.tap(home.findViewById(R.id.name_edit_img));
        ReviseActivity revise = Jobs.follow(ReviseActivity.class);
        Jobs.type(revise, R.id.editText, "新昵称431");
        Jobs.tap(revise.findViewById(R.id.confirm));
        Jobs.waitUntil(revise::isFinishing);
        // resident cities
        Jobs.tap(home.findViewById(R.id.line2));
        ResidentCityActivity city = Jobs.follow(ResidentCityActivity.class);
        // The city list first shows one province's cities. Choosing 北京市, switching to 广东省 and
        // choosing 深圳市 leaves two resident cities.
        pick(city.findViewById(R.id.city_recycler_view), "北京市");
        pick(city.findViewById(R.id.Province_recycler_view), "广东省");
        pick(city.findViewById(R.id.city_recycler_view), "深圳市");
        Jobs.tap(city.findViewById(R.id.count));
        Jobs.waitUntil(city::isFinishing);
        // tags
        Jobs.tap(home.findViewById(R.id.line3));
        LabelActivity label = Jobs.follow(LabelActivity.class);
        // Tags load from the server, so the test waits until they are listed before picking.
        Jobs.waitUntil(() -> find(label.findViewById(R.id.recycleView), "幽默") != null);
        pick(label.findViewById(R.id.recycleView), "幽默");
        pick(label.findViewById(R.id.recycleView), "靠谱");
        Jobs.tap(label.findViewById(R.id.confirm));
        Jobs.waitUntil(label::isFinishing);

        // A new activity reloads every field from the server instead of reusing the edited page.
        HomepageActivity again = home();
        assertEquals("新昵称431", text(again, R.id.name));
        assertEquals("172cm", text(again, R.id.heightData));
        // The hometown picker's first offer reads 北京市 twice, joined without a separator.
        assertEquals("北京市北京市", text(again, R.id.hometownData));
        assertEquals(birthday, text(again, R.id.EducationData));
        assertEquals("北京市 | 深圳市", text(again, R.id.address));
        assertTrue(find(again.findViewById(R.id.recycleView2), "靠谱") != null);
        // The avatar's stored path is fetched from the local server's storage; a non-empty body
        // shows the upload can be read back.
        assertTrue(read(Jobs.server().baseUrl() + "oss/your-bucket-name/" + MakeFriendsUserBean.getUrl(hx)).length > 0);
    }
}
