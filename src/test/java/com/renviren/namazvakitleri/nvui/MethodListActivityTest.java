/*
 * Opens the location setup at a fix the API does not know, moves to the method list from its
 * method row, and checks which row is marked and what the setup shows on return.
 */
package com.renviren.namazvakitleri.nvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.fragment.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The calculation-method list opened from the location setup's method row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartFlow.Places.class)
public class MethodListActivityTest {

    @Test
    public void theListMarksTheCurrentMethodAndAPickedOneIsShownBackOnTheSetup() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This fix gives method_two on the setup, so item2 is the row marked as current in the
        // sari colour.
        StartFlow.lastFixAt(48.8566, 2.3522);
        ActivityController<LocationActivity> setup = Robolectric.buildActivity(LocationActivity.class).setup();
        setup.get().findViewById(R.id.changeMethod).performClick();
        // follow returns the MethodListActivity that the click opened.
        MethodListActivity list = StartFlow.follow(MethodListActivity.class);
        TextView current = list.findViewById(R.id.item2);
        assertEquals(list.getColor(R.color.sari), current.getCurrentTextColor());

        // Picking the fifth row finishes the list and stores method 5 in Prefs.
        list.findViewById(R.id.relative5).performClick();
        assertTrue(list.isFinishing());
        assertEquals(5, Prefs.getInt(Strings.prefPrayerMethod, 0));
        // Pausing and resuming the setup makes it read the method again, so its row now shows
        // method_five.
        setup.pause().resume();
        assertEquals(list.getString(R.string.method_five), ((TextView) setup.get().findViewById(R.id.methodText)).getText().toString());
    }
}
