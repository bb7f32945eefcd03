package com.galletor.makefriends.wallet;

import android.app.Dialog;
import android.view.View;

import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.team.TeamTest;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.MyProfitActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.galletor.makefriends.model.UserDataModer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the wallet and task tests share: reaching the Mine tab as a signed-in member. */
public final class Wallet {
    private Wallet() {
    }

    /** Signs the member in, starts the main screen and opens the Mine tab once its member info is in. */
    public static MainActivity mine(String phone) {
        Jobs.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.mine);
        Jobs.waitUntil(() -> PreferencesUtil.preferencesUtil.getParam("user", null) != null);
        return main;
    }

    /** Opens the member's income (R.id.item_1) or spending (R.id.item_2) list in MyProfitActivity and waits until it holds each text. */
    public static void profitLists(String phone, int tab, String... texts) {
        Jobs.tap(mine(phone).findViewById(R.id.myProfit));
        MyProfitActivity profit = Jobs.follow(MyProfitActivity.class);
        Jobs.tap(profit.findViewById(tab));
        View lists = profit.findViewById(R.id.view_pager);
        Jobs.waitUntil(() -> Arrays.stream(texts).allMatch(TeamTest.texts(lists)::contains));
    }

    /** Certifies the signed-in member's real name at the server (RealNameActivity's two requests). */
    public static void certify(String name, String idNo) throws IOException {
        post("api/BankInfo/getAutonym", "certName", name, "certNo", idNo);
        post("api/BankInfo/setcertification", "realname", name);
    }

    /** Orders a candy package for the signed-in member and has it paid, as only a test may. */
    public static void topUp(int packageId) throws IOException {
        JsonObject order = post("api/Pay/candiesOrder", "candies_id", String.valueOf(packageId), "payType", "300");
        Jobs.server().store().markPaid(order.getAsJsonObject("data").get("orderno").getAsString());
    }

    public static JsonObject post(String path, String... params) {
        String[] form = new String[params.length + 2];
        form[0] = "token";
        form[1] = UserDataModer.getToken();
        System.arraycopy(params, 0, form, 2, params.length);
        return JsonParser.parseString(Jobs.post(path, form)).getAsJsonObject();
    }

    /** The showing dialog of this class, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }
}
