/*
 * Defines the PLACE table in PLACE_DATA.DB at version 1, along with the column names DBManager
 * uses in its queries. onCreate builds the table with an autoincrement _id and four TEXT columns.
 * onUpgrade drops and recreates it, so raising the version discards every stored place.
 */
package com.la.satellitedirector.dish.pointer.easyset.DatabaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "PLACE";
    public static final String _ID = "_id";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String DISTANCE = "distance";
    public static final String BEARING = "bearing";

    static final String DB_NAME = "PLACE_DATA.DB";
    static final int DB_VERSION = 1;
    /**
     * Expands to "create table PLACE(_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, latitude
     * TEXT, longitude TEXT, distance TEXT ,bearing TEXT );". With TEXT affinity, the doubles
     * DBManager inserts are stored as text.
     */
    private static final String CREATE_TABLE = "create table " + TABLE_NAME + "(" + _ID
            + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + LATITUDE + " TEXT, "
            + LONGITUDE + " TEXT, " + DISTANCE + " TEXT ," + BEARING + " TEXT );";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
