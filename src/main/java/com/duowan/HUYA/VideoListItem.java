/*
 * Data record for one entry of a video list, holding a VideoInfo, two strings, an update time and
 * a list of CornerMark entries. writeTo and readFrom map the five fields to Jce tags 0 to 4, and
 * the Parcelable side wraps that same Jce byte form inside an Android Parcel. The static cache
 * fields are shared prototypes that tell the input stream which types to decode.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoListItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared prototype passed to the input stream for tag 0; created lazily on first readFrom and
     * reused by every instance.
     */
    static VideoInfo cache_tVideo;
    static ArrayList<CornerMark> cache_vCornerMark;
    /**
     * Rebuilds an item from the byte array written by writeToParcel, decoding it with readFrom on
     * a fresh object.
     */
    public static final Creator<VideoListItem> CREATOR = new Creator<VideoListItem>() {
        public VideoListItem createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            VideoListItem ret = new VideoListItem();
            ret.readFrom(is);
            return ret;
        }

        public VideoListItem[] newArray(int size) {
            return new VideoListItem[size];
        }
    };
    public VideoInfo tVideo = null;
    public String sUserHomePageUrl = "";
    public String sVideoSubTitle = "";
    public long iUpdateTime = 0;
    public ArrayList<CornerMark> vCornerMark = null;

    public VideoListItem() {
    }

    public VideoListItem(VideoInfo tVideo, String sUserHomePageUrl, String sVideoSubTitle, long iUpdateTime, ArrayList<CornerMark> vCornerMark) {
        this.tVideo = tVideo;
        this.sUserHomePageUrl = sUserHomePageUrl;
        this.sVideoSubTitle = sVideoSubTitle;
        this.iUpdateTime = iUpdateTime;
        this.vCornerMark = vCornerMark;
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone.
     */
    public Object clone() {
        try {
            return (VideoListItem) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "HUYA.VideoListItem";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VideoListItem";
    }

    /**
     * Packs the whole struct as one Jce byte array; CREATOR expects exactly this layout.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream __os = new JceOutputStream();
        writeTo(__os);
        byte[] bytes = __os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tVideo == null) {
            cache_tVideo = new VideoInfo();
        }
        this.tVideo = (VideoInfo) _is.read(cache_tVideo, 0, false);
        this.sUserHomePageUrl = _is.readString(1, false);
        this.sVideoSubTitle = _is.readString(2, false);
        // The current value is handed in as the fallback returned when tag 3 is absent.
        this.iUpdateTime = _is.read(this.iUpdateTime, 3, false);
        // The prototype list holds one CornerMark so the stream knows the element type of tag 4.
        if (cache_vCornerMark == null) {
            cache_vCornerMark = new ArrayList();
            cache_vCornerMark.add(new CornerMark());
        }
        this.vCornerMark = (ArrayList) _is.read(cache_vCornerMark, 4, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Null fields are left out, so the reader finds the tag missing; iUpdateTime is a
        // primitive and is always written.
        if (this.tVideo != null) {
            _os.write(this.tVideo, 0);
        }
        if (this.sUserHomePageUrl != null) {
            _os.write(this.sUserHomePageUrl, 1);
        }
        if (this.sVideoSubTitle != null) {
            _os.write(this.sVideoSubTitle, 2);
        }
        _os.write(this.iUpdateTime, 3);
        if (this.vCornerMark != null) {
            _os.write(this.vCornerMark, 4);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tVideo, "tVideo");
        _ds.display(this.sUserHomePageUrl, "sUserHomePageUrl");
        _ds.display(this.sVideoSubTitle, "sVideoSubTitle");
        _ds.display(this.iUpdateTime, "iUpdateTime");
        _ds.display(this.vCornerMark, "vCornerMark");
    }

    /**
     * Two items are equal only when all five fields match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoListItem t = (VideoListItem) o;
        if (!JceUtil.equals(this.tVideo, t.tVideo) || !JceUtil.equals(this.sUserHomePageUrl, t.sUserHomePageUrl) || !JceUtil.equals(this.sVideoSubTitle, t.sVideoSubTitle) || !JceUtil.equals(this.iUpdateTime, t.iUpdateTime) || !JceUtil.equals(this.vCornerMark, t.vCornerMark)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same five fields equals compares, keeping equal items at equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tVideo), JceUtil.hashCode(this.sUserHomePageUrl), JceUtil.hashCode(this.sVideoSubTitle), JceUtil.hashCode(this.iUpdateTime), JceUtil.hashCode(this.vCornerMark)});
    }
}
