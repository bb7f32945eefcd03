package com.galletor.makefriends.wallet;

import android.app.Dialog;

import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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

    /** The showing dialog of this class, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }
}
