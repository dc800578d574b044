package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renviren.namazvakitleri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: the superseded splash routes a first open to the superseded onboarding, filled. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

    @Test
    public void firstOpenGoesFromTheOldSplashToTheOldOnboarding() {
        Robolectric.buildActivity(FirstScreen.class).setup();
        MainScreen.idle(2600);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());

        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
        assertTrue(onboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof BeginFragment1);
        assertTrue(onboard.findViewById(R.id.btn_mylocation).isShown());
    }
}
