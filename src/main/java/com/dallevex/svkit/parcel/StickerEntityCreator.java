/*
 * Rebuilds StickerEntity objects from a Parcel through the StickerEntity Parcel constructor, and
 * gives typed arrays whose slots start null.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.StickerEntity;

public final class StickerEntityCreator implements Parcelable.Creator<StickerEntity> {
    @Override
    public StickerEntity createFromParcel(Parcel source) {
        return new StickerEntity(source);
    }

    @Override
    public StickerEntity[] newArray(int size) {
        return new StickerEntity[size];
    }
}
