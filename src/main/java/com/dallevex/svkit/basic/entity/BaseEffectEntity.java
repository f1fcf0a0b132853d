/*
 * Timed effect record that holds a type code, a start time and a duration, parcelled as three ints
 * in that order. ActionEntity overrides getType and writes its action after these three ints.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.BaseEffectEntityCreator;

import java.io.Serializable;

public class BaseEffectEntity implements Parcelable, Serializable {

    public int type; // 类型

    public int startTime; //开始时间

    public int durationTime; //持续时间

    public BaseEffectEntity() {
        // getType is dispatched virtually, so new ActionEntity() stores Type.Action (2) here
        // rather than the 0 of an unset field.
        this.type = getType();
    }


    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }


    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.startTime);
        dest.writeInt(this.durationTime);
    }

    public BaseEffectEntity(Parcel in) {
        this.type = in.readInt();
        this.startTime = in.readInt();
        this.durationTime = in.readInt();
    }

    /**
     * These are the integer codes held in type. FrameEffect is 0, the same value an int field has
     * before it is set.
     */
    public interface Type {
        int Sticker = 1;

        int FrameEffect = 0;

        int Action = 2;

        int Transition = 3;

        int Filter = 4;

        int Music = 5;
    }

    public static final Parcelable.Creator<BaseEffectEntity> CREATOR = new BaseEffectEntityCreator();
}
