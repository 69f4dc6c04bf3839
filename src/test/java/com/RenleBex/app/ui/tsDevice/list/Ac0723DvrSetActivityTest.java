/*
 * Opens Ac0723DvrSetActivity from the home screen and checks the values it reads from the device,
 * the intents its two settings buttons start, and the outcome for a device that does not answer.
 * Device attributes are kept in the static devAttribute, and the ability level is kept on the
 * instance.
 */
package com.RenleBex.app.ui.tsDevice.list;

import static com.RenleBex.app.ui.tsDevice.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.RenleBex.app.ui.tsDevice.Ac0723ChAdvanceSettings;
import com.RenleBex.app.ui.tsDevice.Ac0723DevAdvanceSettings;
import com.tsaplication.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ac0723DvrSetActivityTest {
    @Test
    public void readsTheDeviceAndOpensBothSettingsScreens() {
        Ac0723DvrSetActivity d = dvrSet(node("n-dvr-2"));
        // devAttribute is static, so it is read from the class rather than from d.
        assertEquals(1, Ac0723DvrSetActivity.devAttribute.getValue().silent_mode);
        assertEquals(1, d.abilityLevel.getValue().getSystem_server());

        click(d, R.id.dvr_set_dev_advance);
        Intent dev = shadowOf(d).getNextStartedActivity();
        assertEquals(Ac0723DevAdvanceSettings.class.getName(), dev.getComponent().getClassName());
        // The device advance screen must receive the node's connection as currentId.
        assertEquals(CONN, dev.getStringExtra("currentId"));

        click(d, R.id.dvr_set_ch_advance);
        Intent ch = shadowOf(d).getNextStartedActivity();
        assertEquals(Ac0723ChAdvanceSettings.class.getName(), ch.getComponent().getClassName());
        // The default of -1 makes a missing channel extra fail instead of passing as 0.
        assertEquals(1, ch.getIntExtra("dev_ch_no", -1));
    }

    @Test
    public void aDeviceThatDoesNotAnswerGivesTheToast() {
        // For an offline copy of n-dvr, both reads must stay null after the v5 toast.
        Ac0723DvrSetActivity d = dvrSet(offline("n-dvr"));
        waitToast(R.string.v5);
        assertNull(Ac0723DvrSetActivity.devAttribute);
        assertNull(d.abilityLevel);
    }
}
