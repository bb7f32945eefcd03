package com.galletor.makefriends.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galletor.makefriends.Jobs;
import com.google.gson.JsonElement;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.AddAddressActivity;
import com.galletor.makefriends.wallet.Wallet;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the mall tests share: reading the screen, filling the address form, handing results back. */
final class Shop {
    private Shop() {
    }

    /** Every text a view shows, joined by '|'. */
    static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(shown(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills the address form as a user does (the region from the picker's first entries) and saves it. */
    static void fillAddress(AddAddressActivity add, String name, String phone, String detail) {
        Jobs.type(add, R.id.name, name);
        Jobs.type(add, R.id.phone, phone);
        Jobs.type(add, R.id.detailedAddress, detail);
        Jobs.tap(add.findViewById(R.id.con_address));
        Jobs.tap(add.findViewById(R.id.btnSubmit));
        Jobs.tap(add.findViewById(R.id.save));
    }

    /** Posts a form to the local server as the signed-in user; returns the reply's data. */
    static JsonElement post(String path, String... form) {
        return Wallet.post(path, form).get("data");
    }

    /** Fetches an address of the local server. */
    static byte[] get(String path) {
        Request request = new Request.Builder().url(System.getProperty("makefriends.server") + path).build();
        try (Response reply = new OkHttpClient().newCall(request).execute()) {
            return reply.isSuccessful() ? reply.body().bytes() : new byte[0];
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A goods order of the signed-in user, with an address, paid (as only tests may mark it); its number. */
    static String paidOrder(int goodsId) {
        String address = post("api/Goods/insertAddress", "consignee", "张三", "phone", "13912345678",
                "address", "北京市东城区", "detailed_address", "幸福路8号").getAsString();
        String orderNo = post("api/Pay/GoodsOrder", "goodsid", "" + goodsId, "payType", "100", "address_id", address)
                .getAsJsonObject().get("orderno").getAsString();
        Jobs.server().store().markPaid(orderNo);
        return orderNo;
    }

    /** Waits until the child screen finishes and hands its result to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        Jobs.waitUntil(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
