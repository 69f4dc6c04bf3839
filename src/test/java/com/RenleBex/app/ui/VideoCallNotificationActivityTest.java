/*
 * Robolectric tests of VideoCallNotificationActivity, driven by intents that carry an
 * Ac0723AlarmMessage under the "message" extra. Each test builds such an intent with
 * messageIntent, starts the prompt through open or an ActivityController, and then either advances
 * the main looper clock with idleFor or runs pending work after a click. The timing checks depend
 * on that clock, because delayed work runs only when a test moves the clock forward. DeviceSession
 * is reset before each test, since the reject test reads what the prompt sent to a device there.
 */
package com.RenleBex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.RenleBex.app.push.tools.Ac0723AlarmMessage;
import com.ZenvoBex.play.Ac0723PlayNode;
import com.alibaba.fastjson.JSONObject;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoCallNotificationActivityTest {
    /**
     * The Robolectric application, used to reach the NotificationManager, to grant permissions and
     * to build intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets DeviceSession before each test, so that what one test sends to a device does not
        // show up in the next one.
        DeviceSession.reset();
    }

    /**
     * Every message carries the same DevUmid, which is the umid the reject test looks up among
     * DeviceSession's devices. notificationId picks the notification the prompt should cancel; it
     * is 0 in tests that post no notification.
     */
    private static Intent messageIntent(String cameraId, String cameraName, int notificationId) {
        Ac0723AlarmMessage message = new Ac0723AlarmMessage();
        message.CameraId = cameraId;
        message.CameraName = cameraName;
        message.DevUmid = "UMID-CAM-0004";
        message.notificationId = notificationId;
        return new Intent(RuntimeEnvironment.getApplication(), VideoCallNotificationActivity.class)
                .putExtra("message", message);
    }

    /**
     * setup takes the activity through create, start and resume, so its views are bound when this
     * returns.
     */
    private static VideoCallNotificationActivity open(Intent intent) {
        return Robolectric.buildActivity(VideoCallNotificationActivity.class, intent).setup().get();
    }

    /**
     * A click handler may post work, such as a permission request or an activity start; idling the
     * main looper runs that work before the test reads the outcome.
     */
    private static void click(VideoCallNotificationActivity prompt, int id) {
        prompt.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric's paused main looper runs delayed tasks only up to the advanced time. Calls add
     * up, so idleFor(2) followed by idleFor(1) reaches the three-second mark.
     */
    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsTheCameraCancelsItsNotificationAndClosesAfterAMinute() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts notification 7 first, so that its later removal shows the prompt cancels the id
        // carried in its message.
        nm.notify(7, new Notification());
        VideoCallNotificationActivity prompt = open(messageIntent("n-video", "Gate Phone", 7));
        assertEquals("Gate Phone", prompt.tvTitle.getText().toString());

        // The cancel is delayed: at 2 s notification 7 is still present, at 3 s it is gone, and
        // the prompt is still open.
        idleFor(2);
        assertNotNull(shadowOf(nm).getNotification(7));
        idleFor(1);
        assertNull(shadowOf(nm).getNotification(7));
        assertFalse(prompt.isFinishing());

        // 2 + 1 + 57 makes 60 s from start, the moment the prompt finishes on its own.
        idleFor(57);
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aNewMessageReplacesTheShownOneAndGetsAFullMinute() {
        ActivityController<VideoCallNotificationActivity> controller = Robolectric.buildActivity(
                VideoCallNotificationActivity.class, messageIntent("n-video", "Gate Phone", 0)).setup();
        // Thirty seconds into the first minute, a second message arrives through onNewIntent.
        idleFor(30);
        controller.newIntent(messageIntent("n-call", "Front Door", 0));
        assertEquals("Front Door", controller.get().tvTitle.getText().toString());
        assertEquals("n-call", controller.get().alarmMessage.CameraId);

        // The timer restarts with the new message. At 59 s after it (89 s from start) the prompt
        // is still open, and at 60 s it finishes. A timer still counting from the first message
        // would have closed it 30 s after the new intent.
        idleFor(59);
        assertFalse(controller.get().isFinishing());
        idleFor(1);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aNewIntentWithoutAMessageClearsTheTitleAndStillClosesAfterAMinute() {
        ActivityController<VideoCallNotificationActivity> controller = Robolectric.buildActivity(
                VideoCallNotificationActivity.class, messageIntent("n-video", "Gate Phone", 7)).setup();
        // An intent without a "message" extra still replaces the shown message, leaving the title
        // empty instead of keeping the earlier camera name.
        controller.newIntent(new Intent(app, VideoCallNotificationActivity.class));
        assertEquals("", controller.get().tvTitle.getText().toString());

        // No time passes before the new intent, so the 59 s and 60 s checks only show that a
        // prompt without a message still closes after the same minute.
        idleFor(59);
        assertFalse(controller.get().isFinishing());
        idleFor(1);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aPromptLaunchedWithoutAMessageOpensAndAcceptKeepsItOpen() {
        // Both permissions are granted up front, so the click cannot turn into a permission
        // request; the only thing left to check is the missing message.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // launch starts the prompt from the caller. The prompt is built from the intent recorded
        // on the caller's shadow, which carries no message, so the title is empty.
        VideoCallNotificationActivity.launch(caller);
        VideoCallNotificationActivity prompt = open(shadowOf(caller).getNextStartedActivity());
        assertEquals("", prompt.tvTitle.getText().toString());

        click(prompt, R.id.cm);

        // With no message there is no node to call, so nothing is started and the prompt stays
        // open.
        assertNull(shadowOf(prompt).getNextStartedActivity());
        assertFalse(prompt.isFinishing());
    }

    @Test
    public void acceptWithPermissionsOpensTheCallOfTheMessagesNode() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoCallNotificationActivity prompt = open(messageIntent("n-video", "Gate Phone", 0));

        click(prompt, R.id.cm);

        Intent call = shadowOf(prompt).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // The started VideoCallActivity receives, under "playNode", the Ac0723PlayNode whose node
        // id equals the message's CameraId.
        assertEquals("n-video", ((Ac0723PlayNode) call.getSerializableExtra("playNode")).getNodeId());
        // The prompt finishes once it has started the call.
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void acceptAsksForMissingPermissionsAndOpensTheCallOnceGiven() {
        VideoCallNotificationActivity prompt = open(messageIntent("n-video", "Gate Phone", 0));

        click(prompt, R.id.cm);
        // Without granted permissions the click requests two permissions instead of starting the
        // call, and the prompt stays open while it waits.
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        assertFalse(prompt.isFinishing());

        // Delivers the grant the way the system would, with the request code and permissions the
        // prompt used; the call is started from this callback.
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(VideoCallActivity.class.getName(),
                shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acceptForACameraInNoNodeKeepsThePromptOpen() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // "n-unknown" is the id of no node, so there is nothing to open even though permissions
        // are granted.
        VideoCallNotificationActivity prompt = open(messageIntent("n-unknown", "Somewhere", 0));

        click(prompt, R.id.cm);

        assertNull(shadowOf(prompt).getNextStartedActivity());
        assertFalse(prompt.isFinishing());
    }

    @Test
    public void rejectTellsTheDeviceWhoRefusedAndCloses() {
        VideoCallNotificationActivity prompt = open(messageIntent("n-video", "Gate Phone", 0));

        click(prompt, R.id.co);

        // The device is found by the umid set on the message; its "trans" array lists what the
        // prompt sent to it.
        JSONObject device = DeviceSession.devices().stream()
                .filter(d -> "UMID-CAM-0004".equals(d.getString("umid"))).findFirst().get();
        // The check compares whole JSON text, so field order and spacing, including the space
        // after "op":, must match exactly.
        assertEquals("{\"cmd\":4,\"op\": 2,\"param\":{\"ch_no\":1,\"user\":\"alice@example.com\"}}",
                device.getJSONArray("trans").getString(0));
        // The prompt closes after it has sent.
        assertTrue(prompt.isFinishing());
    }
}
