/*
 * Drives the app's first start under Robolectric. Each test launches whatever activity the
 * manifest lists as launcher, then either acts on the consent dialog or, on a later start, lets
 * the splash delay pass. consentDialog inspects the newest dialog, so it only works after launch.
 * The tests idle the main looper so that posted work runs, then read the next started activity
 * from the application shadow. webViewIn walks a page's view tree to reach the WebView that loads
 * an agreement.
 */
package com.galletor.makefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.frame.util.PreferencesUtil;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.view.activity.LocalHtmlActivity;
import com.galletor.makefriends.view.activity.LoginInActivity;
import com.galletor.makefriends.view.activity.LoginMaterialActivity;
import com.galletor.makefriends.view.activity.MainActivity;
import com.galletor.makefriends.view.dialog.ProtocolDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start, as a new user meets it: the launcher from the manifest asks for consent first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the manifest's launcher activity, as the home screen does. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names its target only by class name, so the class is loaded by
        // reflection and narrowed to Activity; setup() then runs it through create, start and
        // resume.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static Dialog consentDialog() {
        // Only the newest dialog is checked, so any dialog shown after the consent dialog makes
        // these assertions fail.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void cancelOnTheConsentDialogClosesTheApp() throws Exception {
        Activity splash = launch();
        consentDialog().findViewById(R.id.query).performClick();
        // Idling runs the main-thread work the click posted; without it isFinishing could still
        // read false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void confirmWithNoStoredUserOpensTheLoginScreen() throws Exception {
        Activity splash = launch();
        consentDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Confirming clears the first-start flag kept in preferences, the same flag the
        // later-start test sets to false itself.
        assertTrue(!PreferencesUtil.preferencesUtil.isFirst());
    }

    private static WebView webViewIn(View v) {
        // Depth-first search in child order: the first WebView met is returned, and null comes
        // back when the tree holds none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webViewIn(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void theAgreementLinksOpenTheirPages() throws Exception {
        launch();
        TextView text = consentDialog().findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        // Each row holds the bracketed text the span covers, the URL the page must load and the
        // title it must show.
        String[][] links = {{"《隐私政策》", ApiUrls.privacyPolicyUrl, "隐私政策"}, {"《用户协议》", ApiUrls.userAgreementUrl, "用户协议"},
                {"《灵活就业合作伙伴协议》", ApiUrls.cloudAccountUrl, "灵活就业合作伙伴协议"}};
        for (String[] link : links) {
            int at = spanned.toString().indexOf(link[0]);
            // Takes the clickable span at the first character of the bracketed text; if indexOf
            // returns -1 no span is found and the [0] access throws, failing the test.
            spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
            Activity page = Jobs.follow(LocalHtmlActivity.class);
            assertEquals(link[2], ((TextView) page.findViewById(R.id.titleText)).getText().toString());
            assertEquals(link[1], shadowOf(webViewIn(page.getWindow().getDecorView())).getLastLoadedUrl());
        }
        // The pages open on top without dismissing the consent dialog, so it is still showing
        // after all three links.
        assertTrue(consentDialog().isShowing());
    }

    /** A later start waits a second on the splash, then routes by the stored user's status. */
    @Test
    public void theNextStartRoutesByTheStoredUser() throws Exception {
        // With the first-start flag off, the launch below reaches the timed routing without a
        // consent step in between.
        PreferencesUtil.preferencesUtil.setFirst(false);
        Jobs.signIn("13800000002");
        launch();
        // idleFor advances the looper's clock and runs whatever falls due, so the one-second delay
        // passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
        Jobs.signIn("13900000101"); // a new member: the profile is to complete
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginMaterialActivity.class.getName(), Jobs.nextStarted().getComponent().getClassName());
    }
}
