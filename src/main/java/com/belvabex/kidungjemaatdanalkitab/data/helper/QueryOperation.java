/*
 * Extends DatabaseHelper so that constructing it at once opens a readable connection, kept in the
 * db field.
 */
package com.belvabex.kidungjemaatdanalkitab.data.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/*
* QUERY Data Base
* */
public class QueryOperation extends DatabaseHelper {

    private SQLiteDatabase db;

    public QueryOperation(Context context) {
        super(context);
        db = this.getReadableDatabase();
    }
}
