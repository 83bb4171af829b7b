package com.belvabex.kidungjemaatdanalkitab.data.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.belvabex.kidungjemaatdanalkitab.data.model.KamusModel;

import java.util.ArrayList;

/**
 * Reads rows from kidungtb and alkitab into KamusModel lists. open() must be called before any
 * query.
 */
public class KamusHelper {

    private static String UTABLE = DatabaseHelper.TABLE_kidung;
    private static String ALTABLE = DatabaseHelper.TABLE_alkitab;
    private DatabaseHelper databaseHelper;
    private Context context;
    private SQLiteDatabase database;

    public KamusHelper(Context context) {
        this.context = context;
    }

    /**
     * If the asset copy has not run yet, getWritableDatabase creates an empty database, because
     * onCreate does nothing. The queries then fail on the missing tables.
     */
    public KamusHelper open() throws SQLException {
        databaseHelper = new DatabaseHelper(context);
        database = databaseHelper.getWritableDatabase();
        return this;
    }

    /**
     * Cursors from this object must be finished before this closes the database.
     */
    public void close() {
        databaseHelper.close();
    }


/*
*  Kidung Jemaat
*  SEARCH SQL
*  KOLOM SEARCH = COLUMNKolomCari
*  KOLOM SAMA = COLUMN2kolom_sama
*  GET DATA SEARCH
* */
    public Cursor searchQueryByName(String namaTabel, String COLUMNKolomCari, String COLUMN2kolom_sama) {
        // The column name is joined into the SQL text, so COLUMNKolomCari must be a real column.
        // Only the values are bound. The search text is trimmed and wrapped in %, e.g. " kasih "
        // becomes "%kasih%".
        return database.rawQuery(
                "SELECT * FROM "
                        + UTABLE
                        + " WHERE kat = ? AND "
                        + COLUMNKolomCari
                        + " LIKE ?",
                new String[]{String.valueOf(COLUMN2kolom_sama), "%" + namaTabel.trim() + "%"}
        );
    }

    /**
     * Arguments follow searchQueryByName's order: search text, column to search, kat value.
     */
    public ArrayList<KamusModel> getDataByName(String value1,String value2,String value3) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = searchQueryByName(value1, value2, value3);
        // With zero rows, the do-while is skipped and an empty list is returned.
        cursor.moveToFirst();
        if (cursor.getCount()>0) {
            do {
                KamusModel kamusModel = new KamusModel();
                kamusModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                kamusModel.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_FILE)));
                kamusModel.setWord(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_LIRIK)));
                // The "01." prefix marks a kidungtb row, while alkitab rows use "02.". For
                // example, nomor 5 gives "01.5".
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
    *  Kidung Jemaat
    *  UNTUK GET DATA LIST
    * */
    public Cursor queryAllData(String COLUMN1NumberIndex) {
        // Returns at most 1500 rows for one kat, ordered by nomor.
        return database.rawQuery("SELECT * FROM "
                + UTABLE
                + " WHERE kat = ? ORDER BY nomor ASC "
                + " LIMIT 1500", new String[]{COLUMN1NumberIndex.trim()});
    }

    public ArrayList<KamusModel> getAllData(String value1) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = queryAllData(value1);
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

    public Cursor searchQueryByNamealkitab(String namaTabel, String COLUMNKolomCari, String COLUMN2kolom_sama, String COLUMN3kolom_sama) {
        // An empty jenis searches both columns across the whole table. Otherwise the parentheses
        // keep the OR inside the jenis filter.
        if ("".equals(COLUMN3kolom_sama)) {
        return database.rawQuery(
                "SELECT * FROM "
                        + ALTABLE
                        + " WHERE "
                        + COLUMNKolomCari
                        + " LIKE ? OR "
                        + COLUMN2kolom_sama
                        + " LIKE ?",
                new String[]{"%" + namaTabel.trim() + "%", "%" + namaTabel.trim() + "%"}
        );
        }
        else
        {
            return database.rawQuery(
                    "SELECT * FROM "
                            + ALTABLE
                            + " WHERE jenis = ? AND ("
                            + COLUMNKolomCari
                            + " LIKE ? OR "
                            + COLUMN2kolom_sama
                            + " LIKE ?)",
                    new String[]{String.valueOf(COLUMN3kolom_sama), "%" + namaTabel.trim() + "%", "%" + namaTabel.trim() + "%"}
            );
        }
    }

    /**
     * value4 is the jenis filter, and "" means every jenis.
     */
    public ArrayList<KamusModel> getDataByNamealkitab(String value1,String value2,String value3, String value4) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = searchQueryByNamealkitab(value1, value2, value3, value4);
        cursor.moveToFirst();
        if (cursor.getCount()>0) {
            do {
                KamusModel kamusModel = new KamusModel();
                kamusModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseHelper.FIELD_ID)));
                // The id fills both id and number. word takes jenis, and translate is "02." plus
                // kitab.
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

    public Cursor queryAllDataalkitab(String COLUMN1NumberIndex,String COLUMN1jenis) {
        // Only COLUMN1jenis shapes the query. An empty value returns the first 1500 rows with no
        // ORDER BY.
        if ("".equals(COLUMN1jenis)) {
        return database.rawQuery("SELECT * FROM "
                + ALTABLE
                + " LIMIT 1500", null);
        }
        else
        {
            return database.rawQuery("SELECT * FROM "
                    + ALTABLE
                    + " WHERE jenis = ? LIMIT 1500", new String[]{COLUMN1jenis.trim()});
        }
    }

    /**
     * value1 is passed along, but only value2 selects the rows.
     */
    public ArrayList<KamusModel> getAllDataalkitab(String value1, String value2) {
        ArrayList<KamusModel> arrayList = new ArrayList<>();
        Cursor cursor = queryAllDataalkitab(value1,value2);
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
