/*
 * Robolectric tests of AcUm1012SearchLocalDevLogActivity, which lists the LAN devices found in
 * DeviceSession in a RecyclerView. search starts the screen with the intent from its own
 * launchForResult, waits for um1012srl to stop refreshing, and lays out the list so its rows
 * exist. The tests tap a row to open LogViewerActivity, check the empty view when nothing is
 * found, and check leaving the screen both with and without a running capture. When a capture is
 * running, back offers to mail the captured log.
 */
package com.RenleBex.app.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.RenleBex.app.Waits;
import com.tsaplication.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

import libs.core.util.AppPaths;
import libs.device.session.DeviceSession;

@RunWith(RobolectricTestRunner.class)
public class AcUm1012SearchLocalDevLogActivityTest {

    @After
    public void tearDown() {
        // Runs after each test, because the empty-search test clears DeviceSession's device list
        // and that must not carry over.
        DeviceSession.reset();
    }

    /** Starts the screen with the intent of its own launchForResult and waits for the search. */
    private AcUm1012SearchLocalDevLogActivity search() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AcUm1012SearchLocalDevLogActivity.launchForResult(caller, 7);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AcUm1012SearchLocalDevLogActivity screen =
                Robolectric.buildActivity(AcUm1012SearchLocalDevLogActivity.class, intent).setup().get();
        // The list may hold no rows until um1012srl stops refreshing, which marks the end of the
        // search.
        Waits.until(() -> !screen.um1012srl.isRefreshing());
        RecyclerView list = screen.um1012mRecyclerView;
        // A RecyclerView creates row views only during a layout pass. Measuring it and placing it
        // in a 1000 by 2000 box lets getChildCount and getChildAt see the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return screen;
    }

    @Test
    public void listsTheLanDevicesAndATapOpensTheLogOfThatDevice() {
        AcUm1012SearchLocalDevLogActivity screen = search();
        RecyclerView list = screen.um1012mRecyclerView;
        // Two rows are shown; the second is the device with umid UMID-NVR-0705 at 127.0.7.5.
        assertEquals(2, list.getChildCount());
        TextView id = list.getChildAt(1).findViewById(R.id.jg);
        TextView ip = list.getChildAt(1).findViewById(R.id.jd);
        assertEquals("UMID-NVR-0705", id.getText().toString());
        assertEquals("127.0.7.5", ip.getText().toString());

        // Tapping R.id.j9 in that row does two things: it starts LogViewerActivity for the device,
        // and it sets RESULT_OK with the device's umid, name, ip, port and channel count. The
        // screen stays open.
        list.getChildAt(1).findViewById(R.id.j9).performClick();

        Intent log = shadowOf(screen).getNextStartedActivity();
        assertEquals(LogViewerActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("UMID-NVR-0705", log.getStringExtra("devName"));
        assertEquals("02:00:00:00:07:05", log.getStringExtra("macAddress"));
        assertEquals("127.0.7.5", log.getStringExtra("sIpaddr_1"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("UMID-NVR-0705", result.getStringExtra("UMID"));
        assertEquals("NVR-8CH", result.getStringExtra("DEV_NAME"));
        assertEquals("127.0.7.5", result.getStringExtra("DEV_IP"));
        assertEquals(34568, result.getIntExtra("DEV_PORT", 0));
        assertEquals(8, result.getIntExtra("DEV_CH_NUM", 0));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aSearchThatFindsNoneShowsTheEmptyView() {
        // With an empty device list, the search finds nothing.
        DeviceSession.devices().clear();
        AcUm1012SearchLocalDevLogActivity screen = search();
        RecyclerView list = screen.um1012mRecyclerView;
        // The list's only child is then the text view showing lan_log_none_found.
        assertEquals(1, list.getChildCount());
        assertEquals(screen.getString(R.string.lan_log_none_found), ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void closeAndBackLeaveWhenNoLogIsCaptured() {
        AcUm1012SearchLocalDevLogActivity screen = search();
        // With no capture running, a click on R.id.ip finishes the screen.
        screen.findViewById(R.id.ip).performClick();
        assertTrue(screen.isFinishing());

        AcUm1012SearchLocalDevLogActivity other = search();
        // A second screen checks the back key. A full down and up pair is sent, because Activity
        // completes a back press on the up event.
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void backWhileCapturingOffersToMailTheLog() throws Exception {
        // This test builds FileProvider URIs, so the static root cache is cleared first and the
        // URIs use this test's files dir.
        LogViewerActivityTest.forgetFileProviderRoots();
        AcUm1012SearchLocalDevLogActivity screen = search();
        // No row was tapped, so selectedDevId is set by hand and startLogCapture is called
        // directly with that umid and an ip.
        screen.selectedDevId = "UMID-CAM-0005";
        screen.startLogCapture("UMID-CAM-0005", "127.0.0.15");
        File dir = new File(AppPaths.LOG_DIR);
        // Polls until the capture reports logging and has created its single file in
        // AppPaths.LOG_DIR.
        Waits.until(() -> screen.logging && dir.list().length == 1);

        // While logging, back is consumed: onKeyDown returns true, the screen stays open, logging
        // stops, and an alert dialog asks about the log.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.isFinishing());
        assertFalse(screen.logging);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Idling the main looper runs anything the positive button's handler posted before the
        // started activity is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND_MULTIPLE intent whose first stream is the capture file
        // under the FileProvider's "files/log" path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.tsaplication.android.FileProvider/files/log/" + dir.list()[0],
                files.get(0).toString());
    }
}
