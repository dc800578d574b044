/*
 * Exercises the prayer-request screen against FirebaseFirestore and FirebaseAuth, whose
 * clearForTest and signInForTest calls reset and set their state. Tests write "Dualar" documents
 * with dua(), which builds the fields through map(), open DuaKardesligiActivity (mostly from tools
 * tile item14), idle, and read the lists through duas() and rows(). Under each request, a document
 * in its Users collection records one user's prayer (user_is_rey) and whether that request stays
 * shown to them (user_is_show_hide). Signing out after every test keeps a sign-in from one test
 * out of the next.
 */
package com.renviren.namazvakitleri.fragment.duakardesligi;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renviren.namazvakitleri.AppLauncher;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.DuaKardesligiActivity;
import com.renviren.namazvakitleri.fragment.ToolSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Prayer brotherhood on the Firestore stand-in: sign-in step, the lists, "I prayed", a new request. */
@RunWith(RobolectricTestRunner.class)
public class DuaKardesligiTest {

    /**
     * Runs after each test so one test's signed-in user is gone before the next test starts.
     */
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aSignedInMemberSeesTheListsPraysForOneAndSendsARequest() throws Exception {
        // Clearing and signing out before seeding leaves exactly the three requests below and
        // opens the screen signed out.
        FirebaseFirestore.clearForTest();
        FirebaseAuth.getInstance().signOut();
        dua("d1", "Hastalarımız için", "other", true, 1000);
        dua("d2", "Sınavım için", "other2", true, 2000);
        dua("d3", "Ailem için", "100000000000000000001", false, 3000); // the sign-in's test account
        // other2's Users document with user_is_rey true counts as one prayer for d1, which is why
        // d1 shows ":1".
        FirebaseFirestore.getInstance().collection("Dualar").document("d1").collection("Users").document("other2")
                .set(map("user_id", "other2", "user_is_rey", true, "user_is_show_hide", true));

        // tap returns the intent the tile started; the class check proves the tile targets
        // DuaKardesligiActivity before it is built from that intent.
        Intent open = ToolSteps.tap(ToolSteps.openTools(true), R.id.item14);
        assertEquals(DuaKardesligiActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<DuaKardesligiActivity> controller = Robolectric.buildActivity(DuaKardesligiActivity.class, open).setup();
        DuaKardesligiActivity screen = controller.get();
        idle();
        // signed out: the approved requests wait, newest first; nobody's own list
        assertEquals("Sınavım için:0 Hastalarımız için:1 ", duas(screen, R.id.lv_dualar_list_0));
        assertEquals("", duas(screen, R.id.lv_dualar_istek_list));

        // the sign-in step: Google's sign-in screen answers with the account, which signs in and goes
        // back to the lists, now with the member's own requests
        screen.findViewById(R.id.iv_menu_btn).performClick();
        idle();
        ToolSteps.clickPopupItem("Giriş yap");
        screen.findViewById(R.id.btn_google_sing).performClick();
        assertTrue(AppLauncher.answerGoogleSignIn(controller));
        idle();
        // After sign-in the list fragment is resumed again and the member's own list now holds d3,
        // even though d3 is not approved.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("DuaListesiFragment").isResumed());
        assertEquals("Sınavım için:0 Hastalarımız için:1 ", duas(screen, R.id.lv_dualar_list_0));
        assertEquals("Ailem için:0 ", duas(screen, R.id.lv_dualar_istek_list));

        ListView waiting = screen.findViewById(R.id.lv_dualar_list_0);
        // Newest first by createdTime puts d2 (2000) at index 0 and d1 (1000) at index 1; praying
        // for d1 removes it from the waiting list right away.
        waiting.getAdapter().getView(1, null, waiting).findViewById(R.id.ll_like).performClick();
        idle();
        assertEquals("Sınavım için:0 ", duas(screen, R.id.lv_dualar_list_0));
        // Pausing and resuming reloads the lists, and d1 then shows in list_1 with count 2:
        // other2's prayer plus the member's.
        controller.pause().resume();
        idle();
        assertEquals("Hastalarımız için:2 ", duas(screen, R.id.lv_dualar_list_1));

        screen.findViewById(R.id.iv_menu_btn).performClick();
        idle();
        ToolSteps.clickPopupItem("Dua ekle");
        View form = screen.getSupportFragmentManager().findFragmentByTag("DuaAddFragment").getView();
        ((EditText) form.findViewById(R.id.et_dua)).setText("  ");
        form.findViewById(R.id.btn_send).performClick();
        assertEquals("Lütfen duanızı yazınız.", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_dua)).setText("Yolcularımız için");
        form.findViewById(R.id.btn_send).performClick();
        idle();
        assertEquals("Dua isteğiniz gönderildi.", ShadowToast.getTextOfLatestToast());
        // The new request goes to the top of the member's own list with count 0, ahead of the
        // older d3.
        assertEquals("Yolcularımız için:0 Ailem için:0 ", duas(screen, R.id.lv_dualar_istek_list));
    }

