package com.galletor.makefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galletor.makefriends.view.activity.LoginInActivity;
import com.galletor.makefriends.view.activity.SplashActivity;

import localapi.LocalApiServer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: the local API server that every address points at, signing a user in
 * through the app's own one-key login, and waiting on the main looper for replies, which arrive
 * from OkHttp's threads.
 */
public final class Jobs {
    private static LocalApiServer server;
    /** Screens the tests reached through Jobs, with the application each ran in. */
    private static final List<Object[]> screens = new ArrayList<>();

    private Jobs() {
    }

    /** The local API server at the address of the system property makefriends.server. */
    public static synchronized LocalApiServer server() {
        if (server == null) {
            server = LocalApiServer.start(URI.create(System.getProperty("makefriends.server")).getPort());
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (a loaded machine is slow). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen that the app starts, and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a screen of the given class among those the app starts, and builds it. */
    public static <T extends Activity> T follow(Class<T> screen) {
        while (true) {
            Intent next = nextStarted();
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return kept(Robolectric.buildActivity(screen, next)).setup().get();
            }
        }
    }

    /**
     * Signs the member with this phone in as a user does: one-key login on LoginInActivity, which
     * stores the user and logs in to IM. Returns the intent of the screen the login opens.
     */
    public static Intent signIn(String phone) {
        server();
        System.setProperty("makefriends.phone", phone);
        // screens started before this sign-in are not its answer
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        try {
            Robolectric.buildActivity(LoginInActivity.class).setup();
            Intent next;
            do {
                next = nextStarted();
            } while (next.getComponent().getClassName().equals(LoginInActivity.class.getName()));
            return next;
        } finally {
            System.clearProperty("makefriends.phone");
        }
    }

    /** Starts the launcher and agrees on its consent dialog, as a user does on the first launch (SDKs such as AMap need it). */
    public static void consent() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    private static <T extends Activity> ActivityController<T> kept(ActivityController<T> controller) {
        screens.add(new Object[] {controller, RuntimeEnvironment.getApplication()});
        return controller;
    }

    /**
     * Destroys the screens that earlier tests left open, as the end of their process would: a left
     * DynamicDetailsActivity lays itself out again on every layout pass and never lets the looper idle.
     */
    private static void closeEarlierScreens() {
        for (Iterator<Object[]> it = screens.iterator(); it.hasNext(); ) {
            Object[] screen = it.next();
            if (screen[1] != RuntimeEnvironment.getApplication()) {
                it.remove();
                try {
                    ((ActivityController<?>) screen[0]).destroy();
                } catch (RuntimeException alreadyGone) {
                    // destroyed by its test
                }
            }
        }
    }

    /** Posts form pairs "k", "v", ... to a path of the local server, as another device would; the reply's body. */
    public static String post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(server().baseUrl() + path).post(body.build()).build();
        try (Response reply = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, reply.code());
            return reply.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view as a finger does; taps on one listener less than 500 ms apart count once. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into a field. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
