/*
 * Flattens a VideoItem's playback settings into parcelable fields: speed, rotation angle, two
 * mirror flags, id and volume. toVideoItem rebuilds a VideoItem from them. The mirror flags are
 * ints where 0 means off and 1 means on. Reading and writing the Parcel share one field order, in
 * which mirrorVertical comes before mirrorHorizontal.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.TVideoItemCreator;

import java.io.Serializable;

public class TVideoItem implements Parcelable, Serializable {

    public String fileName;
    public float rate;
    /**
     * 旋转角度
     */
    public int theta;
    /**
     * 左右翻转（0为false，1为true）
     */
    public int mirrorHorizontal;
    /**
     * 上下翻转（0为false，1为true）
     */
    public int mirrorVertical;
    /**
     * 视频标识
     */
    public String videoIdentify;

    public float volume;

    /**
     * Reads in writeToParcel's order, with the vertical flag before the horizontal one. Changing
     * that order on one side only would swap the two flags after a round trip.
     */
    public TVideoItem(Parcel in) {
        fileName = in.readString();
        rate = in.readFloat();
        theta = in.readInt();
        mirrorVertical = in.readInt();
        mirrorHorizontal = in.readInt();
        videoIdentify = in.readString();
        volume = in.readFloat();
    }

    /**
     * Speed defaults to 1.0, and rotation and both mirrors default to 0, when the video has no
     * SpeedEntity or no FrameEffectEntity. fileName is not assigned here and stays null unless
     * setFileName is called. A null video leaves every field at its default, including rate 0.
     */
    public TVideoItem(VideoItem videoBean) {
        if (videoBean != null) {
            rate = 1.0f;
            SpeedEntity speedEntity = videoBean.getSpeedEntity();
            if (speedEntity != null) {
                rate = speedEntity.getSpeed();
            }
            theta = 0;
            mirrorHorizontal = 0;
            mirrorVertical = 0;
            FrameEffectEntity frameEffectBean = videoBean.getFrameEffectEntity();
            if (frameEffectBean != null) {
                theta = frameEffectBean.getTheta();
                mirrorHorizontal = frameEffectBean.getMirrorHorizontal();
                mirrorVertical = frameEffectBean.getMirrorVertical();
            }
            videoIdentify = videoBean.getId();
            volume = videoBean.getVideoVolume();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public float getRate() {
        return rate;
    }

    public int getTheta() {
        return theta;
    }

    public int getMirrorHorizontal() {
        return mirrorHorizontal;
    }

    public int getMirrorVertical() {
        return mirrorVertical;
    }

    public String getVideoIdentify() {
        return videoIdentify;
    }

    public float getVolume() {
        return volume;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setTheta(int theta) {
        this.theta = theta;
    }

    public void setMirrorHorizontal(int mirrorHorizontal) {
        this.mirrorHorizontal = mirrorHorizontal;
    }

    public void setMirrorVertical(int mirrorVertical) {
        this.mirrorVertical = mirrorVertical;
    }

    public void setVideoIdentify(String videoIdentify) {
        this.videoIdentify = videoIdentify;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public static final Creator<TVideoItem> CREATOR = new TVideoItemCreator();

    /**
     * Always attaches a new SpeedEntity, even when the rate is 1.0. It also always attaches a new
     * FrameEffectEntity, even when the rotation and both mirrors are 0. The video id is passed
     * both to the frame effect and to the item itself.
     */
    public VideoItem toVideoItem() {
        VideoItem videoItem = new VideoItem();
        videoItem.setFilePath(fileName);
        SpeedEntity speedEntity = new SpeedEntity();
        speedEntity.setSpeed(rate);
        videoItem.setSpeedEntity(speedEntity);
        videoItem.setFrameEffectEntity(new FrameEffectEntity(theta, mirrorVertical, mirrorHorizontal, videoIdentify));
        videoItem.setVideoVolume(volume);
        videoItem.setId(videoIdentify);
        return videoItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must stay identical to the Parcel constructor, with mirrorVertical
        // written before mirrorHorizontal.
        dest.writeString(fileName);
        dest.writeFloat(rate);
        dest.writeInt(theta);
        dest.writeInt(mirrorVertical);
        dest.writeInt(mirrorHorizontal);
        dest.writeString(videoIdentify);
        dest.writeFloat(volume);
    }
}
