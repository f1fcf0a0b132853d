/*
 * Pushes audio and video data over a network stream through a native session, with a chosen
 * transport. A caller creates the instance, configures the video and audio, starts it with a URL,
 * pushes buffers and finally stops and releases it. Each call checks that the library loaded and
 * the native handle is non-zero, otherwise it does nothing or returns false. Session start and
 * stop events from native code are posted to a Handler, keeping only the latest pending one.
 * Native log messages go to one static callback shared by every instance; the constructor installs
 * a default one that logs them, unless one is already set.
 */
package com.dallevex.rtspuer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;

import com.duowan.auk.util.L;

import java.nio.ByteBuffer;

public class Rtspuser {

    private static final String TAG = "Rtspuser";
    private static final LibraryLoader LOADER = new LibraryLoader("rtspuser");
    /**
     * Static, so the last callback set applies to every instance.
     */
    private static LogCallback sLogCallback;
    private long mNativeObject;
    private PushSessionCallback mSessionCallback;
    private Handler mCallbackHandler;
    private Runnable mCallbackTask;
    private boolean mFirstLoadFailTips = false;

    /**
     * Leaves any callback a caller already set in place.
     */
    public static void initSimpleLogCallback() {
        if (sLogCallback == null) {
            setLogCallback(new SimpleLogCallback());
        }
    }
    private boolean isAvailable() {
        boolean available = LOADER.isAvailable();
        if (!available && !mFirstLoadFailTips) {
            mFirstLoadFailTips = true;
            Log.e(TAG, "load rtspuser lib fail");
        }
        return available && mNativeObject != 0;
    }

    private boolean isAvailable0() {
        boolean available = LOADER.isAvailable();
        if (!available && !mFirstLoadFailTips) {
            mFirstLoadFailTips = true;
            Log.e(TAG, "load rtspuser lib fail");
        }
        return available;
    }

    private native long nativeSetup();

    private native void nativeRelease(long obj);

    private native boolean nativeStart(long obj, String url, int transType);

    private native void nativeStop(long obj);

    private static native  void nativeSetLogCallback();

    private native void nativeConfigureVideo(long obj, int encodeType, int frameRate, ByteBuffer sps, ByteBuffer pps, ByteBuffer vps);

    private native void nativeConfigureAudio(long obj, int sampleRate, int sampleFmt, int channels, int bitsPerSample, boolean framing);

    private native boolean nativePushData(long obj, int streamType, ByteBuffer data, int offset, int length, long timeStamp);

    private native boolean nativeIsRunning(long obj);


    @Keep
    private void nativeCallbackSessionStart(final int code) {
        if (mSessionCallback == null || mNativeObject == 0) {
            return;
        }

        // Cancels a session event still waiting in the queue, so only the newest one is delivered.
        mCallbackHandler.removeCallbacks(mCallbackTask);
        mCallbackTask = new Runnable() {
            @Override
            public void run() {
                if (mSessionCallback != null) {
                    mSessionCallback.onSessionStart(Rtspuser.this, code);
                }
            }
        };
        mCallbackHandler.post(mCallbackTask);
    }

    @Keep
    private void nativeCallbackSessionStop(final int code) {
        if (mSessionCallback == null || mNativeObject == 0) {
            return;
        }
        mCallbackHandler.removeCallbacks(mCallbackTask);
        mCallbackTask = new Runnable() {
            @Override
            public void run() {
                if (mSessionCallback != null) {
                    mSessionCallback.onSessionStop(Rtspuser.this, code);
                }
            }
        };
        mCallbackHandler.post(mCallbackTask);
    }

    @Keep
    private static void nativeCallbackLog(final String message) {
        if ( sLogCallback == null) {
            return;
        }
        sLogCallback.onLogCallback(message);
    }

    public Rtspuser() {
        this(null);
    }

    public Rtspuser(Handler cb) {
        // If the library fails to load, the handle and handler stay unset and the logging callback
        // is not installed.
        if (!isAvailable0()) {
            return;
        }
        mNativeObject = nativeSetup();
        mCallbackHandler = (cb != null) ? cb : new Handler(Looper.getMainLooper());
        initSimpleLogCallback();

    }

    @Override
    protected void finalize() throws Throwable {
        L.info(TAG, "finalize Rtspuser:%s", this);
        release();
        super.finalize();
    }

    /**
     * Does nothing when the library did not load; otherwise it stores the callback and then asks
     * native code to begin forwarding logs.
     */
    public static void setLogCallback(LogCallback logCallback) {
        if (!LOADER.isAvailable()) {
            return;
        }

        sLogCallback = logCallback;
        nativeSetLogCallback();
    }

    public void release() {
        if (!isAvailable()) {
            L.info(TAG, "Rtspuser release->isAvailable return:%s", this);
            return;
        }
        L.info(TAG, "Rtspuser release->nativeRelease:%s", this);
        // Pending session callbacks are not cancelled here; zeroing the handle makes later calls
        // no-ops and a second release harmless.
        nativeRelease(mNativeObject);
        mNativeObject = 0;
    }

    public void configureVideo( VideoEncodeType videoEncodeType,  int frameRate) {
        if (!isAvailable()) {
            return;
        }
        // The enum ordinal is the value passed to native code (H264 = 0, H265 = 1), so reordering
        // the enum changes the codec. No parameter sets are supplied.
        nativeConfigureVideo(mNativeObject, videoEncodeType.ordinal(), frameRate, null, null, null);
    }

    public void configureAudio(int srcSampleRate, int srcChannels, int srcBitsPerSample, int outChannels, boolean isRawAudio) {
        if (!isAvailable()) {
            return;
        }
        nativeConfigureAudio(mNativeObject, srcSampleRate, srcChannels, srcBitsPerSample, outChannels, isRawAudio);
    }

    public void setSessionCallback(PushSessionCallback sessionCallback) {
        mSessionCallback = sessionCallback;
    }

    public boolean start(String streamUrl) {
        // QUIC has ordinal 2, which is the value native code receives.
        return start(streamUrl, TransType.QUIC);
    }

    public boolean start(String streamUrl, TransType transType) {
        if (!isAvailable()) {
            return false;
        }

        return nativeStart(mNativeObject, streamUrl, transType.ordinal());
    }

    public boolean isRunning() {
        if (!isAvailable()) {
            return false;
        }
        return nativeIsRunning(mNativeObject);
    }

    public void stop() {
        if (!isAvailable()) {
            return;
        }

        nativeStop(mNativeObject);
    }

    public boolean pushData(StreamType streamType, ByteBuffer data, long timeStamp) {
        if (!isAvailable()) {
            L.error(TAG, "pushData " + streamType + "is not Available!");
            return false;
        } else if ((data.limit() - data.position()) <= 0) {
            L.error(TAG, "pushData " + streamType + " buffer.limit() " + data.limit() + " is mix than buffer.position() " + data.position());
            return false;
        } else {
            // Only the bytes between position and limit are sent: with position 10 and limit 110
            // native code gets offset 10 and length 100. This method does not advance the buffer's
            // position.
            boolean res = nativePushData(mNativeObject, streamType.ordinal(), data, data.position(), data.limit() - data.position(), timeStamp);
            if (!res) {
                L.info(TAG, "pushData " + streamType + " res is false");
                return false;
            }
            return res;
        }
    }
}
