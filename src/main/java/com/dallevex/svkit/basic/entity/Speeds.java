/*
 * The same five rates as Speed as a Parcelable enum; each constant writes only its ordinal, so
 * FAST goes into a Parcel as the int 3.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.SpeedsCreator;

/**
 * 变速档位；按 ordinal 写入 Parcel
 */
public enum Speeds implements Parcelable {
    VERY_SLOW(0.5f),
    SLOW(0.75f),
    NORMAL(1.0f),
    FAST(1.5f),
    VERY_FAST(2.0f);

    public final float speed;

    Speeds(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering or inserting constants changes which rate an earlier written ordinal stands
        // for.
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<Speeds> CREATOR = new SpeedsCreator();
}
