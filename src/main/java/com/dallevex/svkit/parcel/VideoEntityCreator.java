/*
 * Parcelable creator for VideoEntity: each object comes from the VideoEntity Parcel constructor,
 * and newArray returns a VideoEntity array of the requested size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.VideoEntity;

public final class VideoEntityCreator implements Parcelable.Creator<VideoEntity> {

    @Override
    public VideoEntity createFromParcel(Parcel source) {
        return new VideoEntity(source);
    }

    @Override
    public VideoEntity[] newArray(int size) {
        return new VideoEntity[size];
    }

}
