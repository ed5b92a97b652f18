/*
 * Narrows a satellite list by a typed query for a list adapter: filterByName builds the matching
 * sublist, performFiltering runs it over the list given at construction, and publishResults swaps
 * the sublist into the adapter's satelliteNames and asks it to redraw. publishResults replaces
 * only the adapter's list and never filterList, so each new query searches the same starting list
 * again instead of the last result.
 */
package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.widget.Filter;

import com.la.satellitedirector.dish.pointer.easyset.Model.SatelliteName;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters MyAdapter's satellites by name, ignoring case and the spaces around the name and the
 * query. An empty query brings back the whole list.
 */
public class CustomFilter extends Filter {

    /**
     * The list every query is matched against; nothing here replaces or shortens it.
     */
    ArrayList<SatelliteName> filterList;
    MyAdapter adapter;

    public CustomFilter(ArrayList<SatelliteName> filterList, MyAdapter adapter) {
        this.filterList = filterList;
        this.adapter = adapter;
    }

    /**
     * A name matches when its trimmed, lower-cased form contains the trimmed, lower-cased query,
     * so "  AB c " becomes "ab c" and matches "xAB C". A null query becomes "", which every name
     * contains, so every item comes back in its original order.
     */
    static FilterResults filterByName(ArrayList<SatelliteName> filterList, CharSequence constraint) {
        // Locale.ROOT makes the case folding the same whatever language the device is set to.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<SatelliteName> filtered = new ArrayList<>();
        for (SatelliteName satelliteName : filterList) {
            if (satelliteName.getSatellite().trim().toLowerCase(Locale.ROOT).contains(query)) {
                filtered.add(satelliteName);
            }
        }
        FilterResults results = new FilterResults();
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Android's Filter runs this off the main thread, so it only reads filterList and builds a
        // new list without touching the adapter.
        return filterByName(filterList, constraint);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the main thread; the cast holds because results.values is the ArrayList that
        // filterByName built.
        adapter.satelliteNames = (ArrayList<SatelliteName>) results.values;
        adapter.notifyDataSetChanged();
    }
}
