/*
 * SQLite helper over a caller-named database holding one table, fitnessapp, with a single unique
 * integer column fileindex. addhistory inserts a number and returns "added", or "not" if the
 * insert throws. getallhistory returns a cursor over every row, and deletevalue removes rows
 * matching an id and returns how many went.
 */
package com.la.satellitedirector.dish.pointer.easyset.DatabaseHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    Cursor cursor;
    boolean lastnamePresent = false;

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE if not exists fitnessapp (fileindex int UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The create statement is guarded by "if not exists", so an upgrade keeps an existing
        // table and its rows.
        onCreate(db);

    }

    public String addhistory(int num) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            // Inserting a number that is already stored breaks the UNIQUE constraint, execSQL
            // throws SQLException, and the method returns "not".
            sqLiteDatabase.execSQL("insert   into fitnessapp values('" + num + "')");
        } catch (SQLException s) {
            return "not";
        }
        return "added";

    }

    public Cursor getallhistory() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from fitnessapp", null);
    }


    public Integer deletevalue(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the count of deleted rows, 0 when no fileindex matches.
        return db.delete("fitnessapp",
                "fileindex = ? ",
                new String[] { Integer.toString(id)});

    }
}
