/*
 * Reads and writes app settings in two preference stores. The static methods keep the altitude
 * unit in a file named "main". The instance methods keep other values in the default preferences
 * of the constructor's context, always stored as strings.
 */
package com.la.satellitedirector.dish.pointer.easyset.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MyDGUtility {

    Context context;

    public MyDGUtility(Context context) {
        this.context = context;
    }

    public static String getAltitudeUnit(Context context) {
        // This is the "main" file, separate from the default preferences used by the instance
        // methods.
        SharedPreferences sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        return sharedPreferences.getString("altitude", "meter");
    }

    public static void setAltitudeUnit(Context context, String unit) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        // commit writes synchronously, while apply in the instance methods queues the write.
        sharedPreferences.edit().putString("altitude", unit).commit();
    }

    public static double meterToFeet(double meter) {
        // For example, 100 m gives 328.084 ft.
        return meter * 3.28084;
    }

    public void saveInPref(String key, int intVal) {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The int is stored as a string, which getIntFrompref parses back.
        prefs.putString(key, String.valueOf(intVal));
        prefs.apply();
    }

    public void saveInPref_String(String key, String stringVal) {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefs.putString(key, stringVal);
        prefs.apply();
    }

    public String getStringFrompref(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, "0");
    }

    public int getIntFrompref(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String value = prefs.getString(key, "0");
        // Parsed as a double and then truncated, so a stored "12.7" reads as 12 and a missing key
        // reads as 0. A non-numeric string makes parseDouble throw NumberFormatException.
        return (int) Double.parseDouble(value);
    }
}
