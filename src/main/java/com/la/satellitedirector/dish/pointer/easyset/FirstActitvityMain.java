/*
 * Builds the app's start menu: each button launches one screen through a shared click helper, and
 * an adaptive banner goes into the ad frame only while AppControllerNewAPPG reports no in-app
 * purchase. The purchase state is read once per creation of the menu.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.la.satellitedirector.dish.pointer.easyset.Fragment.CameraActivity;
import com.la.satellitedirector.dish.pointer.easyset.Help.HelpActivity;
import com.la.satellitedirector.dish.pointer.easyset.NearBy.NearByFragment;
import com.la.satellitedirector.dish.pointer.easyset.NewMainActivity.MainActivitySalman;
import com.la.satellitedirector.dish.pointer.easyset.Setting.SettingActivtiy;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

/**
 * Main menu: one button for each screen of the app, and a banner for users who have not bought
 * the in-app purchase.
 */
public class FirstActitvityMain extends parentClassAPPg {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which otherwise returns null for every id
        // below.
        setContentView(R.layout.activity_first_main);
        FrameLayout adFrameLayout = findViewById(R.id.adLinearLayout);

        openOnClick(R.id.btnSatelliteFinder, MainActivitySalman.class);
        openOnClick(R.id.btnCompass, MainActivity2.class);
        openOnClick(R.id.btnCamera, CameraActivity.class);
        openOnClick(R.id.btnSatelliteList, FrequencyActivity.class);
        openOnClick(R.id.btnNearBy, NearByFragment.class);
        openOnClick(R.id.btnSettings, SettingActivtiy.class);
        openOnClick(R.id.btnHelp, HelpActivity.class);

        // Checked only here, so a purchase made while the menu is open takes effect the next time
        // the menu is created; AdsTest shows a stored purchase leaving this frame empty.
        if (!AppControllerNewAPPG.isIsInAppPurchased()) {
            AppControllerNewAPPG.getInstance().createAndGetAdaptiveAd(this, adFrameLayout);
        }
    }

    private void openOnClick(int buttonId, Class<?> screen) {
        // Each click starts a new Intent for the given screen class; the menu is not finished, so
        // Back returns to it.
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
