/*
 * Holds a file path and a Speed value and passes both through a Parcel, with the speed stored as
 * its enum ordinal.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.VideoEntityCreator;

public class VideoEntity implements Parcelable {
    public String filePath;
    public Speed mSpeed;

    public VideoEntity(){

    }

    public VideoEntity(Parcel in){
        this.filePath = in.readString();
        // The int read here is the ordinal written by writeToParcel, so Speed.parseFromIndex must
        // map each ordinal back to the same constant.
        this.mSpeed = Speed.parseFromIndex(in.readInt());
    }

    public static final Creator<VideoEntity> CREATOR = new VideoEntityCreator();

    public String getFilePath(){
        return this.filePath;
    }

    public Speed getSpeed(){
        return this.mSpeed;
    }

    public void setFilePath(String filePath){
        this.filePath = filePath;
    }

    public void setSpeed(Speed type){
        this.mSpeed = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        // Written after the path, matching the order the Parcel constructor reads.
        dest.writeInt(mSpeed.ordinal());
    }
}
