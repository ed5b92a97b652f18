// Stand-in for Google Maps: nothing to initialize without the renderer.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    public static int initialize(Context context) {
        return 0;
    }
}
