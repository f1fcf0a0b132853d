/*
 * Parcelable creator for SubTitleEntity: the Parcel goes straight to the SubTitleEntity
 * constructor, and newArray makes SubTitleEntity arrays of the given size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.SubTitleEntity;

public final class SubTitleEntityCreator implements Parcelable.Creator<SubTitleEntity> {

    @Override
    public SubTitleEntity createFromParcel(Parcel source) {
        return new SubTitleEntity(source);
    }

    @Override
    public SubTitleEntity[] newArray(int size) {
        return new SubTitleEntity[size];
    }

}
