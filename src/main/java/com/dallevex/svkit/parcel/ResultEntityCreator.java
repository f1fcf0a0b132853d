/*
 * Rebuilds ResultEntity objects from a Parcel by handing the Parcel to the ResultEntity
 * constructor, and makes null-filled ResultEntity arrays on request.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.ResultEntity;

public final class ResultEntityCreator implements Parcelable.Creator<ResultEntity> {

    @Override
    public ResultEntity createFromParcel(Parcel source) {
        return new ResultEntity(source);
    }

    @Override
    public ResultEntity[] newArray(int size) {
        return new ResultEntity[size];
    }

}
