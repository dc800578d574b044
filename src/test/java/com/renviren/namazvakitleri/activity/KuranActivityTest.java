/*
 * Drives the Quran reader from its tools tile against ContentServer, with the text and translation
 * addresses pointed at localhost and every MediaPlayer reporting 1000 ms. The tests confirm the
 * start settings with btn_onayla. They then move through pages, the menu's surah, juz, bookmark
 * and theme entries, translation and sound downloads, and the ayet options dialog. Several tests
 * recreate or pause the activity mid-flow. The private helpers find the page the pager shows, its
 * rows, and dialogs by fragment tag; most call ToolTiles.idle() before reading views.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolTiles;
import com.renviren.namazvakitleri.fragment.kuran.KuranMainFragment;
import com.renviren.namazvakitleri.fragment.kuran.KuranPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Quran reader (activity.KuranActivity with fragment.kuran.*) from its tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class KuranActivityTest {

    /**
     * The reader under test. Tests that build their own controller reassign it, so the helpers
     * read that activity.
     */
    private KuranActivity kuran;

    @Before
    public void open() {
        ContentServer.start();
        // as the start screen stores them from Remote Config
        Prefs.putString(Strings.prefApiKuran, "https://localhost/files/kuran/");
        Prefs.putString(Strings.prefApiMeal, "https://localhost/files/meal/");
        // Every sound reports a length of 1000 ms. The 1100 ms wait in the playback test is chosen
        // to pass that end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Static state outlives a single test, so these fields are set back to their starting
        // values before the tile opens.
        KuranMainFragment.mealIntegerList = null;
        KuranMainFragment.selectedAyet = false;
        KuranMainFragment.selectedAyetRow = 0;
        kuran = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item5, KuranActivity.class);
    }

    @Test
    public void theChosenSettingsOpenPagesOfAyetsWithTheirMealAndReading() {
        // With cb_1 and cb_2 ticked and confirmed, the first row must carry the translation label,
        // its text, the reading label, the reading, and the ayet label "Fatiha 1".
        kuran.findViewById(R.id.cb_1).performClick();
        kuran.findViewById(R.id.cb_2).performClick();
        kuran.findViewById(R.id.btn_onayla).performClick();
        ToolTiles.idle();
        ViewPager pager = kuran.findViewById(R.id.vp_kuran);
        // The pager holds 116 pages. The first page's topic reads "Cüz: 1 Sayfa: 0" for Fatiha.
        assertEquals(116, pager.getAdapter().getCount());
        View page = page().getView();
        assertEquals("Cüz: 1 Sayfa: 0\nSure: 1. Fatiha", text(page, R.id.tv_topic));
        List<String> row = texts(row(0));
        assertTrue(row.containsAll(List.of("Meali (Türkçe)", "Örnek meal (yer tutucu)", "Okunuşu:", "Örnek okunuş (yer tutucu)", "Fatiha 1")));

        // Page index 2 is juz 2, page 2, Bakara, and its first row is Bakara 142.
        pager.setCurrentItem(2);
        ToolTiles.idle();
        assertEquals("Cüz: 2 Sayfa: 2\nSure: 2. Bakara", text(page().getView(), R.id.tv_topic));
        assertTrue(texts(row(0)).contains("Bakara 142"));
    }

    @Test
    public void theSurahListOpensTheSurahsPageAndTheJuzListAsksForTheJuzView() {
        kuran.findViewById(R.id.btn_onayla).performClick();
        menu(0);
        ListView surahs = kuran.findViewById(R.id.vp_sureler).findViewById(R.id.lv_list);
        assertEquals(114, surahs.getCount());
        // Position 3 in the 114-surah list is the fourth surah, Nisa. The pager must land on item
        // 4, showing Nisa's topic.
        surahs.performItemClick(surahs.getChildAt(3), 3, 3);
        ToolTiles.idle();
        assertEquals(4, ((ViewPager) kuran.findViewById(R.id.vp_kuran)).getCurrentItem());
        assertEquals("Cüz: 4 Sayfa: 4\nSure: 4. Nisa", text(page().getView(), R.id.tv_topic));

        menu(0);
        // tv_harita switches the list to juz. The juz ListView is taken from the second child of
        // vp_sureler, since an lv_list is also found in the first child.
        kuran.findViewById(R.id.tv_harita).performClick();
        ToolTiles.idle();
        ListView juzs = (ListView) ((ViewGroup) ((ViewPager) kuran.findViewById(R.id.vp_sureler)).getChildAt(1)).findViewById(R.id.lv_list);
        assertEquals(30, juzs.getCount());
        // Tapping the juz at position 1 shows toast_cuz_1 and leaves the pager on item 4, where
        // the surah pick put it.
        juzs.performItemClick(juzs.getChildAt(1), 1, 1);
        ToolTiles.idle();
        assertEquals(kuran.getString(R.string.toast_cuz_1), ShadowToast.getTextOfLatestToast());
        assertEquals(4, ((ViewPager) kuran.findViewById(R.id.vp_kuran)).getCurrentItem());
    }

    @Test
    public void bookmarkedAyetsAreListedLeadToTheirPageAndCanBeDeleted() {
        kuran.findViewById(R.id.btn_onayla).performClick();
        // One bookmark goes on the first page's first ayet and one on page 5's first ayet.
        bookmark();
        ((ViewPager) kuran.findViewById(R.id.vp_kuran)).setCurrentItem(5);
        bookmark();
        assertEquals(kuran.getString(R.string.toast_kuran_1), ShadowToast.getTextOfLatestToast());

        // menu(1) opens the bookmarks, listed Fatiha then Nisa. Deleting the first after
        // confirming leaves one row. Tapping that row must bring the pager back to item 5, whose
        // first row is Nisa 24.
        menu(1);
        ListView marks = kuran.findViewById(R.id.lv_list);
        assertEquals("Fatiha", text(marks.getChildAt(0), R.id.tv_sure_name));
        assertEquals("Nisa", text(marks.getChildAt(1), R.id.tv_sure_name));
        marks.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ToolTiles.idle();
        assertEquals(1, marks.getCount());
        marks.getChildAt(0).findViewById(R.id.ll_click).performClick();
        ToolTiles.idle();
        assertEquals(5, ((ViewPager) kuran.findViewById(R.id.vp_kuran)).getCurrentItem());
        assertTrue(texts(row(0)).contains("Nisa 24"));
    }

    @Test
    public void chosenTranslationsAreDownloadedAndShownUnderEachAyet() throws Exception {
        // btn_meal_fazla opens MeallerDialogFragment with two choices. Both are ticked and
        // confirmed, and the wait ends when the dialog is dismissed.
        kuran.findViewById(R.id.btn_meal_fazla).performClick();
        ToolTiles.idle();
        DialogFragment mealler = (DialogFragment) kuran.getSupportFragmentManager().findFragmentByTag("MeallerDialogFragment");
        ViewGroup choices = mealler.getView().findViewById(R.id.cbg_mealler);
        assertEquals(2, choices.getChildCount());
        choices.getChildAt(0).performClick();
        choices.getChildAt(1).performClick();
        mealler.getView().findViewById(R.id.btn_onayla).performClick();
        ToolTiles.await(() -> mealler.getDialog() == null);
        // Translation 2 must be saved as KuranMeal/2.json in the external cache before the reader
        // is confirmed.
        assertTrue(new File(kuran.getExternalCacheDir(), "KuranMeal/2.json").exists());

        kuran.findViewById(R.id.btn_onayla).performClick();
        ToolTiles.idle();
        ((ViewPager) kuran.findViewById(R.id.vp_kuran)).setCurrentItem(2);
        // Each row then carries every chosen translation, each labelled with its language in
        // parentheses.
        List<String> row = texts(row(0));
        assertTrue(row.containsAll(List.of("Örnek Türkçe meal (yer tutucu) (Türkçe)", "Örnek meal: sure 2, ayet 142 (yer tutucu)",
                "Sample English translation (placeholder) (English)")));
    }

    @Test
    public void playingAnAyetWithoutItsSoundOffersTheDownloadWhichNeedsAConnectionThenPlaysIt() throws Exception {
        kuran.findViewById(R.id.btn_onayla).performClick();
        KuranPageFragment page = page();
        // Fatiha's first ayet has no sound in the cache here, so play opens the KuranSoundFragment
        // sheet naming the surah.
        page.getView().findViewById(R.id.iv_play).performClick();
        ToolTiles.idle();
        DialogFragment sheet = (DialogFragment) page.getParentFragmentManager().findFragmentByTag("KuranSoundFragment");
        assertEquals("Fatiha", text(sheet.getView(), R.id.tv_sure_name));

        ConnectivityManager cm = kuran.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // While offline, the sheet's download button only shows toast_bengin_3. The saved
        // NetworkInfo then restores the connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        sheet.getView().findViewById(R.id.tv_sure_indir).performClick();
        assertEquals(kuran.getString(R.string.toast_bengin_3), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        // the task closes the sheet and plays once the requests are queued (250 ms apart): a warm
        // connection answers well before that
        try (InputStream in = new URL(Prefs.getString(Strings.prefApiKuran) + "hafiz2/1_1.mp3").openStream()) {
            in.readAllBytes();
        }
        sheet.getView().findViewById(R.id.tv_sure_indir).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed download is checked under hafiz1. The hafiz2 file fetched above only warms
        // the connection.
        File sound = new File(kuran.getExternalCacheDir(), "KuranSound/hafiz1/1_1.mp3");
        ToolTiles.await(() -> sheet.getDialog() == null);
        assertTrue(sound.length() > 0);
        ImageView play = page.getView().findViewById(R.id.iv_play);
        // Once the sheet is gone, the first ayet plays and the icon shows ic_pause.
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // the ayet being read is red; after it the page's last ayet, playback stops
        ToolTiles.idle();
        assertEquals(kuran.getColor(R.color.colorRed), arabic(row(0)).getCurrentTextColor());
        // 1100 ms passes the 1000 ms length given by the media provider, so the icon returns to
        // ico_18.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(R.drawable.ico_18, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aChoiceNotYetConfirmedStaysWhenTheScreenIsRecreated() {
        ActivityController<KuranActivity> screen = Robolectric.buildActivity(KuranActivity.class).setup();
        // cb_1 is ticked without confirming. After the activity is recreated, the same box must
        // still be checked.
        screen.get().findViewById(R.id.cb_1).performClick();
        screen.recreate();
        ToolTiles.idle();
        assertTrue(((CheckBox) screen.get().findViewById(R.id.cb_1)).isChecked());
    }

    @Test
    public void theSurahListAndThePagesBehindItSurviveTheScreenBeingRecreated() {
        ActivityController<KuranActivity> screen = Robolectric.buildActivity(KuranActivity.class).setup();
        kuran = screen.get();
        kuran.findViewById(R.id.btn_onayla).performClick();
        menu(0);
        // The surah list from menu(0) is open when the activity is recreated. One back press must
        // return to the 116-page pager.
        kuran = screen.recreate().get();
        ToolTiles.idle();
        kuran.onBackPressed();
        ToolTiles.idle();
        assertEquals(116, ((ViewPager) kuran.findViewById(R.id.vp_kuran)).getAdapter().getCount());
    }

    @Test
    public void aThemeDialogRestoredAfterTheScreenIsRecreatedCanBeTappedAndClosed() {
        ActivityController<KuranActivity> screen = Robolectric.buildActivity(KuranActivity.class).setup();
        kuran = screen.get();
        kuran.findViewById(R.id.btn_onayla).performClick();
        // menu(3) opens the TemalarFragment dialog. After recreating, the dialog is found again by
        // tag and a mode row is tapped; back must then leave the pager intact.
        menu(3);
        kuran = screen.recreate().get();
        ToolTiles.idle();
        DialogFragment temalar = (DialogFragment) kuran.getSupportFragmentManager().findFragmentByTag("TemalarFragment");
        temalar.requireView().findViewById(R.id.ll_mod_1).performClick();
        kuran.onBackPressed();
        ToolTiles.idle();
        assertEquals(116, ((ViewPager) kuran.findViewById(R.id.vp_kuran)).getAdapter().getCount());
    }

    @Test
    public void theSoundSheetTheAyetOptionsAndATefsirOpenWhenTheScreenIsRecreatedCanBeClosed() throws Exception {
        File tefsir = new File(kuran.getExternalCacheDir(), "KuranTefsir/1.txt");
        // A file is written at KuranTefsir/1.txt in windows-1254 before the reader opens, so it
        // already exists when ll_btn_1 is tapped.
        assertTrue(tefsir.getParentFile().mkdirs());
        Files.write(tefsir.toPath(), "Örnek tefsir".getBytes("windows-1254"));
        ActivityController<KuranActivity> screen = Robolectric.buildActivity(KuranActivity.class).setup();
        kuran = screen.get();
        kuran.findViewById(R.id.btn_onayla).performClick();
        page().getView().findViewById(R.id.iv_play).performClick();
        options().requireView().findViewById(R.id.ll_btn_1).performClick();
        ToolTiles.idle();
        kuran = screen.recreate().get();
        ToolTiles.idle();
        // Three back presses are needed, one for each layer opened before recreating: the sound
        // sheet, the ayet options, and what ll_btn_1 opened.
        kuran.onBackPressed();
        kuran.onBackPressed();
        kuran.onBackPressed();
        ToolTiles.idle();
        assertEquals(116, ((ViewPager) kuran.findViewById(R.id.vp_kuran)).getAdapter().getCount());
    }

    @Test
    public void aSurahDownloadThatEndsWhileTheAppIsAwayLeavesTheSoundSheetOpen() throws Exception {
        ActivityController<KuranActivity> screen = Robolectric.buildActivity(KuranActivity.class).setup();
        kuran = screen.get();
        kuran.findViewById(R.id.btn_onayla).performClick();
        page().getView().findViewById(R.id.iv_play).performClick();
        ToolTiles.idle();
        DialogFragment sheet = (DialogFragment) page().getParentFragmentManager().findFragmentByTag("KuranSoundFragment");
        // The sound download is offered from the sheet. downloadWhileAway confirms it and keeps
        // the activity stopped until the progress dialog closes.
        sheet.requireView().findViewById(R.id.tv_sure_indir).performClick();
        downloadWhileAway(screen);
        File sound = new File(kuran.getExternalCacheDir(), "KuranSound/hafiz1/1_1.mp3");
        ToolTiles.await(() -> sound.length() > 0);
        // the sheet can't be closed while the app is away, so it is still there to close
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void aTefsirDownloadThatEndsWhileTheAppIsAwayLeavesTheAyetOptionsOpen() throws Exception {
        // Sets a tefsir address under localhost. ll_btn_1 on the options then offers a download,
        // which is confirmed while the app is away.
        Prefs.putString(Strings.prefApiTefsir, "https://localhost/files/tefsir/");
        ActivityController<KuranActivity> screen = Robolectric.buildActivity(KuranActivity.class).setup();
        kuran = screen.get();
        kuran.findViewById(R.id.btn_onayla).performClick();
        DialogFragment options = options();
        options.requireView().findViewById(R.id.ll_btn_1).performClick();
        downloadWhileAway(screen);
        // The options dialog must still be showing, and KuranTefsir/1.txt must hold data.
        assertTrue(options.getDialog().isShowing());
        assertTrue(new File(kuran.getExternalCacheDir(), "KuranTefsir/1.txt").length() > 0);
    }

    @Test
    public void aSurahDownloadThatFailsSaysSoAndLeavesTheAyetOptionsOpen() throws Exception {
        // The Quran address points at a missing folder, so the surah download started by ll_btn_5
        // fails.
        Prefs.putString(Strings.prefApiKuran, "https://localhost/files/missing/");
        kuran.findViewById(R.id.btn_onayla).performClick();
        DialogFragment options = options();
        options.requireView().findViewById(R.id.ll_btn_5).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        int shown = ShadowToast.shownToastCount();
        // The wait ends on a new toast or on the dialog closing, whichever comes first. A closed
        // dialog therefore stops the wait too, and is then caught by assertNotNull.
        ToolTiles.await(() -> ShadowToast.shownToastCount() > shown || options.getDialog() == null);
        assertEquals(kuran.getString(R.string.vakit_update_2), ShadowToast.getTextOfLatestToast());
        assertNotNull(options.getDialog());
    }

    @Test
    public void anAyetSoundThatFailsToLoadLeavesThePlayButtonOnPlay() throws Exception {
        File sound = new File(kuran.getExternalCacheDir(), "KuranSound/hafiz1/1_1.mp3");
        // An empty file at the expected path, plus an IOException registered for its data source,
        // makes loading the sound fail. The play icon must then not be ic_pause.
        assertTrue(sound.getParentFile().mkdirs() && sound.createNewFile());
        ShadowMediaPlayer.addException(DataSource.toDataSource(sound.getPath()), new IOException("unreadable"));
        kuran.findViewById(R.id.btn_onayla).performClick();
        ImageView play = page().getView().findViewById(R.id.iv_play);
        play.performClick();
        assertNotEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** Confirms the download just offered, leaves the app until its progress closes, then comes back. */
    private static void downloadWhileAway(ActivityController<KuranActivity> screen) throws InterruptedException {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ToolTiles.idle();
        // The progress dialog is captured before pausing, so the wait can watch that instance
        // while the activity is stopped.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The activity is paused then stopped before the wait, and started then resumed after it,
        // following lifecycle order.
        screen.pause().stop();
        ToolTiles.await(() -> !progress.isShowing());
        screen.start().resume();
        ToolTiles.idle();
    }

    private void bookmark() {
        // ll_btn_2 in the first ayet's options dialog adds the bookmark.
        options().getView().findViewById(R.id.ll_btn_2).performClick();
        ToolTiles.idle();
    }

    /** Long-presses the page's first ayet and returns the options dialog that opens. */
    private DialogFragment options() {
        ListView lv = page().getView().findViewById(R.id.lv_kuran);
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(0), 0, 0);
        ToolTiles.idle();
        return (DialogFragment) page().getParentFragmentManager().findFragmentByTag("KuranSeceneklerFragment");
    }

    /** Taps the reader's menu button and the item at the given position of its popup. */
    private void menu(int position) {
        page().getView().findViewById(R.id.iv_menu).performClick();
        ToolTiles.idle();
        // The popup's content is searched for its ListView instead of being looked up by id.
        ListView items = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(items.getChildAt(position), position, position);
        ToolTiles.idle();
    }

    /**
     * Searches depth-first. It returns the view itself if it is a ListView, otherwise the first
     * ListView found among its children in order, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page the pager shows. */
    private KuranPageFragment page() {
        ToolTiles.idle();
        // The page fragments are children of the fragment in main_container. The one with
        // isMenuVisible true is taken as the current page; null comes back if none is.
        for (Fragment f : kuran.getSupportFragmentManager().findFragmentById(R.id.main_container).getChildFragmentManager().getFragments()) {
            if (f.isMenuVisible()) {
                return (KuranPageFragment) f;
            }
        }
        return null;
    }

    private View row(int position) {
        ToolTiles.idle();
        // Returns the row at the given child position of the page's lv_kuran, so the position
        // counts rows that exist as views.
        return ((ListView) page().getView().findViewById(R.id.lv_kuran)).getChildAt(position);
    }

    private static TextView arabic(View row) {
        // The Arabic text is taken as the first child of the row's ll_container.
        return (TextView) ((ViewGroup) row.findViewById(R.id.ll_container)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Collects the text of every TextView under the view in depth-first order, so a row's labels
     * and translations can be checked with contains or containsAll.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
