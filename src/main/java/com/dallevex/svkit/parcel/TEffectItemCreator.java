/*
 * Rebuilds TEffectItem objects from a Parcel by calling the TEffectItem Parcel constructor, and
 * supplies null-filled TEffectItem arrays for list reads.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.TEffectItem;

public final class TEffectItemCreator implements Parcelable.Creator<TEffectItem> {

    @Override
    public TEffectItem createFromParcel(Parcel source) {
        return new TEffectItem(source);
    }

    @Override
    public TEffectItem[] newArray(int size) {
        return new TEffectItem[size];
    }

}
