/*
 * Robolectric tests for input rules on profile editing screens: nickname and signature entry in
 * ReviseActivity, the five-city cap in ResidentCityActivity and the one-label minimum in
 * LabelActivity. Screens are built from Intents whose state extra selects their mode, and outcomes
 * are read from toasts and view state. Each test signs in its own member first.
 */
package com.galletor.makefriends.profile;

import static com.galletor.makefriends.profile.HomepageTest.pick;
import static com.galletor.makefriends.profile.HomepageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.LabelActivity;
import com.galletor.makefriends.view.activity.ResidentCityActivity;
import com.galletor.makefriends.view.activity.ReviseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {
    /**
     * Opens ReviseActivity with the state extra; mode 1 edits the nickname and mode 2 the
     * signature, as the prompts asserted below show.
     */
    static ReviseActivity revise(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviseActivity.class).putExtra("state", mode);
        return Robolectric.buildActivity(ReviseActivity.class, intent).setup().get();
    }

    @Test
    public void nicknameAndSignatureChecks() {
        Jobs.signIn("13900000432");
        ReviseActivity nick = revise(1);
        // An empty field is refused at once with a toast, before any server call.
        Jobs.tap(nick.findViewById(R.id.confirm));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // a nickname another member has: 5009
        Jobs.type(nick, R.id.editText, "小雨");
        // The duplicate-name check needs a server reply, so its toast is awaited, and the screen
        // must stay open.
        Jobs.tap(nick.findViewById(R.id.confirm));
        Jobs.waitUntil(() -> "您输入的名字已存在，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nick.isFinishing());
        // more than 8 characters: the counter turns negative and confirm is blocked
        Jobs.type(nick, R.id.editText, "一二三四五六七八九十");
        // Ten characters against the limit of 8 leave max_text at 8 - 10 = -2.
        assertEquals("-2", text(nick, R.id.max_text));
        // Confirm is blocked by turning it unclickable, not by a toast.
        assertFalse(nick.findViewById(R.id.confirm).isClickable());

        ReviseActivity sign = revise(2);
        Jobs.tap(sign.findViewById(R.id.confirm));
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void atMostFiveResidentCities() {
        Jobs.signIn("13900000433");
        ResidentCityActivity city = Robolectric.buildActivity(ResidentCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentCityActivity.class).putExtra("state", "HomepageActivity")).setup().get();
        View provinces = city.findViewById(R.id.Province_recycler_view);
        View cities = city.findViewById(R.id.city_recycler_view);
        // With nothing selected the count view is disabled.
        assertFalse(city.findViewById(R.id.count).isEnabled());
        // 北京市 is picked without choosing a province first, so it must be in the city list shown on
        // opening.
        pick(cities, "北京市");
        pick(provinces, "上海市");
        pick(cities, "上海市");
        pick(provinces, "广东省");
        pick(cities, "广州市");
        pick(cities, "深圳市");
        pick(provinces, "浙江省");
        pick(cities, "杭州市");
        pick(cities, "宁波市");
        // 宁波市 would be a sixth city after 北京, 上海, 广州, 深圳 and 杭州, so it is refused and the count
        // stays at 5/5.
        assertEquals("只能选择5个城市", ShadowToast.getTextOfLatestToast());
        assertEquals("已选5/5", text(city, R.id.count));
        // Picking 杭州市 again deselects it and frees a slot (4/5), after which 宁波市 is accepted
        // (5/5).
        pick(cities, "杭州市");
        assertEquals("已选4/5", text(city, R.id.count));
        pick(cities, "宁波市");
        assertEquals("已选5/5", text(city, R.id.count));
    }

    @Test
    public void atLeastOneLabel() {
        Jobs.signIn("13900000434");
        // State 2 with 旅行 preselected through the list extra; the wait ensures the label list has
        // loaded before picking.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelActivity.class)
                .putExtra("state", 2).putStringArrayListExtra("list", new ArrayList<>(List.of("旅行")));
        LabelActivity label = Robolectric.buildActivity(LabelActivity.class, intent).setup().get();
        View list = label.findViewById(R.id.recycleView);
        Jobs.waitUntil(() -> HomepageTest.find(list, "旅行") != null);
        // Picking 旅行 deselects the only label, so confirm is refused and the screen must stay
        // open.
        pick(list, "旅行");
        Jobs.tap(label.findViewById(R.id.confirm));
        assertEquals("请最少选择一个标签", ShadowToast.getTextOfLatestToast());
        assertTrue(!label.isFinishing());
    }
}
