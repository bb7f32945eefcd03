/*
 * Checks the settings' version check against versions published to the server store. Nothing newer
 * gives a toast, a forced update gives a dialog that cannot be dismissed, and a normal update
 * gives a cancelable dialog whose download ends in an install intent. checkFor taps the version
 * row and waits for a RenewDialog other than the last dialog shown, so a dialog left from an
 * earlier check is not taken for the new one. Each test republishes 1.0 in finally, so later tests
 * see no update.
 */
package com.galletor.makefriends.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.activity.SettingActivity;
import com.galletor.makefriends.view.dialog.DownloadDialog;
import com.galletor.makefriends.view.dialog.RenewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** "检查更新" in the settings: the version the server publishes, its dialog and the download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private static Dialog checkFor(SettingActivity setting) {
        Dialog before = ShadowDialog.getLatestDialog();
        Jobs.tap(setting.findViewById(R.id.version));
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RenewDialog && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewVersionIsOfferedAndDownloadedForInstalling() throws Exception {
        Jobs.signIn("13800000004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jobs.tap(setting.findViewById(R.id.version));
        Jobs.waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        byte[] apk = "new app".getBytes(StandardCharsets.UTF_8);
        try {
            // The third argument is "1" here and the dialog then cannot be cancelled; the null APK
            // gives the download nothing to fetch.
            Jobs.server().store().publishVersion("2.0", 2, "1", null);
            Dialog forced = checkFor(setting);
            assertFalse(shadowOf(forced).isCancelable());
            // The forced dialog hides its cancel button, so confirming is the only way on.
            assertEquals(View.GONE, forced.findViewById(R.id.button_cancel).getVisibility());
            Jobs.tap(forced.findViewById(R.id.button_confirm));
            Dialog failing = ShadowDialog.getLatestDialog();
            assertTrue(failing instanceof DownloadDialog);
            Jobs.waitUntil(() -> !failing.isShowing());   // no APK is published, so the download fails

            Jobs.server().store().publishVersion("2.0", 2, "0", apk);
            Dialog renew = checkFor(Robolectric.buildActivity(SettingActivity.class).setup().get());
            assertEquals("V2.0", ((TextView) renew.findViewById(R.id.version)).getText().toString());
            assertTrue(shadowOf(renew).isCancelable());
            Jobs.tap(renew.findViewById(R.id.button_confirm));
            assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
            // The finished download starts an install intent whose data path points at the saved
            // file; the file is compared byte for byte with what was published.
            Intent install = Jobs.nextStarted();
            assertEquals("application/vnd.android.package-archive", install.getType());
            File file = new File(install.getData().getPath());
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            // The saved path is also kept in preferences under ApkUrl.
            assertEquals(file.getPath(), PreferencesUtil.preferencesUtil.getParam("ApkUrl", ""));
            // The progress text reads done over total: 100/100% once the whole file has arrived.
            assertEquals("100/100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.progress_text)).getText().toString());
        } finally {
            Jobs.server().store().publishVersion("1.0", 1, "0", null);
        }
    }

    @Test
    public void theHomeTabOffersANewVersionOnStart() {
        Intent main = Jobs.signIn("13800000006");
        Jobs.server().store().publishVersion("2.0", 2, "0", null);
        try {
            // Building MainActivity alone triggers the check; no settings tap is involved.
            Robolectric.buildActivity(MainActivity.class, main).setup();
            Jobs.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RenewDialog && d.isShowing()));
        } finally {
            Jobs.server().store().publishVersion("1.0", 1, "0", null);
        }
    }
}
