/*
 * Captures one music effect in plain fields that can be parceled. The constructor from
 * MusicEffectEntity copies the file path, speed, volume and repeat count. It also builds two
 * TimeRange values, each from a start and a duration given by the entity's getters.
 * toMusicEffectEntity turns these fields back into a MusicEffectEntity of type 5. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.TMusicItemCreator;

import java.io.Serializable;

/**
 * 音乐特效描述
 */
public class TMusicItem implements Parcelable, Serializable {

    /**
     * 音乐路径
     */
    public String fileName;
    /**
     * 变速
     */
    public float rate;
    /**
     * 音量
     */
    public float volume;
    /**
     * 音乐资源id
     */
    public long resourceId;
    /**
     * 音乐重复次数
     */
    public int repeat;
    /**
     * 音乐选段
     */
    public TimeRange selectTimeRange;
    /**
     * 音乐插入时间
     */
    public TimeRange insertTimeRange;

    /**
     * Both ranges are read with readParcelable and TimeRange's class loader, so a range that was
     * null when written comes back null.
     */
    public TMusicItem(Parcel in) {
        fileName = in.readString();
        rate = in.readFloat();
        volume = in.readFloat();
        resourceId = in.readLong();
        repeat = in.readInt();
        selectTimeRange = in.readParcelable(TimeRange.class.getClassLoader());
        insertTimeRange = in.readParcelable(TimeRange.class.getClassLoader());
    }

    /**
     * Rate defaults to 1.0 when the entity has no SpeedEntity. resourceId is not taken from the
     * entity, so it stays 0 unless setResourceId is called. A null entity leaves every field at
     * its default, including a rate of 0 and null ranges.
     */
    public TMusicItem(MusicEffectEntity entity) {
        if (entity != null) {
            fileName = entity.getFilePath();
            rate = 1.0f;
            SpeedEntity speedEntity = entity.getSpeedEntity();
            if (speedEntity != null) {
                rate = speedEntity.getSpeed();
            }
            volume = entity.getVolume();
            repeat = entity.getRepeat();
            selectTimeRange = new TimeRange(entity.getSelectedStartMs(), entity.getSelectedDurationMs());
            insertTimeRange = new TimeRange(entity.getStartTime(), entity.getDurationTime());
        }
    }

    public String getFileName() {
        return fileName;
    }

    public float getRate() {
        return rate;
    }

    public float getVolume() {
        return volume;
    }

    public long getResourceId() {
        return resourceId;
    }

    public int getRepeat() {
        return repeat;
    }

    public TimeRange getSelectTimeRange() {
        return selectTimeRange;
    }

    public TimeRange getInsertTimeRange() {
        return insertTimeRange;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setSelectTimeRange(TimeRange selectTimeRange) {
        this.selectTimeRange = selectTimeRange;
    }

    public void setInsertTimeRange(TimeRange insertTimeRange) {
        this.insertTimeRange = insertTimeRange;
    }

    public static final Creator<TMusicItem> CREATOR = new TMusicItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null range skips its matching start and duration setters, so those values on the new
     * entity are left untouched.
     */
    public MusicEffectEntity toMusicEffectEntity(){
        MusicEffectEntity musicEffectEntity = new MusicEffectEntity();
        musicEffectEntity.setFilePath(fileName);
        musicEffectEntity.setRepeat(repeat);
        if (selectTimeRange != null) {
            musicEffectEntity.setSelectedStartMs(selectTimeRange.getStart());
            musicEffectEntity.setSelectedDurationMs(selectTimeRange.getDuration());
        }
        if (insertTimeRange != null) {
            musicEffectEntity.setStartTime(insertTimeRange.getStart());
            musicEffectEntity.setDurationTime(insertTimeRange.getDuration());
        }
        musicEffectEntity.setVolume(volume);
        // A SpeedEntity is attached only for a real speed change. A rate of 1.5 gives speed 1.5,
        // while 1.0, 0 or a negative rate attaches none. This means the constructor's 1.0 default
        // round-trips to no SpeedEntity at all.
        if (rate != 1.0f && rate >0) {
            SpeedEntity speedEntity = new SpeedEntity();
            speedEntity.setSpeed(rate);
            musicEffectEntity.setSpeedEntity(speedEntity);
        }
        // 5: 音乐特效
        musicEffectEntity.setType(5);

        return musicEffectEntity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, including both ranges written
        // last.
        dest.writeString(fileName);
        dest.writeFloat(rate);
        dest.writeFloat(volume);
        dest.writeLong(resourceId);
        dest.writeInt(repeat);
        dest.writeParcelable(selectTimeRange, flags);
        dest.writeParcelable(insertTimeRange, flags);
    }
}
