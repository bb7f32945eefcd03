package com.galletor.makefriends.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.AddAddressActivity;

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

    /** Waits until the child screen finishes and hands its result to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        Jobs.waitUntil(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
