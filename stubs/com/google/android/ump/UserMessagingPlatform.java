// Stand-in for the User Messaging Platform. With no consent service here, every update answers that
// consent is not required: no form is available and ads may be requested. Callbacks are posted to
// the main looper, as the real library calls back later.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            private int status = ConsentStatus.UNKNOWN;

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                MAIN.post(() -> {
                    status = ConsentStatus.NOT_REQUIRED;
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public int getConsentStatus() {
                return status;
            }

            @Override
            public int getPrivacyOptionsRequirementStatus() {
                return 0;
            }

            @Override
            public boolean isConsentFormAvailable() {
                return false;
            }

            @Override
            public boolean canRequestAds() {
                return status == ConsentStatus.NOT_REQUIRED;
            }
        };
    }

    /** No form is required, so none is shown and the listener hears of no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> listener.onConsentFormDismissed(null));
    }

    public static void loadConsentForm(Context context, ConsentForm.OnConsentFormLoadSuccessListener onSuccess,
                                       ConsentForm.OnConsentFormLoadFailureListener onFailure) {
        MAIN.post(() -> onFailure.onConsentFormLoadFailure(new FormError(3, "No consent form is available.")));
    }
}
