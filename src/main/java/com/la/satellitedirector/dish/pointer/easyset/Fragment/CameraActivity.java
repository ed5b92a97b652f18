/*
 * Shows a camera preview under a compass overlay that guides the user toward a saved target
 * azimuth. onCreate binds the views, registers for the rotation-vector sensor or else
 * accelerometer plus magnetometer, and fills satellite name, azimuth, elevation and skew from
 * preferences. Each sensor event yields a whole-degree heading that counter-rotates the green dial
 * and picks one of eight compass points, while the red marker turns to the target. On a match the
 * text turns green, the phone vibrates and, from API 26, a tone plays; otherwise the text turns
 * red and the tone pauses. Pause and back unregister the listener; resume registers again.
 */
package com.la.satellitedirector.dish.pointer.easyset.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.Util.utils;
import com.la.satellitedirector.dish.pointer.easyset.helpers.CompassDGView;
import com.otaliastudios.cameraview.CameraView;

public class CameraActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Current heading in whole degrees from 0 to 359, written only in onSensorChanged; it starts
     * at 0, so the display reads 0°N until an orientation has been computed.
     */
    int mAzimuth;
    TextView txtSelectedSatellite,txtSelectedSatellite2,tv_address,latitude_tv,longitude_tv,Azymut,Elevation,Tilt_skew,compass_text,compass_new;
    /**
     * Target azimuth read from the "angle_key" preference; being static it keeps its last value
     * across instances of this activity and is left unchanged when key_check is not 1.
     */
    static int mazimuth_value;
    /**
     * 0 means no satellite is chosen and 1 means the stored values are loaded; any other value
     * leaves the views with their layout text.
     */
    static int mazith_VALUE,key_check;
    MediaPlayer mp,mp2;
    Vibrator vibrator;
    String where2;
    static String Satellite_Key ="",Azimuth_key, Elevation_key,Skew_key;
    utils helper;
    private SensorManager mSensorManager;
    private Sensor mRotationV, mAccelerometer , mMagnetometer;
    ImageView compassRed,compassGreen;
    private static SensorManager mySensorManager;
    private  CompassDGView myCompassView;
    private boolean sersorrunning;
    /**
     * 3x3 rotation matrix. getOrientation fills only the first three entries of orientation:
     * azimuth, pitch, roll.
     */
    float[] rMat = new float[9];
    /**
     * Nine slots, though getOrientation writes three; only index 0, azimuth in radians from -π to
     * π, is read here.
     */
    float[] orientation = new float[9];

    private CameraView mcamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        mcamera = findViewById(R.id.camera);
        mcamera.start();
        // helper must exist before loadSelectedSatellite, which reads preferences through it.
        helper = new utils(CameraActivity.this);
        loadSelectedSatellite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mcamera.start();
        // onPause takes the listener off; start() puts it back when it found the sensors before.
        if (mRotationV != null || mAccelerometer != null) {
            start();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mcamera.start();
    }

    /**
     * Binds the sensor service and every view that start() and onSensorChanged use, so it has to
     * run before either of them.
     */
    public void loadSelectedSatellite()
    {
        mSensorManager = (SensorManager) getApplicationContext().getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
        txtSelectedSatellite = findViewById(R.id.txtSelectedSatellite);
        txtSelectedSatellite2 = findViewById(R.id.txtSelectedSatellite2);
        latitude_tv = findViewById(R.id.latitude_tv);
        longitude_tv = findViewById(R.id.longitude_tv);
        tv_address = findViewById(R.id.tv_address);
        Azymut = findViewById(R.id.Azymut);
        Elevation = findViewById(R.id.Elevation);
        Tilt_skew = findViewById(R.id.Tilt_skew);
       compassRed = findViewById(R.id.compassRed);
        compassGreen = findViewById(R.id.compassGreen);
        compass_text = findViewById(R.id.compass_text);
        compass_new = findViewById(R.id.compass_new);

        // Registering before the preferences are read does no harm: without a Handler, events are
        // delivered on the main thread, so none is handled until onCreate returns and the target
        // is set.
        start();

        // Any exception while reading preferences or setting text is only logged, and the views
        // keep whatever they showed.
        try {
            key_check = helper.getIntFrompref("key_check");

            if(key_check==0)
            {
                txtSelectedSatellite.setText("No Satellite Selected");
            }

            else if(key_check == 1)
            {

                Satellite_Key = helper.getStringFrompref("satellite_Key");
                Azimuth_key = helper.getStringFrompref("azimuth_key");
                mazimuth_value = helper.getIntFrompref("angle_key");
                Elevation_key = helper.getStringFrompref("elevation_key");
                Skew_key = helper.getStringFrompref("skew_key");

             txtSelectedSatellite.setText(Satellite_Key+"\t\t"+Skew_key);
                Azymut.setText(""+Azimuth_key);
                Elevation.setText(""+Elevation_key);
                Tilt_skew.setText(""+ Skew_key);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each holds registerListener's result, true when registration succeeded; in the fallback
     * haveSensor covers the accelerometer and haveSensor2 the magnetometer.
     */
    private boolean haveSensor = false;
    private boolean haveSensor2 = false;

    private void start()
    {
        // Here, we choose to "gamble" and try to get Rotation Vector unless we know we don't have it.
        if(mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)==null)
        {
            // The fallback needs both sensors; missing either one shows the closing dialog and
            // registers nothing.
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null
                    || mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)
            {
                noSensorAlert();

            } else
            {
                mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                // The fallback uses the faster GAME rate, while the fused rotation vector below
                // uses the UI rate.
                haveSensor = mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
                haveSensor2 = mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_GAME);
            }
        }

        else
        {
            mRotationV = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            haveSensor = mSensorManager.registerListener(this,mRotationV, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so its single button, which
     * finishes the activity, is the only way out.
     */
    private void noSensorAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Your Device Dosen't Support the compass")
                .setCancelable(false)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CameraActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
         vibrator.cancel();
         mcamera.stop();

        // The tone is stopped rather than paused here because the activity will not come back.
        if(mp!=null && mp.isPlaying())
        {
            mp.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, so onPause runs afterwards and repeats these stops.
        super.onBackPressed();
        vibrator.cancel();
        mcamera.stop();

        if(mp!=null && mp.isPlaying())
        {
            mp.stop();
        }
        mSensorManager.unregisterListener(this);

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        vibrator.cancel();
        mcamera.stop();
        // Paused, not stopped, so the tone can start again after onResume.
        if(mp!=null && mp.isPlaying())
        {
            mp.pause();

        }
        mSensorManager.unregisterListener(this);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {


    }

    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    private boolean mLastAccelerometerSet = false;
    private boolean mLastMagnetometerSet = false;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

     if (sensorEvent.sensor.getType()== Sensor.TYPE_ROTATION_VECTOR)
        {
            // toDegrees gives -180 to 180; adding 360 and taking the remainder maps it into 0 to
            // 360, and the int cast truncates, e.g. -90.4° becomes 269.6 and then 269.
            SensorManager.getRotationMatrixFromVector(rMat,sensorEvent.values);
            mAzimuth= (int) ((Math.toDegrees(SensorManager.getOrientation(rMat,orientation)[0]) +360)%360);
        }


        // Accelerometer events only store their values; the display is updated on all other events.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(sensorEvent.values, 0, mLastAccelerometer, 0, sensorEvent.values.length);
            mLastAccelerometerSet = true;
        } else {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(sensorEvent.values, 0, mLastMagnetometer, 0, sensorEvent.values.length);
                mLastMagnetometerSet = true;
            }
            if (mLastMagnetometerSet && mLastAccelerometerSet) {
                SensorManager.getRotationMatrix(rMat, null, mLastAccelerometer, mLastMagnetometer);
                SensorManager.getOrientation(rMat, orientation);
                mAzimuth = (int) ((Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0])+360) % 360);
            }

            // setRotation is clockwise, so the negative angle counter-rotates the dial: facing 90°
            // turns it 90° counterclockwise.
            compassGreen.setRotation(-mAzimuth);

            // Stays "N" for 0–22 and 338–359; every other band is 45 degrees wide, e.g. 100 falls
            // in 68–112 and shows "E".
            String where = "N";

            if (mAzimuth >= 23 && mAzimuth < 68) where = "NE";
            if (mAzimuth >= 68 && mAzimuth <113) where = "E";
            if (mAzimuth >= 113 && mAzimuth < 158) where = "SE";
            if (mAzimuth >= 158 && mAzimuth < 203) where = "S";
            if (mAzimuth >= 203 && mAzimuth < 248) where = "SW";
            if (mAzimuth >= 248 && mAzimuth < 293) where = "W";
            if (mAzimuth >= 293 && mAzimuth < 338) where = "NW";

            compass_text.setText(mAzimuth + "°" +where);

            // Targets 0–22 and 338–359 show "N", 23–202 "Rotate Left" and 203–337 "Rotate Right".
            // Any other value leaves where2 as it was.
            if(mazimuth_value>=0 && mazimuth_value<23 || mazimuth_value >= 338)
            {
                where2 = "N";
            }
            if (mazimuth_value >=23 && mazimuth_value < 68)
            {
               where2 = "Rotate Left";
            }
            if(mazimuth_value >= 68 && mazimuth_value <113)
            {
                where2 = "Rotate Left";
            }
            if(mazimuth_value >= 113 && mazimuth_value < 158)
            {
                where2 = "Rotate Left";
            }
            if(mazimuth_value >= 158 && mazimuth_value < 203)
            {
                where2 = "Rotate Left";
            }
            // The hint depends only on the target, never on mAzimuth: a target of 250 shows
            // "Rotate Right" even while the phone already faces 240.
            if (mazimuth_value >= 203 && mazimuth_value < 248)
            {
                where2 = "Rotate Right";
            }
            if (mazimuth_value >= 248 && mazimuth_value < 293)
            {
                where2 = "Rotate Right";
            }
            if (mazimuth_value >= 293 && mazimuth_value < 338)
            {
                where2 = "Rotate Right";
            }




            compassRed.setImageResource(R.drawable.compassred);
            // Unlike the green dial, the red marker turns clockwise by the fixed target and does
            // not follow the heading.
            compassRed.setRotation(mazimuth_value);
            compass_new.setText(""+where2);



            // Exact integer equality. Every event at the matching degree repeats the vibration, and
            // the tone plays on.
            if(mAzimuth==mazimuth_value)
            {
                // Below API 26 the older vibrate(long) call is used and no tone is played.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    try {

                           compass_text.setTextColor(ContextCompat.getColor(this, R.color.green));
                            compass_text.setText("Sucefully Find" + "	" + mAzimuth + "°" + where);
                            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            // One player is kept; start() resumes it or leaves it playing.
                            if (mp == null) {
                                // create returns null when the player cannot be built; the
                                // exception from start() is then caught below, and creation is
                                // tried again on the next match.
                                mp = MediaPlayer.create(this, R.raw.hz1000);
                            }
                           mp.start();

                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                } else {
                    compass_text.setText("Sucefully Find \t\t" + mAzimuth + "°" + where);
                    compass_text.setTextColor(getResources().getColor(R.color.green));
                    vibrator.vibrate(500);
                }

            }

            // Any mismatch, even by one degree, turns the text red and pauses the tone, e.g.
            // target 120 with heading 121.
            if(mAzimuth!=mazimuth_value)
            {
                try {
                    compass_text.setTextColor(getResources().getColor(R.color.red));
                    if(mp!=null && mp.isPlaying())
                    {
                        mp.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }
}
