/*
 * Shows a compass screen by placing a CompassFragment in the container view, with an image that
 * acts as the back action. For users with no recorded in-app purchase it also fills the ad frame
 * with an adaptive banner and asks the parent class for an occasional interstitial.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.la.satellitedirector.dish.pointer.easyset.Fragment.CompassFragment;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

public class MainActivity2 extends parentClassAPPg {
    FrameLayout frameLayout, adFramelayout;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        frameLayout = findViewById(R.id.container);
        adFramelayout = findViewById(R.id.adLinearLayout);
        imageView = findViewById(R.id.imageView3);

        getSupportActionBar().hide();
        // replace() clears whatever fragment the container already holds, so the container ends up
        // with a single CompassFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CompassFragment()).commit();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Both ad calls are skipped entirely once the purchase flag is set.
        if(!AppControllerNewAPPG.isIsInAppPurchased()){
            AppControllerNewAPPG.getInstance().createAndGetAdaptiveAd(this, adFramelayout);
            showSeldomIntersAdU(this);
        }
    }

}
