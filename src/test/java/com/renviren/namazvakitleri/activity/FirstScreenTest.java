/*
 * Covers the older start path. The splash activity must start OnboardActivity, whose container
 * then holds the first step; the later location and alert steps are swapped in by hand through
 * fragment transactions. Several tests recreate the activity to check that steps and their buttons
 * still work afterwards. Alert minutes are stored through SettingDB before the alert step is
 * shown, and a town row is checked through TownAdapter on its own.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The superseded splash routes a first open to the superseded onboarding, filled. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

    @Test
    public void firstOpenGoesFromTheOldSplashToTheOldOnboarding() {
        // After MainScreen.idle(2600), the next activity started by the application is read from
        // the shadow application; it must be OnboardActivity.
        Robolectric.buildActivity(FirstScreen.class).setup();
        MainScreen.idle(2600);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());

        // The onboarding is built with that exact intent, so whatever the splash put in it reaches
        // the activity.
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
        assertTrue(onboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof BeginFragment1);
        assertTrue(onboard.findViewById(R.id.btn_mylocation).isShown());
    }

    @Test
    public void theOldLocationAndAlertStepsSurviveARecreatedActivity() {
        ActivityController<OnboardActivity> controller = Robolectric.buildActivity(OnboardActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BeginFragment2(controller.get())).commitNow();
        // No assertion follows. The test passes when recreating the activity, first with
        // BeginFragment2 and then with BeginFragment3 in the container, does not throw.
        controller.recreate();
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BeginFragment3(controller.get())).commitNow();
        controller.recreate();
    }

    @Test
    public void theOldLocationButtonAsksForTheLocationAfterTheOnboardingIsRecreated() {
        ActivityController<OnboardActivity> controller = Robolectric.buildActivity(OnboardActivity.class).setup();
        controller.recreate();
        // The cb_sozlesme box is ticked before btn_mylocation is tapped. The first permission in
        // the last request must then be ACCESS_FINE_LOCATION.
        controller.get().findViewById(R.id.cb_sozlesme).performClick();
        controller.get().findViewById(R.id.btn_mylocation).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aTapOnTheOldLocationStepsCountryButtonKeepsTheStepOpen() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        onboard.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BeginFragment2(onboard)).commitNow();
        // Tapping iv_country must leave BeginFragment2 in main_container instead of moving to
        // another step.
        onboard.findViewById(R.id.iv_country).performClick();
        assertTrue(onboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof BeginFragment2);
    }

    @Test
    public void theAlertStepShowsAndSavesTheTimeBeforeImsakAndBeforeSunriseInTheirOwnRows() {
        SettingDB db = SettingDB.getInstance(RuntimeEnvironment.getApplication());
        // The stored 10 and 20 differ from the read defaults below (45 and 30), so the final
        // asserts can tell a saved row from a missing one.
        db.duzenle("imsak", 10);
        db.duzenle("gunes", 20);
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        onboard.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BeginFragment3(onboard)).commitNow();
        // tv_dakika_2 belongs to imsak and tv_dakika_3 to sunrise. Each text starts with its
        // minutes followed by a space, e.g. "10 ".
        assertTrue(((TextView) onboard.findViewById(R.id.tv_dakika_2)).getText().toString().startsWith("10 "));
        assertTrue(((TextView) onboard.findViewById(R.id.tv_dakika_3)).getText().toString().startsWith("20 "));
        // Leaving the step through iv_back_r must keep both rows at the values the step showed.
        onboard.findViewById(R.id.iv_back_r).performClick();
        assertEquals(10, db.getSetting("imsak", 45).getValue_int());
        assertEquals(20, db.getSetting("gunes", 30).getValue_int());
    }

    @Test
    public void aTappedTownIsDrawnInTheSelectionColour() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        List<TownDataModel> towns = new ArrayList<>();
        towns.add(new TownDataModel("FATİH", "FATIH", "9541", onboard.getColor(R.color.black)));
        TownAdapter adapter = new TownAdapter(onboard, towns);
        // The second getView with no convertView builds a fresh row. The green_last colour must
        // therefore come from the adapter's data, not from the tapped view.
        adapter.getView(0, null, null).findViewById(R.id.tv_town).performClick();
        TextView row = adapter.getView(0, null, null).findViewById(R.id.tv_town);
        assertEquals(onboard.getColor(R.color.green_last), row.getCurrentTextColor());
    }
}
