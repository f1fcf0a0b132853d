/*
 * Parcelable creator for TVideoItem: the TVideoItem Parcel constructor reads the fields, and
 * newArray returns a null-filled TVideoItem array of the given size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.TVideoItem;

public final class TVideoItemCreator implements Parcelable.Creator<TVideoItem> {

    @Override
    public TVideoItem createFromParcel(Parcel source) {
        return new TVideoItem(source);
    }

    @Override
    public TVideoItem[] newArray(int size) {
        return new TVideoItem[size];
    }

}
