/*
 * Names a beauty effect by a value string, with an optional effect path and type, and lets it
 * cross process or component boundaries as an Android Parcelable. Writing and reading keep the
 * same field order (value, effectPath, then type) in writeToParcel, in the Parcel constructor used
 * by CREATOR, and in readFromParcel, which refills an existing instance.
 */
package com.dallevex.mint.filter.api.beatuty.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BeautyKey implements Parcelable {

    private String value;

    /**
     * effectPath 特效resZJS目录下的相对路径
     */
    private String effectPath;

    private String type;

    public String getEffectPath() {
        return effectPath;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Must read in the order writeToParcel writes; if either side changes order, the strings land
     * in the wrong fields.
     */
    public void readFromParcel(Parcel dest){
        value = dest.readString();
        effectPath = dest.readString();
        type = dest.readString();

    }

    public void setEffectPath(String effectPath) {
        this.effectPath = effectPath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BeautyKey{" +
                "value='" + value + '\'' +
                ", effectPath='" + effectPath + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public BeautyKey(){}

    /**
     * Returns the same field as getValue.
     */
    public String value(){
        return value;
    }
    public BeautyKey(String value) {
        this.value = value;
    }
    public BeautyKey(String value, String effectPath) {
        this.value = value;
        this.effectPath = effectPath;
    }

    public BeautyKey(String value, String effectPath, String type) {
        this.value = value;
        this.effectPath = effectPath;
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(effectPath);
        dest.writeString(type);
    }

    public static final Creator<BeautyKey> CREATOR = new Creator<BeautyKey>() {
        @Override
        public BeautyKey createFromParcel(Parcel in) {
            return new BeautyKey(in);
        }

        @Override
        public BeautyKey[] newArray(int size) {
            return new BeautyKey[size];
        }
    };

    /**
     * Used by CREATOR to rebuild a key from a Parcel, reading in the same order as readFromParcel.
     */
    protected BeautyKey(Parcel in) {
        value = in.readString();
        effectPath = in.readString();
        type = in.readString();
    }
}
