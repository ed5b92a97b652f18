/*
 * Base activity for the app's screens. On create it applies the keep-screen-on setting, and it is
 * the ad-close listener that AppControllerNewAPPG registers on resume. Subclasses call
 * showSeldomIntersAdU to show an interstitial on every third call.
 */
package com.la.satellitedirector.dish.pointer.easyset.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.la.satellitedirector.dish.pointer.easyset.Util.utils;

public class parentClassAPPg extends AppCompatActivity implements AppControllerNewAPPG.IJCustomAdMobInterstitialAdListener, AppControllerNewAPPG.IJCustomAdMobopenAdListener {
	private Resources resources;
	private Context context;
	private Bundle extras;
	public static FragmentManager fragmentManager;

	public static int countClicks = 0;
	public static int totalclicks = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		extras = getIntent().getExtras();
		AppControllerNewAPPG.initialLayoutComplete = false;
		resources = getResources();
		applyKeepScreenOn();
	}

	/**
	 * Keeps the screen on unless the settings switch stored 2 (off).
	 */
	public void applyKeepScreenOn() {
		if (new utils(this).getIntFrompref("Switch_screen_key") == 2) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}


	/**
	 * Counts calls in the static countClicks. Calls 1 and 2 do nothing; call 3 gives 3 % 3 == 0,
	 * shows the ad and resets the count to 0. For purchased users the count is not reset.
	 */
	public void showSeldomIntersAdU(Activity activity) {

		countClicks = countClicks + 1;
		if (countClicks % totalclicks == 0) {
			if (!AppControllerNewAPPG.isInAppPurchased) {
				AppControllerNewAPPG.showInterstitialAdWithLoader(activity, null);
				countClicks = 0;
			}
		}
	}

	@Override
	public void onInterstitialAdClosed() {
		// Do Nothing
	}

	@Override
	public void onAdClosed() {
		// After an app-open ad closes, a count of 2 becomes 3, so the next call makes it 4, and 4
		// % 3 is 1.
		if (countClicks % totalclicks == 2) {
			countClicks = countClicks + 1;
		}
	}

}
