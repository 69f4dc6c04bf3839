/*
 * Robolectric tests of SelectCountryActivity used as a picker started for a result. open launches
 * it the way launchForResult does, builds it from the caller's started intent and waits until its
 * list is filled. One test picks a country from the ListView inside the SelectView and checks the
 * result intent; the other cancels and checks that no result comes back.
 */
package com.RenleBex.app.ui.account;

import static org.junit.Assert.assertEquals;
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

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryActivityTest {
    /**
     * launchForResult needs a started caller, and the intent it recorded is used so the extras
     * match a real launch.
     */
    private SelectCountryActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectCountryActivity.launchForResult(host, 7);
        SelectCountryActivity picker = Robolectric.buildActivity(SelectCountryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = list(picker);
        // The adapter is not yet set when setup returns, so the test polls until it exists.
        Waits.until(() -> list.getAdapter() != null);
        return picker;
    }

    /**
     * The SelectView holds the list as its child at index 1; child 0 is the view the cancel test
     * clicks.
     */
    private static ListView list(Activity picker) {
        return (ListView) ((SelectView) picker.findViewById(R.id.ec)).getChildAt(1);
    }

    @Test
    public void listsEachLocaleCountryOnceAndReturnsThePick() {
        SelectCountryActivity picker = open();
        ListView list = list(picker);
        // Locales that share a country give the same display name, and locales with no country
        // give an empty one. The set keeps each non-empty name once, and the list must have
        // exactly that many rows.
        Set<String> countries = new HashSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (!locale.getDisplayCountry().isEmpty()) {
                countries.add(locale.getDisplayCountry());
            }
        }
        assertEquals(countries.size(), list.getAdapter().getCount());
        int us = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A row's extra is the country code. The loop keeps the last matching index, and -1
            // means no row matched.
            if ("US".equals(((SelectModel) list.getAdapter().getItem(i)).getExtra())) {
                us = i;
            }
        }
        assertTrue(us >= 0);

        shadowOf(list).performItemClick(us);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The pick comes back as a serializable SelectModel under "model".
        SelectModel model = (SelectModel) shadowOf(picker).getResultIntent().getSerializableExtra("model");
        assertEquals("United States", model.getName());
        assertEquals("US", model.getExtra());
    }

    @Test
    public void cancelReturnsNoPick() {
        SelectCountryActivity picker = open();

        ((SelectView) picker.findViewById(R.id.ec)).getChildAt(0).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // Cancel sets RESULT_CANCELED and attaches no data intent.
        assertNull(shadowOf(picker).getResultIntent());
    }
}
