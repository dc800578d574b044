/*
 * Checks the imsakiye screen against a town stored by the manual location flow, with content
 * served by ContentServer. Set-up resets a preferences singleton and confirms the first district
 * in ManuelLocationActivity. It waits for that screen to finish and only then opens this screen
 * from its tile, so the town is stored before the list loads. The tests read the 30-row list,
 * reopen the screen to see a saved mark, and point the town address at a path under localhost.
 */
package com.renviren.namazvakitleri.activity;

import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.data.NotificationRegulative;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;
import com.renviren.namazvakitleri.nvui.ManuelLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Imsakiye: the month's imsak and iftar times of the stored town, and its two marks. */
@RunWith(RobolectricTestRunner.class)
public class ImsakiyeActivityTest {

    /**
     * Opened fresh in openFromTile before each test. The tint helper also takes its resources from
     * it.
     */
    private ImsakiyeActivity screen;

    @Before
    public void openFromTile() throws Exception {
        ContentServer.start();
        // "MyApp" preferences are a process-wide singleton: take this test's application's
        Field instance = NotificationRegulative.class.getDeclaredField("uniqueInstance");
        instance.setAccessible(true);
        // uniqueInstance is static, so set is given a null target object.
        instance.set(null, null);
        // the place chosen in the list set-up (Fatih, the first district); the tile needs the Remote Config flag on
        ManuelLocationActivity list = Robolectric.buildActivity(ManuelLocationActivity.class).setup().get();
        // The confirm button is only tapped once the district spinner shows Fatih. The tile is
        // only opened after the list screen is finishing.
        StartFlow.waitUntil(() -> "Fatih".equals(((Spinner) list.findViewById(R.id.districtSpinner)).getSelectedItem()));
        list.findViewById(R.id.confirmButton).performClick();
        assertTrue(StartFlow.waitUntil(list::isFinishing));
        screen = ToolSteps.open(ToolSteps.openTools(true), R.id.item17, ImsakiyeActivity.class);
    }

    @Test
    public void theTownsNextThirtyDaysAreListedFromToday() {
        ListView list = screen.findViewById(R.id.lv_imsakiye_list);
        waitUntil(() -> list.getAdapter() != null);
        // Thirty rows, starting today. The first row's tv_gun is today's day of month in Istanbul
        // time as two digits, e.g. "07".
        assertEquals(30, list.getAdapter().getCount());
        View today = list.getAdapter().getView(0, null, list);
        assertEquals(LocalDate.now(ZoneId.of("Europe/Istanbul")).format(DateTimeFormatter.ofPattern("dd")), text(today, R.id.tv_gun));
        String imsak = text(today, R.id.tv_imsak);
        String iftar = text(today, R.id.tv_iftar);
        // The hour ranges are loose bounds: an imsak such as 05:12 fits 03–07, and an iftar such
        // as 19:48 fits 16–21. The imsak shown must also appear in the stored "vakitler" string,
        // which ties the row to the saved times.
        assertTrue(imsak + " / " + iftar, imsak.matches("0[3-7]:\\d\\d") && iftar.matches("(1[6-9]|2[01]):\\d\\d"));
        assertTrue(SettingDB.getInstance(screen).getSetting("vakitler", "").getValue_str().contains(imsak));
    }

    @Test
    public void aMarkTurnedOnIsStillOnWhenTheScreenOpensAgain() {
        // The imsak mark is turned on and a new activity is built. The mark must outlive the
        // instance: imsak carries the sari tint, while iftar stays colorWight.
        screen.findViewById(R.id.iv_imsak_saat).performClick();
        ImsakiyeActivity again = Robolectric.buildActivity(ImsakiyeActivity.class).setup().get();
        assertEquals(tint(R.color.sari), ((ImageView) again.findViewById(R.id.iv_imsak_saat)).getColorFilter());
        assertEquals(tint(R.color.colorWight), ((ImageView) again.findViewById(R.id.iv_iftar_saat)).getColorFilter());
    }

    @Test
    public void aListThatFailsToLoadClosesTheProgressDialog() {
        // The town address is pointed at a path under localhost. The dialog captured right after
        // set-up must then stop showing on its own.
        Prefs.putString(Strings.prefApiTown, "https://localhost/yok/");
        Robolectric.buildActivity(ImsakiyeActivity.class).setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
    }

    /**
     * assertEquals needs this filter to equal the one on the view, so it is built from the same
     * colour resource with SRC_ATOP mode.
     */
    private PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(screen.getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Reads a TextView's text from a list row by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
