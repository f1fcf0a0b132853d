/*
 * Holds one sticker effect package path and carries it across a Parcel as a single string.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.StickerEffectEntityCreator;

/**
 * 美颜里的贴纸特效：特效包路径
 */
public class StickerEffectEntity implements Parcelable {
    public String path;

    public StickerEffectEntity(String path) {
        this.path = path;
    }

    public StickerEffectEntity(Parcel in) {
        // Reads the one string writeToParcel wrote; a null path written out comes back as null.
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    /**
     * Android looks up this static field by name to rebuild the entity from a Parcel.
     */
    public static final Parcelable.Creator<StickerEffectEntity> CREATOR = new StickerEffectEntityCreator();
}
