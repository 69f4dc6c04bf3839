/*
 * Robolectric tests of LogViewerActivity, which connects to a device given its umid, mac and ip.
 * It shows the device's log as lines arrive, writes the log to a file in AppPaths.LOG_DIR, and
 * shares that file. open starts the screen with the intent built by the screen's own start helper
 * and returns the controller, so a test can drive the lifecycle. The capture runs on other
 * threads, so tests poll with Waits.until or sleep before checking; one test scans every thread's
 * stack to see whether a capture is still running.
 */
package com.RenleBex.app.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.RenleBex.app.Waits;
import com.tsaplication.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import libs.core.util.AppPaths;

@RunWith(RobolectricTestRunner.class)
public class LogViewerActivityTest {

    /** FileProvider keeps the first test's files dir in a static cache; each test has its own. */
    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is not public, so setAccessible is needed before reading it, and because the
        // map is static, get takes null. Clearing the map makes the next URI lookup rebuild its
        // roots from the current context.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        // Any test here may build a URI, so the cache is cleared before each one.
        forgetFileProviderRoots();
    }

    private ActivityController<LogViewerActivity> open(String devName, String mac, String ip) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start needs a caller activity; the intent it records carries devName, mac and ip in the
        // form this screen reads them.
        LogViewerActivity.start(caller, devName, mac, ip);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(LogViewerActivity.class, intent).setup();
    }

    @Test
    public void showsTheDevicesLogWritesItToAFileAndSendsThatFile() throws Exception {
        LogViewerActivity viewer = open("UMID-CAM-0005", "02:00:00:00:00:05", "127.0.0.15").get();
        TextView log = viewer.findViewById(R.id.n3);
        // Waits for the last log line, then checks that the first line is at the start, so the
        // lines arrived in order.
        Waits.until(() -> log.getText().toString().contains("rtsp: listening on 554"));
        assertTrue(log.getText().toString().startsWith("boot: IPC-LAN v2.1"));
        assertEquals("UMID-CAM-0005", ((TextView) viewer.findViewById(R.id.iy)).getText().toString());
        assertEquals("127.0.0.15", ((TextView) viewer.findViewById(R.id.iz)).getText().toString());
        // The only file in LOG_DIR, whose name starts with devName and an underscore.
        File file = new File(AppPaths.LOG_DIR).listFiles()[0];
        assertTrue(file.getName().startsWith("UMID-CAM-0005_"));
        // Each line is written followed by the platform line separator, so three lines give three
        // separators.
        String n = System.lineSeparator();
        assertEquals("boot: IPC-LAN v2.1" + n + "net: eth0 up 127.0.0.15" + n + "rtsp: listening on 554" + n,
                new String(Files.readAllBytes(file.toPath())));

        viewer.findViewById(R.id.uh).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared URI is the FileProvider authority plus the "files/log" path and the file
        // name.
        assertEquals(Uri.parse("content://com.tsaplication.android.FileProvider/files/log/" + file.getName()),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void closingTheScreenEndsTheCapture() {
        ActivityController<LogViewerActivity> viewer = open("UMID-CAM-0005", "02:00:00:00:00:05", "127.0.0.15");
        // Once a capture is seen running, R.id.ip is clicked and the activity goes through pause,
        // stop and destroy. The test passes only if every capture thread ends afterwards.
        Waits.until(() -> capturing());
        viewer.get().findViewById(R.id.ip).performClick();
        viewer.pause().stop().destroy();
        Waits.until(() -> !capturing());
    }

    /** Whether a capture thread of the screen is still running. */
    private static boolean capturing() {
        // A frame whose class name starts with the activity's name plus "$" belongs to one of its
        // nested or anonymous classes. Any live thread with such a frame counts as a capture.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(f -> f.getClassName().startsWith(LogViewerActivity.class.getName() + "$")));
    }

    @Test
    public void aDeviceThatDoesNotConnectGivesNoLogToSend() throws Exception {
        LogViewerActivity viewer = open("gone", "02:00:00:00:99:99", "127.0.0.99").get();
        // The connection attempt to "gone" runs off the main thread. The 300 ms sleep gives it
        // time to fail, and idling the main looper then runs whatever it posted back.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        viewer.findViewById(R.id.uh).performClick();
        // With nothing captured, R.id.uh starts no activity and no log file exists.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertEquals(0, new File(AppPaths.LOG_DIR).list().length);
        assertEquals("", ((TextView) viewer.findViewById(R.id.n3)).getText().toString());

        viewer.findViewById(R.id.ip).performClick();
        assertTrue(viewer.isFinishing());
    }
}
