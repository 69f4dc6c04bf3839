/*
 * Opens AddDevGuideActivity with the default time zone fixed to Asia/Tokyo. It checks that the
 * guide shows the phone's zone, that a zone returned by SelectTimeZoneActivity replaces it, and
 * that saving writes the zone to the device. Every way out goes to Ac0723MainHomeActivity and
 * finishes the guide: saving, skipping and saving to a device that does not answer.
 */
package com.RenleBex.app.ui.tsDevice.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.Waits;
import com.RenleBex.app.ui.Ac0723MainHomeActivity;
import com.RenleBex.app.ui.tsDevice.SelectTimeZoneActivity;
import com.ZenvoBex.play.RepDevAttribute;
import com.alibaba.fastjson.JSON;
import com.cretin.tools.select.model.SelectModel;
import com.tsaplication.android.R;

import libs.device.session.DeviceSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AddDevGuideActivityTest {
    private static final String CONN = "conn=cam-guide;user=admin";
    /**
     * TimeZone.setDefault changes the whole JVM, so the previous default is kept here and restored
     * in tearDown.
     */
    private TimeZone phoneZone;

    @Before
    public void setUp() {
        DeviceSession.reset();
        phoneZone = TimeZone.getDefault();
        // A fixed zone makes the expected text the same on every machine that runs the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(phoneZone);
    }

    private static AddDevGuideActivity open(String conn) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddDevGuideActivity.start(host, conn);
        return Robolectric.buildActivity(AddDevGuideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Unlike SettingsScreens.click, this idles after the click so its result is visible at once.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertWentHome(AddDevGuideActivity guide) {
        assertTrue(guide.isFinishing());
        assertEquals(Ac0723MainHomeActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsPhoneZoneAndSavesThePickedZoneToTheDevice() {
        AddDevGuideActivity guide = open(CONN);
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        assertEquals(tokyo.getDisplayName() + "\nAsia/Tokyo", guide.tv_city_zone.getText().toString());

        click(guide, R.id.ln);
        // The picker is never run; receiveResult hands the guide a SelectModel as if the picker
        // had returned it.
        ShadowActivity.IntentForResult pick = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(SelectTimeZoneActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(guide).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("model", new SelectModel("Paris\nEurope/Paris", "Europe/Paris")));
        assertEquals("Paris\nEurope/Paris", guide.tv_city_zone.getText().toString());

        click(guide, R.id.d4);
        // The save runs asynchronously, so the test waits for the guide to finish before checking
        // where it went.
        Waits.until(guide::isFinishing);
        assertWentHome(guide);

        // Builds a read request with an empty ValueBean and sends it through a new DeviceSession
        // on the same connection, then parses the reply as RepDevAttribute to check that zone_info
        // holds Europe/Paris.
        RepDevAttribute read = new RepDevAttribute();
        read.setValue(new RepDevAttribute.ValueBean());
        DevResponse dr = new DeviceSession().callCustomFunc(CONN, 66051, read.toBytes());
        assertEquals("Europe/Paris",
                JSON.parseObject(dr.responseJson, RepDevAttribute.class).getValue().time.zone_info);
    }

    @Test
    public void skipAndASaveTheDeviceDoesNotAnswerBothGoHome() {
        AddDevGuideActivity guide = open(CONN);
        // Skipping must go home straight away, with no wait.
        click(guide, R.id.de);
        assertWentHome(guide);

        AddDevGuideActivity offline = open("conn=offline");
        // Saving to a device that does not answer must still end by going home.
        click(offline, R.id.d4);
        Waits.until(offline::isFinishing);
        assertWentHome(offline);
    }
}
