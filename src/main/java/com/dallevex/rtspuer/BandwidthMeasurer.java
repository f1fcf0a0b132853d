/*
 * Drives a native bandwidth measurement over a URL and relays its events to one callback on a
 * Handler. The native library is loaded once per process through a shared loader; the constructor
 * creates a native object, whose handle is kept as a long. Every public call first checks that the
 * library loaded and the handle is non-zero, so after a failed load or after release() each call
 * is a no-op or returns false. Native code calls the private callback methods. Each one replaces
 * any still-pending callback task and posts a new one to the handler, which is the main looper's
 * unless another was given.
 */
package com.dallevex.rtspuer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;

public class BandwidthMeasurer {
    private static final String TAG = "BandwidthMeasurer";
    private static final LibraryLoader LOADER = new LibraryLoader("rtspuser");
    private Handler mCallbackHandler;
    private MeasureBandwidthCallback mCallback;
    private Runnable mCallbackTask;
    /**
     * Native object handle; 0 means none was created or it has been released.
     */
    private long mNativeObject;
    /**
     * Makes the load-failure error appear in the log only once per instance.
     */
    private boolean mFirstLoadFailTips = false;

    /**
     * Public methods use this check, which also demands a live native handle.
     */
    private boolean isAvailable() {
        boolean available = LOADER.isAvailable();
        if (!available && !mFirstLoadFailTips) {
            mFirstLoadFailTips = true;
            Log.e(TAG, "load rtspuser lib fail");
        }
        return available && mNativeObject != 0;
    }

    /**
     * Used only by the constructor, before a handle exists, so it checks the library alone.
     */
    private boolean isAvailable0() {
        boolean available = LOADER.isAvailable();
        if (!available && !mFirstLoadFailTips) {
            mFirstLoadFailTips = true;
            Log.e(TAG, "load rtspuser lib fail");
        }
        return available;
    }

    @Keep
    private void nativeCallbackMeasureStart() {
        // The handle check also covers a failed load, where the handler was never created and
        // would be null.
        if (mCallback == null || mNativeObject == 0) {
            return;
        }

        // Only one task is kept: if an earlier event's task has not run yet it is dropped, so fast
        // bursts deliver only the latest event.
        mCallbackHandler.removeCallbacks(mCallbackTask);
        mCallbackTask = new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onMeasureStart(BandwidthMeasurer.this);
                }
            }
        };
        mCallbackHandler.post(mCallbackTask);
    }

    @Keep
    private void nativeCallbackMeasureStop(final int duration, final int bandwidth) {
        if (mCallback == null || mNativeObject == 0) {
            return;
        }
        mCallbackHandler.removeCallbacks(mCallbackTask);
        mCallbackTask = new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onMeasureStop(BandwidthMeasurer.this, duration, bandwidth);
                }
            }
        };
        mCallbackHandler.post(mCallbackTask);
    }

    @Keep
    private void nativeCallbackMeasureError(final int errCode) {
        if (mCallback == null || mNativeObject == 0) {
            return;
        }
        mCallbackHandler.removeCallbacks(mCallbackTask);
        mCallbackTask = new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onMeasureError(BandwidthMeasurer.this, errCode);
                }
            }
        };
        mCallbackHandler.post(mCallbackTask);
    }

    @Keep
    private void nativeCallbackReportBandwidth(final int beginTime, final int endTime, final int bandwidth) {
        if (mCallback == null || mNativeObject == 0) {
            return;
        }
        mCallbackHandler.removeCallbacks(mCallbackTask);
        mCallbackTask = new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onReportBandwidth(BandwidthMeasurer.this, beginTime, endTime, bandwidth);
                }
            }
        };
        mCallbackHandler.post(mCallbackTask);
    }

    public BandwidthMeasurer() {
        this(null);
    }

    public BandwidthMeasurer(Handler cb) {
        // On load failure the handle stays 0 and the handler stays null, which turns every later
        // call into a no-op.
        if (!isAvailable0()) {
            return;
        }
        mNativeObject = nativeSetup();

        mCallbackHandler = (cb != null) ? cb : new Handler(Looper.getMainLooper());
    }

    @Override
    protected void finalize() throws Throwable {
        release();
        super.finalize();
    }

    public void release() {
        if (!isAvailable()) {
            return;
        }

        // The handle is zeroed only after the native release, and any pending callback is
        // cancelled so no event is delivered afterwards.
        nativeRelease(mNativeObject);
        mCallbackHandler.removeCallbacks(mCallbackTask);
        mNativeObject = 0;
    }

    public void setCallback(MeasureBandwidthCallback cb) {
        mCallback = cb;
    }

    public boolean start(String url, int cacheSize, int readTimeout) {
        if (!isAvailable()) {
            return false;
        }

        return nativeStart(mNativeObject, url, cacheSize, readTimeout);
    }

    public void stop() {
        if (!isAvailable()) {
            return;
        }

        nativeStop(mNativeObject);
    }

    private native long nativeSetup();
    private native void nativeRelease(long obj);
    private native boolean nativeStart(long obj, String url, int cacheSize, int readTimeout);
    private native void nativeStop(long obj);
}
