/*
 * Checks that tapping a row starts the detail screen for the current book and that the screen
 * shows that row's values. tap clicks the row through AppStart.row, checks the class the intent
 * targets, and starts that class with the same intent.
 */
package com.belvabex.kidungjemaatdanalkitab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static DetailActivity tap(MainActivity main, int row, Class<? extends DetailActivity> expected) {
        AppStart.row(main, row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void tappingAHymnRowShowsThatHymn() {
        // Row 1 is the second hymn in the list 1, 2, 10.
        DetailActivity detail = tap(AppStart.mainActivity(), 1, DetailActivity.class);

        assertEquals("2. Lagu Contoh Siang", detail.tv_detail_title.getText().toString());
        assertEquals("kj002", detail.tv_detail_info.getText().toString());
        assertEquals("Baris contoh pertama untuk lagu siang.\nBaris contoh kedua untuk lagu siang.",
                detail.tv_detail_text.getText().toString());
    }

    @Test
    public void tappingAChapterRowShowsThatChapter() {
        MainActivity main = AppStart.mainActivity();
        // Checking the button fires the listener, so the list already holds Kejadian 1, Kejadian
        // 2, Matius 1 and Matius 2, and row 2 is Matius 1.
        main.rg_book.check(R.id.rb_alkitab);
        DetailActivity detail = tap(main, 2, DetailActivity1.class);

        // These three values follow DetailActivity1's mapping of ITEM_TRANSLATE, ITEM_WORD and
        // ITEM_TRANSLATE2.
        assertEquals("40 Matius", detail.tv_detail_title.getText().toString());
        assertEquals("Perjanjian Baru", detail.tv_detail_info.getText().toString());
        assertEquals("1. Teks contoh untuk pasal pertama kitab keempat puluh.", detail.tv_detail_text.getText().toString());
    }
}
