/*
 * A single Robolectric test that walks from the splash to MainActivity and prints the tv_word text
 * of each row. It asserts nothing, so it fails only if startup or row binding throws.
 */
package com.belvabex.kidungjemaatdanalkitab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the first screen lists:
 * mvn -B test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        MainActivity main = AppStart.mainActivity();
        for (String row : AppStart.rows(main, R.id.tv_word)) {
            System.out.println(row);
        }
    }
}
