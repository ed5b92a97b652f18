/*
 * Narrows the satellite list shown by MyAdapterForActivty: performFiltering hands the list given
 * at construction to CustomFilter's static matcher, and publishResults puts the sublist in the
 * adapter and asks it to redraw, so the matching rules live in one place for both filters.
 */
package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.widget.Filter;

import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;

import java.util.ArrayList;

/**
 * The same name filter as CustomFilter, publishing into MyAdapterForActivty's list.
 */
public class CustomFilterForActivity extends Filter {

    ArrayList<SatelliteName> filterList;
    MyAdapterForActivty adapter;

    public CustomFilterForActivity(ArrayList<SatelliteName> filterList, MyAdapterForActivty adapter) {
        this.filterList = filterList;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Shares the trimming, case folding and empty-query handling with CustomFilter.
        return CustomFilter.filterByName(filterList, constraint);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Only the adapter's shown list is replaced, never filterList, so later queries still
        // search the list given at construction.
        adapter.satelliteNames = (ArrayList<SatelliteName>) results.values;
        adapter.notifyDataSetChanged();
    }
}
