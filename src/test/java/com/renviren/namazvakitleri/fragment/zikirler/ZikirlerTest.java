/*
 * Tests for the zikr screen, which @Before opens with a controller after clearing
 * FirebaseFirestore data and signing out; @After signs out and destroys the screen. The offline
 * counter is driven through the AddZikirDialogFragment form and the "ZikirmatikChildFragment"
 * rows. The online list reads documents that the zikr helper writes under "Zikirs", and the
 * virtual halaka plays downloaded recordings. Rows are read as text with rowText and found with
 * rowOf.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import static com.renviren.namazvakitleri.fragment.ToolSteps.confirm;
import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static com.renviren.namazvakitleri.fragment.ToolSteps.rowsText;
import static com.renviren.namazvakitleri.fragment.ToolSteps.texts;
import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.AppLauncher;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.ZikirlerActivity;
import com.renviren.namazvakitleri.fragment.ToolSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Zikirs: the counter (ZikirlerDB), the online group zikr after Google sign-in (Firestore stand-in) and the virtual halaka. */
@RunWith(RobolectricTestRunner.class)
public class ZikirlerTest {

    private ActivityController<ZikirlerActivity> controller;
    private ZikirlerActivity screen;

    @Before
    public void openFromTile() {
        // Every recording reports 60 s, long enough for the halaka test to idle 2 s inside it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Each test starts with no stored documents and no signed-in user.
        FirebaseFirestore.clearForTest();
        FirebaseAuth.getInstance().signOut();
        controller = ToolSteps.start(ToolSteps.openTools(false), R.id.item11, ZikirlerActivity.class);
        screen = controller.get();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
        // Closing the screen ends the halaka's spinning thread, whose 5 s turns would otherwise run
        // on in later tests and move their clock.
        controller.pause().stop().destroy();
    }

