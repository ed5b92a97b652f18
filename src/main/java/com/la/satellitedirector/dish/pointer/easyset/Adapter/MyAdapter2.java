/*
 * Keeps a satellite list, its context, an activity and a helper built from that context, and
 * reports the list's size as its item count. onCreateViewHolder returns null and onBindViewHolder
 * has an empty body, so this class inflates and fills no rows itself.
 */
package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;

import java.util.ArrayList;

public class MyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements Filterable {

    Context c;
    boolean check;
    ArrayList<SatelliteName> satelliteNames;
    ArrayList<SatelliteName> filterList;
    utils helper;
    CustomFilter filter;
    /**
     * Being static, this value is shared by every MyAdapter2 and is a separate field from
     * MyAdapter's field of the same name.
     */
    static   int mCheckedPosition = -1;
    Intent mIntent;
    Activity activity;

    public MyAdapter2(Context c, ArrayList<SatelliteName> satelliteNames, Activity activity) {
        this.c = c;
        this.satelliteNames = satelliteNames;
        // filterList and satelliteNames refer to the same list object after construction.
        this.filterList = satelliteNames;
        this.helper = new utils(c);
        this.activity =  activity;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {



    }

    /**
     * The count follows the list passed in, so changes to that list change the count.
     */
    @Override
    public int getItemCount() {

        return satelliteNames.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
