/*
 * Checks what MainActivity lists for each book and search, that rows reused from one book carry
 * nothing from the other, and that the banner area holds an ad view. Each test starts from a fresh
 * launch through AppStart.
 */
package com.belvabex.kidungjemaatdanalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = AppStart.mainActivity();
    }

    @Test
    public void theHymnListHoldsOnlyKidungJemaatInNumberOrder() {
        // The order is numeric: sorting these numbers as text would put 10 before 2.
        assertEquals(Arrays.asList("1. Lagu Contoh Pagi", "2. Lagu Contoh Siang", "10. Lagu Contoh Malam"),
                AppStart.rows(main, R.id.tv_word));
    }

    @Test
    public void aTitleSearchFindsItsHymnAndNoMatchGivesAnEmptyList() {
        // setText fires afterTextChanged and so showList; the lower-case "siang" still finds
        // "Siang".
        main.et_search.setText("siang");
        assertEquals(Collections.singletonList("2. Lagu Contoh Siang"), AppStart.rows(main, R.id.tv_word));

        // This title stands only in another kat.
        main.et_search.setText("Pelengkap");
        assertEquals(Collections.emptyList(), AppStart.rows(main, R.id.tv_word));
    }

    @Test
    public void theBibleListsEveryChapterAndABookNameSearchFindsItsChapters() {
        main.rg_book.check(R.id.rb_alkitab);
        // Chapter numbers restart at 1 in each book, so the numbers alone repeat.
        assertEquals(Arrays.asList("1", "2", "1", "2"), AppStart.rows(main, R.id.tv_word));
        assertEquals(Arrays.asList("Kejadian", "Kejadian", "Matius", "Matius"), AppStart.rows(main, R.id.tv_translate));
        // Index 3 is the second Matius chapter.
        assertEquals("Perjanjian Baru", AppStart.rows(main, R.id.tv_translate2).get(3));

        main.et_search.setText("Matius");
        assertEquals(Arrays.asList("Matius", "Matius"), AppStart.rows(main, R.id.tv_translate));
    }

    @Test
    public void switchingBackToKidungJemaatLeavesNoChapterTextInHymnRows() {
        main.rg_book.check(R.id.rb_alkitab);
        // Binds every chapter row first, so the hymn rows that follow reuse view holders that last
        // showed chapter text.
        AppStart.rows(main, R.id.tv_word);

        main.rg_book.check(R.id.rb_kidung);
        // Each of the three hymn rows must show an empty tv_translate2, with no chapter text left
        // over.
        assertEquals(Arrays.asList("", "", ""), AppStart.rows(main, R.id.tv_translate2));
    }

    @Test
    public void theBannerContainerHoldsAnAdView() {
        assertTrue(main.ll_banner.getChildAt(0) instanceof AdView);
    }
}
