/*
 * Checks the foreground service behind the ongoing prayer-times notification. Each test fakes the
 * system's list of running services, because the service's refresh thread keeps looping only while
 * that list names it. The test then starts the service through a Robolectric controller and reads
 * what the thread produced. Every test stores the place first. Teardown clears the running list,
 * waits for the thread to end, and restores the default zone and WorkManager, so no worker
 * outlives its test.
 */
package com.renviren.namazvakitleri.nvui;

import static com.renviren.namazvakitleri.PlaceClock.hhmm;
import static com.renviren.namazvakitleri.PlaceClock.minute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renviren.namazvakitleri.PlaceClock;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.widget.NewWidget;
import com.renviren.namazvakitleri.widget.NotificationWidget;
import com.renviren.namazvakitleri.widget.VaktindeWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The ongoing prayer-times notification and the widget refresh. */
@RunWith(RobolectricTestRunner.class)
public class MyServicenNewTest {
    /**
     * Ordered like PlaceClock.times(), so TIMES[i] is the view that should show t[i], from imsak
     * through yatsi.
     */
    private static final int[] TIMES = {R.id.tv_imsak, R.id.tv_gunes, R.id.tv_oglen, R.id.tv_ikindi, R.id.tv_aksam, R.id.tv_yatsi};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so restore() can reach the service's "thread" field after the test; it stays
     * null if a test never builds the service.
     */
    private ServiceController<MyServicenNew> service;

    @Before
    public void storedPlace() {
        // Runs before every test so the service finds a stored place; the later checks expect it
        // to read back as "Fatih, İstanbul".
        PlaceClock.confirm();
    }

    /** The system reports the service as running while it runs; its refresh loop asks for that. */
    private void running(boolean running) {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        if (running) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, MyServicenNew.class);
            services.add(info);
        }
        // Replaces the whole list each time, so running(false) leaves an empty list rather than
        // removing a single entry.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(services);
    }

    @After
    public void restore() throws InterruptedException {
        // This must come before the join: the refresh thread ends only once the service no longer
        // shows as running, so joining first would just wait out the 5 seconds.
        running(false);
        if (service != null) {
            ReflectionHelpers.<Thread>getField(service.get(), "thread").join(5000);
        }
        // The clock helpers can change the default zone; resetting it here keeps one test's zone
        // out of the next.
        TimeZone.setDefault(PlaceClock.ZONE);
        PlaceClock.dropWorkManager();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewStartCommandEndsTheEarlierRefreshWorker() throws Exception {
        PlaceClock.at(60);
        running(true);
        service = Robolectric.buildService(MyServicenNew.class, new Intent(app, MyServicenNew.class)).create().startCommand(0, 1);
        // Captured before the second start, because that start is expected to replace the field
        // with a new worker and end this one.
        Thread first = ReflectionHelpers.getField(service.get(), "thread");

        service.startCommand(0, 2);
        try {
            // A bounded wait: join returns after 3 seconds even if the worker is still alive, and
            // the assertion then fails.
            first.join(3000);
            assertFalse(first.isAlive());
        } finally {
            // Placed in finally so a failed assertion still lets the old worker see the service
            // stopped and end before teardown.
            running(false);
            first.join(5000);
        }
    }

    @Test
    public void notificationShowsTheDaysTimesMarksTheCurrentOneCountsDownAndRefreshesTheWidgets() throws Exception {
        PlaceClock.startWorkManager();
        PlaceClock.at(60);
        String[] t = PlaceClock.times();
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NotificationWidget.class, R.layout.newnotif_widget);
        running(true);

        // as MainActivity starts it
        service = Robolectric.buildService(MyServicenNew.class, new Intent(app, MyServicenNew.class)).create().startCommand(0, 1);
        // Declared outside the loop so the last inflated view survives it; if the text never
        // fills, the checks below fail on an empty view.
        View shown = null;
        // The worker fills the notification on its own thread, so this polls up to 100 times at
        // 100 ms (about 10 seconds) for the first time to appear.
        for (int i = 0; i < 100; i++) {
            Notification n = shadowOf(service.get()).getLastForegroundNotification();
            // The notification's RemoteViews are inflated into a throwaway FrameLayout so their
            // text and colours can be read like ordinary views.
            shown = n.contentView.apply(app, new FrameLayout(app));
            if (!text(shown, R.id.tv_imsak).isEmpty()) {
                assertEquals("ForegroundServiceChannel", n.getChannelId());
                break;
            }
            Thread.sleep(100);
        }

        for (int i = 0; i < 6; i++) {
            assertEquals(t[i], text(shown, TIMES[i]));
        }
        assertEquals("Fatih, İstanbul", text(shown, R.id.tv_il_ilce));
        // The expected countdown treats the clock as minute 60 of the day, minus one more minute;
        // a Fajr at minute 210 gives 210 - 60 - 1 = 149 minutes.
        assertEquals("Vaktin çıkmasına " + hhmm(minute(t[0]) - 60 - 1), text(shown, R.id.tv_current_saat));
        // before Fajr the current time is Isha
        assertEquals(app.getColor(R.color.green_last), ((TextView) shown.findViewById(R.id.tv_yatsi)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.black), ((TextView) shown.findViewById(R.id.tv_imsak)).getCurrentTextColor());

        List<String> refreshed = new ArrayList<>();
        // Every APPWIDGET_UPDATE broadcast is recorded by its target class; for the notification
        // widget, the first id it carries must be the widget created above.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())) {
                refreshed.add(sent.getComponent().getClassName());
                if (sent.getComponent().getClassName().equals(NotificationWidget.class.getName())) {
                    assertEquals(widget, sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
                }
            }
        }
        assertTrue(refreshed.contains(NotificationWidget.class.getName()));
        assertTrue(refreshed.contains(VaktindeWidget.class.getName()));
        assertTrue(refreshed.contains(NewWidget.class.getName()));

        // stopped, it calls the restarter, which sets the day's alarms again
        running(false);
        service.destroy();
        // Alarm code 7 carries index 2 of the day's times, the Dhuhr slot, following the i + 5
        // codes that VakitUpdateNewTest checks.
        assertEquals(t[2], PlaceClock.alarmAt(7));
    }
}
