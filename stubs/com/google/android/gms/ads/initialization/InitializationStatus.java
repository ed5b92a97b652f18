// Stand-in for Google Mobile Ads: the outcome of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
    boolean isReady();
}
