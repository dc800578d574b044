/*
 * Checks the three home-screen widget providers through Robolectric's widget manager. Creating a
 * widget makes the host deliver APPWIDGET_UPDATE for its id, so the returned view already holds
 * what the provider filled in for the stored place and the faked clock. The expected values come
 * from PlaceClock.times() and minute arithmetic on it, and the providers must get the same
 * results. Clicks on each widget's root must open MainActivity.
 */
package com.renviren.namazvakitleri.widget;

import static com.renviren.namazvakitleri.PlaceClock.hhmm;
import static com.renviren.namazvakitleri.PlaceClock.minute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renviren.namazvakitleri.PlaceClock;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The three home-screen widgets, filled for the stored place by the APPWIDGET_UPDATE broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PrayerWidgetsTest {
    private static final int[] TIMES = {R.id.tv_imsak, R.id.tv_gunes, R.id.tv_oglen, R.id.tv_ikindi, R.id.tv_aksam, R.id.tv_yatsi};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's widget manager shadow: it creates widgets and hands back the views their
     * providers filled.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Before
    public void storedPlace() {
        PlaceClock.confirm();
    }

    @After
    public void restore() {
        TimeZone.setDefault(PlaceClock.ZONE);
    }

    /** A widget put on the home screen: the host sends APPWIDGET_UPDATE for its id. */
    private View place(Class<? extends AppWidgetProvider> provider, int layout) {
        // createWidget returns the new id, and getViewFor gives back the view the provider filled
        // in its update.
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void widgetsShowTheStoredPlacesTimesAndOpenTheApp() {
        PlaceClock.at(60);
        String[] t = PlaceClock.times();
        // The clock is at minute 60 and the countdown to Fajr drops one more minute: a Fajr at
        // minute 210 gives 149.
        String toFajr = hhmm(minute(t[0]) - 60 - 1);

        View notification = place(NotificationWidget.class, R.layout.newnotif_widget);
        View vaktinde = place(VaktindeWidget.class, R.layout.newwidget_layout);
        View last = place(NewWidget.class, R.layout.last_widget_layout);

        for (int i = 0; i < 6; i++) {
            assertEquals(t[i], text(notification, TIMES[i]));
            assertEquals(t[i], text(vaktinde, TIMES[i]));
        }
        // The widget shows only the district, where the service's notification shows "Fatih,
        // İstanbul".
        assertEquals("Fatih", text(notification, R.id.tv_il_ilce));
        assertEquals(toFajr, text(notification, R.id.tv_current_saat));
        // Isha is the current time: its row is marked
        assertEquals(app.getColor(R.color.sari), ((TextView) notification.findViewById(R.id.tv_yatsi)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.colorWight), ((TextView) notification.findViewById(R.id.tv_imsak)).getCurrentTextColor());
        assertEquals("Fatih", text(vaktinde, R.id.tv_selected_il));
        // Formatted in Locale.US with "dd/MM/yyyy", which is what the provider's date has to
        // match.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()), text(vaktinde, R.id.tv_current_gun));
        assertEquals("Sabaha", text(last, R.id.vakit_adi));
        // The last widget draws its countdown as a bitmap, so only its presence is checked.
        assertNotNull(((BitmapDrawable) ((ImageView) last.findViewById(R.id.vakte_kalan)).getDrawable()).getBitmap());

        for (View widget : new View[]{notification.findViewById(R.id.newnotif_widget),
                vaktinde.findViewById(R.id.newwidget_layout), last.findViewById(R.id.new_widget_layout)}) {
            widget.performClick();
            // The click handler's work is posted to the main looper; idling lets the activity
            // start before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void afterIshaTheWidgetsCountDownToTomorrowsFajr() {
        // The returned value is the current minute of the day, used below for the countdown that
        // wraps past midnight.
        int now = PlaceClock.after(5, 30);
        String[] t = PlaceClock.times();

        View notification = place(NotificationWidget.class, R.layout.newnotif_widget);
        View last = place(NewWidget.class, R.layout.last_widget_layout);

        // After Isha the wait runs into the next day: a Fajr at 210 and a clock at 1350 give 210 +
        // 1440 - 1350 - 1 = 299 minutes.
        assertEquals(hhmm(minute(t[0]) + 24 * 60 - now - 1), text(notification, R.id.tv_current_saat));
        assertEquals(app.getColor(R.color.sari), ((TextView) notification.findViewById(R.id.tv_yatsi)).getCurrentTextColor());
        assertEquals("Sabaha", text(last, R.id.vakit_adi));
    }
}
