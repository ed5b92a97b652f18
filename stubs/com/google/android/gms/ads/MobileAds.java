// Stand-in for Google Mobile Ads: initialization completes at once, reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = () -> true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
