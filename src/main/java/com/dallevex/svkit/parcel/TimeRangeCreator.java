/*
 * Parcelable creator for TimeRange: the TimeRange Parcel constructor does the reading, and
 * newArray returns null-filled TimeRange arrays of the requested size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.TimeRange;

public final class TimeRangeCreator implements Parcelable.Creator<TimeRange> {

    @Override
    public TimeRange createFromParcel(Parcel source) {
        return new TimeRange(source);
    }

    @Override
    public TimeRange[] newArray(int size) {
        return new TimeRange[size];
    }

}
