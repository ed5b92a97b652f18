/*
 * Robolectric tests of the compass screen and the camera pointer: each test adds only the fake
 * sensors it needs to the shadow SensorManager, builds the activity, then pushes readings through
 * send and checks the text, rotations, colours, vibration and tone that follow. rotationVectorFor
 * builds readings for a flat phone at a chosen heading, so camera tests can aim exactly at or away
 * from the saved target angle. Tests with no usable sensor check the no-compass alert and its
 * button instead.
 */
package com.la.satellitedirector.dish.pointer.easyset;

import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.field;
import static com.la.satellitedirector.dish.pointer.easyset.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.la.satellitedirector.dish.pointer.easyset.Fragment.CameraActivity;
import com.otaliastudios.cameraview.CameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassAndCameraTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken fresh in setUp; addSensor and send both act through its shadow.
     */
    private SensorManager sensorManager;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Tests call this before building the activity so the screen finds the sensor when it sets up.
     */
    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensorManager).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        // Delivers the event straight to the registered listeners, so assertions can follow with
        // no looper run.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    /** A rotation vector for the phone lying flat and heading the given way (degrees east of north). */
    private static float[] rotationVectorFor(double heading) {
        // A rotation vector is a unit quaternion (x, y, z, w); a turn by angle a about z gives z =
        // sin(a/2) and w = cos(a/2). The heading is negated because headings grow clockwise seen
        // from above while turns about z grow anticlockwise. Example: heading 90 gives half = -45°
        // in radians, so z ≈ -0.707 and w ≈ 0.707.
        double half = Math.toRadians(-heading) / 2;
        return new float[]{0, 0, (float) Math.sin(half), (float) Math.cos(half)};
    }

    @Test
    public void compassShowsHeadingDialAndAttitude() throws ReflectiveOperationException {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();

        // Azimuth 270, pitch 12.5, roll -4: the text reads 270° W, the dial holds 360 - 270 = 90,
        // and pitch and roll reach the indicator unchanged.
        send(orientation, 270, 12.5f, -4);

        assertEquals("270° W", ((TextView) activity.findViewById(R.id.compass_text)).getText().toString());
        // field reads private fields by reflection, so renaming mDirection, mPitch or mRoll breaks
        // these checks.
        assertEquals(90f, field(activity.findViewById(R.id.customViewCompass), "mDirection"));
        Object attitude = activity.findViewById(R.id.attitudeIndicator);
        assertEquals(12.5f, field(attitude, "mPitch"));
        assertEquals(-4f, field(attitude, "mRoll"));
    }

    @Test
    public void compassWithoutSensorSaysSo() {
        // No sensor is added, so setup finds none and shows the alert.
        Robolectric.buildActivity(MainActivity2.class).setup();
        assertEquals("Your Device Dosen't Support the compass",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cameraPointerTurnsGreenVibratesAndSoundsAtTheSavedSatellite() throws ReflectiveOperationException {
        // Every data source gets a 300 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and start the tone.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Saved as if a satellite had been picked: key_check "1", as tapping a row stores, and
        // angle_key "90" as the target the pointer compares the heading with.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_check", "1")
                .putString("satellite_Key", "Astra 4A").putString("angle_key", "90")
                .putString("skew_key", "4.8° East").putString("elevation_key", "31.5°").apply();
        Sensor rotation = addSensor(Sensor.TYPE_ROTATION_VECTOR);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity activity = controller.get();
        TextView heading = activity.findViewById(R.id.compass_text);
        // The label joins the saved name and skew with two tabs.
        assertEquals("Astra 4A\t\t4.8° East", ((TextView) activity.findViewById(R.id.txtSelectedSatellite)).getText().toString());

        // Heading 45.5 with the target at 90: the text drops the fraction and shows 45°NE, red
        // turns to the target 90, and green turns by -45, against the heading.
        send(rotation, rotationVectorFor(45.5));
        assertEquals("45°NE", heading.getText().toString());
        assertEquals("Rotate Left", ((TextView) activity.findViewById(R.id.compass_new)).getText().toString());
        assertEquals(90, ((ImageView) activity.findViewById(R.id.compassRed)).getRotation(), 0);
        assertEquals(-45, ((ImageView) activity.findViewById(R.id.compassGreen)).getRotation(), 0);
        assertEquals(ContextCompat.getColor(app, R.color.red), heading.getCurrentTextColor());

        // At 90.5 the heading counts as on target: the text turns green, the phone vibrates 500 ms
        // and the tone starts.
        send(rotation, rotationVectorFor(90.5));
        assertTrue(heading.getText().toString(), heading.getText().toString().startsWith("Sucefully Find"));
        assertEquals(ContextCompat.getColor(app, R.color.green), heading.getCurrentTextColor());
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        MediaPlayer tone = (MediaPlayer) field(activity, "mp");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tone).getState());

        // Home and back on the target: the camera closes and opens again, and the heading and the
        // same tone go on.
        CameraView camera = activity.findViewById(R.id.camera);
        controller.pause();
        assertFalse(camera.isOpened());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(tone).getState());
        controller.resume();
        assertTrue(camera.isOpened());
        send(rotation, rotationVectorFor(90.5));
        // assertSame shows the activity reuses its MediaPlayer after the return instead of
        // creating a second one.
        assertSame(tone, field(activity, "mp"));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tone).getState());

        // Thirty degrees off target turns the text red again and pauses, rather than stops, the
        // same player.
        send(rotation, rotationVectorFor(120.5));
        assertEquals("120°SE", heading.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.red), heading.getCurrentTextColor());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(tone).getState());
    }

    @Test
    public void cameraPointerUsesAccelerometerAndMagnetometerWithoutRotationVector() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        TextView heading = activity.findViewById(R.id.compass_text);

        // Gravity alone does not update the display.
        send(accelerometer, 0, 0, 9.81f);
        // A heading needs both readings, so after gravity alone the text is still empty.
        assertEquals("", heading.getText().toString());

        // Magnetic north lies along the phone's -x axis (tilted down): the phone heads east.
        double north = Math.toRadians(90.5);
        // The horizontal part is (-20 sin 90.5°, 20 cos 90.5°) ≈ (-20.0, -0.17), almost along -x,
        // with -40 as the downward part; heading 90.5 shows as 90°E.
        send(magnetometer, (float) (-20 * Math.sin(north)), (float) (20 * Math.cos(north)), -40);
        assertEquals("90°E", heading.getText().toString());
    }

    @Test
    public void cameraPointerWithoutSensorsClosesFromTheAlert() {
        // No sensor of any kind is added, so the camera screen shows the no-compass alert.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your Device Dosen't Support the compass", shadowOf(alert).getMessage().toString());

        // Here the negative button finishes the screen, unlike CompassFragment's dialog, whose
        // button only dismisses it.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
