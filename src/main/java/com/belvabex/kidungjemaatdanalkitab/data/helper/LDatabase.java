package com.belvabex.kidungjemaatdanalkitab.data.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.preference.PreferenceManager;

import com.belvabex.kidungjemaatdanalkitab.data.model.Constant;

import java.io.IOException;

/**
 * Makes sure the asset database is copied and matches Constant.DATABASE_VERSION before it is used.
 */
public class LDatabase {


    private static SharedPreferences settings;




    public static void databaseCheck(Context context){

        settings = PreferenceManager.getDefaultSharedPreferences(context);
        int dbVersion = Constant.DATABASE_VERSION;
        // A QueryOperation opens the database in its constructor, so the file may already exist
        // here as an empty database. The version check is what forces the copy in that case.
        QueryOperation databaseHelper = Constant.getDBInstance(context);
        try {

            if (databaseHelper.isDBExist()) {

                try {
                    // SQLite replaces a file it cannot read with an empty database when it opens
                    // it, so a file without the bundled tables throws here and is copied again.
                    databaseHelper.getReadableDatabase().rawQuery("SELECT 1 FROM " + DatabaseHelper.TABLE_kidung, null).close();
                    // The default of 0 means a missing preference counts as outdated whenever
                    // DATABASE_VERSION is above 0. Raising that constant, e.g. from 2 to 3, makes
                    // the next start delete the file and copy it again.
                    int prefVersion = settings.getInt(Constant.KEY_PREF_DB_VERSION, 0);
                    if (prefVersion < dbVersion){
                        databaseHelper.deleteDB();
                        databaseHelper.createDB();
                        updateDBVersion(dbVersion);
                    }
                } catch (SQLiteException e) {
                    // it exist, but it's not a proper SQLite DB, remove it, copy DB from assets, and update pref version
                    databaseHelper.deleteDB();
                    databaseHelper.createDB();
                    updateDBVersion(dbVersion);
                }

            } else {

                // doesn't exist at all, create db and update pref version
                databaseHelper.createDB();
                updateDBVersion(dbVersion);
            }

            databaseHelper.close();

        }catch (IOException e){ e.printStackTrace();}

    }


    private static void updateDBVersion(int dbVersion){

        SharedPreferences.Editor edit = settings.edit();
        edit.putInt(Constant.KEY_PREF_DB_VERSION, dbVersion);
        // commit writes synchronously, so the version is stored before this returns.
        edit.commit();
    }

}
