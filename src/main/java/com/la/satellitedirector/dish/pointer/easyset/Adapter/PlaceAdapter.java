/*
 * Binds a list of saved places to rows of itemrow_database, each showing latitude, longitude,
 * distance, bearing and a date. The copy icon puts the row's coordinates on the clipboard. The
 * menu icon opens a one-entry popup whose Delete removes the place's id from DBHelper's fitnessapp
 * table and from the employees table of the database passed in, drops the row from the list, then
 * rebuilds the list from employees. The adapter keeps the caller's list and database, so those
 * deletes and reloads change them directly.
 */
package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.DatabaseHelper.DBHelper;
import com.la.satellitedirector.dish.pointer.easyset.DatabaseHelper.DBManager;
import com.la.satellitedirector.dish.pointer.easyset.Model.PlaceModel;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {

    private List<PlaceModel> listItems;
    private Context mContext;
    utils helpers;
    DBHelper mydb;
    Context myContext;
    SQLiteDatabase mDatabase;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    Double latitude, longitude;
    DBManager dbManager;
    /**
     * The popup lists only "Delete", so index 0 in the popup's item listener is the delete path.
     */
    private ArrayList<String> mOptionsArray = new ArrayList<>(Arrays.asList("Delete"));
    private ListPopupWindow mPopupWindow;
    private ArrayAdapter<String> mPopupAdapter;

    Intent mIntent;
    String title = "";
    /**
     * The list is kept by reference, so removeAt and reloadEmployeesFromDatabase change the
     * caller's list in place. mDatabase needs an employees table whose first six columns are an
     * int id, four doubles and a string, because the reload reads them by index.
     */
    public PlaceAdapter(List<PlaceModel> listItem, Context context, SQLiteDatabase mDatabase) {
        this.listItems = listItem;
        this.mContext = context;
        this.helpers = new utils(context);
        this.mDatabase = mDatabase;

        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        dbManager = new DBManager(context);
        // open() creates the PLACE_DATA.DB helper and gets a writable handle as soon as the
        // adapter is built.
        dbManager.open();

        // Opens fitnessapp.db at version 1; its fitnessapp table is what mydb.deletevalue clears
        // by fileindex.
        mydb = new DBHelper(context, "fitnessapp.db", null, 1);

    }

    @NonNull
    @Override
    public PlaceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve.
        View v = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.itemrow_database, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PlaceModel listItem = listItems.get(position);



        // Concatenating with an empty string turns each value into text for setText.
        holder.latitude_tv.setText(listItem.getLatitude() + "");
        holder.longitude_tv.setText(listItem.getLongitude() + "");
        holder.distance_tv.setText(listItem.getDistance() + "");
        holder.bearing_tv.setText(listItem.getBearing() + "");
        // A tab separates the "Date :" label from the stored date string.
        holder.title_place.setText("Date :" + "\t" + listItem.getJoiningDate() + "");


        holder.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.copycontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied coordinates are this row's own.
                latitude = listItem.getLatitude();
                longitude = listItem.getLongitude();
                // The clip holds latitude, a newline, then longitude, so 33.5 and 73.1 are copied
                // as "33.5\n73.1" under the label "text".
                myClip = ClipData.newPlainText("text", latitude + "\n" + longitude);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(mContext, "Latitude" + "\t" + latitude + "\n" + "Longitude" + "\t" + longitude, Toast.LENGTH_LONG).show();
            }
        });


        holder.menu_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter and ListPopupWindow are built on every tap and anchored to this
                // row's menu icon. The width of 280 and offset of -170 are pixels, so the popup
                // sits to the left of the icon.
                mPopupAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item, mOptionsArray);
                mPopupWindow = new ListPopupWindow(mContext);
                mPopupWindow.setAdapter(mPopupAdapter);
                mPopupWindow.setAnchorView(holder.menu_alert);
                mPopupWindow.setWidth(280);
                mPopupWindow.setHorizontalOffset(-170);
                mPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int i, long id) {
                        // The chosen row's stored id, read before the row leaves the list.
                        int placeId = listItems.get(position).getId();
                        mydb.deletevalue(placeId);

                        // Index 0 is the single "Delete" entry.
                        if (i == 0) {

                            // Positions 0 to 3 each run the same employees delete here; any other
                            // position reaches only the delete after removeAt.
                            if (position == 0) {
                                mDatabase.execSQL("DELETE FROM employees WHERE id = ?", new Integer[]{placeId});
                            }
                            if (position == 1) {
                                mDatabase.execSQL("DELETE FROM employees WHERE id = ?", new Integer[]{placeId});
                            }
                            if (position == 2) {
                                mDatabase.execSQL("DELETE FROM employees WHERE id = ?", new Integer[]{placeId});
                            }
                            if (position == 3) {
                                mDatabase.execSQL("DELETE FROM employees WHERE id = ?", new Integer[]{placeId});
                            }

                            mydb.deletevalue(placeId);
                            // placeId was read before this call, so taking the row out of the list
                            // does not change which id the following delete uses.
                            removeAt(position);
                            mDatabase.execSQL("DELETE  FROM employees WHERE id = ?",
                                    new Integer[]{placeId});
                            mPopupWindow.dismiss();
                        }
                        // The reload runs whichever entry was chosen, and replaces the list only
                        // when employees has at least one row.
                        reloadEmployeesFromDatabase();
                    }
                });
                mPopupWindow.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows listItems directly, so removeAt and the reload change it at once.
        return listItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView latitude_tv;
        public TextView longitude_tv, distance_tv, bearing_tv, title_place;
        ImageView map, copycontent, menu_alert;
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            latitude_tv = itemView.findViewById(R.id.latitude_tv);
            longitude_tv = itemView.findViewById(R.id.longitude_tv);
            distance_tv = itemView.findViewById(R.id.distance_tv);
            bearing_tv = itemView.findViewById(R.id.bearing_tv);
            title_place = itemView.findViewById(R.id.title_place);
            map = itemView.findViewById(R.id.map);
            copycontent = itemView.findViewById(R.id.copycontent);
            menu_alert = itemView.findViewById(R.id.menu_alert);
            // This runs in the constructor, before the holder is attached or bound, so position
            // holds RecyclerView.NO_POSITION (-1).
            position = getAdapterPosition();
        }

    }

    private void setupPopupWindow() {

    }

    /**
     * Shows a dialog with one EditText titled "Title" and "Message". Ok formats the current time
     * as yyyy-MM-dd hh:mm:ss, where hh is the 12-hour clock, so 14:05:09 comes out as 02:05:09.
     * Cancel only closes the dialog.
     */
    void enter_zikr() {

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(mContext);

        EditText editText = new EditText(mContext);
        builder.setTitle("Title");
        builder.setMessage("Message");

        builder.setView(editText);
        // Set up the buttons
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {

                Calendar c = Calendar.getInstance();
                SimpleDateFormat dataformat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                String datetime = dataformat.format(c.getTime());

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();

    }

    /**
     * With 5 items, removeAt(1) leaves 4, signals removal at 1, then asks for 4 rows from position
     * 1 to rebind, so the rows that shifted up show their new positions.
     */
    public void removeAt(int position) {
        listItems.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, listItems.size());
    }

    /**
     * Each employees row becomes a PlaceModel built from column 0 as int, columns 1 to 4 as
     * doubles and column 5 as a string. The list is cleared only after moveToFirst finds a row, so
     * an empty table leaves the current items in place.
     */
    private void reloadEmployeesFromDatabase() {

        Cursor cursor = mDatabase.rawQuery("SELECT * FROM employees", null);

        if (cursor.moveToFirst()) {

            listItems.clear();

            do {

                listItems.add(new PlaceModel(
                        cursor.getInt(0),
                        cursor.getDouble(1),
                        cursor.getDouble(2),
                        cursor.getDouble(3),
                        cursor.getDouble(4),
                        cursor.getString(5)
                ));

            } while (cursor.moveToNext());
        }

        cursor.close();

        // Notifies for the whole data set in every case, so all visible rows rebind whether or not
        // the list changed.
        notifyDataSetChanged();
    }
}
