/*
 * Rebuilds VideoItem objects from a Parcel by calling the VideoItem Parcel constructor, and
 * supplies typed VideoItem arrays of the requested size.
 */
package com.dallevex.svkit.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.VideoItem;

public final class VideoItemCreator implements Parcelable.Creator<VideoItem> {

    @Override
    public VideoItem createFromParcel(Parcel source) {
        return new VideoItem(source);
    }

    @Override
    public VideoItem[] newArray(int size) {
        return new VideoItem[size];
    }

}
