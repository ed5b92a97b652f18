/*
 * Works on the PLACE table of PLACE_DATA.DB. open() must be called first, because it creates the
 * DatabaseHelper and the database handle that every method after the constructor relies on. insert
 * stores latitude, longitude, distance and bearing and leaves _id to SQLite. fetch, update and the
 * delete methods act on rows by _id, getdata reads every row into PlaceModel objects, and close
 * releases the helper.
 */
package com.la.satellitedirector.dish.pointer.easyset.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.la.satellitedirector.dish.pointer.easyset.Model.PlaceModel;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

    private DatabaseHelper dbHelper;
    private DatabaseHelper getDbHelper;
    private Context context;

    private SQLiteDatabase database;

    public DBManager(Context c) {
        context = c;
    }

    public DBManager open() throws SQLException {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    public void insert(Double latitude, Double longitude, Double distance, Double bearing) {


        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.LATITUDE, latitude);
        contentValue.put(DatabaseHelper.LONGITUDE, longitude);
        contentValue.put(DatabaseHelper.DISTANCE, distance);
        contentValue.put(DatabaseHelper.BEARING, bearing);

        // Only the four value columns are supplied; _id is AUTOINCREMENT, so SQLite assigns a new
        // one on each insert.
        database.insert(DatabaseHelper.TABLE_NAME, null, contentValue);

    }

    public Cursor fetch() {
        String[] columns = new String[]{DatabaseHelper._ID, DatabaseHelper.LATITUDE, DatabaseHelper.LONGITUDE, DatabaseHelper.DISTANCE, DatabaseHelper.BEARING};
        Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null, null, null, null, null);
        if (cursor != null) {
            // This moves the cursor onto the first row before returning it. On an empty table
            // moveToNext returns false and the cursor stays before the first row.
            cursor.moveToNext();
        }
        return cursor;
    }

    /**
     * Returns the number of rows changed.
     */
    public int update(long _id, String latitude, String longitude) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DatabaseHelper.LATITUDE, latitude);
        contentValues.put(DatabaseHelper.LONGITUDE, longitude);
        // The id is written straight into the where clause, and latitude and longitude go in as
        // strings, which matches the TEXT columns.
        return database.update(DatabaseHelper.TABLE_NAME, contentValues, DatabaseHelper._ID + " = " + _id, null);
    }

    public Integer deletevalue(int id) {
        // A fresh writable handle is fetched here, and the id is passed as a bound argument. The
        // result is the number of rows deleted, 0 when none match.
        database = dbHelper.getWritableDatabase();
        Log.e("delete", id + "");
        return database.delete(DatabaseHelper.TABLE_NAME,
                "_id =? ",
                new String[]{Integer.toString(id)});

    }

    /**
     * Returns "done_dlt" even when no row has the id, because a delete matching nothing throws
     * nothing. On SQLException it shows the error as a toast and returns "not".
     */
    public String delete(Integer id) {
        try {
            database = dbHelper.getWritableDatabase();
            database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper._ID + "=" + id, null);
        } catch (SQLException s) {
            Toast.makeText(context, s + "", Toast.LENGTH_SHORT).show();
            return "not";
        }
        return "done_dlt";
    }

    public void delet_value(int id) {

        // The table and column are written out literally; they equal TABLE_NAME and _ID. This uses
        // the handle from open() without fetching a new one.
        database.execSQL("DELETE FROM PLACE WHERE _id = ?",
                new Integer[]{id});
    }

    /**
     * Columns are found by name, so their order in the table does not matter, and
     * getColumnIndexOrThrow throws if one is missing. The TEXT values are converted by getDouble.
     * _id is not read, so these models get no row id from here.
     */
    public List<PlaceModel> getdata() {
        List<PlaceModel> placeList = new ArrayList<PlaceModel>();

        database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("select * from PLACE ;", null);

        while (cursor.moveToNext()) {
            PlaceModel history = new PlaceModel();

            Double latitude = cursor.getDouble((cursor.getColumnIndexOrThrow(DatabaseHelper.LATITUDE)));
            Double longitude = cursor.getDouble((cursor.getColumnIndexOrThrow(DatabaseHelper.LONGITUDE)));
            Double distance = cursor.getDouble((cursor.getColumnIndexOrThrow(DatabaseHelper.DISTANCE)));
            Double bearing = cursor.getDouble((cursor.getColumnIndexOrThrow(DatabaseHelper.BEARING)));

            history.setLatitude(latitude);
            history.setLongitude(longitude);
            history.setDistance(distance);
            history.setBearing(bearing);

            placeList.add(history);
        }
        cursor.close();

        for (PlaceModel n : placeList) {
            // Logs each model's distance under the tag "Hellomo".
            Log.i("Hellomo", "" + n.getDistance());
        }
        return placeList;
    }

}
