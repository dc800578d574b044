package com.renviren.namazvakitleri.fragment.multimedia;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MultiMediaActivity;
import com.renviren.namazvakitleri.activity.MultimedyaTamekranActivity;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29 wallpapers and ringtones (premium): the bundled lists; a wallpaper opens full screen at its place. */
@RunWith(RobolectricTestRunner.class)
public class MultiMediaTest {

    @Test
    public void wallpapersAndRingtonesAreListedAndAWallpaperOpensFullScreen() {
        Prefs.putBoolean(Strings.prefPremium, true);
        MultiMediaActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item16, MultiMediaActivity.class);
        RecyclerView images = screen.findViewById(R.id.rv_image);
        RecyclerView sounds = screen.findViewById(R.id.rv_sound);
        assertEquals(3, images.getAdapter().getItemCount());
        assertEquals(2, sounds.getAdapter().getItemCount());
        RecyclerView.ViewHolder sound = sounds.getAdapter().createViewHolder(sounds, 0);
        sounds.getAdapter().bindViewHolder(sound, 1);
        assertEquals("Örnek zil sesi 2 (yer tutucu)", ((TextView) sound.itemView.findViewById(R.id.tv_sound_name)).getText().toString());

        RecyclerView.ViewHolder image = images.getAdapter().createViewHolder(images, 0);
        images.getAdapter().bindViewHolder(image, 2);
        image.itemView.findViewById(R.id.iv_image).performClick();
        Intent full = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultimedyaTamekranActivity.class.getName(), full.getComponent().getClassName());
        MultimedyaTamekranActivity wallpaper = Robolectric.buildActivity(MultimedyaTamekranActivity.class, full).setup().get();
        idle();
        ViewPager pager = wallpaper.findViewById(R.id.vp_multi_image);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }
}
