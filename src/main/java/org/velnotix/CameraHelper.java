/*
 * A process-wide accelerometer watcher. start registers it and stop unregisters it. Each reading
 * is compared with the one before. A change in the three axes that adds up to more than 1.5 marks
 * the phone as moving. A later change below 0.3 while moving clears the flag and calls
 * onMotionStopped once.
 */
package org.velnotix;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Motion sensor: once the phone settles after a move, it asks its listener for focus. */
public class CameraHelper implements SensorEventListener {
    private static CameraHelper instance;
    private final SensorManager sensorManager;
    private CameraHelperListener listener;
    private float[] last;
    private boolean moving;

    private CameraHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized CameraHelper getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the long-lived instance holds no activity.
            instance = new CameraHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void setListener(CameraHelperListener l) {
        listener = l;
    }

    public void start() {
        // Cleared so the first reading after start is not compared with a reading from before.
        last = null;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device without an accelerometer nothing is registered and the listener is never
        // called.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        if (last != null) {
            // Example: readings (0,0,9.8) then (1,0.6,9.8) give 1.6, so the phone is moving; a
            // next reading of (1.1,0.6,9.8) gives 0.1, which fires the callback. Changes between
            // 0.3 and 1.5 change nothing.
            float delta = Math.abs(v[0] - last[0]) + Math.abs(v[1] - last[1]) + Math.abs(v[2] - last[2]);
            if (delta > 1.5f) {
                moving = true;
            } else if (moving && delta < 0.3f) {
                moving = false;
                if (listener != null) {
                    listener.onMotionStopped();
                }
            }
        }
        // Copied because the framework may reuse the event's array for later readings.
        last = v.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
