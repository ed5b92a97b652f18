/*
 * Shows satellites in a RecyclerView where each row has a radio button, and only the row whose
 * position equals the static mCheckedPosition is shown checked. Tapping a new row or its radio
 * button stores that position and rebinds all rows. It then saves the satellite's name, azimuth,
 * angle, elevation and skew through helper, notifies the listener, and hides the FrameLayout
 * inside the fragment held by satellite_framelayout. Tapping the already marked row clears the
 * mark back to -1.
 */
package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.Fragment.SearchFragment;
import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.vViewHolder> implements Filterable {

    Context c;
    boolean check;
    ArrayList<SatelliteName> satelliteNames;
    ArrayList<SatelliteName> filterList;
    utils helper;
    CustomFilter filter;
    /**
     * -1 means no row is marked; being static, the value is shared by every MyAdapter instance and
     * outlives any one of them, so a new adapter starts with the previous mark.
     */
    static   int mCheckedPosition = -1;
    Intent mIntent;
    Activity activity;

    private SearchFragment.ChildFragmentListener listener;

    public MyAdapter(Context c, ArrayList<SatelliteName> satelliteNames, Activity activity, SearchFragment.ChildFragmentListener listener) {
        this.c = c;
        this.satelliteNames = satelliteNames;
        // filterList and satelliteNames start as the same list object, so the filter built in
        // getFilter receives that very list.
        this.filterList = satelliteNames;
        this.helper = new utils(c);
        this.activity =  activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public vViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the actual attaching to the RecyclerView.
        View v = layoutInflater.inflate(R.layout.list_item_search, parent, false);

        return new vViewHolder(v);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final vViewHolder holder, final int position) {

        holder.SatelliteName.setText(satelliteNames.get(position).getSatellite());
        holder.AzimuthText.setText(satelliteNames.get(position).getAzimuth());
        holder.ElevationText.setText(satelliteNames.get(position).getElevation());
        holder.SkewText.setText(satelliteNames.get(position).getSkew());
        // Set on every bind because holders are reused: a view recycled from the marked row would
        // otherwise stay checked at another position.
        holder.like_button.setChecked(position == mCheckedPosition);


        // position is captured when the row is bound; the notifyDataSetChanged calls below rebind
        // rows, which installs fresh listeners with current positions.
        holder.like_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                if ( position == mCheckedPosition){
                    if (check){
                        holder.like_button.setChecked(true);
                    }else {
                        holder.like_button.setChecked(false);
                    }

                    // This runs after the check branch, so in this path the button always ends
                    // unchecked whatever check holds; no rebind happens, so only this holder
                    // changes.
                    holder.like_button.setChecked(false);
                    mCheckedPosition = -1;


                }else {
                    try {
                        // The mark is stored before the saves, so if a later step throws, the row
                        // stays marked even though some values may not have been saved.
                        mCheckedPosition = position;
                        // Rebinding every row lets onBindViewHolder uncheck the previously marked
                        // row against the new mCheckedPosition.
                        notifyDataSetChanged();
                        helper.saveInPref_String("satellite_Key",satelliteNames.get(position).getSatellite());
                        helper.saveInPref_String("azimuth_key",satelliteNames.get(position).getAzimuth());
                        helper.saveInPref_String("angle_key",satelliteNames.get(position).getAngleValue());
                        helper.saveInPref_String("elevation_key",satelliteNames.get(position).getElevation());
                        helper.saveInPref_String("skew_key",satelliteNames.get(position).getSkew());
                        helper.saveInPref("key_check",1);
                        Toast.makeText(c, "You Selecte the Channel ", Toast.LENGTH_SHORT).show();
                        // The radio button path reports "0" to the listener, while a row tap
                        // reports the satellite name and skew.
                        listener.onUpdateValue("0");
                        // The row's context must be a FragmentActivity; otherwise the cast throws,
                        // the catch logs it and the FrameLayout stays visible.
                        Fragment fragment = ((FragmentActivity)(holder.itemView.getContext())).getSupportFragmentManager().findFragmentById(R.id.satellite_framelayout);
                        if (fragment != null)
                        {
                            FrameLayout frmlay= fragment.getView().findViewById(R.id.satellite_framelayout);
                            frmlay.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        // Any exception from the saves, the listener or the fragment lookup lands
                        // here and is only logged.
                        Log.e("tag" , ""+e);
                    }
                }


            }
        });

        // Same selection logic as the radio button, except that the listener receives the
        // satellite name and skew joined by the quoted separator text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);


                if (position==mCheckedPosition)
                {
                    // Unlike the selecting branch, nothing is rebound here; only this holder's
                    // button is unchecked.
                    holder.like_button.setChecked(false);
                    mCheckedPosition = -1;

                }else {
                    try {
                        mCheckedPosition = position;
                        notifyDataSetChanged();
                        helper.saveInPref_String("satellite_Key",satelliteNames.get(position).getSatellite());
                        helper.saveInPref_String("azimuth_key",satelliteNames.get(position).getAzimuth());
                        helper.saveInPref_String("angle_key",satelliteNames.get(position).getAngleValue());
                        helper.saveInPref_String("elevation_key",satelliteNames.get(position).getElevation());
                        helper.saveInPref_String("skew_key",satelliteNames.get(position).getSkew());
                        helper.saveInPref("key_check",1);
                        Toast.makeText(c, "You Selecte the Channel ", Toast.LENGTH_SHORT).show();
                        listener.onUpdateValue(satelliteNames.get(position).getSatellite() + "\"\\t\\t\" " +satelliteNames.get(position).getSkew());
                        Fragment fragment = ((FragmentActivity)(holder.itemView.getContext())).getSupportFragmentManager().findFragmentById(R.id.satellite_framelayout);
                        if (fragment != null)
                        {
                            FrameLayout frmlay= fragment.getView().findViewById(R.id.satellite_framelayout);
                            frmlay.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        Log.e("tag" , ""+e);
                    }

                }

            }
        });


    }

    @Override
    public int getItemCount() {

        // The count reads satelliteNames, so whatever list this field currently points to defines
        // the rows.
        return satelliteNames.size();

    }


    @Override
    public Filter getFilter() {

        // One filter is built on the first call and reused afterwards, keeping the filterList
        // reference it got then.
        if (filter == null)
        {
            filter=new CustomFilter(filterList,this);
        }

        return filter;
    }



    public class vViewHolder extends RecyclerView.ViewHolder{

        /**
         * The views are looked up once per holder and reused for every position later bound to it.
         */
        final TextView SatelliteName, ElevationText , AzimuthText ,SkewText  ;

        final RadioButton like_button;

        public vViewHolder(@NonNull View itemView) {
            super(itemView);

            SatelliteName = itemView.findViewById(R.id.SatelliteName);
            ElevationText = itemView.findViewById(R.id.ElevationText);
            AzimuthText = itemView.findViewById(R.id.AzimuthText);
            SkewText = itemView.findViewById(R.id.SkewText);
            like_button = itemView.findViewById(R.id.like_button);


        }
    }
}
