/*
 * Shows a settings screen whose rows open single-choice dialogs for map type, length unit and
 * speed unit, plus a switch for keeping the screen awake. Each choice is written at once through
 * utils as the picked index plus one, under its own key. onCreate reads the same keys back to
 * restore the labels and the switch, so each dialog's option order must match the index arithmetic
 * used when restoring. The length choice is also passed to MyDGUtility as an altitude unit. Unless
 * the in-app purchase has been made, onCreate also places a banner ad and may show an
 * interstitial.
 */
package com.la.satellitedirector.dish.pointer.easyset.Setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.la.satellitedirector.dish.pointer.easyset.FirstActitvityMain;
import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;
import com.la.satellitedirector.dish.pointer.easyset.ads.AppControllerNewAPPG;
import com.la.satellitedirector.dish.pointer.easyset.ads.parentClassAPPg;
import com.la.satellitedirector.dish.pointer.easyset.helpers.MyDGUtility;

/**
 * Acts as the click listener for the three setting rows, which onClick routes to their dialogs.
 */
public class SettingActivtiy extends parentClassAPPg implements View.OnClickListener {

    final CharSequence day_radio[] = new CharSequence[]{"Sunday","Monday","Monday"};
    TextView map_textview,length_unit,speed_unit,keep_screen_on;
    AlertDialog levelDialog;
    static CharSequence item_one;
    /**
     * Map type labels, used both as the dialog options and to restore the label. Position i is
     * saved as code i+1 under map_layout_key, so a stored 2 shows Satellite.
     */
    final CharSequence[] items = {"Road map", "Satellite", "Hybrid","Terrain"};
    LinearLayout map_layout,length_layout,speed_layout;
    Switch Switch_screen_on;
    String statusSwitch1,statusSwitch2;
    utils helper;
    /**
     * Setting codes read in onCreate. A value of 0 means nothing was stored yet, because utils
     * returns 0 for a missing key.
     */
    int switch_screen,map_key,length_key,speed_key;
    ImageView backbtn;
    Toolbar my_action_bar;
    Intent mIntent;
    Bundle extrasapplovin;
    Bundle vungalextra;
    String vungleapp_id = "YOUR_VUNGLE_APP_ID";
        String place = "YOUR_VUNGLE_PLACEMENT_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        map_textview=findViewById(R.id.map_textview);
        length_unit=findViewById(R.id.length_unit);
        speed_unit=findViewById(R.id.speed_unit);
        keep_screen_on=findViewById(R.id.keep_screen_on);
        map_layout=findViewById(R.id.map_layout);
        length_layout=findViewById(R.id.length_layout);
        speed_layout=findViewById(R.id.speed_layout);
        map_layout.setOnClickListener(this);
        length_layout.setOnClickListener(this);
        speed_layout.setOnClickListener(this);
        Switch_screen_on=findViewById(R.id.Switch_screen_on);
        FrameLayout adContainer = findViewById(R.id.adLinearLayout);
        backbtn=findViewById(R.id.backbtn);
        // Back starts a new FirstActitvityMain with a plain intent and does not finish this
        // activity.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mMapIntent = new Intent(SettingActivtiy.this, FirstActitvityMain.class);
                startActivity(mMapIntent);
            }
        });

        // Each value comes back as an int parsed from a stored string.
        helper = new utils(this);
        switch_screen=helper.getIntFrompref("Switch_screen_key");
        map_key=helper.getIntFrompref("map_layout_key");
        length_key = helper.getIntFrompref("length_layout_key");
        speed_key = helper.getIntFrompref("speed_layout_key");
        // Stored choices are index plus one, as the dialogs below save them; 0 keeps the hint.
        if (map_key > 0) map_textview.setText(items[map_key - 1]);
        // Only code 1 maps to metric, so any other positive code, such as 2, shows Feet and miles.
        if (length_key > 0) length_unit.setText(length_key == 1 ? "Meters and kilometer" : "Feet and miles");
        // Code 3 reads position 2 and shows km/h. A code above 3 would throw
        // ArrayIndexOutOfBoundsException.
        if (speed_key > 0) speed_unit.setText(new CharSequence[]{"ft/s", "mph", "km/h"}[speed_key - 1]);
        // A missing screen key (0) is treated the same as 1, so the switch starts on until the
        // user turns it off and 2 is saved.
        if(switch_screen==0)
        {
            Switch_screen_on.setChecked(true);
            keep_screen_on.setText("Device is kept awake while app is running");

        }
        if(switch_screen==1)
        {
            Switch_screen_on.setChecked(true);
            keep_screen_on.setText("Device is kept awake while app is running");

        }
        if (switch_screen == 2)
        {
            Switch_screen_on.setChecked(false);
            keep_screen_on.setText("Defult Screen Behaviour");

        } Switch_screen_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Switch_screen_on.isChecked()) {
                    helper.saveInPref("Switch_screen_key", 1);
                    keep_screen_on.setText("Device is kept awake while app is running");
                    applyKeepScreenOn();
                } else if (!Switch_screen_on.isChecked()) {
                    helper.saveInPref("Switch_screen_key",2);
                    keep_screen_on.setText("Defult Screen Behaviour");
                    applyKeepScreenOn();
                }

            }
        });
        // Ads are set up only when no purchase is recorded, and the banner goes into the
        // adContainer found above.
        if(!AppControllerNewAPPG.isIsInAppPurchased()){
            AppControllerNewAPPG.getInstance().createAndGetAdaptiveAd(this, adContainer);
            showSeldomIntersAdU(this);
        }
    }
    @Override
    public void onClick(View view) {
        // Routes clicks from the three rows registered in onCreate. The speed case is last, so it
        // needs no break.
        switch (view.getId()) {
            case R.id.map_layout:
                map_type_dialog();

                break;
            case R.id.length_layout:
                length_dialog();

                break;
            case R.id.speed_layout:
                speed_dialog();
        }
    }
    /**
     * Passing -1 as the checked item opens the list with nothing selected, whatever choice is
     * stored.
     */
    void map_type_dialog() {
        new AlertDialog.Builder(this)
                .setTitle("Map Type")
                .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

                    // The choice is saved and shown as soon as a row is tapped. Ok and Cancel only
                    // close the dialog, so Cancel does not undo the choice.
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            helper.saveInPref("map_layout_key", 1);
                            map_textview.setText(items[which]);

                        } else  if (which == 1) {
                            helper.saveInPref("map_layout_key", 2);
                            map_textview.setText(items[which]);
                        }
                        else  if (which == 2) {
                            helper.saveInPref("map_layout_key", 3);
                            map_textview.setText(items[which]);
                        }
                        else  if (which == 3) {
                            helper.saveInPref("map_layout_key", 4);
                            map_textview.setText(items[which]);
                        }


                    }

                })
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Do nothing but close the dialog
                            }

                        }

                )

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                }).show();


    }
    void length_dialog() {
     // This local list shadows the map-type field items. Index 0 is metric, which matches the code
     // 1 test in onCreate.
     final CharSequence[] items = {"Meters and kilometer", "Feet and miles"};

    // Creating and Building the Dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Length");
                builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int which) {
            if (which == 0) {
                helper.saveInPref("length_layout_key", 1);
                // Besides the pref code, the altitude unit is stored through MyDGUtility as meter
                // or feet, so both records change together on each pick.
                MyDGUtility.setAltitudeUnit(SettingActivtiy.this, "meter");
                length_unit.setText(items[which]);

            } else  if (which == 1) {
                helper.saveInPref("length_layout_key", 2);
                MyDGUtility.setAltitudeUnit(SettingActivtiy.this, "feet");
                length_unit.setText(items[which]);
            }


        }

    });
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Do nothing but close the dialog
                            }

                        }

                );

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

        @Override

        public void onClick(DialogInterface dialog, int which) {
            // Do nothing
        }
    });
            builder.create().show();


    }
    void speed_dialog() {
        // The order must match onCreate's speed label array, because index 0 is saved as code 1
        // and restored from position 0.
        final CharSequence[] items = {"ft/s", "mph", "km/h"};

        // Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Speed");
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            helper.saveInPref("speed_layout_key", 1);
                            speed_unit.setText(items[which]);

                        } else  if (which == 1) {
                            helper.saveInPref("speed_layout_key", 2);
                            speed_unit.setText(items[which]);
                        }
                        else  if (which == 2) {
                            helper.saveInPref("speed_layout_key", 3);
                            speed_unit.setText(items[which]);
                        }
                        else  if (which == 3) {
                            helper.saveInPref("speed_layout_key", 4);
                            speed_unit.setText(items[which]);
                        }



                    }

                });
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing but close the dialog
                    }

                }

        );

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
        builder.create().show();

    }

}
