/*
 * Robolectric tests of Ac0723ChAdvanceSettings, opened through the SettingsScreens helpers for
 * nodes in DeviceSession. One test reads and writes values, then reopens the screen to see that
 * the device kept them. Another removes the connected device after the parent screen has opened,
 * so reads fail. The last checks which rows show for another channel and for an offline node.
 * DeviceSession is reset before each test because tests change its devices and values.
 */
package com.RenleBex.app.ui.tsDevice;

import static com.RenleBex.app.ui.tsDevice.SettingsScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import com.RenleBex.app.Waits;
import com.RenleBex.app.ui.tsDevice.list.Ac0723DvrSetActivity;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Ac0723ChAdvanceSettingsTest {
    @Before
    public void reset() {
        DeviceSession.reset();
    }

    @Test
    public void showsTheRowsAndWritesShrinkFrameAndStandard() {
        Ac0723ChAdvanceSettings c = chAdvance(node("n-dvr-1"));
        // shrinkFrame is set once the read finishes; before that, the switch state says nothing.
        Waits.until(() -> c.shrinkFrame != null);
        assertTrue(c.scShrinkFrame.isChecked());
        // On n-dvr-1 every row is shown, the light row included.
        for (View row : new View[]{c.ts0723_ll_video_light_setting, c.ts0723_ll_channel_info, c.ts0723_ll_channel_audio,
                c.ts0723_ll_rtmp, c.ts0723_llShrinkFrame, c.ts0723_ll_calibration, c.ts0723_ll_video_standard}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        assertEquals("PAL", c.tv_standard.getText().toString());

        // After the click on R.id.si, the test waits for the loading dialog to close before the
        // next click.
        click(c, R.id.si);
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(c, R.id.a2u);
        // Item 1 of the standard dialog is NTSC, and the label shows it at once.
        chooseInDialog(1);
        assertEquals("NTSC", c.tv_standard.getText().toString());
        waitRebootDialog();

        // A new screen reads back from the device: the switch is now off and the standard is NTSC,
        // so both writes were kept.
        Ac0723ChAdvanceSettings again = chAdvance(node("n-dvr-1"));
        Waits.until(() -> again.shrinkFrame != null);
        assertFalse(again.scShrinkFrame.isChecked());
        assertEquals("NTSC", again.tv_standard.getText().toString());
    }

    @Test
    public void aShrinkFrameTapAfterAFailedReadPutsTheSwitchBackAndLeavesNoLoading() {
        Ac0723DvrSetActivity d = dvrSet(node("n-dvr-1"));
        // Removing the device whose conn is CONN after the parent screen has opened makes the
        // channel screen's reads fail.
        DeviceSession.devices().removeIf(dev -> CONN.equals(dev.getString("conn")));
        Ac0723ChAdvanceSettings c = open(d, R.id.dvr_set_ch_advance, Ac0723ChAdvanceSettings.class);
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Whatever state the failed read left the switch in, a click must return it to that state
        // and close its loading dialog.
        boolean checked = c.scShrinkFrame.isChecked();
        click(c, R.id.si);
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(checked, c.scShrinkFrame.isChecked());
    }

    @Test
    public void lightRowFollowsTheChannelAndADeviceThatDoesNotAnswerShowsNoRows() {
        // For n-dvr-2 the light row stays hidden.
        Ac0723ChAdvanceSettings second = chAdvance(node("n-dvr-2"));
        assertEquals(View.GONE, second.ts0723_ll_video_light_setting.getVisibility());

        // An offline node gives no answer, so every row stays GONE.
        Ac0723ChAdvanceSettings off = chAdvance(offline("n-dvr-1"));
        assertEquals(View.GONE, off.ts0723_ll_video_light_setting.getVisibility());
        assertEquals(View.GONE, off.ts0723_ll_channel_info.getVisibility());
        assertEquals(View.GONE, off.ts0723_ll_video_standard.getVisibility());
        assertEquals(View.GONE, off.ts0723_llShrinkFrame.getVisibility());
        assertEquals(View.GONE, off.ts0723_ll_rtmp.getVisibility());
    }
}
