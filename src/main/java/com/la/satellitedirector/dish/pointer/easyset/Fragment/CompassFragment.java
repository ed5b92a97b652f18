/*
 * Shows a compass from the deprecated orientation sensor: onCreateView finds the dial, heading
 * text and attitude views and looks up the sensor, showing a dialog when the device has none.
 * onResume registers the fragment as listener at game rate and onPause unregisters it, so readings
 * arrive only while the fragment is resumed. Each reading drives all three views: the dial turns
 * by the inverse heading, the formatter turns the heading into text, and pitch and roll go to the
 * indicator.
 */
package com.la.satellitedirector.dish.pointer.easyset.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.la.satellitedirector.dish.pointer.easyset.R;
import com.la.satellitedirector.dish.pointer.easyset.helpers.AttitudeDGAIndicator;
import com.la.satellitedirector.dish.pointer.easyset.helpers.CompassDGView;
import com.la.satellitedirector.dish.pointer.easyset.helpers.SOTWDGAFormatter;

/**
 * Compass dial, heading text and pitch/roll indicator, driven by the orientation sensor while the
 * fragment is resumed.
 */
public class CompassFragment extends Fragment implements SensorEventListener {

    /**
     * Set in onCreateView; onPause uses it without a null check, so the fragment's view is created
     * before it can pause.
     */
    private SensorManager sensorManager;
    /**
     * Null on devices without an orientation sensor; then onResume never registers and the views
     * keep their initial state.
     */
    private Sensor orientationSensor;
    private CompassDGView compassView;
    private TextView compassText;
    private AttitudeDGAIndicator attitudeIndicator;
    /**
     * Created once and reused for every reading.
     */
    private final SOTWDGAFormatter sotwFormatter = new SOTWDGAFormatter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compass, container, false);
        compassView = view.findViewById(R.id.customViewCompass);
        compassText = view.findViewById(R.id.compass_text);
        attitudeIndicator = view.findViewById(R.id.attitudeIndicator);

        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (orientationSensor == null) {
            // The Close button only dismisses the dialog; the fragment stays on screen with views
            // that never update.
            new AlertDialog.Builder(requireContext())
                    .setMessage("Your Device Dosen't Support the compass")
                    .setCancelable(false)
                    .setNegativeButton("Close", (dialog, which) -> {
                    })
                    .show();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationSensor != null) {
            sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a listener that was never registered is harmless in SensorManager, so no
        // sensor check is needed here.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Orientation values: azimuth, pitch and roll in degrees. The dial turns against the
        // heading so that its north stays put.
        float heading = event.values[0];
        // Example: heading 270 gives (360 - 270) % 360 = 90; heading 0 gives 360 % 360 = 0, so
        // headings from 0 to below 360 map into the same range.
        compassView.updateDirection((360 - heading) % 360);
        compassText.setText(sotwFormatter.format(heading));
        // Pitch and roll go to the indicator in degrees, with no smoothing or clamping.
        attitudeIndicator.setAttitude(event.values[1], event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
