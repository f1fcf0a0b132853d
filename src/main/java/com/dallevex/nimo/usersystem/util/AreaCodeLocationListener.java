/*
 * Performs a one-shot reverse geocode of the device position into an Address and reports it
 * through OnLocationListener. The constructor checks both location permissions. It then registers
 * for updates from the network provider if that is enabled, otherwise from GPS, and arms a
 * five-second timeout on mHandler. A location fix is geocoded and delivered to onSuccess. A
 * missing permission, no location service, no enabled provider, the timeout, any exception during
 * geocoding, or the provider being disabled all route to onFailed. After success or failure,
 * destroy unregisters updates and drops the listener, handler and context.
 */
package com.dallevex.nimo.usersystem.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import java.util.List;

public class AreaCodeLocationListener implements LocationListener {
    private OnLocationListener mOnLocationListener;
    private LocationManager mLocationManager;
    private Context mContext;

    /**
     * The only messages sent here are the delayed timeouts from init, so any message arriving
     * means no fix came in time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onFailed();
        }
    };

    public AreaCodeLocationListener(Context context, OnLocationListener onLocationListener) {
        init(context, onLocationListener);
    }

    /**
     * Removes this listener from location updates and cancels the pending timeout before nulling
     * the references, which makes onLocationChanged return early afterwards.
     */
    private void destroy() {
        if (null != mLocationManager) {
            mLocationManager.removeUpdates(this);
        }
        mOnLocationListener = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mContext = null;
    }

    private void init(Context context, OnLocationListener onLocationListener) {
        // Only the application context is kept for the Geocoder built later; the permission checks
        // below still use the context passed in.
        mContext = context.getApplicationContext();
        mOnLocationListener = onLocationListener;
        // Both fine and coarse permission must be granted; if either is missing, failure is
        // reported synchronously from inside the constructor, before any provider is touched.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onFailed();
            return;
        }
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (null == mLocationManager) {
            onFailed();
            return;
        }
        // Network is tried before GPS; minTime 0 and minDistance 0 request updates as often as
        // available, and 5 * 1000 = 5000 ms bounds the wait.
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            mHandler.sendEmptyMessageDelayed(0, 5 * 1000);
        } else if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            mHandler.sendEmptyMessageDelayed(0, 5 * 1000);
        } else {
            onFailed();
        }
    }

    /**
     * Clears the timeout first so it cannot trigger a second failure, reports to the listener if
     * one is still set, then tears everything down.
     */
    private void onFailed() {
        mHandler.removeCallbacksAndMessages(null);
        if (null != mOnLocationListener) {
            mOnLocationListener.onFailed();
        }
        destroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The listener is null after destroy, so a fix arriving after teardown is ignored.
        if (null == mOnLocationListener) {
            return;
        }
        Geocoder geocoder = new Geocoder(mContext);
        try {
            // Geocoder.getFromLocation is a blocking lookup asked for at most one address; only
            // the first one is ever reported.
            List<Address> addressList = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(),
                    1);
            // A null or empty result goes straight to destroy without calling onSuccess or
            // onFailed, so the caller hears nothing back.
            if (null != addressList && addressList.size() > 0) {
                Address address = addressList.get(0);
                mOnLocationListener.onSuccess(address);
            }
            destroy();
        } catch (Exception e) {
            // Any exception, including one thrown from the caller's onSuccess, is reported as a
            // failure.
            onFailed();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Losing the provider mid-request counts as failure, while status changes and provider
        // enabling are ignored.
        onFailed();
    }

    /**
     * Callers get onSuccess with the first geocoded Address, or onFailed.
     */
    public interface OnLocationListener {
        void onSuccess(Address address);

        void onFailed();
    }
}
