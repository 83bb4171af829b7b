package com.belvabex.kidungjemaatdanalkitab.data.model;

import android.content.Context;

import com.belvabex.kidungjemaatdanalkitab.data.helper.QueryOperation;

public class Constant {
    //Shared preferences keys
    public static final String KEY_PREF_LANGUAGE = "keyPrefLanguage";
    public static final String KEY_PREF_DB_VERSION = "keyPrefDbVersion";

    public static int language = 0;
    //Database version number
    public static int DATABASE_VERSION = 2;

    //QueryOperation object to be use by the whole app
    private static QueryOperation op;

    //Returns app's database operations instance
    public static QueryOperation getDBInstance(Context c) {
        // Only the first call builds the instance; later calls return that same one and ignore the
        // Context they pass.
        if (op == null)
            op = new QueryOperation(c);
        return op;
    }
}
