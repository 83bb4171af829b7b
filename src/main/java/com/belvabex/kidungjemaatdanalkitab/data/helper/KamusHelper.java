/*
 * Runs the app's read queries against the bundled database and turns cursor rows into KamusModel
 * lists. open must be called before any query, since it creates the DatabaseHelper and the
 * database handle every query uses; close releases them through the helper. Song rows are filtered
 * by kat and Bible rows by jenis, each with a full list capped at 1500 rows and a LIKE search.
 * Each get method runs its matching query, copies every row into a KamusModel and closes the
 * cursor.
 */
package com.belvabex.kidungjemaatdanalkitab.data.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.belvabex.kidungjemaatdanalkitab.data.model.KamusModel;

import java.util.ArrayList;

public class KamusHelper {

    /**
     * Copied once when the class loads, so later reassignment of the static names in
     * DatabaseHelper does not reach these.
     */
    private static String UTABLE = DatabaseHelper.TABLE_kidung;
    private static String ALTABLE = DatabaseHelper.TABLE_alkitab;
    private DatabaseHelper databaseHelper;
    private Context context;
    /**
     * Null until open runs, and every query method dereferences it.
     */
    private SQLiteDatabase database;

    public KamusHelper(Context context) {
        this.context = context;
    }

    public KamusHelper open() throws SQLException {
        databaseHelper = new DatabaseHelper(context);
        // This opens the file that LDatabase.databaseCheck copies into place; because onCreate
        // creates nothing, that copy must exist for the tables to be found.
        database = databaseHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closes the connection the database field points to; call open again before querying
        // after this.
        databaseHelper.close();
    }


/*
*  Kidung Jemaat
*  SEARCH SQL
*  KOLOM SEARCH = searchColumn
*  KAT = kat
*  GET DATA SEARCH
* */
    public Cursor searchQueryByName(String searchText, String searchColumn, String kat) {
        // The column name is joined into the SQL text, so searchColumn must be a real column.
        // Only the values are bound. The search text is trimmed and wrapped in %, e.g. " kasih "
        // becomes "%kasih%".
        return database.rawQuery(
                "SELECT * FROM "
                        + UTABLE
                        + " WHERE kat = ? AND "
                        + searchColumn
                        + " LIKE ?",
                new String[]{String.valueOf(kat), "%" + searchText.trim() + "%"}
        );
    }

    /**
     * Rows map as id to id, file to number, lirik to word, "01." plus nomor to translate, and
     * judul to translate2; for example nomor 12 gives translate "01.12".
     */
    public ArrayList<KamusModel> getDataByName(String searchText,String searchColumn,String kat) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = searchQueryByName(searchText, searchColumn, kat);
        // moveToFirst on an empty cursor leaves no row, so the getCount check keeps the do-while
        // from reading one; the loop then advances until isAfterLast.
        cursor.moveToFirst();
        if (cursor.getCount()>0) {
            do {
                KamusModel kamusModel = new KamusModel();
                kamusModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                kamusModel.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_FILE)));
                kamusModel.setWord(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_LIRIK)));
                kamusModel.setTranslate("01." + cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_NOMOR)));
                kamusModel.setTranslate2(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_JUDUL)));
                arrayList.add(kamusModel);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        // The list holds copied values, so closing the cursor leaves the result intact; no match
        // gives an empty list, not null.
        cursor.close();
        return arrayList;
    }

    /*
    *  Kidung Jemaat
    *  UNTUK GET DATA LIST
    * */
    public Cursor queryAllData(String kat) {
        // Unlike searchQueryByName, kat is trimmed before binding, and at most 1500 rows come
        // back. If nomor holds text, ORDER BY sorts it as text, so "10" comes before "9".
        return database.rawQuery("SELECT * FROM "
                + UTABLE
                + " WHERE kat = ? ORDER BY nomor ASC "
                + " LIMIT 1500", new String[]{kat.trim()});
    }

    public ArrayList<KamusModel> getAllData(String kat) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = queryAllData(kat);
        cursor.moveToFirst();
        if (cursor.getCount()>0) {
            do {
                KamusModel kamusModel = new KamusModel();
                kamusModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                kamusModel.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_FILE)));
                kamusModel.setWord(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_LIRIK)));
                kamusModel.setTranslate("01." + cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_NOMOR)));
                kamusModel.setTranslate2(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_JUDUL)));
                arrayList.add(kamusModel);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        cursor.close();
        return arrayList;
    }
