/*
 * Tests for the premium wallpaper and ringtone screen, opened from tools item16 after the premium
 * pref is set and ContentServer is started. The first test checks both list counts and opens a
 * wallpaper full screen from its row. It then sets that wallpaper through the popup menu and reads
 * the result from HostWallpaperManager's home and lock fields. Finally it plays a tone, makes it
 * the default ringtone and checks its MediaStore row and bytes. The other two tests put an empty
 * file in the cache and make the player or the bitmap decoder fail, to check that the screen keeps
 * running or drops the file.
 */
package com.renviren.namazvakitleri.fragment.multimedia;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.HostWallpaperManager;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MultiMediaActivity;
import com.renviren.namazvakitleri.activity.MultimedyaTamekranActivity;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;
import com.renviren.namazvakitleri.net.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Wallpapers and ringtones (premium): the bundled lists; a wallpaper opens full screen at its place and is
 * set on the home screen, the lock screen and both; a downloaded tone becomes the default ringtone.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiMediaTest {

    @Test
    public void wallpapersAndRingtonesAreListedAndSetFromTheirMenus() throws Exception {
        ContentServer.start();
        // The premium flag must be stored before the screen opens for these lists to be reachable
        // in the test.
        Prefs.putBoolean(Strings.prefPremium, true);
        MultiMediaActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item16, MultiMediaActivity.class);
        RecyclerView images = screen.findViewById(R.id.rv_image);
        RecyclerView sounds = screen.findViewById(R.id.rv_sound);
        assertEquals(3, images.getAdapter().getItemCount());
        assertEquals(2, sounds.getAdapter().getItemCount());
        // A holder of view type 0 is created and bound by hand, so a row's views can be read
        // without a layout pass.
        RecyclerView.ViewHolder sound = sounds.getAdapter().createViewHolder(sounds, 0);
        sounds.getAdapter().bindViewHolder(sound, 1);
        assertEquals("Örnek zil sesi 2 (yer tutucu)", ((TextView) sound.itemView.findViewById(R.id.tv_sound_name)).getText().toString());

        RecyclerView.ViewHolder image = images.getAdapter().createViewHolder(images, 0);
        images.getAdapter().bindViewHolder(image, 2);
        image.itemView.findViewById(R.id.iv_image).performClick();
        // getNextStartedActivity takes the recorded intent, and Robolectric does not launch it, so
        // the full-screen activity is built from that intent.
        Intent full = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultimedyaTamekranActivity.class.getName(), full.getComponent().getClassName());
        MultimedyaTamekranActivity wallpaper = Robolectric.buildActivity(MultimedyaTamekranActivity.class, full).setup().get();
        idle();
        ViewPager pager = wallpaper.findViewById(R.id.vp_multi_image);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager holds all three wallpapers and opens at index 2, the row that was clicked.
        assertEquals(2, pager.getCurrentItem());

        // Shadow.extract returns the HostWallpaperManager behind the platform manager; its home
        // and lock fields show which screens received a wallpaper.
        HostWallpaperManager wallpapers = Shadow.extract(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        View setting = wallpaper.findViewById(R.id.cv_setting);
        // The first click comes before ToolSteps.allow; the menu picks that follow run after it.
        setting.performClick();
        ToolSteps.allow(wallpaper);
        pick(setting, "Duvar kağıdı yap");
        waitUntil(() -> wallpapers.home != null);
        assertNull(wallpapers.lock);
        pick(setting, "Kilit ekranı yap");
        waitUntil(() -> wallpapers.lock != null);
        // Both fields are cleared so that the combined option has to set both of them again.
        wallpapers.home = wallpapers.lock = null;
        pick(setting, "Kilit ekranı ve duvar kağıdı yap");
        waitUntil(() -> wallpapers.home != null && wallpapers.lock != null);

        // the host plays any sound, at once to its end
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        sound.itemView.findViewById(R.id.ll_play).performClick();
        // Playing shows a dialog; with the zero-length media set above, playback ends straight
        // away and the dialog closes.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The row is bound again before its menu is used.
        sounds.getAdapter().bindViewHolder(sound, 1);
        // The ringtone item is picked once before ToolSteps.allow and once after it, and the
        // checks that follow read the result of the second pick.
        pick(sound.itemView.findViewById(R.id.iv_setting), "Zil sesi yap");
        ToolSteps.allow(screen);
        pick(sound.itemView.findViewById(R.id.iv_setting), "Zil sesi yap");
        // The default ringtone URI must point to a MediaStore row whose artist is the app name and
        // whose bytes match the cached file.
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE);
        try (Cursor row = screen.getContentResolver().query(tone, new String[]{MediaStore.Audio.Media.ARTIST}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(screen.getString(R.string.app_name), row.getString(0));
        }
        try (InputStream in = screen.getContentResolver().openInputStream(tone)) {
            // The cached tone is named after the name shown in the row, with ".mp3" added, inside
            // "Zil Sesleri".
            File cached = new File(screen.getExternalCacheDir(), "Zil Sesleri/Örnek zil sesi 2 (yer tutucu).mp3");
            assertArrayEquals(Files.readAllBytes(cached.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aCachedToneThePlayerCannotOpenLeavesTheScreenRunning() throws Exception {
        ContentServer.start();
        Prefs.putBoolean(Strings.prefPremium, true);
        MultiMediaActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item16, MultiMediaActivity.class);
        RecyclerView sounds = screen.findViewById(R.id.rv_sound);
        RecyclerView.ViewHolder sound = sounds.getAdapter().createViewHolder(sounds, 0);
        sounds.getAdapter().bindViewHolder(sound, 0);
        String name = ((TextView) sound.itemView.findViewById(R.id.tv_sound_name)).getText().toString();
        // a tone in the cache that the player cannot open
        File cached = new File(screen.getExternalCacheDir(), "Zil Sesleri/" + name + ".mp3");
        cached.getParentFile().mkdirs();
        // A zero-byte file under the row's name stands where the tone would be cached.
        Files.write(cached.toPath(), new byte[0]);
        // addException makes the player throw this IOException when it is given that path, so the
        // test covers opening failing, not downloading.
        ShadowMediaPlayer.addException(DataSource.toDataSource(cached.getPath()), new IOException("unreadable"));
        sound.itemView.findViewById(R.id.ll_play).performClick();
        idle();
        // The check is only that the list is still shown after the failure.
        assertTrue(screen.findViewById(R.id.rv_sound).isShown());
    }

    @Test
    public void aWallpaperCachedUnreadableIsNotSharedButDroppedWithAWarning() throws Exception {
        ContentServer.start();
        Prefs.putBoolean(Strings.prefPremium, true);
        MultiMediaActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item16, MultiMediaActivity.class);
        RecyclerView images = screen.findViewById(R.id.rv_image);
        RecyclerView.ViewHolder image = images.getAdapter().createViewHolder(images, 0);
        images.getAdapter().bindViewHolder(image, 2);
        image.itemView.findViewById(R.id.iv_image).performClick();
        MultimedyaTamekranActivity wallpaper = Robolectric.buildActivity(MultimedyaTamekranActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        idle();
        // what a download cut short by an earlier run leaves in the cache
        File cached = new File(wallpaper.getExternalCacheDir(), "Wallpager/3.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[0]);
        // as on a device, an unreadable file decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        View setting = wallpaper.findViewById(R.id.cv_setting);
        setting.performClick();
        ToolSteps.allow(wallpaper);
        pick(setting, "Paylaş");
        // The empty file has to be deleted, no share activity may start, and the message must be
        // the tebrik_toast_1 string.
        waitUntil(() -> !cached.exists());
        assertNull(shadowOf(wallpaper).peekNextStartedActivity());
        assertEquals(Utility.getInstance(wallpaper).getString(R.string.tebrik_toast_1), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks the view to open its popup, then clicks the item with the given title.
     */
    private static void pick(View setting, String item) throws Exception {
        setting.performClick();
        ToolSteps.clickPopupItem(item);
    }
}
