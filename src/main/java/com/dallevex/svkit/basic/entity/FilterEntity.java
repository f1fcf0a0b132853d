/*
 * Describes one applied filter segment: the filter's asset path, name, strength and id, plus the
 * timing inherited from BaseEffectEntity. Equality is decided by the path, start time, strength
 * and duration. The object is parceled by writing the superclass fields first and then its own
 * fields, in an order the Parcel constructor mirrors.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dallevex.svkit.parcel.FilterEntityCreator;

public class FilterEntity extends BaseEffectEntity {
    public float strength;
    public String path;
    public String name;
    /**
     * Still written to and read from the parcel, so removing it would shift every field after it.
     */
    @Deprecated
    public VideoItem nextVideo;

    public String filterId; //滤镜id

    /**
     * Two filters match when their paths are equal, with two nulls counting as equal through
     * TextUtils.equals, and their start time, strength and duration are the same. name and
     * filterId are ignored. For example, path "filter/C1", start 0, strength 0.8 and duration 3000
     * on both sides are equal even if the names differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof FilterEntity) {
            FilterEntity target = (FilterEntity) obj;
            if (TextUtils.equals(target.getPath(), this.getPath())
                    && target.getStartTime() == this.getStartTime()
                    && target.getStrength() == this.getStrength()
                    && target.getDurationTime() == this.getDurationTime()) {
                return true;
            }
            // When the four fields differ, the result is left to the superclass equals.
            return super.equals(obj);
        }
        return false;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getName() {
        return name;
    }

    public VideoItem getNextVideo() {
        return nextVideo;
    }

    public String getPath() {
        return path;
    }

    public float getStrength() {
        return strength;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextVideo(VideoItem nextVideo) {
        this.nextVideo = nextVideo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    /**
     * Returns 4 whatever the inherited type field holds. EffectsEntity relies on this code to pick
     * the filter branch.
     */
    @Override
    public int getType() {
        return 4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first because FilterEntity(Parcel) calls super(in) before
        // reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.strength);
        // Always written, null included, so the reading constructor stays aligned
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeParcelable(nextVideo, flags);
        dest.writeString(this.filterId);
    }

    public FilterEntity() {
    }

    public FilterEntity(String path, String name) {
        // 0.8 matches the default strength of the FilterEffect presets.
        this(path, name, 0.8f);
    }

    public FilterEntity(String path, String name, float strength) {
        this.path = path;
        this.name = name;
        this.strength = strength;
    }

    /**
     * Copies the fields one by one. nextVideo is shared by reference, and type is not copied
     * because getType is fixed at 4. A null target yields an empty filter.
     */
    public FilterEntity(FilterEntity target) {
        if (target != null) {
            this.path = target.path;
            this.name = target.name;
            this.strength = target.strength;
            this.startTime = target.startTime;
            this.durationTime = target.durationTime;
            this.nextVideo = target.nextVideo;
            this.filterId = target.filterId;
        }
    }

    /**
     * Reads in the same order that writeToParcel writes: first the superclass part, then strength,
     * path, name, nextVideo and filterId.
     */
    public FilterEntity(Parcel in) {
        super(in);
        this.strength = in.readFloat();
        this.path = in.readString();
        this.name = in.readString();
        this.nextVideo = in.readParcelable(VideoItem.class.getClassLoader());
        this.filterId = in.readString();
    }

    public static final Parcelable.Creator<FilterEntity> CREATOR = new FilterEntityCreator();
}
