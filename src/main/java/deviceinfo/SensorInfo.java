/*
 * Produces a JSON snapshot of orientation data together with the list of sensor types.
 * getSensorInfoJson registers a shared singleton listener for the accelerometer and the magnetic
 * field. It then blocks the caller for up to about one second while onSensorChanged tries to
 * compute a rotation matrix. After that it unregisters and serializes whatever readings exist. The
 * readings and the ready flag live on the singleton and are never reset, so later calls skip the
 * wait and can return earlier values.
 */
package deviceinfo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SensorInfo {
    public static String getSensorInfoJson(Context context) {
        // startListening must run before getSensorJson, because it sets the context that
        // getSensorJson uses to unregister.
        SensorCollector.getInstance().startListening(context);
        return SensorCollector.getInstance().getSensorJson();
    }

    static class SensorCollector implements SensorEventListener {

        private Context context = null;

        /**
         * Set from the sensor callback and polled by getSensorJson; once true it stays true.
         */
        public boolean sensorReady = false;

        public SensorReadings readings = new SensorReadings();

        static SensorCollector INSTANCE = new SensorCollector();

        public static SensorCollector getInstance() {
            return INSTANCE;
        }

        public String getSensorJson() {
            // wait up to 5 x 200 ms for a rotation matrix
            int retry = 5;
            try {
                // The post-decrement checks retry before lowering it, so the loop sleeps at most
                // five times (1000 ms) and stops early once sensorReady is true.
                while (!sensorReady && 0 < retry--) {
                    Thread.sleep(200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);

            JsonObject result = new JsonObject();
            JsonArray rs = new JsonArray();
            // If no matrix was computed, "r" and "I" hold nine zeros from the initial arrays, and
            // "geomagnetic" or "gravity" stay empty arrays when no event of that type arrived.
            for (float value : readings.rotationMatrix) {
                rs.add(value);
            }
            result.add("r", rs);
            JsonArray gens = new JsonArray();
            if (readings.geomagneticValues != null) {
                for (float value : readings.geomagneticValues) {
                    gens.add(value);
                }
            }
            result.add("geomagnetic", gens);

            JsonArray angs = new JsonArray();
            if (readings.gravityValues != null) {
                for (float value : readings.gravityValues) {
                    angs.add(value);
                }
            }
            result.add("gravity", angs);


            JsonArray is = new JsonArray();
            for (float value : readings.inclinationMatrix) {
                is.add(value);
            }
            result.add("I", is);

            JsonArray list = new JsonArray();
            for (Integer type : readings.sensorTypes) {
                list.add(type);
            }
            result.add("sensorList", list);
            return result.toString();
        }

        public static class SensorReadings {
            /**
             * Nine-element arrays filled by SensorManager.getRotationMatrix as 3x3 matrices.
             */
            public float[] rotationMatrix;
            /**
             * Null until the first event of the matching sensor type arrives.
             */
            public float[] gravityValues;
            public float[] geomagneticValues;
            public float[] inclinationMatrix;
            public List<Integer> sensorTypes;
            public SensorReadings() {
                rotationMatrix = new float[9];
                gravityValues = null;
                geomagneticValues = null;
                inclinationMatrix = new float[9];
                sensorTypes = new ArrayList<Integer>();
            }
        }

        /**
         * Each call rebuilds the whole sensor type list.
         */
        public void startListening(Context context) {
            // The application context is kept rather than the caller's own context.
            this.context = context.getApplicationContext();
            SensorManager sm =
                (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Register for sensor updates.
            sm.registerListener(this,
                sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
            sm.registerListener(this,
                sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);

            List<Sensor> sensorList = sm.getSensorList(Sensor.TYPE_ALL);
            readings.sensorTypes.clear();
            for (int i = 0; i < sensorList.size(); i++) {
                Sensor sensor = sensorList.get(i);
                // Null entries are skipped, so the list holds only real sensor types.
                if (sensor == null) {
                    continue;
                }

                readings.sensorTypes.add(sensor.getType());
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Events from other sensor types change nothing.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    readings.gravityValues = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    readings.geomagneticValues = event.values;
                    break;
            }
            // A rotation matrix is attempted only after both readings have arrived at least once.
            if (null != readings.gravityValues && null != readings.geomagneticValues) {
                boolean success = SensorManager.getRotationMatrix(readings.rotationMatrix,
                    readings.inclinationMatrix,
                    readings.gravityValues,
                    readings.geomagneticValues);
                // On success the listener unregisters itself and marks the readings ready; if the
                // computation fails, it keeps listening and tries again on the next event.
                if (success) {
                    ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
                    sensorReady = true;
                }
            }
        }

        /**
         * Accuracy changes are ignored.
         */
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
