/*
 * Fluent builder that puts a zone id into a Bundle under KEY_ZONE_ID. setZoneId returns the
 * builder so it chains into build(), and an id that was never set is stored as null.
 */
package com.la.satellitedirector.dish.pointer.easyset.Applovin;

import android.os.Bundle;

public class AppLovinNetworkExtrasBuilder {
    private String zoneId;

    private static final String KEY_ZONE_ID = "YOUR_APPLOVIN_ZONE_ID";
    public AppLovinNetworkExtrasBuilder setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }
    public Bundle build()
    {
        Bundle extras = new Bundle();

        extras.putString(KEY_ZONE_ID, zoneId);

        return extras;
    }
}
