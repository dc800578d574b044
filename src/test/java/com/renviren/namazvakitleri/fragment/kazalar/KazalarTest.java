/*
 * Tests for the missed-prayer screen, which @Before opens from tools item18. addRange opens the
 * popup menu and passes to fill, which picks both dates with pickDate, ticks the given prayer
 * boxes, saves and confirms. Each per-prayer total is read as text through count. After a save the
 * totals are polled with waitUntil instead of being asserted at once.
 */
package com.renviren.namazvakitleri.fragment.kazalar;

import static com.renviren.namazvakitleri.fragment.ToolSteps.confirm;
import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static com.renviren.namazvakitleri.fragment.ToolSteps.rowsText;
import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.KazalarActivity;
import com.renviren.namazvakitleri.fragment.ToolSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Missed prayers: ranges added through KazaAddFragment, the per-prayer counts, list and delete. */
@RunWith(RobolectricTestRunner.class)
public class KazalarTest {

    /**
     * This is reassigned in the recreation test, so count and fill always read from the live
     * activity.
     */
    private KazalarActivity screen;

    @Before
    public void openFromTile() {
        screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item18, KazalarActivity.class);
    }

    @Test
    public void aRangeForTwoPrayersIsCountedListedAndDeletedRowByRow() throws Exception {
        assertEquals("Kaza sayısı: 0", count(R.id.tv_sabah_namazi_kaza_sayisi));
        // Three days with two prayers ticked gives three for each of those prayers and leaves the
        // others at zero.
        addRange("01.03.2024", "03.03.2024", R.id.cb_sabah, R.id.cb_ogle);
        waitUntil(() -> count(R.id.tv_sabah_namazi_kaza_sayisi).equals("Kaza sayısı: 3"));
        assertEquals("Kaza sayısı: 3", count(R.id.tv_ogle_namazi_kaza_sayisi));
        assertEquals("Kaza sayısı: 0", count(R.id.tv_ikindi_namazi_kaza_sayisi));

        // Clicking a prayer's name opens its rows; the expected text shows one line per day
        // holding the date and the prayer name.
        screen.findViewById(R.id.tv_ogle_namazi).performClick();
        idle();
        ListView list = screen.findViewById(R.id.lv_kazalar_list);
        assertEquals("01.03.2024|Öğle Namazı|\n02.03.2024|Öğle Namazı|\n03.03.2024|Öğle Namazı|\n", rowsText(list));
        // Deleting the row at position 1 removes the middle day, and after going back the total
        // for that prayer drops from 3 to 2 while the other prayer keeps 3.
        list.getAdapter().getView(1, null, list).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertEquals("01.03.2024|Öğle Namazı|\n03.03.2024|Öğle Namazı|\n", rowsText(list));

        screen.onBackPressed();
        idle();
        assertEquals("Kaza sayısı: 2", count(R.id.tv_ogle_namazi_kaza_sayisi));
        assertEquals("Kaza sayısı: 3", count(R.id.tv_sabah_namazi_kaza_sayisi));
    }

    @Test
    public void rangesMustRunForwardAndNameAPrayerAndAnOverlapAddsOnlyNewDays() throws Exception {
        // A start equal to the end is refused just like a reversed range, so the start must be
        // strictly earlier; a range with no box ticked gets its own message, and nothing is saved
        // in any of the three cases.
        addRange("05.03.2024", "05.03.2024", R.id.cb_yatsi);
        assertEquals("Başlangıç tarihi bitiş tarihinden daha eski olmalıdır.", ShadowToast.getTextOfLatestToast());
        addRange("06.03.2024", "04.03.2024", R.id.cb_yatsi);
        assertEquals("Başlangıç tarihi bitiş tarihinden daha eski olmalıdır.", ShadowToast.getTextOfLatestToast());
        addRange("04.03.2024", "06.03.2024");
        assertEquals("Lütfen bir namaz vakti seçin.", ShadowToast.getTextOfLatestToast());
        assertEquals("Kaza sayısı: 0", count(R.id.tv_yatsi_namazi_kaza_sayisi));

        // 28.02–02.03 crosses a leap day: four days
        addRange("28.02.2024", "02.03.2024", R.id.cb_yatsi);
        waitUntil(() -> count(R.id.tv_yatsi_namazi_kaza_sayisi).equals("Kaza sayısı: 4"));
        // Worked case: the first range gives yatsi four days; this one covers four days, two of
        // them already stored, so yatsi gains only two (4 + 2 = 6) while vitr, which was empty,
        // gets all four.
        addRange("01.03.2024", "04.03.2024", R.id.cb_yatsi, R.id.cb_vitr);
        waitUntil(() -> count(R.id.tv_vitr_namazi_kaza_sayisi).equals("Kaza sayısı: 4"));
        assertEquals("Kaza sayısı: 6", count(R.id.tv_yatsi_namazi_kaza_sayisi));
    }

    @Test
    public void afterDeletingAllTheSameDaysAreAddedAgainInFull() throws Exception {
        // A range across a month end covers five days for each ticked prayer.
        addRange("28.11.2024", "02.12.2024", R.id.cb_sabah, R.id.cb_yatsi);
        waitUntil(() -> count(R.id.tv_yatsi_namazi_kaza_sayisi).equals("Kaza sayısı: 5"));
        screen.findViewById(R.id.iv_menu_btn).performClick();
        idle();
        // After everything is deleted, the same five days count in full again, so no stored day is
        // left over for the overlap check to skip.
        ToolSteps.clickPopupItem("Tümünü sil");
        confirm();
        waitUntil(() -> count(R.id.tv_yatsi_namazi_kaza_sayisi).equals("Kaza sayısı: 0"));

        addRange("28.11.2024", "02.12.2024", R.id.cb_sabah, R.id.cb_yatsi);
        waitUntil(() -> count(R.id.tv_yatsi_namazi_kaza_sayisi).equals("Kaza sayısı: 5"));
        assertEquals("Kaza sayısı: 5", count(R.id.tv_sabah_namazi_kaza_sayisi));
    }

    @Test
    public void theAddFormKeptAcrossRecreationStillSavesAndRefreshesTheCounts() throws Exception {
        // The controller is kept so the activity can be recreated while the add form is open;
        // screen is reassigned so the helpers use the new activity.
        ActivityController<KazalarActivity> controller = ToolSteps.start(ToolSteps.openTools(false), R.id.item18, KazalarActivity.class);
        screen = controller.get();
        screen.findViewById(R.id.iv_menu_btn).performClick();
        idle();
        ToolSteps.clickPopupItem("Kaza ekle");
        idle();
        screen = controller.recreate().get();
        idle();
        // fill finds the restored form by its tag, so saving it must still update the total shown
        // on the recreated screen.
        fill("01.03.2024", "02.03.2024", R.id.cb_aksam);
        waitUntil(() -> count(R.id.tv_aksam_namazi_kaza_sayisi).equals("Kaza sayısı: 2"));
    }

    private String count(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Menu "Kaza ekle", both dates picked in the date dialogs, the given prayers ticked, saved and confirmed. */
    private void addRange(String from, String to, int... boxes) throws Exception {
        screen.findViewById(R.id.iv_menu_btn).performClick();
        idle();
        ToolSteps.clickPopupItem("Kaza ekle");
        fill(from, to, boxes);
    }

    /** In the add form shown: both dates picked, the given prayers ticked, saved and confirmed. */
    private void fill(String from, String to, int... boxes) {
        // The form is looked up by the tag "KazaAddFragment" on every call, which lets this helper
        // work on a form restored after recreation.
        View form = screen.getSupportFragmentManager().findFragmentByTag("KazaAddFragment").getView();
        pickDate(form.findViewById(R.id.iv_open_date_baslangic), from);
        pickDate(form.findViewById(R.id.iv_open_date_bitis), to);
        for (int box : boxes) {
            ((CheckBox) form.findViewById(box)).setChecked(true);
        }
        // Saving raises a dialog, which confirm accepts after the looper has been idled.
        form.findViewById(R.id.btn_save).performClick();
        idle();
        confirm();
    }

    /**
     * Opens a date dialog, sets the given d.m.y date in it and confirms. DatePickerDialog months
     * count from zero, so "03" becomes month 2.
     */
    private static void pickDate(View opener, String date) {
        opener.performClick();
        idle();
        String[] dmy = date.split("\\.");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(Integer.parseInt(dmy[2]), Integer.parseInt(dmy[1]) - 1, Integer.parseInt(dmy[0]));
        confirm();
    }
}
