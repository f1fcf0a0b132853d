/*
 * Wraps a list of VideoEntity items so the whole list can be written to a Parcel and read back in
 * one step.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.VideoHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 在 Parcel 里传递一组视频素材
 */
public class VideoHolder implements Parcelable {
    public List<VideoEntity> videoEntities = new ArrayList<>();

    public VideoHolder() {
    }

    public VideoHolder(Parcel in) {
        // Replaces the default empty list with one built through VideoEntity.CREATOR. This matches
        // the typed list that writeToParcel writes.
        videoEntities = in.createTypedArrayList(VideoEntity.CREATOR);
    }

    public List<VideoEntity> getVideoEntities() {
        return videoEntities;
    }

    /**
     * The caller's list is kept by reference, so later changes to it show up in what gets
     * parcelled.
     */
    public void setVideoEntities(List<VideoEntity> videoEntities) {
        this.videoEntities = videoEntities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(videoEntities);
    }

    public static final Parcelable.Creator<VideoHolder> CREATOR = new VideoHolderCreator();
}
