/*
 * Robolectric test that opens DoubleScreenCorrectActivity through R.id.a1a from the channel
 * advanced settings of node n-dvr-1, and checks that it lists that device's two channels.
 */
package com.RenleBex.app.ui.play;

import static com.RenleBex.app.ui.tsDevice.SettingsScreens.*;
import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import com.tsaplication.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoubleScreenCorrectActivityTest {
    @Test
    public void showsTheChannelsOfTheDeviceItWasGiven() {
        DoubleScreenCorrectActivity d = open(chAdvance(node("n-dvr-1")), R.id.a1a, DoubleScreenCorrectActivity.class);
        ListAdapter list = d.nodeListView.getAdapter();
        // Each row's toString is the channel name, so the check also covers the order, CH1 then
        // CH2.
        assertEquals(2, list.getCount());
        assertEquals("Office DVR CH1", list.getItem(0).toString());
        assertEquals("Office DVR CH2", list.getItem(1).toString());
    }
}
