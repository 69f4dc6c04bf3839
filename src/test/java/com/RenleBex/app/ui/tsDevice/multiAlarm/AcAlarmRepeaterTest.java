/*
 * Each test first resets the simulated DeviceSession and the static
 * AcMultiAlarmSettings.alarmSettings, then finds the "n-alarm" node in the app's node list.
 * openRepeater reaches the repeater screen the way the app does: AcMultiAlarmSettings reads the
 * device, finishes and starts AcAlarmRepeater, and that intent builds the screen. One test
 * compares the three switches with the stored values, toggles two, clicks R.id.xc, and checks the
 * JSON the session now holds and what a fresh screen shows. The other test points the connection
 * at "conn=offline" to check the toasts for a failed write and a failed read.
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.Waits;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcAlarmRepeaterTest {
    private Ac0723PlayNode node;

    @Before
    public void setUp() {
        // Both resets are needed because the session values and alarmSettings are static and would
        // otherwise carry one test's writes and reads into the next.
        DeviceSession.reset();
        AcMultiAlarmSettings.alarmSettings = null;
        Ac0723MyApplication app = (Ac0723MyApplication) RuntimeEnvironment.getApplication();
        // If no node has the id "n-alarm", node stays null and every intent below carries a null
        // extra; if several match, the last one wins.
        for (Ac0723PlayNode n : app.getNodeList()) {
            if ("n-alarm".equals(n.getNodeId())) node = n;
        }
    }

    /** Reads the settings as AcMultiAlarmSettings does and returns the repeater screen it opens. */
    private AcAlarmRepeater openRepeater() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcMultiAlarmSettings.class).putExtra("node", node);
        AcMultiAlarmSettings settings = Robolectric.buildActivity(AcMultiAlarmSettings.class, intent).setup().get();
        // The settings screen must finish on its own after its read before its started activity is
        // checked.
        Waits.until(settings::isFinishing);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AcAlarmRepeater.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AcAlarmRepeater.class, next).setup().get();
    }

    private boolean[] checked(AcAlarmRepeater repeater) {
        boolean[] on = new boolean[3];
        for (int i = 0; i < 3; i++) on[i] = repeater.scEnables[i].isChecked();
        return on;
    }

    @Test
    public void showsAndWritesTheDevicesRepeaters() {
        AcAlarmRepeater repeater = openRepeater();
        // The device starts with switches on, off, on.
        assertArrayEquals(new boolean[]{true, false, true}, checked(repeater));

        repeater.scEnables[0].setChecked(false);
        repeater.scEnables[1].setChecked(true);
        repeater.findViewById(R.id.xc).performClick();
        Waits.until(repeater::isFinishing);

        // Going from on/off/on to off/on/on stores [2,1,1], so the test expects 1 for a checked
        // switch and 2 for an unchecked one, under values, key "112/0", object "human", array
        // "repeater" of the device with this conn.
        assertEquals("[2,1,1]", DeviceSession.devices().stream()
                .filter(d -> d.getString("conn").equals("conn=cam-alarm;user=admin")).findFirst().get().getJSONObject("values")
                .getJSONObject("112/0").getJSONObject("human").getJSONArray("repeater").toJSONString());
        assertArrayEquals(new boolean[]{false, true, true}, checked(openRepeater()));
    }

    @Test
    public void failedReadAndWriteShowTheirToasts() {
        AcAlarmRepeater repeater = openRepeater();
        // The screen keeps its own connParams, so that copy is changed too; the node's value
        // reaches the settings screen opened below through the intent extra.
        node.conn_params = "conn=offline";
        repeater.connParams = node.conn_params;
        repeater.findViewById(R.id.xc).performClick();
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(repeater.getString(R.string.uw), ShadowToast.getTextOfLatestToast());
        // A failed write shows R.string.uw and leaves the screen open.
        assertFalse(repeater.isFinishing());

        // Cleared so the null check below shows that the failed read leaves it null, rather than
        // seeing a value left from the first read.
        AcMultiAlarmSettings.alarmSettings = null;
        Intent intent = new Intent(repeater, AcMultiAlarmSettings.class).putExtra("node", node);
        Activity settings = Robolectric.buildActivity(AcMultiAlarmSettings.class, intent).setup().get();
        Waits.until(settings::isFinishing);
        // A failed read shows R.string.v5, starts no repeater screen and still finishes the
        // settings screen.
        assertEquals(repeater.getString(R.string.v5), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertNull(AcMultiAlarmSettings.alarmSettings);
        assertTrue(settings.isFinishing());
    }
}
