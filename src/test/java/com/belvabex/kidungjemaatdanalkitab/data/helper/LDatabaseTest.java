/*
 * Checks how LDatabase.databaseCheck keeps the copied database. A first run copies the file and
 * stores Constant.DATABASE_VERSION in the default preferences. A run with that version stored
 * leaves the file alone, while an older stored version or a file that is not SQLite gets replaced.
 * The helpers count KJ hymns through KamusHelper and edit the file and the stored version
 * directly.
 */
package com.belvabex.kidungjemaatdanalkitab.data.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.belvabex.kidungjemaatdanalkitab.AppStart;
import com.belvabex.kidungjemaatdanalkitab.data.model.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LDatabaseTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppStart.forgetDatabaseInstance();
    }

    /**
     * Opens and closes a helper on each call, so each count reads the file as it stands at that
     * moment.
     */
    private int hymns() {
        KamusHelper kamusHelper = new KamusHelper(app).open();
        int count = kamusHelper.getAllData("KJ").size();
        kamusHelper.close();
        return count;
    }

    private int storedVersion() {
        // Gives 0 when nothing is stored yet.
        return PreferenceManager.getDefaultSharedPreferences(app).getInt(Constant.KEY_PREF_DB_VERSION, 0);
    }

    private void storeVersion(int version) {
        // commit writes at once, so the next databaseCheck already sees the value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(Constant.KEY_PREF_DB_VERSION, version).commit();
    }

    private void dropHymns() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHelper.DBNAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DELETE FROM kidungtb");
        db.close();
    }

    @Test
    public void firstStartCopiesTheAssetAndStoresTheVersion() {
        LDatabase.databaseCheck(app);

        assertEquals(Constant.DATABASE_VERSION, storedVersion());
        assertEquals(3, hymns());
    }

    @Test
    public void theStoredVersionDecidesWhetherTheFileIsCopiedAgain() {
        LDatabase.databaseCheck(app);
        dropHymns();

        LDatabase.databaseCheck(app);
        // The stored version matched, so the file was not copied again and the deleted rows stay
        // deleted.
        assertEquals(0, hymns());

        // One below the current version forces a fresh copy, which brings back the 3 hymns and
        // stores the current version.
        storeVersion(Constant.DATABASE_VERSION - 1);
        LDatabase.databaseCheck(app);
        assertEquals(3, hymns());
        assertEquals(Constant.DATABASE_VERSION, storedVersion());
    }

    @Test
    public void aFileThatIsNotSqliteIsReplaced() throws IOException {
        // With the current version already stored, only the file's content can cause the copy that
        // the count of 3 shows.
        storeVersion(Constant.DATABASE_VERSION);
        File file = app.getDatabasePath(DatabaseHelper.DBNAME);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a database, just some text that is long enough".getBytes());
        }

        LDatabase.databaseCheck(app);
        assertEquals(3, hymns());
    }
}
