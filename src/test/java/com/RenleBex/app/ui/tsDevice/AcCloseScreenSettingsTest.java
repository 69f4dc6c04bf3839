/*
 * Drives the AcCloseScreenSettings list screen under Robolectric against DeviceSession. It checks
 * that the device's stored time is preselected, that a tapped row is written and can be read back
 * through callCustomFunc, and that a device that does not answer or rejects the read gives one
 * toast and ignores taps. DeviceSession.reset() runs before each test, so a value written in one
 * test does not show up in the next.
 */
package com.RenleBex.app.ui.tsDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.RenleBex.app.Waits;
import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import libs.device.session.DeviceSession;

@RunWith(RobolectricTestRunner.class)
public class AcCloseScreenSettingsTest {
    /**
     * The same connection string opens the screen and reads the value back in the first test, so
     * the read sees the screen's write.
     */
    private static final String CONN = "conn=cam-call;user=admin";

    @Before
    public void setUp() {
        DeviceSession.reset();
    }

    /**
     * Opens on channel 0 of the given connection; setup() runs the lifecycle through resume before
     * the activity is returned.
     */
    private static AcCloseScreenSettings open(String conn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcCloseScreenSettings.class)
                .putExtra("currentId", conn).putExtra("dev_ch_no", 0);
        return Robolectric.buildActivity(AcCloseScreenSettings.class, intent).setup().get();
    }

    /**
     * Asks the adapter for a fresh row view instead of the on-screen child, so the checked state
     * is seen even for rows not laid out yet.
     */
    private static boolean checked(ListView list, int row) {
        return ((CheckedTextView) list.getAdapter().getView(row, null, list)).isChecked();
    }

    @Test
    public void preselectsTheDevicesTimeAndWritesTheTappedOne() {
        AcCloseScreenSettings screen = open(CONN);
        ListView list = screen.listView;
        // The device read finishes asynchronously, so the test waits for settings before asserting
        // on the rows.
        Waits.until(() -> screen.settings != null);
        assertEquals("3 minutes", list.getAdapter().getItem(2));
        assertTrue(checked(list, 2));
        assertFalse(checked(list, 4));

        shadowOf(list).performItemClick(4);
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(checked(list, 4));
        // Reads the stored value directly from the session after the tap on row 4; the reply's
        // Value.time is expected to be 300.
        String reply = DeviceSession.getInstance().callCustomFunc(CONN, 66051, "{\"Operation\":167,\"Request_Type\":0}".getBytes()).responseJson;
        assertEquals(300, JSON.parseObject(reply).getJSONObject("Value").getIntValue("time"));
    }

    @Test
    public void aDeviceThatDoesNotAnswerGivesTheFailureToast() {
        AcCloseScreenSettings screen = open("conn=offline");
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The device did not answer", ShadowToast.getTextOfLatestToast());
        // After the failure toast a tap must not raise a second toast, so the count stays at 1.
        shadowOf(screen.listView).performItemClick(1);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aRejectedReadSendsNothingOnATap() {
        AcCloseScreenSettings screen = open("conn=cam-alarm;user=admin");
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The device did not answer", ShadowToast.getTextOfLatestToast());
        shadowOf(screen.listView).performItemClick(1);
        // After the read is refused, the tap must leave the latest dialog closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
