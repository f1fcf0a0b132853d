/*
 * Parcelable creator that also yields MusicEffectEntity: createFromParcel calls the
 * MusicEffectEntity Parcel constructor, and newArray returns MusicEffectEntity arrays rather than
 * any other type.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.MusicEffectEntity;

public final class MusicEntityCreator implements Parcelable.Creator<MusicEffectEntity> {

    @Override
    public MusicEffectEntity createFromParcel(Parcel source) {
        return new MusicEffectEntity(source);
    }

    @Override
    public MusicEffectEntity[] newArray(int size) {
        return new MusicEffectEntity[size];
    }

}
