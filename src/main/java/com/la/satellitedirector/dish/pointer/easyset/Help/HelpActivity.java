/*
 * Shows a help screen whose body is an HTML string resource, rendered into a TextView with
 * tappable links. When the in-app purchase flag is not set, it also loads an adaptive banner into
 * a frame and calls the parent's interstitial helper. onCreate must set the layout before init
 * runs, since init looks up its view in that layout.
 */
package com.la.satellitedirector.dish.pointer.easyset.Help;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;

public class HelpActivity extends parentClassAPPg {

    /**
     * Resource id of the help text. Its content is parsed as HTML, so markup in the string becomes
     * styling and links.
     */
    int Tip_One= R.string.help_one;
    Intent mIntent;
    Bundle extrasapplovin;

    Bundle vungalextra;
    String vungleapp_id="YOUR_VUNGLE_APP_ID";
    String place="YOUR_VUNGLE_PLACEMENT_ID";
    TextView text_view_help;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        init();

        FrameLayout frameLayout = findViewById(R.id.adLinearLayout);
        //Ad loading

        if (!AppControllerNewAPPG.isIsInAppPurchased()) {
            AppControllerNewAPPG.getInstance().createAndGetAdaptiveAd(this,frameLayout);

            showSeldomIntersAdU(this);
        }
    }


    public void init(){
        // Any failure here is printed and swallowed, so the screen still opens, only without the
        // help text.
        try {
            text_view_help = findViewById(R.id.text_view_help);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // For 24 api or more

                text_view_help.setMovementMethod(LinkMovementMethod.getInstance());
                // Links parsed from the HTML respond to taps only because the movement method was
                // set on the line before.
                text_view_help.setText(Html.fromHtml(getString(Tip_One)));
            } else {
                // For less 24 api
                text_view_help.setMovementMethod(LinkMovementMethod.getInstance());
                text_view_help.setText(Html.fromHtml(getString(Tip_One)));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
