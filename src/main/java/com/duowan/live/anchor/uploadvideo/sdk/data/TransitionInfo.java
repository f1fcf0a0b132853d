/*
 * Describes one transition: its resource path, display name, image name, file name and a duration
 * in milliseconds. It can be copied through clone or sent through a Parcel. Setting the transition
 * name also rebuilds the path under the base directory, so whichever of setTransitionName and
 * setPath runs last decides the path.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import app.videodownload.CaptionFontHelper;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class TransitionInfo implements Parcelable {

    private String path;
    /**
     * 500 ms unless set, and carried through the Parcel with the other fields.
     */
    private int duration = 500;//毫秒
    private String imageName;
    private String name;

    //资源文件名
    private String transitionName;

    public TransitionInfo() {
    }

    /**
     * Copies each field into target. Because setTransitionName runs after setPath, the target's
     * path ends up derived from the transition name, not taken from this instance.
     */
    private void copyTo(TransitionInfo target) {
        target.setDuration(duration);
        target.setImageName(imageName);
        target.setName(name);
        target.setPath(path);
        target.setTransitionName(transitionName);
    }

    @Override
    public TransitionInfo clone() {
        TransitionInfo newInstance = new TransitionInfo();
        copyTo(newInstance);
        return newInstance;
    }

    public String getImageName() {
        return imageName;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Overwrites path on every call. A name of fade gives
     * baseDir/video_edit_sdk/resources/transition/fade. Call setPath afterwards to point somewhere
     * else.
     */
    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
        setPath(CaptionFontHelper.getBaseDir() + File.separator
                + "video_edit_sdk/resources/transition" + File.separator + this.getTransitionName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeInt(this.duration);
        dest.writeString(this.imageName);
        dest.writeString(this.name);
        dest.writeString(this.transitionName);
    }

    /**
     * Restores path exactly as written, without going through setTransitionName. It must mirror
     * the write order: path, duration, image name, name, transition name.
     */
    protected TransitionInfo(Parcel in) {
        this.path = in.readString();
        this.duration = in.readInt();
        this.imageName = in.readString();
        this.name = in.readString();
        this.transitionName = in.readString();
    }

    public static final Creator<TransitionInfo> CREATOR = new Creator<TransitionInfo>() {
        @Override
        public TransitionInfo createFromParcel(Parcel source) {
            return new TransitionInfo(source);
        }

        @Override
        public TransitionInfo[] newArray(int size) {
            return new TransitionInfo[size];
        }
    };
}
