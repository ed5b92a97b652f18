/*
 * Binds each SatelliteName to a row showing its name, azimuth, elevation and skew. On a row tap,
 * one try block stores the position in the static mCheckedPosition, rebinds all rows, saves the
 * five values through helper under fixed keys and calls the listener. After that block a Dialog
 * built from custom_dialog shows the same satellite, including its angle value. getFilter lazily
 * creates one CustomFilterForActivity over filterList.
 */
package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.Fragment.SearchFragment;
import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;

import java.util.ArrayList;

/**
 * Lists satellites for an activity. A row tap saves that satellite's values to preferences and
 * opens a dialog with its details. There is no radio button, so mCheckedPosition is only recorded.
 */
public class MyAdapterForActivty extends RecyclerView.Adapter<MyAdapterForActivty.vViewHolder> implements Filterable {

    Context c;
    boolean check;
    ArrayList<SatelliteName> satelliteNames;
    ArrayList<SatelliteName> filterList;
    utils helper;
    CustomFilterForActivity filter;
    /**
     * Static, so the last tapped position is shared by every instance of this adapter class.
     */
    static int mCheckedPosition = -1;
    Intent mIntent;
    /**
     * These point at the views of the most recently opened dialog; each tap replaces them with the
     * new dialog's views.
     */
    TextView satellitename;
    TextView angle ,  elevation , skew , azimuth ;
    private SearchFragment.ChildFragmentListener listener;

    public MyAdapterForActivty(Context c, ArrayList<SatelliteName> satelliteNames) {
        this.c = c;
        this.satelliteNames = satelliteNames;
        // filterList starts as the same list object as satelliteNames.
        this.filterList = satelliteNames;
        this.helper = new utils(c);
    }

    @NonNull
    @Override
    public vViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so the row takes the parent's layout params but is attached by the
        // RecyclerView.
        View v = layoutInflater.inflate(R.layout.list_item_search_for_act, parent, false);

        return new vViewHolder(v);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final vViewHolder holder, final int position) {

        holder.SatelliteName.setText(satelliteNames.get(position).getSatellite());
        holder.AzimuthText.setText(satelliteNames.get(position).getAzimuth());
        holder.ElevationText.setText(satelliteNames.get(position).getElevation());
        holder.SkewText.setText(satelliteNames.get(position).getSkew());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);

                try {
                    mCheckedPosition = position;
                    notifyDataSetChanged();
                    // The saves run before the listener call, so all five values and key_check are
                    // stored even if that call throws.
                    helper.saveInPref_String("satellite_Key", satelliteNames.get(position).getSatellite());
                    helper.saveInPref_String("azimuth_key", satelliteNames.get(position).getAzimuth());
                    helper.saveInPref_String("angle_key", satelliteNames.get(position).getAngleValue());
                    helper.saveInPref_String("elevation_key", satelliteNames.get(position).getElevation());
                    helper.saveInPref_String("skew_key", satelliteNames.get(position).getSkew());
                    helper.saveInPref("key_check", 1);

                    listener.onUpdateValue(satelliteNames.get(position).getSatellite() + "\"\\t\\t\" " + satelliteNames.get(position).getSkew());
                }catch (Exception e){
                    // Errors are only logged and execution continues to the dialog code below, so
                    // the dialog opens whether or not the block failed.
                    Log.e("tag" , ""+e);
                }

                // A new dialog is created on each tap, using the row's context.
                final Dialog dialog = new Dialog(holder.itemView.getContext());
                dialog.setContentView(R.layout.custom_dialog);
                // The dialog spans the full width and is as tall as its content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The animation style is set on the window attributes before show, so it applies
                // when the dialog appears.
                dialog.getWindow().getAttributes().windowAnimations=R.style.animation;

                satellitename = dialog.findViewById(R.id.satellite_name_d);
                 azimuth = dialog.findViewById(R.id.azimuth_d);
                elevation = dialog.findViewById(R.id.elevation_d);
                 skew = dialog.findViewById(R.id.skew_d);
                 angle = dialog.findViewById(R.id.angle_d);
                 // Besides the row's four values, the dialog also shows getAngleValue, which the
                 // row does not display.
                 satellitename.setText(satelliteNames.get(position).getSatellite());
                 azimuth.setText(satelliteNames.get(position).getAzimuth());
                 angle.setText(satelliteNames.get(position).getAngleValue());
                 elevation.setText(satelliteNames.get(position).getElevation());
                 skew.setText(satelliteNames.get(position).getSkew());
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {

        // The count reads satelliteNames, so that list alone decides how many rows exist.
        return satelliteNames.size();

    }


    @Override
    public Filter getFilter() {

        // The filter is created on the first call and the same instance is returned afterwards.
        if (filter == null) {
            filter = new CustomFilterForActivity(filterList, this);
        }

        return filter;
    }


    public class vViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder and reused for every position later bound to it.
         */
        final TextView SatelliteName, ElevationText, AzimuthText, SkewText;


        public vViewHolder(@NonNull View itemView) {
            super(itemView);

            SatelliteName = itemView.findViewById(R.id.SatelliteName);
            ElevationText = itemView.findViewById(R.id.ElevationText);
            AzimuthText = itemView.findViewById(R.id.AzimuthText);
            SkewText = itemView.findViewById(R.id.SkewText);


        }
    }
}
