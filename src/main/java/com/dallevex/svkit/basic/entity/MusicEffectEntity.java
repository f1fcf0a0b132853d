/*
 * Describes a music track to mix into a video: its file, volume, the slice of the file chosen, how
 * often it repeats and its speed settings, plus the inherited placement time window. It can be
 * built empty, copied from a VideoItem, or read from a Parcel in the exact field order that
 * writeToParcel uses.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.MusicEffectEntityCreator;

/**
 * 添加音乐对象
 */
public class MusicEffectEntity extends BaseEffectEntity {
    public static final Parcelable.Creator<MusicEffectEntity> CREATOR = new MusicEffectEntityCreator();

    //音乐绝对路径
    public String filePath;
    public String id;

    //音量大小
    public float volume = 1f;

    //选择音乐起始位置点
    public int selectedStartMs;

    //选择音乐区间
    public int selectedDurationMs;

    //循环次数
    public int repeat;

    /**
     * Starts as a new SpeedEntity and becomes null only if setSpeedEntity or the parcel supplies
     * null.
     */
    public SpeedEntity speedEntity = new SpeedEntity();

    //外部扩展
    public String ext;

    /**
     * Copies the VideoItem's id, path, timing, speed and ext, and takes volume from its video
     * volume; repeat is not copied and stays 0, and a null item leaves every default in place.
     */
    public MusicEffectEntity(VideoItem item) {
        if (item != null) {
            setId(item.getId());
            setFilePath(item.getFilePath());
            setVolume(item.getVideoVolume());
            setSelectedStartMs(item.getSelectedStartMs());
            setSelectedDurationMs(item.getSelectedDurationMs());
            setStartTime(item.getStartTime());
            setDurationTime(item.getDurationTime());
            setSpeedEntity(item.getSpeedEntity());
            setExt(item.getExt());
        }
    }

    /**
     * Field initializers run after super(in) and before these reads, so the reads overwrite the
     * defaults for volume and speedEntity. The order here must match writeToParcel, where id
     * follows repeat even though it is declared second.
     */
    public MusicEffectEntity(Parcel in) {
        super(in);
        filePath = in.readString();
        volume = in.readFloat();
        selectedStartMs = in.readInt();
        selectedDurationMs = in.readInt();
        speedEntity = in.readParcelable(SpeedEntity.class.getClassLoader());
        repeat = in.readInt();
        id = in.readString();
        ext = in.readString();
    }

    public MusicEffectEntity() {

    }

    public String getExt() {
        return ext;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getSelectedDurationMs() {
        return selectedDurationMs;
    }

    public int getSelectedStartMs() {
        return selectedStartMs;
    }

    public SpeedEntity getSpeedEntity() {
        return speedEntity;
    }

    public float getVolume() {
        return volume;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setSelectedDurationMs(int selectedDurationMs) {
        this.selectedDurationMs = selectedDurationMs;
    }

    public void setSelectedStartMs(int selectedStartMs) {
        this.selectedStartMs = selectedStartMs;
    }

    public void setSpeedEntity(SpeedEntity speedEntity) {
        this.speedEntity = speedEntity;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(filePath);
        dest.writeFloat(volume);
        dest.writeInt(selectedStartMs);
        dest.writeInt(selectedDurationMs);
        // The SpeedEntity is written with its class name so readParcelable can rebuild it; a null
        // speedEntity comes back as null.
        dest.writeParcelable(speedEntity, flags);
        dest.writeInt(repeat);
        dest.writeString(id);
        dest.writeString(ext);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
