/*
 * Records a moment as two readings: wall-clock time from System.currentTimeMillis and monotonic
 * time from SystemClock.elapsedRealtime. Durations subtract the monotonic readings of two Timers.
 * The current timestamp adds such a duration to the stored wall time. A Timer can be made for now,
 * for a given millis value, or for a past elapsedRealtime value, and it can be reset to now.
 */
package com.dallevex.nimo.component.monitor.performance.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.NonNull;

public class Timer implements Parcelable {
    public static final Creator<Timer> CREATOR = new Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel parcel) {
            return new Timer(parcel);
        }

        @Override
        public Timer[] newArray(int i) {
            return new Timer[i];
        }
    };
    /**
     * Wall-clock reading in epoch millis, taken alongside elapsedRealtimeMillis.
     */
    private long wallClockMillis;
    private long elapsedRealtimeMillis;

    private static long wallClockMillis() {
        return System.currentTimeMillis();
    }

    private static long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Back-dates the wall time by the gap between the given reading and the current monotonic
     * reading. For example, with wall 1000000 and elapsed 5000 now, an input of 3000 gives wall
     * 998000.
     */
    public static Timer ofElapsedRealtime(long elapsedRealtimeMillis) {
        long nowWallClockMillis = wallClockMillis();
        long nowElapsedRealtimeMillis = elapsedRealtimeMillis();
        long wallClockMillis = nowWallClockMillis + (elapsedRealtimeMillis - nowElapsedRealtimeMillis);

        return new Timer(wallClockMillis, elapsedRealtimeMillis);
    }

    /**
     * A wall-clock change after this Timer is created does not shift this result, because the time
     * added comes from the monotonic readings.
     */
    public long getCurrentTimestampMillis() {
        return wallClockMillis + getDurationMillis();
    }

    public long getDurationMillis() {
        return getDurationMillis(new Timer());
    }

    /**
     * The result is negative when end was taken before this Timer.
     */
    public long getDurationMillis(@NonNull Timer end) {
        return end.elapsedRealtimeMillis - elapsedRealtimeMillis;
    }

    public long getMillis() {
        return wallClockMillis;
    }

    public void reset() {
        wallClockMillis = wallClockMillis();
        elapsedRealtimeMillis = elapsedRealtimeMillis();
    }

    Timer(long wallClockMillis, long elapsedRealtimeMillis) {
        this.wallClockMillis = wallClockMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    /**
     * Both readings get the same value.
     */
    public Timer(long millis) {
        this(millis, millis);
    }

    public Timer() {
        this(wallClockMillis(), elapsedRealtimeMillis());
    }

    /**
     * Arguments are evaluated left to right, so the first long read becomes the wall time,
     * matching the write order in writeToParcel.
     */
    private Timer(Parcel parcel) {
        this(parcel.readLong(), parcel.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(wallClockMillis);
        parcel.writeLong(elapsedRealtimeMillis);
    }

    @Override
    public String toString() {
        return "Timer{" +
                "wallClockMillis=" + wallClockMillis +
                ", elapsedRealtimeMillis=" + elapsedRealtimeMillis +
                '}';
    }
}
