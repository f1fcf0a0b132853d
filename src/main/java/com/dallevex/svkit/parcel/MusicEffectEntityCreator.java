/*
 * Parcelable creator for MusicEffectEntity: each object comes from the MusicEffectEntity Parcel
 * constructor, and newArray returns a MusicEffectEntity array of the given size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.MusicEffectEntity;

public final class MusicEffectEntityCreator implements Parcelable.Creator<MusicEffectEntity> {

    @Override
    public MusicEffectEntity createFromParcel(Parcel source) {
        return new MusicEffectEntity(source);
    }

    @Override
    public MusicEffectEntity[] newArray(int size) {
        return new MusicEffectEntity[size];
    }

}
