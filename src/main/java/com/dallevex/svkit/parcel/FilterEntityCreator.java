/*
 * Parcelable creator for FilterEntity: the FilterEntity Parcel constructor reads every field, and
 * newArray returns a FilterEntity array of the requested size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.FilterEntity;

public final class FilterEntityCreator implements Parcelable.Creator<FilterEntity> {

    @Override
    public FilterEntity createFromParcel(Parcel source) {
        return new FilterEntity(source);
    }

    @Override
    public FilterEntity[] newArray(int size) {
        return new FilterEntity[size];
    }

}
