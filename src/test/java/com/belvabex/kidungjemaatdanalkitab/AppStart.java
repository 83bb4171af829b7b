/*
 * Helpers the tests share to reach MainActivity the way a launch does and to read its rows.
 * mainActivity resets the database singleton, runs PreloadActivity and starts the activity that it
 * chose. row and rows then scroll the list so that each row has a bound view to read.
 */
package com.belvabex.kidungjemaatdanalkitab;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvabex.kidungjemaatdanalkitab.data.model.Constant;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does, and reads the rows that MainActivity shows.
 */
public final class AppStart {

    private AppStart() {
    }

    /**
     * Launches PreloadActivity, lets the splash run out and starts the activity it opens.
     */
    public static MainActivity mainActivity() {
        // Runs first, so the next use of the database builds its instance with this test's
        // context.
        forgetDatabaseInstance();
        PreloadActivity splash = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        // Two seconds is when the offline splash hands over, as PreloadActivityTest checks;
        // online, the same wait also ends with MainActivity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Constant keeps one QueryOperation for the whole process, built with the context of the first
     * call; each test has a context of its own.
     */
    public static void forgetDatabaseInstance() {
        try {
            // The field is looked up by its name, so renaming it makes every caller fail with the
            // AssertionError below.
            Field op = Constant.class.getDeclaredField("op");
            op.setAccessible(true);
            op.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Row i of the list, scrolled into view as a person would.
     */
    public static View row(MainActivity activity, int i) {
        activity.recycler_view.scrollToPosition(i);
        // Without running the queued layout, a row that was scrolled to but not yet laid out has
        // no view holder, and the lookup returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.recycler_view.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The text of one view in each row of the list.
     */
    public static List<String> rows(MainActivity activity, int viewId) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.recycler_view.getAdapter().getItemCount(); i++) {
            // Assumes that viewId names a TextView present in every row; the item count is read
            // again on each pass.
            rows.add(((TextView) row(activity, i).findViewById(viewId)).getText().toString());
        }
        return rows;
    }
}
