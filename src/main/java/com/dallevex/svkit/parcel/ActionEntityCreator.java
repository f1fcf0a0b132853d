/*
 * Rebuilds ActionEntity objects from a Parcel by passing the whole Parcel to the entity's Parcel
 * constructor, and makes typed arrays for lists.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.ActionEntity;

public final class ActionEntityCreator implements Parcelable.Creator<ActionEntity> {

    @Override
    public ActionEntity createFromParcel(Parcel source) {
        return new ActionEntity(source);
    }

    @Override
    public ActionEntity[] newArray(int size) {
        return new ActionEntity[size];
    }

}
