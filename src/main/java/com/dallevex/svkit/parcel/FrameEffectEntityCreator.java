/*
 * Rebuilds FrameEffectEntity objects from a Parcel through that entity's Parcel constructor, and
 * gives null-filled typed arrays for reading lists of them.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.FrameEffectEntity;

public final class FrameEffectEntityCreator implements Parcelable.Creator<FrameEffectEntity> {

    @Override
    public FrameEffectEntity createFromParcel(Parcel source) {
        return new FrameEffectEntity(source);
    }

    @Override
    public FrameEffectEntity[] newArray(int size) {
        return new FrameEffectEntity[size];
    }

}
