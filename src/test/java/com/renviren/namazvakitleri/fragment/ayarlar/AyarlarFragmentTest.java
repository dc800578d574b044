/*
 * Drives the settings tab of MainActivity under Robolectric and checks what each control writes to
 * SettingDB, which toasts, dialogs and screens follow, and what the tab shows when it comes back.
 * Most tests begin with settings(), tap views, let the main looper run so dialogs get committed,
 * then read values back with stored(). Dialogs are found by tag through dialog(), so a null result
 * there means the dialog was dismissed. Some tests write SettingDB before building a screen, so
 * the screen reads those values during setup.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.BildirimAyarlari;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.MainScreen;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.nvui.BildirimSelect;
import com.renviren.namazvakitleri.nvui.SesSoundSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The settings tab and the screens and dialogs it opens. */
@RunWith(RobolectricTestRunner.class)
public class AyarlarFragmentTest {

    /**
     * Every test that needs the tab calls this, so they all start from MainScreen.start(1, true)
     * with the settings tab selected.
     */
    private static MainActivity settings() {
        MainActivity main = MainScreen.start(1, true);
        MainScreen.tab(main, R.id.settings);
        return main;
    }

    /**
     * Reads an integer from the application's SettingDB, passing -1 as the fallback argument, so a
     * test checks the stored value and not just what a view shows.
     */
    private static int stored(String key) {
        return SettingDB.getInstance(RuntimeEnvironment.getApplication()).getSetting(key, -1).getValue_int();
    }

    /**
     * The id must name a CompoundButton; a wrong id fails with a ClassCastException or
     * NullPointerException, not a failed assert.
     */
    private static boolean checked(MainActivity main, int id) {
        return ((CompoundButton) main.findViewById(id)).isChecked();
    }