    @Test
    public void aZikrAddedToTheCounterCountsRoundsOfItsTargetAndIsDeleted() throws Exception {
        screen.findViewById(R.id.btn_offline).performClick();
        idle();
        ListView list = screen.findViewById(R.id.lv_zikirler_list);
        // the three bundled zikirs by name, an ad row before every third
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(rowsText(list).startsWith("Allahu Ekber|"));

        screen.findViewById(R.id.iv_add_btn).performClick();
        idle();
        View form = screen.getSupportFragmentManager().findFragmentByTag("AddZikirDialogFragment").getView();
        // An empty form gives toast_zikirler_4, and a count of 0 gives toast_zikirler_1; only the
        // count of 3 is saved and confirmed.
        form.findViewById(R.id.btn_kaydet).performClick();
        assertEquals(screen.getString(R.string.toast_zikirler_4), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_adi)).setText("Bismillah");
        ((EditText) form.findViewById(R.id.et_okunusu)).setText("Bismillâhirrahmânirrahîm");
        ((EditText) form.findViewById(R.id.et_adet)).setText("0");
        form.findViewById(R.id.btn_kaydet).performClick();
        assertEquals(screen.getString(R.string.toast_zikirler_1), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_adet)).setText("3");
        form.findViewById(R.id.btn_kaydet).performClick();
        confirm();
        list = screen.findViewById(R.id.lv_zikirler_list);
        // The new zikr brings the four rows up to five.
        assertEquals(5, list.getAdapter().getCount());
        int row = rowOf(list, "Bismillah|");
        // A new zikr starts at 0 of its target in round 1.
        assertTrue(rowText(list, row), rowText(list, row).matches("Bismillah\\|0/3\\|.*\\|1\\. Tur\\|"));

        // target 3: the third tap completes a round
        View child = openRow(list, row);
        // Trace: fl_add gives 1 and btn_okudum gives 2, so both buttons count; the next fl_add
        // reaches 3, which equals the target, so the counter resets to 0 and the round becomes 02.
        child.findViewById(R.id.fl_add).performClick();
        child.findViewById(R.id.btn_okudum).performClick();
        assertEquals("2", text(child, R.id.tv_current_zikir));
        child.findViewById(R.id.fl_add).performClick();
        assertEquals("0", text(child, R.id.tv_current_zikir));
        assertEquals("02", text(child, R.id.tv_tur));
        // One more tap after the reset leaves 1 of 3 in round 2, which the list row shows after
        // going back.
        child.findViewById(R.id.fl_add).performClick();
        screen.onBackPressed();
        idle();
        list = screen.findViewById(R.id.lv_zikirler_list);
        assertTrue(rowText(list, row), rowText(list, row).matches("Bismillah\\|1/3\\|.*\\|2\\. Tur\\|"));

        child = openRow(list, row);
        // The clear button opens a popup whose "Sil" item deletes the zikr once it is confirmed.
        child.findViewById(R.id.iv_clear).performClick();
        idle();
        ToolSteps.clickPopupItem("Sil");
        confirm();
        assertEquals(screen.getString(R.string.zikir_delete), ShadowToast.getTextOfLatestToast());
        list = screen.findViewById(R.id.lv_zikirler_list);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(-1, rowOf(list, "Bismillah|"));
    }

    @Test
    public void theOnlineGroupSharesOneCountThatStartsANewRoundAtItsTarget() throws Exception {
        // z1 starts at 31 of 33 in round 4 with one other member joined; z2 has no count document
        // and no members.
        zikr("z1", "Salavat", "33");
        FirebaseFirestore.getInstance().collection("Zikirs").document("z1").collection("icerik").document("zikir")
                .set(map("guncel_zikir", "31", "guncel_tur", "4"));
        FirebaseFirestore.getInstance().collection("Zikirs").document("z1").collection("Users").document("other")
                .set(map("is_katil", true));
        zikr("z2", "Tevhid", "100");

        // signed out: "Online" opens Google's sign-in, whose account signs in and is stored as a user
        screen.findViewById(R.id.btn_online).performClick();
        assertTrue(AppLauncher.answerGoogleSignIn(controller));
        idle();
        String uid = FirebaseAuth.getInstance().getUid();
        // Signing in must store a user document with the account's name under its uid.
        assertEquals("Test User", FirebaseFirestore.getInstance().collection("Users").document(uid).get().getResult().getData().get("name"));
        ListView list = screen.findViewById(R.id.lv_zikirler_list);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Worked row: 31 of 33 is 93.9 %, shown as "% 93"; z2, which has no count document, shows
        // 0 of 100, no members and round 1.
        assertEquals("Katıl|Salavat|31/33|1|4|% 93|\nKatıl|Tevhid|0/100|0|1|% 0|\n", rowsText(list));

        View row = list.getAdapter().getView(0, null, list);
        // Joining raises the member count from 1 to 2 and writes is_katil true under the signed-in
        // uid.
        row.findViewById(R.id.btn_katil).performClick();
        assertEquals("2", text(row, R.id.tv_katilimci_sayisi));
        assertEquals(true, FirebaseFirestore.getInstance().collection("Zikirs").document("z1").collection("Users").document(uid)
                .get().getResult().getData().get("is_katil"));
        row.findViewById(R.id.iv_enter).performClick();
        idle();

        View child = screen.getSupportFragmentManager().findFragmentByTag("OnlineZikirlerChildFragment").getView();
        assertEquals("31/33", text(child, R.id.tv_guncel_zikir));
        // A tap moves the shared count from 31 to 32.
        child.findViewById(R.id.btn_okudum).performClick();
        idle();
        assertEquals("32/33", text(child, R.id.tv_guncel_zikir));
        // another member's tap arrives through the listener
        FirebaseFirestore.getInstance().collection("Zikirs").document("z1").collection("icerik").document("zikir")
                .set(map("guncel_zikir", "32", "guncel_tur", "4"));
        // With the listener at 32, this tap reaches 33, the target, so the count resets to 0/33
        // and the round goes from 4 to 5.
        child.findViewById(R.id.btn_okudum).performClick();
        idle();
        assertEquals("0/33", text(child, R.id.tv_guncel_zikir));
        assertEquals("5", text(child, R.id.tv_tur));
    }

    @Test
    public void aGoogleSignInThatFailsSaysSoAndACancelStaysQuiet() {
        // Both a cancelled sign-in and a failed one are fed back as a cancelled result carrying
        // that status code.
        for (int code : new int[]{GoogleSignInStatusCodes.SIGN_IN_CANCELLED, GoogleSignInStatusCodes.SIGN_IN_FAILED}) {
            screen.findViewById(R.id.btn_online).performClick();
            Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(code)));
            idle();
        }
        // Only one message in total: the failure shows one, and the cancel shows none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Giriş yapılamadı.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVirtualHalakaDownloadsItsRecordingsAndCountsTheMarksItPlays() {
        ContentServer.start();
        screen.findViewById(R.id.btn_sanal_halaka).performClick();
        idle();
        confirm();
        File dir = new File(screen.getExternalCacheDir(), "Zikirler");
        // Polls until the recording is on disk and the play button has a listener.
        waitUntil(() -> new File(dir, "zikir.mp3").length() > 0 && screen.getSupportFragmentManager()
                .findFragmentByTag("SanalHalakaFragment").getView().findViewById(R.id.iv_play_pause).hasOnClickListeners());
        View halaka = screen.getSupportFragmentManager().findFragmentByTag("SanalHalakaFragment").getView();
        assertEquals(screen.getString(R.string.lailahe), text(halaka, R.id.tv_halaka_name));
        assertTrue(new File(dir, "lailahe.mp3").length() > 0);

        halaka.findViewById(R.id.iv_play_pause).performClick();
        // marks at 0.5 s and 1.5 s of the recording are passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("2", text(halaka, R.id.tv_sayac));
        // Moving to the next zikr changes the name and resets the counter to 0.
        halaka.findViewById(R.id.iv_right).performClick();
        assertEquals(screen.getString(R.string.allah), text(halaka, R.id.tv_halaka_name));
        assertEquals("0", text(halaka, R.id.tv_sayac));
    }

    @Test
    public void aCountTooLargeForTheCounterGetsAWarning() {
        screen.findViewById(R.id.btn_offline).performClick();
        idle();
        screen.findViewById(R.id.iv_add_btn).performClick();
        idle();
        View form = screen.getSupportFragmentManager().findFragmentByTag("AddZikirDialogFragment").getView();
        ((EditText) form.findViewById(R.id.et_adi)).setText("Bismillah");
        ((EditText) form.findViewById(R.id.et_okunusu)).setText("Bismillâhirrahmânirrahîm");
        ((EditText) form.findViewById(R.id.et_adet)).setText("99999999999");
        form.findViewById(R.id.btn_kaydet).performClick();
        assertEquals(screen.getString(R.string.toast_zikirler_1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOnlineListIsTheSameAfterComingBackFromAZikr() {
        // Signs in directly, without the Google flow, so "Online" goes straight to the list.
        FirebaseAuth.signInForTest("u1", "User", "u1@mail.example");
        zikr("z1", "Salavat", "33");
        FirebaseFirestore.getInstance().collection("Zikirs").document("z1").collection("Users").document("u1")
                .set(map("is_katil", true));
        zikr("z2", "Tevhid", "100");
        screen.findViewById(R.id.btn_online).performClick();
        idle();
        ListView list = screen.findViewById(R.id.lv_zikirler_list);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        String rows = rowsText(list);
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_enter).performClick();
        idle();
        screen.onBackPressed();
        idle();
        ListView again = screen.findViewById(R.id.lv_zikirler_list);
        // Polls for at least two rows, then requires the list text to match what it was before
        // entering the zikr.
        waitUntil(() -> again.getAdapter().getCount() >= 2);
        assertEquals(rows, rowsText(again));
    }

    @Test
    public void leavingTheVirtualHalakaLetsTheScreenSleepAgain() {
        screen.findViewById(R.id.btn_sanal_halaka).performClick();
        idle();
        // The keep-screen-on flag is set while the halaka is shown and must be cleared once back
        // has left it.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        screen.onBackPressed();
        idle();
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void aZikrsCounterSurvivesTheScreenBeingRecreated() {
        screen.findViewById(R.id.btn_offline).performClick();
        idle();
        // The first row's counter is opened before the activity is recreated, and its back button
        // must then lead to the full list of four rows.
        openRow(screen.findViewById(R.id.lv_zikirler_list), 0);
        screen = controller.recreate().get();
        idle();
        screen.findViewById(R.id.iv_back_btn).performClick();
        idle();
        assertEquals(4, ((ListView) screen.findViewById(R.id.lv_zikirler_list)).getAdapter().getCount());
    }

    /**
     * Opens the given row's counter and returns the view of the fragment tagged
     * "ZikirmatikChildFragment".
     */
    private View openRow(ListView list, int row) {
        list.getAdapter().getView(row, null, list).findViewById(R.id.ll_open_fragment).performClick();
        idle();
        return screen.getSupportFragmentManager().findFragmentByTag("ZikirmatikChildFragment").getView();
    }

    private static String rowText(ListView list, int row) {
        // A fresh row view is built each time, so the text reflects the adapter's current data.
        return texts(list.getAdapter().getView(row, null, list), new StringBuilder());
    }

    /**
     * Returns the first row whose text starts with the prefix, or -1 if no row does.
     */
    private static int rowOf(ListView list, String start) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (rowText(list, i).startsWith(start)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes a zikr document with its name and target, plus reading and meaning texts made from
     * the name.
     */
    private static void zikr(String id, String name, String target) {
        Map<String, Object> zikr = map("zikir_adi", name, "zikir_sayisi", target);
        zikr.put("turkce_okunusu", name + " okunuşu");
        zikr.put("turkce_meali", name + " meali");
        zikr.put("arapcasi", "-");
        FirebaseFirestore.getInstance().collection("Zikirs").document(id).set(zikr);
    }

    /**
     * Arguments alternate String key and value; an odd count makes pairs[i + 1] throw.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
