/*
 * Holds a one-time start timestamp that encoders can share. It reads as not initialised, with time
 * 0, until one of the setInitial overloads stores a time and raises the flag.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public class StartTime {

    private AtomicBoolean mInitial = new AtomicBoolean();
    private long mStartTime;

    public StartTime() {
        mInitial.set(false);
        mStartTime = 0;
    }

    boolean isInitial() {
        return mInitial.get();
    }

    void setInitial() {
        // Stores uptime milliseconds, a clock that does not count deep sleep.
        mStartTime = SystemClock.uptimeMillis();
        mInitial.set(true);
    }

    void setInitial(long time){
        mStartTime = time;
        mInitial.set(true);
    }

    long getStartTime() {
        return mStartTime;
    }


}
