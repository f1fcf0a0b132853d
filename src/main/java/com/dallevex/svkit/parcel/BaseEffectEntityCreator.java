/*
 * Parcelable creator for BaseEffectEntity: createFromParcel hands the Parcel to the
 * BaseEffectEntity constructor, and newArray returns an array whose slots all start null.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;

public final class BaseEffectEntityCreator implements Parcelable.Creator<BaseEffectEntity> {

    @Override
    public BaseEffectEntity createFromParcel(Parcel source) {
        return new BaseEffectEntity(source);
    }

    @Override
    public BaseEffectEntity[] newArray(int size) {
        return new BaseEffectEntity[size];
    }

}
