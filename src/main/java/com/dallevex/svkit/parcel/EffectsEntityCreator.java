/*
 * Rebuilds EffectsEntity objects from a Parcel by calling the EffectsEntity Parcel constructor,
 * and supplies typed arrays when a list is read.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.EffectsEntity;

public final class EffectsEntityCreator implements Parcelable.Creator<EffectsEntity> {
    @Override
    public EffectsEntity createFromParcel(Parcel source) {
        return new EffectsEntity(source);
    }

    @Override
    public EffectsEntity[] newArray(int size) {
        return new EffectsEntity[size];
    }
}
