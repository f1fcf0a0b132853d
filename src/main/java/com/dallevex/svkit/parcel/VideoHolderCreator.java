/*
 * Parcelable creator for VideoHolder: the VideoHolder Parcel constructor reads every field, and
 * newArray makes null-filled VideoHolder arrays of the given size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.VideoHolder;

public final class VideoHolderCreator implements Parcelable.Creator<VideoHolder> {
    @Override
    public VideoHolder createFromParcel(Parcel source) {
        return new VideoHolder(source);
    }

    @Override
    public VideoHolder[] newArray(int size) {
        return new VideoHolder[size];
    }
}
