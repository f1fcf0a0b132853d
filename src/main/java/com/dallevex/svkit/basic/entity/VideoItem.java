/*
 * Describes one media clip (video, image or audio): its file path, start and duration on the
 * timeline, volume, pixel size, and optional speed and frame-effect sub-entities. Timing state is
 * shared with those sub-entities, because setStartTime and setDurationTime also push the new value
 * into whichever of them is already attached. Attach sub-entities before setting the timing, or
 * they miss the update. The item can cross process boundaries as a Parcel, where writeToParcel and
 * the Parcel constructor must use the same field order. A second constructor turns a
 * MusicEffectEntity into an audio item.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.VideoItemCreator;

import java.io.Serializable;

public class VideoItem implements Parcelable, Serializable {

    public String filePath;
    /**
     * 开始时间 起点时间
     */
    public int startTime;
    /**
     * 时长
     */
    public int durationTime;

    /**
     * Defaults to 1.0f, which is full volume, until a setter or the music constructor overwrites
     * it.
     */
    public float videoVolume = 1.0f;

    public int videoWidth;
    public int videoHeight;

    /**
     * 类型
     */
    public int type = MediaType.TYPE_VIDEO;
    public String id;
    public SpeedEntity speedEntity;
    public FrameEffectEntity frameEffectEntity;

    /**
     * The selected range is stored on its own: unlike startTime and durationTime, its setters
     * forward nothing to speedEntity or frameEffectEntity.
     */
    public int selectedStartMs;
    public int selectedDurationMs;

    public long frameTime;

    public String ext;

    public int getDurationTime() {
        return durationTime;
    }

    public String getExt() {
        return ext;
    }

    public String getFilePath() {
        return filePath;
    }

    public FrameEffectEntity getFrameEffectEntity() {
        return frameEffectEntity;
    }

    public long getFrameTime() {
        return frameTime;
    }

    public String getId() {
        return id;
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

    public int getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public float getVideoVolume() {
        return videoVolume;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Forwards the duration to frameEffectEntity and then to speedEntity, skipping any that are
     * null, and stores it last. An entity attached later keeps whatever duration it had. For
     * example, setDurationTime(3000) with only a speed entity set calls
     * speedEntity.setDuration(3000) and leaves the frame effect untouched.
     */
    public void setDurationTime(int durationTime) {
        if (frameEffectEntity != null) {
            frameEffectEntity.setDurationTime(durationTime);
        }
        if (speedEntity != null) {
            speedEntity.setDuration(durationTime);
        }
        this.durationTime = durationTime;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFrameEffectEntity(FrameEffectEntity frameEffectEntity) {
        this.frameEffectEntity = frameEffectEntity;
    }

    public void setFrameTime(long frameTime) {
        this.frameTime = frameTime;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Same forwarding pattern as setDurationTime, but for the start time. Only sub-entities
     * attached at call time receive it.
     */
    public void setStartTime(int startTime) {
        if (frameEffectEntity != null) {
            frameEffectEntity.setStartTime(startTime);
        }
        if (speedEntity != null) {
            speedEntity.setStartTime(startTime);
        }
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoVolume(float videoVolume) {
        this.videoVolume = videoVolume;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * Produces output such as "startTime:0;durationTime:3000;videoVolume:1.0;type:1;clip.mp4". The
     * path is written last without a label, and a null path is written as an empty string.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("startTime:");
        stringBuilder.append(startTime);
        stringBuilder.append(";");
        stringBuilder.append("durationTime:");
        stringBuilder.append(durationTime);
        stringBuilder.append(";");
        stringBuilder.append("videoVolume:");
        stringBuilder.append(videoVolume);
        stringBuilder.append(";");
        stringBuilder.append("type:");
        stringBuilder.append(type);
        stringBuilder.append(";");
        stringBuilder.append(filePath == null ? "" : filePath);
        return stringBuilder.toString();
    }

    /**
     * Codes stored in type. New items default to TYPE_VIDEO, and the music constructor sets
     * TYPE_AUDIO.
     */
    public interface MediaType {
        int TYPE_INVALID = 0;
        int TYPE_VIDEO = 1;
        int TYPE_IMAGE = 2;
        int TYPE_AUDIO = 3;
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR field. Rebuilding items from a Parcel is delegated
     * to VideoItemCreator.
     */
    public static final Creator<VideoItem> CREATOR = new VideoItemCreator();

    /**
     * Writes 14 values in a fixed order that the Parcel constructor reads back one-for-one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeInt(startTime);
        dest.writeInt(durationTime);
        dest.writeFloat(videoVolume);
        dest.writeInt(videoWidth);
        dest.writeInt(videoHeight);
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeParcelable(speedEntity, flags);
        dest.writeParcelable(frameEffectEntity, flags);
        dest.writeInt(selectedStartMs);
        dest.writeInt(selectedDurationMs);
        dest.writeLong(frameTime);
        dest.writeString(ext);
    }

    public VideoItem() {
    }

    /**
     * A null argument leaves a default item with type TYPE_VIDEO. setStartTime runs before
     * setSpeedEntity, so the start time is not forwarded to the speed entity. setDurationTime runs
     * after it, so the duration is forwarded. frameEffectEntity stays null, and width, height and
     * frameTime stay 0.
     */
    public VideoItem(MusicEffectEntity musicEffectEntity) {
        if (musicEffectEntity != null) {
            setFilePath(musicEffectEntity.getFilePath());
            setStartTime(musicEffectEntity.getStartTime());
            setSelectedStartMs(musicEffectEntity.getSelectedStartMs());
            setSelectedDurationMs(musicEffectEntity.getSelectedDurationMs());
            setType(MediaType.TYPE_AUDIO);
            setSpeedEntity(musicEffectEntity.getSpeedEntity());
            setId(musicEffectEntity.getId());
            setDurationTime(musicEffectEntity.getDurationTime());
            setVideoVolume(musicEffectEntity.getVolume());
            setExt(musicEffectEntity.getExt());
        }
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. Fields are assigned directly,
     * so nothing is forwarded to the sub-entities. Each nested Parcelable is read with its own
     * class's loader so its class can be found.
     */
    public VideoItem(Parcel in) {
        this.filePath = in.readString();
        this.startTime = in.readInt();
        this.durationTime = in.readInt();
        this.videoVolume = in.readFloat();
        this.videoWidth = in.readInt();
        this.videoHeight = in.readInt();
        this.type = in.readInt();
        this.id = in.readString();
        this.speedEntity = in.readParcelable(SpeedEntity.class.getClassLoader());
        this.frameEffectEntity = in.readParcelable(FrameEffectEntity.class.getClassLoader());
        this.selectedStartMs = in.readInt();
        this.selectedDurationMs = in.readInt();
        this.frameTime = in.readLong();
        this.ext = in.readString();
    }
}
