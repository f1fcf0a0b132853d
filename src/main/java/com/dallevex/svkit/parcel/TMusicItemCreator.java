/*
 * Parcelable creator for TMusicItem: reading is left to the TMusicItem Parcel constructor, and
 * newArray returns typed arrays of the requested size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.TMusicItem;

public final class TMusicItemCreator implements Parcelable.Creator<TMusicItem> {

    @Override
    public TMusicItem createFromParcel(Parcel source) {
        return new TMusicItem(source);
    }

    @Override
    public TMusicItem[] newArray(int size) {
        return new TMusicItem[size];
    }

}
