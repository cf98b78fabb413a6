/*
 * Turns sensor events into an azimuth in degrees. register picks the rotation vector sensor when
 * it exists, and otherwise the accelerometer and magnetometer pair. onSensorChanged builds a
 * rotation matrix from whichever source fired and passes the previous and the new azimuth to the
 * listener. The fused path keeps the latest gravity and geomagnetic readings across events,
 * because each event carries only one of them. Call setListener before register or start so no
 * update is dropped; unregister removes this listener from every sensor.
 */
package lib.modules.compass.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the device's azimuth in degrees from the rotation vector sensor, or from the
 * accelerometer with the magnetometer. Without either, readings never come and start() reports
 * isCompassPanning.
 */
public class CompassSensor implements SensorEventListener {

    public interface SensorListener {
        void onOrientationChanged(float lastAngleOfOrientation, float orientation, boolean isCompassPanning);
    }

    public final SensorManager sensorManager;
    public final Sensor rotation;
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    public SensorListener listener;
    /**
     * The azimuth before the latest update, passed along with the new one; both stay 0 until the
     * first reading arrives.
     */
    public float lastOrientation;
    public float orientation;
    /**
     * Latest raw readings of the fused path. Each is null until its sensor has reported once, and
     * each is cloned because the system may reuse the event's array.
     */
    public float[] gravity;
    public float[] geomagnetic;

    public CompassSensor(Context context) {
        sensorManager = context.getSystemService(SensorManager.class);
        rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(SensorListener listener) {
        this.listener = listener;
    }

    public boolean hasSensor() {
        return rotation != null || (accelerometer != null && magnetometer != null);
    }

    public void register() {
        if (rotation != null) {
            sensorManager.registerListener(this, rotation, SensorManager.SENSOR_DELAY_UI);
        } else if (hasSensor()) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    /** Reports the last orientation again. */
    public void start() {
        if (listener != null) {
            // Passing !hasSensor() as the panning flag tells the listener that the device has no
            // usable compass; both angles are 0 if no event has come yet.
            listener.onOrientationChanged(lastOrientation, orientation, !hasSensor());
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A fresh 3x3 matrix for each event, filled in row-major order by getRotationMatrix or
        // getRotationMatrixFromVector.
        final float[] matrix = new float[9];
        final int type = event.sensor.getType();
        if (type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(matrix, event.values);
        } else {
            if (type == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values.clone();
            } else {
                geomagnetic = event.values.clone();
            }
            // The event is dropped until both readings exist, or when getRotationMatrix rejects
            // them, as it does in free fall. In either case the stored orientation is left
            // unchanged.
            if (gravity == null || geomagnetic == null
                    || !SensorManager.getRotationMatrix(matrix, null, gravity, geomagnetic)) {
                return;
            }
        }
        final float[] angles = new float[3];
        SensorManager.getOrientation(matrix, angles);
        lastOrientation = orientation;
        // angles[0] is the azimuth in radians, from -π to π, so the reported value runs from -180
        // to 180 degrees; for example, -π/2 becomes -90.
        orientation = (float) Math.toDegrees(angles[0]);
        if (listener != null) {
            listener.onOrientationChanged(lastOrientation, orientation, false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
