/*
 * Rebuilds TransitionEntity objects from a Parcel through the TransitionEntity Parcel constructor,
 * and supplies typed arrays whose slots start null when a list is read.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.TransitionEntity;

public final class TransitionEntityCreator implements Parcelable.Creator<TransitionEntity> {

    @Override
    public TransitionEntity createFromParcel(Parcel source) {
        return new TransitionEntity(source);
    }

    @Override
    public TransitionEntity[] newArray(int size) {
        return new TransitionEntity[size];
    }

}
