/*
 * Opens the religious days screen from its tile on the tools tab and walks its four year tabs.
 * Each tab's page must list the same four days, each dated in that tab's year. On the first year,
 * tapping a row opens a detail dialog, and its close button hides it.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The religious days 2022-2025 from their tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DiniGunlerActivityTest {

    @Test
    public void eachYearTabListsItsAssetsDaysAndARowOpensItsDetail() {
        DiniGunlerActivity screen = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item3, DiniGunlerActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        int[] tabs = {R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4};
        String[] years = {"2022", "2023", "2024", "2025"};
        // Going from the last tab down means every click, including the final one on the first
        // tab, moves the pager from a different page.
        for (int i = 3; i >= 0; i--) {
            screen.findViewById(tabs[i]).performClick();
            ToolTiles.idle();
            assertEquals(i, pager.getCurrentItem());
            // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
            // id>:<position>, so this finds the fragment behind page i.
            RecyclerView list = screen.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView().findViewById(R.id.rv_contact);
            assertEquals(4, list.getAdapter().getItemCount());
            List<String> days = new ArrayList<>();
            // getChildCount counts only attached rows; the h1200dp qualifier gives the list the
            // height to attach all four, which the days list below needs.
            for (int row = 0; row < list.getChildCount(); row++) {
                days.add(((TextView) list.getChildAt(row).findViewById(R.id.dini_gun)).getText().toString());
                String date = ((TextView) list.getChildAt(row).findViewById(R.id.miladi_tarih)).getText().toString();
                // The year is the date's last word: "2 Nisan 2022" gives "2022".
                assertEquals(years[i], date.substring(date.lastIndexOf(' ') + 1));
            }
            assertEquals(Arrays.asList("Ramazan Başlangıcı", "Ramazan Bayramı (1. Gün)", "Kurban Bayramı (1. Gün)", "Hicri Yılbaşı"), days);
            if (i == 0) {
                assertEquals("2 Nisan 2022", ((TextView) list.getChildAt(0).findViewById(R.id.miladi_tarih)).getText().toString());
                list.getChildAt(1).performClick();
                Dialog sheet = ShadowDialog.getLatestDialog();
                assertEquals("Açıklama metni (yer tutucu).", ((TextView) sheet.findViewById(R.id.aciklama)).getText().toString());
                sheet.findViewById(R.id.detayClose).performClick();
                assertFalse(sheet.isShowing());
            }
        }
    }
}
