/*
 * Carries a start offset and a duration, both in milliseconds as ints, and can pass through a
 * Parcel as two ints with the start first.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.TimeRangeCreator;

/**
 * 时间区间：起点与时长（毫秒）
 */
public class TimeRange implements Parcelable {
    public int startMs;
    public int durationMs;

    public TimeRange(int startMs, int durationMs) {
        this.startMs = startMs;
        this.durationMs = durationMs;
    }

    /**
     * Reads the ints in the order writeToParcel writes them. Swapping either side would quietly
     * exchange start and duration.
     */
    public TimeRange(Parcel in) {
        startMs = in.readInt();
        durationMs = in.readInt();
    }

    public int getStart() {
        return startMs;
    }

    public int getDuration() {
        return durationMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startMs);
        dest.writeInt(durationMs);
    }

    public static final Parcelable.Creator<TimeRange> CREATOR = new TimeRangeCreator();
}
