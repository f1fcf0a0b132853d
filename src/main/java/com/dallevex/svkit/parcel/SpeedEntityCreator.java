/*
 * Parcelable creator for SpeedEntity: the SpeedEntity Parcel constructor reads every field, and
 * newArray supplies typed arrays for unparcelling lists.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.SpeedEntity;

public final class SpeedEntityCreator implements Parcelable.Creator<SpeedEntity> {

    @Override
    public SpeedEntity createFromParcel(Parcel source) {
        return new SpeedEntity(source);
    }

    @Override
    public SpeedEntity[] newArray(int size) {
        return new SpeedEntity[size];
    }

}
