/*
 * Pairs a resolution label with a video URL, both strings, and encodes them with JCE at tags 0 and
 * 1. Each string is written only when non-null, and readFrom reads both tags as not required, so
 * either may be absent from the bytes. The Parcelable methods pass the same encoded bytes through
 * one byte array.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 视频项目视图
 */

public class VideoItemView extends JceStruct implements Cloneable,Parcelable {

    public String resolution = "";
    public String videoUrl = "";

    /**
     * Both fields start as empty strings; the literal and the field initializer give the same
     * value here.
     */
    public VideoItemView() {
        this.setResolution("");
        this.setVideoUrl(videoUrl);
    }

    /**
     * Either argument may be null; a null field is then left out by writeTo.
     */
    public VideoItemView(String resolution, String videoUrl) {
        this.setResolution(resolution);
        this.setVideoUrl(videoUrl);
    }

    public String getResolution() {
        return this.resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (getClass() != o.getClass())
            return false;
        VideoItemView other = (VideoItemView) o;
        // Two items with the same URL but different resolution labels are not equal.
        return (JceUtil.equals(this.resolution, other.resolution))
                && (JceUtil.equals(this.videoUrl, other.videoUrl));
    }

    @Override
    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.resolution);
        hashes[1] = JceUtil.hashCode(this.videoUrl);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null checks keep absent values out of the stream, so an item with a null URL encodes
        // only tag 0.
        if (null != this.resolution)
            os.write(this.resolution, 0);
        if (null != this.videoUrl)
            os.write(this.videoUrl, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Reads use readString without a fallback, so the empty-string initial values are not
        // offered as defaults.
        this.setResolution(is.readString(0, false));
        this.setVideoUrl(is.readString(1, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.resolution, "resolution");
        displayer.display(this.videoUrl, "videoUrl");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // Stored as a single byte array that createFromParcel reads back with createByteArray.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<VideoItemView> CREATOR = new Creator<VideoItemView>() {
        @Override
        public VideoItemView createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            VideoItemView sView = new VideoItemView();
            sView.readFrom(jceInputStream);
            return sView;
        }

        @Override
        public VideoItemView[] newArray(int size) {
            return new VideoItemView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.VideoItemView";
    }

    /**
     * Fixed name strings independent of the Java package this class lives in.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoItemView";
    }
}
