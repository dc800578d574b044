/*
 * Opens the prayers screen from tools tile item6 and follows the path from the topic list to the
 * prayer grid, then to one prayer's tabbed pages and back. Checks read the text views that are
 * laid out after each idle.
 */
package com.renviren.namazvakitleri.fragment.dualar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.DualarActivity;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The prayers screen (DualarActivity with DualarFragment) from its tile. */
@RunWith(RobolectricTestRunner.class)
public class DualarFragmentTest {

    /**
     * Topic 0 opens NamazViewFragment with two prayers, grid position 1 opens Ettehiyyatü,
     * tv_tab_3 moves the pager to index 2, and back returns to the grid, which still has two
     * cells.
     */
    @Test
    public void listsThePrayerTopicsAndOpensAPrayerWithItsReadingMeaningAndArabic() {
        DualarActivity screen = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item6, DualarActivity.class);
        ListView topics = screen.findViewById(R.id.lv_dualar);
        assertEquals(List.of("Namaz duaları (yer tutucu)", "Namaz sureleri (yer tutucu)"), texts(topics, R.id.tv_dini_rehber_topic));

        topics.getChildAt(0).findViewById(R.id.tv_dini_rehber_topic).performClick();
        ToolTiles.idle();
        // the header sits after the grid, whose cells have their own tv_topic
        ViewGroup grid = (ViewGroup) screen.getSupportFragmentManager().findFragmentByTag("NamazViewFragment").getView();
        // The last child of the fragment's root view is read as the header because the grid cells
        // also use tv_topic.
        assertEquals(screen.getString(R.string.namaz_dualari), ((TextView) grid.getChildAt(grid.getChildCount() - 1)).getText().toString());
        GridView prayers = screen.findViewById(R.id.lv_namaz_view);
        assertEquals(List.of("Sübhaneke", "Ettehiyyatü"), texts(prayers, R.id.tv_topic));

        prayers.performItemClick(prayers.getChildAt(1), 1, 1);
        ToolTiles.idle();
        assertEquals("Ettehiyyatü", ((TextView) screen.findViewById(R.id.tv_topic)).getText().toString());
        ViewPager pages = screen.findViewById(R.id.vp_page);
        assertTrue(texts(pages, R.id.tv_text).contains("Örnek okunuş (yer tutucu)"));
        screen.findViewById(R.id.tv_tab_3).performClick();
        ToolTiles.idle();
        assertEquals(2, pages.getCurrentItem());
        assertTrue(texts(pages, R.id.tv_text).contains("نص مثال (yer tutucu)"));

        screen.onBackPressed();
        ToolTiles.idle();
        assertEquals(2, ((GridView) screen.findViewById(R.id.lv_namaz_view)).getCount());
    }

    /**
     * Reads only the children that are attached, through getChildCount, not the adapter; for a
     * ViewPager that means just the pages it currently keeps.
     */
    private static List<String> texts(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
