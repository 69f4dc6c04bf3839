/*
 * Robolectric tests of Ac0723DevAdvanceSettings and of the Ac0723DevLocalServicesSettings screen
 * opened from it, both reached from Ac0723DvrSetActivity for node n-dvr. Values are read from and
 * written to the DeviceSession device whose conn is CONN. stored gets one of that device's value
 * objects by key, so a test can change a reply before the screen asks for it. The tests cover
 * read, write and read-back, offline devices, failed writes, and a reply that does not parse.
 */
package com.RenleBex.app.ui.tsDevice;

import static com.RenleBex.app.ui.tsDevice.SettingsScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import com.RenleBex.app.Waits;
import com.RenleBex.app.ui.tsDevice.list.Ac0723DvrSetActivity;
import com.alibaba.fastjson.JSONObject;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Ac0723DevAdvanceSettingsTest {
    @Before
    public void reset() {
        DeviceSession.reset();
    }

    /**
     * Opens the advanced screen from an Ac0723DvrSetActivity for the node, via its
     * R.id.dvr_set_dev_advance view.
     */
    private Ac0723DevAdvanceSettings devAdvance(String nodeId) {
        return open(dvrSet(node(nodeId)), R.id.dvr_set_dev_advance, Ac0723DevAdvanceSettings.class);
    }

    private Ac0723DevLocalServicesSettings localServices() {
        return open(devAdvance("n-dvr"), R.id.a20, Ac0723DevLocalServicesSettings.class);
    }

    /**
     * Tests change the returned object in place, and the screen then reads the changed value.
     */
    private static JSONObject stored(String key) {
        return DeviceSession.devices().stream().filter(d -> CONN.equals(d.getString("conn"))).findFirst().get()
                .getJSONObject("values").getJSONObject(key);
    }

    @Test
    public void showsTheDeviceValuesAndWritesStandardAndSilentMode() {
        Ac0723DevAdvanceSettings s = devAdvance("n-dvr");
        assertEquals(View.VISIBLE, s.ts0723_ll_local_severs.getVisibility());
        assertEquals("PAL", s.tv_standard.getText().toString());
        assertTrue(s.scSilentMode.isChecked());

        click(s, R.id.a2u);
        chooseInDialog(1);
        waitRebootDialog();
        click(s, R.id.sj);
        // silent_mode is read through Ac0723DvrSetActivity.devAttribute, a static value shared
        // across screens. The test polls until it reads 2 after the R.id.sj click.
        Waits.until(() -> Ac0723DvrSetActivity.devAttribute.getValue().silent_mode == 2);

        Ac0723DevAdvanceSettings again = devAdvance("n-dvr");
        // The standard picked in the dialog was stored as standard_base 2, and the reopened screen
        // shows silent mode off.
        assertEquals(2, Ac0723DvrSetActivity.devAttribute.getValue().stream.standard_base);
        assertFalse(again.scSilentMode.isChecked());
    }

    @Test
    public void theStandardLabelShowsTheStandardTheDialogSends() {
        // Setting only standard_ch to 2 leaves the label at PAL, so the label follows
        // standard_base, the field the standard dialog writes.
        stored("161").getJSONObject("stream").put("standard_ch", 2);
        assertEquals("PAL", devAdvance("n-dvr").tv_standard.getText().toString());
    }

    @Test
    public void aDeviceThatDoesNotAnswerLeavesEveryRowHidden() {
        Ac0723DevAdvanceSettings s = open(dvrSet(offline("n-dvr")), R.id.dvr_set_dev_advance, Ac0723DevAdvanceSettings.class);
        assertEquals(View.GONE, s.ts0723_ll_video_standard.getVisibility());
        assertEquals(View.GONE, s.ts0723_llSilent_mode.getVisibility());
        assertEquals(View.GONE, s.ts0723_ll_local_severs.getVisibility());
    }

    @Test
    public void localServicesStartReachesTheDeviceAndASwitchWritesTheConfig() {
        Ac0723DevLocalServicesSettings l = localServices();
        // The switch turns on once the query reply is in. The ONVIF row is shown with its switch
        // off.
        Waits.until(() -> l.scNvrLinkPorte.isChecked());
        assertEquals(View.VISIBLE, l.ll_onvif_setting.getVisibility());
        assertFalse(l.scOnvifPort.isChecked());

        // The click on R.id.sl writes the config and shows the toast R.string.lv; a fresh screen
        // then reads the ONVIF switch as on.
        click(l, R.id.sl);
        waitToast(R.string.lv);
        Ac0723DevLocalServicesSettings again = localServices();
        Waits.until(() -> again.scOnvifPort.isChecked());
    }

    @Test
    public void localServicesFailuresToastAndAFailedWritePutsTheSwitchesBack() {
        Ac0723DevLocalServicesSettings l = localServices();
        Waits.until(() -> l.scNvrLinkPorte.isChecked());
        // Removing the device makes the write from R.id.sk fail: the toast is lr, and the switch
        // returns to checked.
        DeviceSession.devices().removeIf(d -> CONN.equals(d.getString("conn")));
        click(l, R.id.sk);
        waitToast(R.string.lr);
        assertTrue(l.scNvrLinkPorte.isChecked());

        // start with an offline node and null opens another screen; next brings up that screen,
        // and its failed start shows the toast v5.
        Ac0723DevLocalServicesSettings.start(l, offline("n-dvr"), null);
        next(l, Ac0723DevLocalServicesSettings.class);
        waitToast(R.string.v5);
    }

    @Test
    public void localServicesSurviveAQueryReplyThatDoesNotParse() {
        // Replaces the stored client value with "x", so the reply no longer parses as the screen
        // expects. The screen must still finish loading and stay open.
        stored("123").put("client", "x");
        Ac0723DevLocalServicesSettings l = localServices();
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(l.isFinishing());
    }
}
