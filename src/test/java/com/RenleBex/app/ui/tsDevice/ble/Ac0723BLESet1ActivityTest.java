/*
 * Drives Ac0723BLESet1Activity, the step where Wi-Fi credentials are sent to a device through
 * BleManager. The test object subscribes on the default EventBus and records BleDataEvent payloads
 * in answer and BleConnectionEvent state in linked. The first two tests register before opening a
 * screen; the failure test never registers. The tests check that SSID and password reach the
 * device as JSON with the screen's randomCode, that the screen then shows the cn toast, finishes
 * and starts Ac0723APSet3Activity with NetConfigUtil.buildConfig's string, and that a lost link or
 * a missing device each show their toast. Every opened screen is destroyed in tearDown.
 */
package com.RenleBex.app.ui.tsDevice.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.RenleBex.app.Waits;
import com.RenleBex.app.ui.tsDevice.netconfig.Ac0723APSet3Activity;
import com.tsaplication.android.R;
import com.vise.baseble.model.BluetoothLeDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import support.app.common.config.network.ble.BleManager;
import support.app.common.config.network.ble.event.BleConnectionEvent;
import support.app.common.config.network.ble.event.BleDataEvent;
import support.app.common.util.NetConfigUtil;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Ac0723BLESet1ActivityTest {
    /**
     * Keeps every controller so tearDown can destroy each screen a test opened, including the
     * second screen in the failure test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Written by event subscribers and read inside Waits.until lambdas; volatile makes a write
     * made on another thread visible to the waiting test.
     */
    private volatile String answer;
    private volatile boolean linked;

    @Subscribe
    public void onAnswer(BleDataEvent event) {
        // Decodes the payload with the platform default charset; the test then compares it as JSON
        // text.
        answer = new String(event.getData());
    }

    @Subscribe
    public void onLink(BleConnectionEvent event) {
        linked = event.isConnected();
    }

    @After
    public void tearDown() {
        // Unregisters before destroying the screens, so events posted while they close do not
        // write these fields.
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    private Ac0723BLESet1Activity open(BluetoothLeDevice device) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A null device opens the screen through start(host), with no device; any other device
        // opens it through startWithDevice.
        if (device == null) {
            Ac0723BLESet1Activity.start(host);
        } else {
            Ac0723BLESet1Activity.startWithDevice(host, device);
        }
        ActivityController<Ac0723BLESet1Activity> controller = Robolectric.buildActivity(
                Ac0723BLESet1Activity.class, shadowOf(host).getNextStartedActivity()).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Fills both fields and taps next without idling, so callers wait for the effect themselves.
     */
    private static void enter(Activity screen, String ssid, String password) {
        ((EditText) screen.findViewById(R.id.netconfig_ssid)).setText(ssid);
        ((EditText) screen.findViewById(R.id.netconfig_password)).setText(password);
        screen.findViewById(R.id.netconfig_next).performClick();
    }

    @Test
    public void credentialsReachTheDeviceAndItsAnswerOpensTheNextStep() {
        EventBus.getDefault().register(this);
        Ac0723BLESet1Activity screen = open(new BluetoothLeDevice("CAM-BLE", "02:00:00:00:01:06"));

        enter(screen, "Home", "secret");
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // Expects keys in the order pwd, ssid, random; randomCode is read from the screen after
        // the send, since the screen generates it.
        assertEquals("{\"pwd\":\"secret\",\"ssid\":\"Home\",\"random\":\"" + screen.randomCode + "\"}", answer);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.cn)));
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NetConfigUtil.buildConfig("Home", "secret", screen.randomCode), next.getStringExtra("config"));
        Ac0723APSet3Activity step3 = Robolectric.buildActivity(Ac0723APSet3Activity.class, next).setup().get();
        assertEquals(next.getStringExtra("config"),
                ((TextView) step3.findViewById(R.id.netconfig_config)).getText().toString());
    }

    @Test
    public void credentialsGoStraightToADeviceThatIsAlreadyLinked() {
        EventBus.getDefault().register(this);
        BluetoothLeDevice device = new BluetoothLeDevice("CAM-BLE", "02:00:00:00:01:08");
        // Links the device before the screen opens, so the screen starts with a device that is
        // already connected; the wait relies on the BleConnectionEvent setting linked.
        BleManager.getInstance().connect(device);
        Waits.until(() -> linked);
        Ac0723BLESet1Activity screen = open(device);

        enter(screen, "Home", "secret");
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("{\"pwd\":\"secret\",\"ssid\":\"Home\",\"random\":\"" + screen.randomCode + "\"}", answer);
    }

    @Test
    public void aLostOrFailedLinkShowsItsToast() {
        BluetoothLeDevice device = new BluetoothLeDevice("CAM-BLE", "02:00:00:00:01:07");
        Ac0723BLESet1Activity screen = open(device);
        enter(screen, "Home", "secret");
        // Dropping the link after the credentials are sent must show "Disconnect!" and start no
        // next step.
        BleManager.getInstance().disconnect(device);
        Waits.until(() -> "Disconnect!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A screen opened with no device must fail to connect and show "Connect Failure!".
        Ac0723BLESet1Activity noDevice = open(null);
        enter(noDevice, "Home", "secret");
        Waits.until(() -> "Connect Failure!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
