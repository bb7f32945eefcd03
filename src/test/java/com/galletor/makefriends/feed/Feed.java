package com.galletor.makefriends.feed;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.galletor.makefriends.view.fragment.DynamicFragment2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** What the feed tests share: the main screen on a tab, the fragments it hosts, and rows of a dynamics list. */
final class Feed {
    private Feed() {
    }

    /** Signs the member in and opens the main screen on the given bottom tab (R.id.group, R.id.message...). */
    static MainActivity main(String phone, int tab) {
        return main(Robolectric.buildActivity(MainActivity.class, Jobs.signIn(phone)), tab);
    }

    static MainActivity main(ActivityController<MainActivity> screen, int tab) {
        MainActivity main = screen.setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(tab);
        return main;
    }

    /** GPS on, location granted, and the privacy consent reported to AMap as SplashActivity does after the first-launch dialog. */
    static void locationAllowed() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
    }

    /**
     * The soft keyboard up as the screen sees it: the window's visible frame (the display, under Robolectric)
     * ends above the window's bottom. Without it every layout pass looks like one that closed the keyboard.
     */
    static void keyboardUp(android.app.Activity screen) {
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay())
                .setHeight(screen.getWindow().getDecorView().getHeight() / 2);
    }

    /** The community tab's feed of all dynamics. */
    static RecyclerView allDynamics(MainActivity main) {
        return list(fragment(main, DynamicFragment2.class).getView());
    }

    /** A folder holding the given files (PNG images or bytes named .mp4) for the picture picker stand-in. */
    static File pictures(String... names) throws IOException {
        File dir = Files.createTempDirectory("pictures").toFile();
        for (String name : names) {
            File f = new File(dir, name);
            if (name.endsWith(".png")) ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
            else Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        System.setProperty("makefriends.pictures", dir.getPath());
        return dir;
    }

    /** Bytes the local server keeps for an object key of the app's bucket. */
    static int stored(String key) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("makefriends.server") + "oss/your-bucket-name/" + key).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            return in.readAllBytes().length;
        }
    }

    /** The fragment of this class hosted anywhere in the screen. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) return found;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Fragment> T find(Fragment f, Class<T> type) {
        if (type.isInstance(f)) return type.cast(f);
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            T found = find(c, type);
            if (found != null) return found;
        }
        return null;
    }

    /** The dynamics list of a feed screen or fragment view. */
    static RecyclerView list(View root) {
        return root.findViewById(R.id.frame_recycleView);
    }

    /** Waits for the row that shows this dynamic's text. */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        Jobs.waitUntil(() -> (row[0] = find(list, text)) != null);
        return row[0];
    }

    static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View content = list.getChildAt(i).findViewById(R.id.Class_capacity);
            if (content != null && content.getVisibility() == View.VISIBLE && text.equals(text(content, R.id.tv_content))) return list.getChildAt(i);
        }
        return null;
    }

    /** The image resource an image view of the row shows. */
    static int image(View row, int id) {
        return org.robolectric.Shadows.shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