/*
* Alkitab
*
* */

    public Cursor searchQueryByNamealkitab(String searchText, String searchColumn, String searchColumn2, String jenis) {
        // Only an exact empty string takes the unfiltered branch; " " is bound as is, and a null
        // jenis becomes the text "null" through String.valueOf.
        if ("".equals(jenis)) {
        return database.rawQuery(
                "SELECT * FROM "
                        + ALTABLE
                        + " WHERE "
                        + searchColumn
                        + " LIKE ? OR "
                        + searchColumn2
                        + " LIKE ?",
                new String[]{"%" + searchText.trim() + "%", "%" + searchText.trim() + "%"}
        );
        }
        else
        {
            // The parentheses keep the OR inside the jenis filter; without them, matches on
            // searchColumn2 from every jenis would also be returned.
            return database.rawQuery(
                    "SELECT * FROM "
                            + ALTABLE
                            + " WHERE jenis = ? AND ("
                            + searchColumn
                            + " LIKE ? OR "
                            + searchColumn2
                            + " LIKE ?)",
                    new String[]{String.valueOf(jenis), "%" + searchText.trim() + "%", "%" + searchText.trim() + "%"}
            );
        }
    }

    /**
     * jenis is the filter, and "" means every jenis.
     */
    public ArrayList<KamusModel> getDataByNamealkitab(String searchText,String searchColumn,String searchColumn2, String jenis) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = searchQueryByNamealkitab(searchText, searchColumn, searchColumn2, jenis);
        cursor.moveToFirst();
        if (cursor.getCount()>0) {
            do {
                KamusModel kamusModel = new KamusModel();
                kamusModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                // Bible rows store id both as an int id and as the string number; word holds
                // jenis, translate is "02." plus kitab and translate2 is pasal, so a kitab value K
                // gives "02.K".
                kamusModel.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                kamusModel.setWord(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_JENIS)));
                kamusModel.setTranslate("02." + cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_KITAB)));
                kamusModel.setTranslate2(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_PASAL)));
                arrayList.add(kamusModel);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        cursor.close();
        return arrayList;
    }

    public Cursor queryAllDataalkitab(String COLUMN1NumberIndex,String jenis) {
        // Only jenis shapes the query. An empty value returns the first 1500 rows with no
        // ORDER BY.
        if ("".equals(jenis)) {
        return database.rawQuery("SELECT * FROM "
                + ALTABLE
                + " LIMIT 1500", null);
        }
        else
        {
            // Unlike the search branch, jenis is trimmed here before it is bound.
            return database.rawQuery("SELECT * FROM "
                    + ALTABLE
                    + " WHERE jenis = ? LIMIT 1500", new String[]{jenis.trim()});
        }
    }

    /**
     * value1 is passed along, but only jenis selects the rows.
     */
    public ArrayList<KamusModel> getAllDataalkitab(String value1, String jenis) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = queryAllDataalkitab(value1,jenis);
        cursor.moveToFirst();
        if (cursor.getCount()>0) {
            do {
                KamusModel kamusModel = new KamusModel();
                kamusModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                kamusModel.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                kamusModel.setWord(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_JENIS)));
                kamusModel.setTranslate("02." + cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_KITAB)));
                kamusModel.setTranslate2(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_PASAL)));
                arrayList.add(kamusModel);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        cursor.close();
        return arrayList;
    }


}
