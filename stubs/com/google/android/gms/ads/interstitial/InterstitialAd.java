// Stand-in for Google Mobile Ads: an interstitial ad. load reports a loaded ad on the main looper.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MAIN.post(() -> callback.onAdLoaded(new InterstitialAd()));
    }
}
