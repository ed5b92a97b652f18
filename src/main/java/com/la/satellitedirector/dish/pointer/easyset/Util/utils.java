/*
 * Wraps the context's default SharedPreferences with small save and read helpers keyed by tag.
 * Most helpers store numbers as strings, which getIntFrompref and getDoubleFrompref parse back.
 * saveInPref_Int and getIntfrom use native int storage instead, so a key must be read with the
 * helper matching how it was written.
 */
package com.la.satellitedirector.dish.pointer.easyset.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class utils {

    Context context;

    public utils(Context context) {
        this.context = context;
    }

    /**
     * Stores the int as text, so 3 becomes "3". Read it with getIntFrompref or getStringFrompref,
     * not getIntfrom, which would fail with ClassCastException on a string value. apply writes to
     * disk asynchronously.
     */
    public void saveInPref(String tag, int value) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(tag, String.valueOf(value));
        editor.apply();
    }


    public void saveInDouble(String tag, Double value) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(tag, String.valueOf(value));
        editor.apply();
    }

    public void saveInPref_String(String tag, String value) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(tag, value);
        editor.apply();
    }

    public void saveInPref_Int(String tag, Integer value) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(tag, value);
        editor.apply();
    }

    public String getStringFrompref(String tag) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(tag, "0");
    }

    public int getIntfrom(String tag) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(tag, 0);
    }

    public int getIntFrompref(String tag) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Parsing as a double and then casting accepts both "3" and the "3.0" written by
        // saveInDouble, and truncates "2.7" to 2. A missing key gives 0, and non-numeric text
        // throws NumberFormatException.
        return (int) Double.parseDouble(sp.getString(tag, "0"));
    }

    public Double getDoubleFrompref(String tag) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(sp.getString(tag, "0"));
    }

    /**
     * Removes each reset key with its own synchronous commit. azimuth_KEY and azimuth_key are
     * separate entries because keys are case-sensitive.
     */
    public void clear_resetvalue() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        prefs.edit().remove("azimuth_KEY").commit();
        prefs.edit().remove("satellite_Key").commit();
        prefs.edit().remove("azimuth_key").commit();
        prefs.edit().remove("elevation_key").commit();
        prefs.edit().remove("skew_key").commit();
        prefs.edit().remove("key_check").commit();
        prefs.edit().remove("angle_key").commit();
    }
}
