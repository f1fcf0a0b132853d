/*
 * Restores a Speeds enum constant from a single int that holds its ordinal.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.Speeds;

public final class SpeedsCreator implements Parcelable.Creator<Speeds> {
    @Override
    public Speeds createFromParcel(Parcel source) {
        // A read value of 1 yields Speeds.values()[1]; a negative or too-large int throws
        // ArrayIndexOutOfBoundsException.
        return Speeds.values()[source.readInt()];
    }

    @Override
    public Speeds[] newArray(int size) {
        return new Speeds[size];
    }
}
