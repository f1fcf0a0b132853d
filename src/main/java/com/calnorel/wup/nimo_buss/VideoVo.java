/*
 * Carries two strings and moves them through the tagged JCE format at tags 0 and 1. Android
 * parceling stores those same encoded bytes, so a parcel round trip matches a wire round trip.
 * equals, hashCode and display cover the same two fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VideoVo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers have already set both strings to empty, so these calls store the same
     * values again.
     */
    public VideoVo() { 
        setResourceId(resourceId);
        setVideoUrl(videoUrl);
    }

    public VideoVo(String resourceId, String videoUrl) { 
        setResourceId(resourceId);
        setVideoUrl(videoUrl);
    }

    public String className() {
        return "NimoBuss.VideoVo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoVo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone copies the two string references; strings cannot be changed, so the copy and
     * the original do not affect each other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException cne) {
            // Cloneable is implemented, so this is not thrown.
        }
        return o;
    }

    public String resourceId = "";

    public String getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String videoUrl = "";

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * A null string is skipped, leaving its tag out of the bytes entirely.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != resourceId) {
            _os.write(resourceId, 0);
        }
        if (null != videoUrl) {
            _os.write(videoUrl, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(resourceId, "resourceId");
        _ds.display(videoUrl, "videoUrl");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        VideoVo _t = (VideoVo) o;
        return JceUtil.equals(resourceId, _t.resourceId) && JceUtil.equals(videoUrl, _t.videoUrl);
    }

    /**
     * Both fields are replaced by what readString returns for their tag, so values held before the
     * call are not kept.
     */
    public void readFrom(JceInputStream _is) {
        setResourceId(_is.readString(0, false));
        setVideoUrl(_is.readString(1, false));
    }

    /**
     * Folds the two JceUtil hashes with Arrays.hashCode over the same fields as equals, so equal
     * objects hash alike.
     */
    public int hashCode() {
        int[] _ret = new int[2];
        _ret[0] = JceUtil.hashCode(resourceId);
        _ret[1] = JceUtil.hashCode(videoUrl);
        return Arrays.hashCode(_ret);
    }

    public static final Parcelable.Creator<VideoVo> CREATOR = new Parcelable.Creator<VideoVo>() {

        @Override
        public VideoVo createFromParcel(Parcel source) {
            // Decodes the byte array written by writeToParcel into a new default object.
            byte[] data = source.createByteArray();
            JceInputStream bs = new JceInputStream();
            bs.warp(data);
            VideoVo jceObj = new VideoVo();
            jceObj.readFrom(bs);
            return jceObj;
        }

        @Override
        public VideoVo[] newArray(int size) {
            return new VideoVo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream bs = new JceOutputStream();
        writeTo(bs);
        dest.writeByteArray(bs.toByteArray());
    }
}