    /**
     * A cancelled and a failed sign-in both come back as RESULT_CANCELED with a Status under
     * googleSignInStatus; only the failure shows a toast, so one toast is counted after both
     * rounds.
     */
    @Test
    public void aGoogleSignInThatFailsSaysSoAndACancelStaysQuiet() throws Exception {
        FirebaseAuth.getInstance().signOut();
        DuaKardesligiActivity screen = Robolectric.buildActivity(DuaKardesligiActivity.class).setup().get();
        idle();
        screen.findViewById(R.id.iv_menu_btn).performClick();
        idle();
        ToolSteps.clickPopupItem("Giriş yap");
        for (int code : new int[]{GoogleSignInStatusCodes.SIGN_IN_CANCELLED, GoogleSignInStatusCodes.SIGN_IN_FAILED}) {
            screen.findViewById(R.id.btn_google_sing).performClick();
            // Takes the sign-in intent just started so the result is delivered back to that same
            // request.
            Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(code)));
            idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Giriş yapılamadı.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With four approved requests the waiting list renders as D, D, A, D, D; after pause and
     * resume reload it, the ad row must sit in the same place and not be added twice.
     */
    @Test
    public void aFreshOrReloadedListPutsItsAdRowBeforeEveryThirdRequest() {
        FirebaseFirestore.clearForTest();
        FirebaseAuth.getInstance().signOut();
        for (int i = 1; i <= 4; i++) {
            dua("d" + i, "Dua " + i, "other", true, i * 1000);
        }
        ActivityController<DuaKardesligiActivity> controller = Robolectric.buildActivity(DuaKardesligiActivity.class,
                ToolSteps.tap(ToolSteps.openTools(true), R.id.item14)).setup();
        idle();
        assertEquals("DDADD", rows(controller.get(), R.id.lv_dualar_list_0));
        controller.pause().resume();
        idle();
        assertEquals("DDADD", rows(controller.get(), R.id.lv_dualar_list_0));
    }

    @Test
    public void hidingTwoPrayedRequestsHidesEachOfThem() {
        FirebaseFirestore.clearForTest();
        // The user id "me" matches the seeded Users documents, so both requests count as already
        // prayed and appear in list_1.
        FirebaseAuth.signInForTest("me", "Me", "me@mail.example");
        for (int i = 1; i <= 2; i++) {
            dua("d" + i, "Dua " + i, "other", true, i * 1000);
            FirebaseFirestore.getInstance().collection("Dualar").document("d" + i).collection("Users").document("me")
                    .set(map("user_id", "me", "user_is_rey", true, "user_is_show_hide", true));
        }
        DuaKardesligiActivity screen = Robolectric.buildActivity(DuaKardesligiActivity.class,
                ToolSteps.tap(ToolSteps.openTools(true), R.id.item14)).setup().get();
        idle();
        ListView done = screen.findViewById(R.id.lv_dualar_list_1);
        assertEquals("Dua 2:1 Dua 1:1 ", duas(screen, R.id.lv_dualar_list_1));
        // both rows are on screen; the second is confirmed after the first has gone
        View first = done.getAdapter().getView(0, null, done);
        View second = done.getAdapter().getView(1, null, done);
        first.findViewById(R.id.ll_hide).performClick();
        ToolSteps.confirm();
        second.findViewById(R.id.ll_hide).performClick();
        ToolSteps.confirm();
        assertEquals("", duas(screen, R.id.lv_dualar_list_1));
        // Hiding sets user_is_show_hide to false on me's document under d1; the document stays
        // there, since getData() is read from it.
        assertEquals(false, FirebaseFirestore.getInstance().collection("Dualar").document("d1").collection("Users")
                .document("me").get().getResult().getData().get("user_is_show_hide"));
    }

    /** One letter a row: D for a request, A for an ad row. */
    private static String rows(Activity screen, int listId) {
        // Each row comes from getView(i, null, list), so rows outside the visible area count too;
        // a visible ll_dua_item means a request, anything else an ad row.
        ListView list = screen.findViewById(listId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            sb.append(row.findViewById(R.id.ll_dua_item).getVisibility() == View.VISIBLE ? 'D' : 'A');
        }
        return sb.toString();
    }

    /** Text and prayer count of each request row, ad rows left out. */
    private static String duas(Activity screen, int listId) {
        // A request "Dua 2" with counter "1" adds "Dua 2:1 "; each entry ends with a space, and an
        // empty list gives "".
        ListView list = screen.findViewById(listId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(R.id.ll_dua_item).getVisibility() == View.VISIBLE) {
                sb.append(((TextView) row.findViewById(R.id.tv_dua)).getText()).append(':')
                        .append(((TextView) row.findViewById(R.id.tv_user_counter)).getText()).append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The id is also stored as dua_id; createdTime is built from milliseconds, and the lists show
     * the larger time first.
     */
    private static void dua(String id, String text, String sender, boolean approved, long time) {
        FirebaseFirestore.getInstance().collection("Dualar").document(id).set(map("dua_id", id, "dua_text", text,
                "dua_send_user", sender, "dua_onay", approved, "createdTime", new Timestamp(new Date(time))));
    }

    /**
     * Arguments alternate key and value: an odd count throws ArrayIndexOutOfBoundsException, a
     * non-String key throws ClassCastException, and a repeated key keeps the later value.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
