package com.renviren.namazvakitleri.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the tools tests: MainActivity's "tool" tab as the program shows it, and its tiles. */
public final class ToolSteps {

    private ToolSteps() {
    }

    /**
     * The state the start flow leaves: permission flags set, a stored place (Fatih, İstanbul), the Remote
     * Config values copied into Prefs as FirstScreenTwo does; then MainActivity with its "tool" tab chosen.
     */
    public static MainActivity openTools(boolean yakinda) {
        Prefs.putBoolean(Strings.prefPowerPerm, true);
        Prefs.putBoolean(Strings.prefNotifPerm, true);
        Prefs.putBoolean(Strings.prefOnTap, true);
        Prefs.putDouble(Strings.prefLatitude, 41.0186);
        Prefs.putDouble(Strings.prefLongitude, 28.9497);
        Prefs.putString(Strings.prefKonum, "Fatih, İstanbul");
        Prefs.putBoolean(Strings.prefYakinda, yakinda);
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        rc.setDefaultsAsync(R.xml.remote_config_defaults);
        for (String key : new String[]{Strings.prefApiRadioLink, Strings.prefApiZikir, Strings.prefApiTesbihat,
                Strings.prefApiTebrikKarti, Strings.prefApiHikmetname, Strings.prefApiMultiMeadia,
                Strings.prefApiMultiMeadia2, Strings.prefApiTown}) {
            Prefs.putString(key, rc.getString(key));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tool).performClick();
        idle();
        assertEquals(main.getString(R.string.tools), ((TextView) main.findViewById(R.id.title)).getText().toString());
        return main;
    }

    /** Taps a tile and returns the intent it started (null when it started none). */
    public static Intent tap(Activity main, int tileId) {
        // drop what was started before the tap
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        main.findViewById(tileId).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a tile and starts the screen it asked for, as the system would. */
    public static <T extends Activity> T open(Activity main, int tileId, Class<T> expected) {
        return start(main, tileId, expected).get();
    }

    /** As open, giving the screen's lifecycle. */
    public static <T extends Activity> ActivityController<T> start(Activity main, int tileId, Class<T> expected) {
        Intent intent = tap(main, tileId);
        assertNotNull("the tile started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertNotNull("not declared in the manifest", main.getPackageManager().resolveActivity(intent, 0));
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return screen;
    }

    /** The user allows in the permission dialog what the screen asked for; the system grants only what the manifest requests. */
    public static void allow(Activity screen) throws Exception {
        shadowOf(screen).getNextStartedActivity();
        Application app = RuntimeEnvironment.getApplication();
        List<String> requested = Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String permission : shadowOf(screen).getLastRequestedPermission().requestedPermissions) {
            assertTrue(permission + " is not requested", requested.contains(permission));
            shadowOf(app).grantPermissions(permission);
        }
    }

    /** The screen started a chooser sharing the image of this file with the app's mark in its bottom-right corner. */
    public static void assertSharedWithMark(Activity screen, File image) throws Exception {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap shared;
        try (InputStream in = screen.getContentResolver().openInputStream(stream)) {
            shared = BitmapFactory.decodeStream(in);
        }
        Bitmap plain = BitmapFactory.decodeFile(image.getPath());
        int x = plain.getWidth() - 50, y = plain.getHeight() - 50;
        assertEquals(plain.getWidth(), shared.getWidth());
        assertNotEquals(plain.getPixel(x, y), shared.getPixel(x, y));
    }

    /** Presses the positive button of the dialog last shown (platform or androidx AlertDialog, date picker). */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        Button b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        b.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (downloads, Volley answers), at most ~15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** The texts of a list's rows as its adapter builds them. */
    public static String rowsText(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts(list.getAdapter().getView(i, null, list), sb);
            sb.append('\n');
        }
        return sb.toString();
    }

    public static String texts(View v, StringBuilder sb) {
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append('|');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    texts(((ViewGroup) v).getChildAt(i), sb);
                }
            }
        }
        return sb.toString();
    }

    /** Clicks the item with this title in the popup menu now showing (androidx PopupMenu has no shadow). */
    @SuppressWarnings("unchecked")
    public static void clickPopupItem(String title) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(instance);
        ListView list = findList(roots.get(roots.size() - 1));
        assertNotNull("no popup menu showing", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
