/*
 * Parcelable creator for StickerEffectEntity: each object is built by the StickerEffectEntity
 * Parcel constructor, and newArray returns a null-filled StickerEffectEntity array of the
 * requested size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.StickerEffectEntity;

public final class StickerEffectEntityCreator implements Parcelable.Creator<StickerEffectEntity> {

    @Override
    public StickerEffectEntity createFromParcel(Parcel source) {
        return new StickerEffectEntity(source);
    }

    @Override
    public StickerEffectEntity[] newArray(int size) {
        return new StickerEffectEntity[size];
    }

}
