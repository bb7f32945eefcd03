/*
 * Robolectric test that starts the local API server on the port of the makefriends.server system
 * property and launches the app through StartTest. It lets the main looper settle, then renders
 * the resulting screen, plus any showing dialog, into a 720x1280 PNG. The draw helper measures,
 * lays out and paints a view onto the shared canvas; the dialog is drawn last so it sits above the
 * screen and its overlay. The server is stopped in finally, whatever the outcome.
 */
package com.galletor.makefriends;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the local API server, starts the launcher under Robolectric
 * through the manifest and saves a PNG of the screen it shows in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void start() throws Exception {
        LocalApiServer server = LocalApiServer.start(URI.create(System.getProperty("makefriends.server")).getPort());
        try {
            Activity activity = StartTest.launch();
            // Runs posted work such as layout and dialog creation before the screen is captured.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            // The screen fills the canvas: margin 0 and exact height.
            draw(screen, canvas, 0, false);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Covers the screen image with the overlay color before the dialog is painted over
                // it.
                canvas.drawColor(0x99000000);
                draw(window, canvas, 40, true);
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            // Named after the launched activity class, so each run overwrites the same file for
            // that screen.
            File png = new File(dir, activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void draw(View view, Canvas canvas, int margin, boolean centred) {
        int width = canvas.getWidth() - 2 * margin;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), centred ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, view.getMeasuredHeight());
        int save = canvas.save();
        // Centers vertically: a 400px dialog on the 1280px canvas is shifted down 440px, and a
        // full 1280px screen by 0. The x shift is the margin, 40px for a dialog 640px wide.
        canvas.translate(margin, (canvas.getHeight() - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        // Restoring undoes the translate, so later drawing starts from the canvas origin.
        canvas.restoreToCount(save);
    }
}
