/*
 * Android Parcelable creator for AeEntity: each read is delegated to the AeEntity Parcel
 * constructor, and newArray gives null-filled typed arrays.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.AeEntity;

public final class AeEntityCreator implements Parcelable.Creator<AeEntity> {
    @Override
    public AeEntity createFromParcel(Parcel source) {
        return new AeEntity(source);
    }

    @Override
    public AeEntity[] newArray(int size) {
        return new AeEntity[size];
    }
}
