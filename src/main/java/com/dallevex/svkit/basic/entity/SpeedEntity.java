/*
 * Records a playback speed change: the Speeds choice, the factor (1.0 by default), start, duration
 * and a file path; it can be parcelled or serialized.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.SpeedEntityCreator;

import java.io.Serializable;

public class SpeedEntity implements Parcelable, Serializable {
    public static final Parcelable.Creator<SpeedEntity> CREATOR = new SpeedEntityCreator();
    public Speeds speedsEnum;
    //速度
    public float speed = 1.0f;
    //开始变速时间
    public int startTime;
    //变速时长
    public int duration;
    //变速文件
    public String filePath;

    /**
     * Reads in the same order that writeToParcel writes: speedsEnum, startTime, duration,
     * filePath, and speed last even though it is declared before startTime. Changing one side
     * without the other shifts every later value.
     */
    public SpeedEntity(Parcel in) {
        speedsEnum = in.readParcelable(Speeds.class.getClassLoader());
        startTime = in.readInt();
        duration = in.readInt();
        filePath = in.readString();
        speed = in.readFloat();
    }

    public SpeedEntity() {

    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof SpeedEntity) {
            SpeedEntity other = (SpeedEntity) o;
            // Only the enum, start and duration are compared, so entities that differ only in
            // speed factor or filePath are equal. When a compared field differs, the result falls
            // back to Object identity through super.equals.
            if (other.getSpeedsEnum() == speedsEnum
                    && other.getStartTime() == startTime
                    && other.getDuration() == duration) {
                return true;
            }
            return super.equals(o);
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public float getSpeed() {
        return speed;
    }

    public Speeds getSpeedsEnum() {
        return speedsEnum;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedsEnum(Speeds speedsEnum) {
        this.speedsEnum = speedsEnum;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // speedsEnum is written as a Parcelable with its class name, so Speeds must be Parcelable;
        // a null value comes back as null.
        dest.writeParcelable(speedsEnum, flags);
        dest.writeInt(startTime);
        dest.writeInt(duration);
        dest.writeString(filePath);
        dest.writeFloat(speed);
    }

}
