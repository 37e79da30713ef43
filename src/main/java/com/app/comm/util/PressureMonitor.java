/*
 * Sets up barometer readings: it looks up the default pressure sensor through
 * ResUtils.getContext() and builds a listener that logs each reading's first value in hPa through
 * LogUtil.error.
 */
package com.app.comm.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class PressureMonitor {

    private void startPressureSensor() {
        Context mContext = ResUtils.getContext();
        SensorManager sensorManage = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        Sensor pressure = sensorManage.getDefaultSensor(Sensor.TYPE_PRESSURE);
        SensorEventListener lsn = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Filters by sensor type so only pressure events are logged; values[0] of a
                // pressure event is the ambient pressure in hPa.
                if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                    float value = event.values[0];
                    LogUtil.error("tPressure " + value + " hPa");
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };


    }


}
