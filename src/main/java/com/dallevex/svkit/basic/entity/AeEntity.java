/*
 * Carries three lists of StickerEntity, for stickers, subtitles and watermarks, across a Parcel.
 * writeToParcel and the Parcel constructor must handle the lists in the same order, stickers,
 * subtitles, watermarks, or each list would be read into the wrong field.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.AeEntityCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 后期特效结果：贴纸、字幕与水印
 */
public class AeEntity implements Parcelable {
    /**
     * These start empty, but a list written as null comes back null after a Parcel round trip, so
     * readers can't count on them being non-null.
     */
    public List<StickerEntity> stickerEntities = new ArrayList<>();
    public List<StickerEntity> subTitleEntities = new ArrayList<>();
    public List<StickerEntity> waterMarkers = new ArrayList<>();

    public AeEntity() {
    }

    public AeEntity(Parcel in) {
        stickerEntities = in.createTypedArrayList(StickerEntity.CREATOR);
        subTitleEntities = in.createTypedArrayList(StickerEntity.CREATOR);
        waterMarkers = in.createTypedArrayList(StickerEntity.CREATOR);
    }

    public List<StickerEntity> getStickerEntities() {
        return stickerEntities;
    }

    public void setStickerEntities(List<StickerEntity> stickerEntities) {
        this.stickerEntities = stickerEntities;
    }

    public List<StickerEntity> getSubTitleEntities() {
        return subTitleEntities;
    }

    public void setSubTitleEntities(List<StickerEntity> subTitleEntities) {
        this.subTitleEntities = subTitleEntities;
    }

    public List<StickerEntity> getWaterMarkers() {
        return waterMarkers;
    }

    public void setWaterMarkers(List<StickerEntity> waterMarkers) {
        this.waterMarkers = waterMarkers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stickerEntities);
        dest.writeTypedList(subTitleEntities);
        dest.writeTypedList(waterMarkers);
    }

    /**
     * Android finds this static field by name when it rebuilds an AeEntity from a Parcel.
     */
    public static final Parcelable.Creator<AeEntity> CREATOR = new AeEntityCreator();
}
