/*
 * Installs and opens a prebuilt SQLite database that ships in the app's assets instead of being
 * built with SQL. createDB lets the base class create the databases folder, closes that
 * connection, overwrites the file with the asset and adds the android_metadata table, while
 * isDBExist only checks that the file opens. Since onCreate and onUpgrade are empty and the
 * version stays 1, schema and rows reach the device only through that copy.
 */
package com.belvabex.kidungjemaatdanalkitab.data.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    // Name of database
    public static final String DBNAME = "kiddanal.db";
    /**
     * Static and reassigned by every constructor, so all helpers share the context's databases
     * folder, with a trailing separator.
     */
    public static String DBLOCATION;

    private Context mContext;
    /**
     * Own handle used only by openDatabase and closeDatabase; the base class's close() does not
     * touch it.
     */
    private SQLiteDatabase mDatabase;


    public static String   FIELD_ID    = "id";

    /**
     * These names are used by KamusHelper in SQL and cursor lookups, so they must match the
     * bundled file's schema, since nothing here creates tables.
     */
    public static String TABLE_kidung = "kidungtb";
    public static String   FIELD_FILE           = "file";
    public static String   FIELD_NOMOR          = "nomor";
    public static String   FIELD_JUDUL          = "judul";
    public static String   FIELD_KAT            = "kat";
    public static String   FIELD_LIRIK          = "lirik";


    public static String TABLE_alkitab = "alkitab";
    public static String   FIELD_KITAB         = "kitab";
    public static String   FIELD_PASAL         = "pasal";
    public static String   FIELD_JENIS         = "jenis";

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        DBLOCATION = context.getDatabasePath(DBNAME).getParent() + "/";
        this.mContext = context;
    }

    public void deleteDB() {
        mContext.deleteDatabase(DBLOCATION + DBNAME);
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public void createDB() throws IOException {
        // Opening first makes the base class create the databases folder, so the FileOutputStream
        // in copyDataBase has a directory to write into.
        this.getReadableDatabase();
        try {
            // Closed before copying so no open connection holds the file that is about to be
            // overwritten.
            this.close();
            copyDataBase();

            SQLiteDatabase checkDB = this.getWritableDatabase();
            checkDB.execSQL("create table if not exists android_metadata (locale TEXT)");
            checkDB.close();

        } catch (IOException e) {
            // An IOException is shown as a toast and rethrown, so the caller does not record the
            // database version.
            Toast.makeText(mContext, "Creating Database Error", Toast.LENGTH_LONG).show();
            throw e;
        }
    }

    public boolean isDBExist() {
        SQLiteDatabase checkDB = null;
        try {
            String dbPath = DBLOCATION + DBNAME;
            checkDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // database does not exist or cannot be opened
        }
        // This only proves the file opens: a file that opens but lacks the tables still counts as
        // existing.
        if (checkDB != null) {
            checkDB.close();
            return true;
        } else {
            return false;
        }
    }

    // Copies the bundled database from assets into the databases folder
    private void copyDataBase() throws IOException {

        InputStream myInput = mContext.getAssets().open(DBNAME);
        try {
            String outFileName = DBLOCATION + DBNAME;
            OutputStream myOutput = new FileOutputStream(outFileName);
            try {
                byte[] buffer = new byte[1024];
                int length;
                // Loops until read returns -1 at the end of the asset, and each write copies
                // exactly the bytes the last read delivered, at most 1024.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
            } finally {
                myOutput.close();
            }
        } finally {
            myInput.close();
        }
    }

    public void openDatabase() {
        String myPath = mContext.getDatabasePath(DBNAME).getPath();
        // Repeated calls reuse an open handle, and after closeDatabase the next call opens a new
        // one.
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }
}
