/*
 * Opens AcRtmpSettings from the channel advance screen and checks that the device's RTMP slots
 * appear, that changes saved to an existing or a new slot come back on a reopened screen, and that
 * a failed save keeps the screen open. A reopened screen starts on its first slot, so each check
 * of a saved slot selects that slot again through the a27 dialog.
 */
package com.RenleBex.app.ui.tsDevice;

import static com.RenleBex.app.ui.tsDevice.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.RenleBex.app.Waits;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AcRtmpSettingsTest {
    @Before
    public void reset() {
        DeviceSession.reset();
    }

    private AcRtmpSettings rtmp() {
        // The slots arrive asynchronously, so the helper waits until addresses is set.
        AcRtmpSettings r = open(chAdvance(node("n-dvr-1")), R.id.a2j, AcRtmpSettings.class);
        Waits.until(() -> r.addresses != null);
        return r;
    }

    /** Saves, checks that the screen closed with the saved toast, and opens it again on a slot. */
    private AcRtmpSettings saveAndReopenAt(AcRtmpSettings r, int slot) {
        click(r, R.id.dc);
        waitToast(R.string.lv);
        assertTrue(r.isFinishing());
        AcRtmpSettings again = rtmp();
        // The reopened screen does not start on the edited slot, so the slot is chosen again
        // before its fields are read.
        click(again, R.id.a27);
        chooseInDialog(slot);
        return again;
    }

    @Test
    public void showsTheSlotsAndSavesAnAddressThatComesBack() {
        AcRtmpSettings r = rtmp();
        assertEquals("RTMP 1", r.tv_serial.getText().toString());
        assertEquals("rtmp://127.0.0.1/live/ch1", r.etAddress.getText().toString());
        assertEquals("1", r.tv_channel.getText().toString());
        assertTrue(r.scRtmpEnable.isChecked());

        // Choosing slot index 2 must replace every field with that slot's values: all channels,
        // sub stream and disabled.
        click(r, R.id.a27);
        chooseInDialog(2);
        assertEquals("All channels", r.tv_channel.getText().toString());
        assertEquals("Sub stream", r.tv_stream.getText().toString());
        assertFalse(r.scRtmpEnable.isChecked());
        r.etAddress.setText("rtmp://127.0.0.1/live/new");
        AcRtmpSettings again = saveAndReopenAt(r, 2);
        assertEquals("rtmp://127.0.0.1/live/new", again.etAddress.getText().toString());
    }

    @Test
    public void aSlotTheDeviceDidNotHoldIsCreatedWhenEditedAndSaved() {
        AcRtmpSettings r = rtmp();
        click(r, R.id.a27);
        chooseInDialog(1);
        // Slot 1 has no entry on the device; a1d opens the channel dialog, and the main looper is
        // idled so the dialog exists before its first item is read.
        click(r, R.id.a1d);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Channel 1", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0]));
        // Picking the first channel is expected to come back as "1" after the save and reopen.
        chooseInDialog(0);
        r.etAddress.setText("rtmp://127.0.0.1/live/two");
        AcRtmpSettings again = saveAndReopenAt(r, 1);
        assertEquals("rtmp://127.0.0.1/live/two", again.etAddress.getText().toString());
        assertEquals("1", again.tv_channel.getText().toString());
    }

    @Test
    public void aFailedSaveKeepsTheScreenOpen() {
        AcRtmpSettings r = rtmp();
        // Removing the device for SettingsScreens.CONN from the session list makes the next save
        // fail, which must show the lr toast without finishing.
        DeviceSession.devices().removeIf(d -> CONN.equals(d.getString("conn")));
        click(r, R.id.dc);
        waitToast(R.string.lr);
        assertFalse(r.isFinishing());
    }
}
