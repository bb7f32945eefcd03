/*
 * Checks the call price screen: the voice and video rates it loads, and that turning the video
 * switch off is saved while voice stays on when the screen opens again. It then checks the
 * confirmation the price picker asks for and the refusal of a price above the member's charm
 * level.
 */
package com.galletor.makefriends.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Switch;
import android.widget.TextView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.profile.HomepageTest;
import com.galletor.makefriends.view.activity.ChargeActivity;
import com.galletor.makefriends.view.dialog.SingleChoiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 33: call price settings. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    @Test
    public void ratesShowAndTheVideoSwitchTurnsOnlyVideoOff() {
        Jobs.signIn("13900000291");
        ChargeActivity screen = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        TextView voice = screen.findViewById(R.id.voiceFText);
        // The rates arrive after the screen is built, so the test waits for the voice text before
        // reading the video text.
        Jobs.waitUntil(() -> voice.getText().toString().equals("10糖果/分"));
        assertEquals("20糖果/分", ((TextView) screen.findViewById(R.id.videoFText)).getText().toString());
        assertEquals(":收费价格越高，需要的魅力等级越高", ((TextView) screen.findViewById(R.id.textTitle)).getText().toString());
        Switch video = screen.findViewById(R.id.switch_button2);
        assertTrue(video.isChecked());
        Jobs.tap(video);
        Jobs.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly built screen reads the saved switch states back, rather than the first
        // screen's local switch.
        ChargeActivity again = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        Jobs.waitUntil(() -> ((TextView) again.findViewById(R.id.voiceFText)).getText().toString().equals("10糖果/分"));
        assertFalse(((Switch) again.findViewById(R.id.switch_button2)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switch_button)).isChecked());

        Jobs.tap(again.findViewById(R.id.voiceCon));
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SingleChoiceDialog);
        // confirming at once takes the first price, which stands at the picker's selection line
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("价格确定设置为10吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        // Cancelling saves nothing, so the picker can be opened again.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_view));
        Jobs.tap(again.findViewById(R.id.voiceCon));
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SingleChoiceDialog);
        Dialog choice = ShadowDialog.getLatestDialog();
        // Picks the 20-candy price, which needs charm level 2.
        HomepageTest.pick(choice.findViewById(R.id.scroll_picker), "20糖果/分(魅力值达到2级可选)");
        Jobs.tap(choice.findViewById(R.id.confirm));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        // Confirming asks the server, which refuses because the member's charm level is too low
        // for that price.
        Jobs.waitUntil(() -> "魅力等级不足，无法设置该价格".equals(ShadowToast.getTextOfLatestToast()));
    }
}