    /**
     * The 100 ms idle comes first because showing a DialogFragment is committed later on the
     * looper; without it the lookup could return null for a dialog that was just opened.
     */
    private static DialogFragment dialog(MainActivity main, String tag) {
        MainScreen.idle(100);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Switches store 1 under their keys, and after going to home and back the tab shows them
     * checked again.
     */
    @Test
    public void alarmSwitchesAreStoredAndShownAgainOnReturn() {
        MainActivity main = settings();
        assertEquals("Ayarlar", ((TextView) main.findViewById(R.id.title)).getText().toString());
        main.findViewById(R.id.sw_ezan_duasi).performClick();
        main.findViewById(R.id.sw_sabah_ezani_imsak).performClick();
        main.findViewById(R.id.sw_kadin_ozel).performClick();
        // The kadin_ozel switch reports by toast when it is turned on.
        assertEquals("Özel hal modu açıldı, vakit bildirimleri durduruldu", ShadowToast.getTextOfLatestToast());
        // no camera flash here: the LED switch springs back and nothing is stored
        main.findViewById(R.id.sw_bildirim_led).performClick();
        assertFalse(checked(main, R.id.sw_bildirim_led));

        // is_led reads 0, the off value, after the refused LED tap.
        assertEquals(1, stored("is_ezan_duasi"));
        assertEquals(1, stored("is_sabah_ezani_imsak"));
        assertEquals(1, stored("kadin_ozel"));
        assertEquals(0, stored("is_led"));

        MainScreen.tab(main, R.id.home);
        MainScreen.tab(main, R.id.settings);
        assertTrue(checked(main, R.id.sw_ezan_duasi));
        assertTrue(checked(main, R.id.sw_sabah_ezani_imsak));
        assertTrue(checked(main, R.id.sw_kadin_ozel));
        // sw_dua_bildirim was never tapped, so it stays off after the tab comes back.
        assertFalse(checked(main, R.id.sw_dua_bildirim));
    }

    /**
     * Without notification-policy access the silent-times switch stays off, stores 0 and opens the
     * system access settings; once access is granted the same tap opens the per-prayer dialog.
     */
    @Test
    public void silentModesNeedDoNotDisturbAccessThenStoreTheChosenMinutes() {
        MainActivity main = settings();
        main.findViewById(R.id.sw_vakitler_sessiz).performClick();
        assertFalse(checked(main, R.id.sw_vakitler_sessiz));
        assertEquals(0, stored("is_vakitler_sessiz"));
        // getNextStartedActivity returns null when nothing was started, so a missing redirect
        // fails here with a NullPointerException rather than a mismatch.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Granting access on the NotificationManager shadow makes the second tap take the dialog
        // path.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        main.findViewById(R.id.sw_vakitler_sessiz).performClick();
        // Spinner selections are positions: sp_sabah at 2 and sp_yatsi at 4 come back as 2 under
        // sessiz_sabah and 4 under sessiz_yatsi.
        DialogFragment prayers = dialog(main, "VaktindeSessizDialogFragment");
        ((Spinner) prayers.requireView().findViewById(R.id.sp_sabah)).setSelection(2);
        ((Spinner) prayers.requireView().findViewById(R.id.sp_yatsi)).setSelection(4);
        // OK stores the switch as 1 together with the chosen positions, then closes only the
        // dialog; the activity keeps running.
        prayers.requireView().findViewById(R.id.btn_ok).performClick();
        MainScreen.idle(100);
        assertEquals(1, stored("is_vakitler_sessiz"));
        assertEquals(2, stored("sessiz_sabah"));
        assertEquals(4, stored("sessiz_yatsi"));
        assertFalse(main.isFinishing());
        assertNull(dialog(main, "VaktindeSessizDialogFragment"));

        // Friday: stored on, then the dialog's cancel turns it off again
        main.findViewById(R.id.sw_cumada_sessiz).performClick();
        // The Friday switch is stored as 1 right away, before the dialog answers; btn_dismis then
        // writes 0 and unchecks the switch.
        assertEquals(1, stored("is_cumada_sessiz"));
        dialog(main, "CumaSessizDialogFragment").requireView().findViewById(R.id.btn_dismis).performClick();
        MainScreen.idle(100);
        assertEquals(0, stored("is_cumada_sessiz"));
        assertFalse(checked(main, R.id.sw_cumada_sessiz));
        assertFalse(main.isFinishing());
    }

    /**
     * The dialog starts at 0 and each btn_add adds one minute; of 16 taps the last is refused at
     * 15 with a toast, and one btn_delete brings the stored sapma to 14.
     */
    @Test
    public void deviationStepsByAMinuteUpToFifteen() {
        MainActivity main = settings();
        main.findViewById(R.id.iv_secilen_yerden).performClick();
        DialogFragment sapma = dialog(main, "SecilenYerdenSapmaFragment");
        TextView value = sapma.requireView().findViewById(R.id.tv_value);
        assertEquals("0", value.getText().toString());
        for (int i = 0; i < 16; i++) sapma.requireView().findViewById(R.id.btn_add).performClick();
        assertEquals("15", value.getText().toString());
        assertEquals("En fazla +15 dakika ayarlanabilir", ShadowToast.getTextOfLatestToast());
        sapma.requireView().findViewById(R.id.btn_delete).performClick();
        assertEquals(14, stored("sapma"));
    }

    @Test
    public void aDeviationStepShiftsTheStoredTimesAndKeepsTheirTurkishDates() {
        SettingDB db = SettingDB.getInstance(RuntimeEnvironment.getApplication());
        // Each %s pair fills the Gregorian and Hijri day, so the first entry is 10.04.2024 with
        // Hijri day 1 and the second is 11.04.2024 with Hijri day 2.
        String day = "{\"MiladiTarihKisa\":\"%s.04.2024\",\"HicriTarihUzun\":\"%s Şevval 1445\",\"Imsak\":\"04:59\","
                + "\"Gunes\":\"06:31\",\"Ogle\":\"13:12\",\"Ikindi\":\"16:49\",\"Aksam\":\"19:43\",\"Yatsi\":\"21:09\"}";
        db.duzenle("vakitler", "[" + String.format(day, "10", "1") + "," + String.format(day, "11", "2") + "]");
        MainActivity main = settings();
        main.findViewById(R.id.iv_secilen_yerden).performClick();
        // One add step moves Imsak from 04:59 to 05:00; the check on the second day shows
        // HicriTarihUzun is kept, with Ş written as is and the key order unchanged.
        dialog(main, "SecilenYerdenSapmaFragment").requireView().findViewById(R.id.btn_add).performClick();
        String vakitler = db.getSetting("vakitler", null).getValue_str();
        assertTrue(vakitler, vakitler.contains("\"HicriTarihUzun\":\"2 Şevval 1445\",\"Imsak\":\"05:00\""));
    }

    /**
     * The dialog is looked up once before recreate() so it is already committed; the restored
     * instance must still write is_cumada_sessiz back to 0 when cancelled.
     */
    @Test
    public void theFridayDialogRestoredAfterRecreationStillTurnsSilentModeOff() {
        // The activity from MainScreen.start is dropped; a separate MainActivity is built through
        // a controller because recreate() needs an ActivityController.
        MainScreen.start(1, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idles a full second so the new activity finishes its start-up work before the tab
        // switch.
        MainScreen.idle(1000);
        MainScreen.tab(controller.get(), R.id.settings);
        shadowOf((NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        controller.get().findViewById(R.id.sw_cumada_sessiz).performClick();
        assertEquals(1, stored("is_cumada_sessiz"));
        dialog(controller.get(), "CumaSessizDialogFragment");
        controller.recreate();
        dialog(controller.get(), "CumaSessizDialogFragment").requireView().findViewById(R.id.btn_dismis).performClick();
        MainScreen.idle(100);
        assertEquals(0, stored("is_cumada_sessiz"));
    }

    /**
     * Tapping row 0 stores "tr" under language and dismisses the dialog.
     */
    @Test
    public void languageChoiceIsStored() {
        MainActivity main = settings();
        main.findViewById(R.id.iv_select_dil).performClick();
        ListView list = dialog(main, "LanguageFragment").requireView().findViewById(R.id.lv_language);
        shadowOf(list).performItemClick(0);
        MainScreen.idle(100);
        assertEquals("tr", SettingDB.getInstance(main).getSetting("language", null).getValue_str());
        assertNull(dialog(main, "LanguageFragment"));
    }

    @Test
    public void privacyShowsTheAgreementText() {
        MainActivity main = settings();
        main.findViewById(R.id.tv_gizlilik).performClick();
        TextView text = dialog(main, "GizlilikSozFragment").requireView().findViewById(R.id.tv_sozlesme);
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("Kullanıcı sözleşmesi (yer tutucu)"));
    }

    /**
     * prefPremium is read with true as the fallback, so the test passes only if the restore
     * attempt actually stored false.
     */
    @Test
    public void restoreWithoutAPurchaseLeavesTheUserUnpaid() {
        MainActivity main = settings();
        main.findViewById(R.id.restore).performClick();
        MainScreen.idle(100);
        assertEquals("Etkin abonelik bulunamadı", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean(Strings.prefPremium, true));
    }

    /**
     * The screen is built from the same intent the settings row started; sw_vaktinde_1 starts
     * checked and one tap stores 0 under vaktinde_sabah.
     */
    @Test
    public void notificationSettingsScreenStoresItsSwitches() {
        MainActivity main = settings();
        main.findViewById(R.id.tv_bildirim_ayarlari).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BildirimAyarlari.class.getName(), next.getComponent().getClassName());

        BildirimAyarlari screen = Robolectric.buildActivity(BildirimAyarlari.class, next).setup().get();
        CompoundButton sabah = screen.findViewById(R.id.sw_vaktinde_1);
        assertTrue(sabah.isChecked());
        sabah.performClick();
        assertEquals(0, stored("vaktinde_sabah"));

        // A new instance from the same intent shows sw_vaktinde_1 off, so setup reads SettingDB;
        // sw_vaktinde_4 was never touched and stays on.
        screen = Robolectric.buildActivity(BildirimAyarlari.class, next).setup().get();
        assertFalse(((CompoundButton) screen.findViewById(R.id.sw_vaktinde_1)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.sw_vaktinde_4)).isChecked());
    }

    /**
     * Values written before BildirimSelect is built show in its rows (tv_dakika_2 starts with "10
     * " from imsak), and leaving with iv_back_r writes each one back under its own key unchanged.
     */
    @Test
    public void theAlternativeNotificationScreenSavesEveryRowUnderItsOwnKey() {
        SettingDB db = SettingDB.getInstance(RuntimeEnvironment.getApplication());
        db.duzenle("imsak", 10);
        db.duzenle("gunes", 20);
        db.duzenle("tv_ses_1", 3);
        BildirimSelect screen = Robolectric.buildActivity(BildirimSelect.class).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_dakika_2)).getText().toString().startsWith("10 "));
        screen.findViewById(R.id.iv_back_r).performClick();
        assertEquals(10, stored("imsak"));
        assertEquals(20, stored("gunes"));
        assertEquals(3, stored("tv_ses_1"));
    }

    /**
     * The picker is built from the intent the row started, while the parent is paused and stopped
     * as it would be behind another screen; confirming list index 4 and going back replaces the
     * seeded 3 with 4.
     */
    @Test
    public void aSoundPickedForARowOfTheAlternativeNotificationScreenIsSaved() {
        SettingDB.getInstance(RuntimeEnvironment.getApplication()).duzenle("tv_ses_1", 3);
        ActivityController<BildirimSelect> controller = Robolectric.buildActivity(BildirimSelect.class).setup();
        controller.get().findViewById(R.id.tv_ses_degistir_1).performClick();
        Intent pick = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop();
        SesSoundSelectActivity picker = Robolectric.buildActivity(SesSoundSelectActivity.class, pick).setup().get();
        ListView sounds = picker.findViewById(R.id.lv_sound);
        ((CompoundButton) sounds.getAdapter().getView(4, null, sounds).findViewById(R.id.cb_sound_name)).setChecked(true);
        picker.findViewById(R.id.btn_onayla).performClick();
        // Restarting and resuming brings the parent back to the foreground, where it reads the
        // sound that was picked before iv_back_r saves it.
        controller.restart().resume();
        controller.get().findViewById(R.id.iv_back_r).performClick();
        assertEquals(4, stored("tv_ses_1"));
    }
}
