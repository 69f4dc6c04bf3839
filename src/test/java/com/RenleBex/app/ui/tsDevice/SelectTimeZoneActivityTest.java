/*
 * Starts SelectTimeZoneActivity for a result from a bare host activity and checks its list and
 * what it returns. Every row's extra must be a region zone ID, which contains "/" and does not
 * start with "Etc". Picking Europe/Paris must finish with RESULT_OK and a SelectModel in the
 * "model" extra. Cancel must finish with RESULT_CANCELED and no result intent.
 */
package com.RenleBex.app.ui.tsDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.RenleBex.app.Waits;
import com.cretin.tools.select.model.SelectModel;
import com.cretin.tools.select.view.SelectView;
import com.tsaplication.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SelectTimeZoneActivityTest {
    /**
     * launchForResult only records the intent on the host's shadow, so the picker is built from
     * that intent; the wait covers the list being filled after setup.
     */
    private SelectTimeZoneActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectTimeZoneActivity.launchForResult(host, 1);
        SelectTimeZoneActivity picker = Robolectric.buildActivity(SelectTimeZoneActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Waits.until(() -> list(picker).getAdapter() != null);
        return picker;
    }

    /**
     * Relies on the SelectView's child order: child 0 is the control clicked as cancel below and
     * child 1 is the list.
     */
    private static ListView list(Activity picker) {
        return (ListView) ((SelectView) picker.findViewById(R.id.ec)).getChildAt(1);
    }

    @Test
    public void listsRegionZonesAndReturnsThePick() {
        SelectTimeZoneActivity picker = open();
        ListView list = list(picker);
        // Stays -1 unless a Europe/Paris row is found, and every row's ID is checked before that
        // row is tapped.
        int paris = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String id = (String) ((SelectModel) list.getAdapter().getItem(i)).getExtra();
            assertTrue(id, id.contains("/"));
            assertFalse(id, id.startsWith("Etc"));
            if (id.equals("Europe/Paris")) {
                paris = i;
            }
        }
        assertTrue(paris >= 0);

        shadowOf(list).performItemClick(paris);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        SelectModel model = (SelectModel) shadowOf(picker).getResultIntent().getSerializableExtra("model");
        // The name is the display name, a newline, then the ID, so for Paris it is the zone's
        // display name followed by "\nEurope/Paris"; the extra holds the bare ID.
        assertEquals(TimeZone.getTimeZone("Europe/Paris").getDisplayName() + "\nEurope/Paris", model.getName());
        assertEquals("Europe/Paris", model.getExtra());
    }

    @Test
    public void cancelReturnsNoPick() {
        SelectTimeZoneActivity picker = open();

        ((SelectView) picker.findViewById(R.id.ec)).getChildAt(0).performClick();

        // Clicking child 0 of the SelectView is the cancel; it must finish without returning any
        // pick.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
    }
}
