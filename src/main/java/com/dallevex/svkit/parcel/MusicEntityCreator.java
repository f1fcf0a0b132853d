package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.MusicEntity;

/**
 * Rebuilds MusicEntity through its Parcel constructor, reading fields in written order.
 */
public final class MusicEntityCreator implements Parcelable.Creator<MusicEntity> {

    @Override
    public MusicEntity createFromParcel(Parcel source) {
        return new MusicEntity(source);
    }

    @Override
    public MusicEntity[] newArray(int size) {
        return new MusicEntity[size];
    }

}
