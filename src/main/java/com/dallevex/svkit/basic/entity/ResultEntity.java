/*
 * Bundles the edited clips and an optional music track into one Parcelable result, writing the
 * clip list before the music entry and reading them back in that order.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.ResultEntityCreator;

import java.util.List;

public class ResultEntity implements Parcelable {
    public static final Parcelable.Creator<ResultEntity> CREATOR = new ResultEntityCreator();

    public List<VideoEntity> videoEntities;
    public MusicEffectEntity musicEntity;

    public ResultEntity(Parcel in) {
        // Rebuilds the list as a new ArrayList through VideoEntity.CREATOR; a list written as null
        // comes back null, not empty.
        videoEntities = in.createTypedArrayList(VideoEntity.CREATOR);
        musicEntity = in.readParcelable(MusicEffectEntity.class.getClassLoader());
    }

    public ResultEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MusicEffectEntity getMusicEntity() {
        return musicEntity;
    }

    public List<VideoEntity> getVideoEntities() {
        return videoEntities;
    }

    public void setMusicEntity(MusicEffectEntity musicEntity) {
        this.musicEntity = musicEntity;
    }

    public void setVideoEntities(List<VideoEntity> videoEntities) {
        this.videoEntities = videoEntities;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(videoEntities);
        // A null musicEntity is written as null and read back as null.
        dest.writeParcelable(musicEntity, flags);
    }
}
