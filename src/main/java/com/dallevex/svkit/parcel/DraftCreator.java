/*
 * Parcelable creator for Draft objects: reading is delegated entirely to the Draft Parcel
 * constructor, and newArray makes null-filled Draft arrays.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.Draft;

public final class DraftCreator implements Parcelable.Creator<Draft> {

    @Override
    public Draft createFromParcel(Parcel source) {
        return new Draft(source);
    }

    @Override
    public Draft[] newArray(int size) {
        return new Draft[size];
    }

}
