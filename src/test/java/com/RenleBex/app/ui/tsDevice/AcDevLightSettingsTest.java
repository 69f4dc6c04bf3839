/*
 * Reaches AcDevLightSettings the way the app does, through the SettingsScreens helpers, both from
 * the channel advance screen and from AcDevAdvanceSettings. It checks that the channel's light
 * values fill the fields and that an edit saved on one screen shows up on a freshly opened one. It
 * also checks that a node on a device that does not answer gives the v5 toast and closes the
 * screen, and that a null ability level hides the light row.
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

@RunWith(RobolectricTestRunner.class)
public class AcDevLightSettingsTest {
    @Before
    public void reset() {
        DeviceSession.reset();
    }

    /**
     * The fields are filled only after the asynchronous read, so this helper waits until light is
     * set.
     */
    private AcDevLightSettings light() {
        AcDevLightSettings l = open(chAdvance(node("n-dvr-1")), R.id.a2s, AcDevLightSettings.class);
        Waits.until(() -> l.light != null);
        return l;
    }

    @Test
    public void showsTheChannelsLightAndWritesAChangeThatComesBack() {
        AcDevLightSettings l = light();
        assertEquals("3", l.tvLightType.getText().toString());
        assertEquals("1", l.etLightModel.getText().toString());
        assertEquals("30", l.etOpenTime.getText().toString());
        l.etLightModel.setText("2");
        l.etOpenTime.setText("45");
        click(l, R.id.dev_light_save);
        waitToast(R.string.lv);

        // A new screen reads the device again, so matching values show the save reached the
        // session and was not just left in the old fields.
        AcDevLightSettings again = light();
        assertEquals("2", again.etLightModel.getText().toString());
        assertEquals("45", again.etOpenTime.getText().toString());
    }

    @Test
    public void otherVersionsAdvanceSettingsOpensTheLightAndShowsItsFailure() {
        Ac0723DvrSetActivity d = dvrSet(node("n-dvr-1"));
        AcDevAdvanceSettings.launch(d, d.node, d.abilityLevel);
        AcDevAdvanceSettings a = next(d, AcDevAdvanceSettings.class);
        assertEquals(View.VISIBLE, a.tsid0723_ll_video_light_setting.getVisibility());
        assertEquals(View.VISIBLE, a.tsid0723_ll_calibration.getVisibility());
        AcDevLightSettings l = open(a, R.id.a0o, AcDevLightSettings.class);
        Waits.until(() -> l.light != null);

        // Relaunches with an offline copy of the node, so d keeps its working node for the launch
        // after this one.
        AcDevAdvanceSettings.launch(d, offline("n-dvr-1"), d.abilityLevel);
        AcDevLightSettings off = open(next(d, AcDevAdvanceSettings.class), R.id.a0o, AcDevLightSettings.class);
        waitToast(R.string.v5);
        assertTrue(off.isFinishing());
        // With a null ability level, AcDevAdvanceSettings must hide the video light row.
        AcDevAdvanceSettings.launch(d, d.node, null);
        assertEquals(View.GONE, next(d, AcDevAdvanceSettings.class).tsid0723_ll_video_light_setting.getVisibility());
    }
}
