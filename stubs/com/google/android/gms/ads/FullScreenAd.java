// Stand-in for Google Mobile Ads: the part that the app-open and interstitial stand-ins share. A shown
// ad reports shown, then dismissed, each posted to the main looper.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        MAIN.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
