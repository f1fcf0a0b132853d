/*
 * Holds a resolution string and a videoUrl string as a Jce struct that can also travel in an
 * Android Parcel. writeTo puts resolution under tag 0 and videoUrl under tag 1, and readFrom reads
 * the same tags back. The Parcelable methods carry that Jce encoding as a single byte array, so a
 * parcel holds exactly the bytes writeTo produces.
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

public class VideoItemView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Reverses writeToParcel: it takes the one byte array from the parcel, wraps it in a stream
     * and decodes it with readFrom into a fresh default instance.
     */
    public static final Creator<VideoItemView> CREATOR = new Creator<VideoItemView>() {
        @Override
        public VideoItemView createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();

            JceInputStream jis = new JceInputStream();

            jis.warp(buff);

            VideoItemView _tmp = new VideoItemView();
            _tmp.readFrom(jis);
            return _tmp;
        }

        @Override
        public VideoItemView[] newArray(int size) {
            return new VideoItemView[size];
        }
    };
    public String resolution = "";

    public String videoUrl = "";

    /**
     * Runs the field initializers through the setters, so a new instance starts with two empty
     * strings rather than nulls.
     */
    public VideoItemView() {
        setResolution(resolution);
        setVideoUrl(videoUrl);
    }

    /**
     * The copy comes from super.clone; the catch returns null only if that call throws, and
     * implementing Cloneable keeps it from doing so.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.VideoItemView";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(resolution, "resolution");
        _ds.display(videoUrl, "videoUrl");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a VideoItemView.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        VideoItemView t = (VideoItemView) o;
        return (JceUtil.equals(resolution, t.resolution)) && (JceUtil.equals(videoUrl, t.videoUrl));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoItemView";
    }

    public String getResolution() {
        return resolution;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Combines the two field hashes in the order equals compares them, so equal objects get equal
     * hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(resolution), JceUtil.hashCode(videoUrl)});
    }

    /**
     * Both tags are read as optional, matching writeTo, which leaves out a null field; the tag
     * numbers here must stay in step with writeTo or stored bytes land in the wrong field.
     */
    public void readFrom(JceInputStream _is) {
        setResolution(_is.readString(0, false));
        setVideoUrl(_is.readString(1, false));
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * For example, new VideoItemView("720p", null) writes only tag 0, so a later readFrom finds no
     * tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (resolution != null) {
            _os.write(resolution, 0);
        }
        if (videoUrl != null) {
            _os.write(videoUrl, 1);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();

        writeTo(jos);

        dest.writeByteArray(jos.toByteArray());
    }

    public VideoItemView(String resolution, String videoUrl) {
        setResolution(resolution);
        setVideoUrl(videoUrl);
    }
}
