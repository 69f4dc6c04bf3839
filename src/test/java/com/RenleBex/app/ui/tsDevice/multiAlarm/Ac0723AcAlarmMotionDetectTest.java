/*
 * Opens the motion-detect picker under Robolectric and checks that it lists three entries with
 * "Human sensor" second, and that tapping that second row finishes the screen with RESULT_OK and
 * an int extra "Sensor".
 */
package com.RenleBex.app.ui.tsDevice.multiAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.tsaplication.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ac0723AcAlarmMotionDetectTest {
    @Test
    public void pickReturnsTheSensorNumber() {
        Ac0723AcAlarmMotionDetect screen = Robolectric.buildActivity(Ac0723AcAlarmMotionDetect.class).setup().get();
        ListView list = screen.findViewById(R.id.lg);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Human sensor", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Row position 1 must come back as 2, so the value returned is not the row index;
        // getIntExtra's default of 0 would mean no extra was set at all.
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("Sensor", 0));
    }
}
