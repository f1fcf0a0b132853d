/*
 * Describes one video item (videourl, Duration, vtype, iCdn, lVid and sVideoTypeName) and converts
 * it to and from JCE tags 0 to 5. writeTo and readFrom pair fields and tags in the same order, and
 * the Parcelable methods carry that encoding as a byte array. Only the two string fields may be
 * left out of the stream; the four numeric fields are always written.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VideoData extends JceStruct implements Cloneable, Parcelable {
    static int cache_vtype;
    /**
     * Rebuilds a VideoData from a parcel by wrapping the byte array from writeToParcel in a
     * JceInputStream and decoding it with readFrom on a new instance.
     */
    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        public VideoData createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            VideoData data = new VideoData();
            data.readFrom(stream);
            return data;
        }

        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };
    public String videourl = "";
    public int Duration = 0;
    public int vtype = 0;
    public int iCdn = 0;
    public long lVid = 0L;
    public String sVideoTypeName = "";

    /**
     * Reassigns each declared default, so a new instance starts with empty strings and zero
     * numbers.
     */
    public VideoData() {
        setVideourl(this.videourl);
        setDuration(this.Duration);
        setVtype(this.vtype);
        setICdn(this.iCdn);
        setLVid(this.lVid);
        setSVideoTypeName(this.sVideoTypeName);
    }

    public Object clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "Nimo.VideoData";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.VideoData";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.videourl, "videourl");
        displayer.display(this.Duration, "Duration");
        displayer.display(this.vtype, "vtype");
        displayer.display(this.iCdn, "iCdn");
        displayer.display(this.lVid, "lVid");
        displayer.display(this.sVideoTypeName, "sVideoTypeName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        VideoData other = (VideoData) obj;
        // All six fields must match under JceUtil.equals, and the other object must be of the
        // exact same class.
        if ((!JceUtil.equals(this.videourl, other.videourl)) || (!JceUtil.equals(this.Duration, other.Duration)) || (!JceUtil.equals(this.vtype, other.vtype)) || (!JceUtil.equals(this.iCdn, other.iCdn)) || (!JceUtil.equals(this.lVid, other.lVid)) || (!JceUtil.equals(this.sVideoTypeName, other.sVideoTypeName))) {
            return false;
        }
        return true;
    }

    public int getDuration() {
        return this.Duration;
    }

    public int getICdn() {
        return this.iCdn;
    }

    public long getLVid() {
        return this.lVid;
    }

    public String getSVideoTypeName() {
        return this.sVideoTypeName;
    }

    public String getVideourl() {
        return this.videourl;
    }

    public int getVtype() {
        return this.vtype;
    }

    /**
     * Hashes the same six fields as equals, so equal videos get equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.videourl),
                JceUtil.hashCode(this.Duration),
                JceUtil.hashCode(this.vtype),
                JceUtil.hashCode(this.iCdn),
                JceUtil.hashCode(this.lVid),
                JceUtil.hashCode(this.sVideoTypeName)});
    }

    /**
     * The strings at tags 0 and 5 are read with no fallback argument, while each numeric tag falls
     * back to the field's current value when it is absent.
     */
    public void readFrom(JceInputStream stream) {
        setVideourl(stream.readString(0, false));
        setDuration(stream.read(this.Duration, 1, false));
        setVtype(stream.read(this.vtype, 2, false));
        setICdn(stream.read(this.iCdn, 3, false));
        setLVid(stream.read(this.lVid, 4, false));
        setSVideoTypeName(stream.readString(5, false));
    }

    public void setDuration(int duration) {
        this.Duration = duration;
    }

    public void setICdn(int iCdn) {
        this.iCdn = iCdn;
    }

    public void setLVid(long lVid) {
        this.lVid = lVid;
    }

    public void setSVideoTypeName(String sVideoTypeName) {
        this.sVideoTypeName = sVideoTypeName;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    /**
     * Null strings are skipped; for example, a VideoData with videourl null encodes only tags 1 to
     * 5, because tags 1 to 4 are always present.
     */
    public void writeTo(JceOutputStream stream) {
        String str = this.videourl;
        if (str != null) {
            stream.write(str, 0);
        }
        stream.write(this.Duration, 1);
        stream.write(this.vtype, 2);
        stream.write(this.iCdn, 3);
        stream.write(this.lVid, 4);
        str = this.sVideoTypeName;
        if (str != null) {
            stream.write(str, 5);
        }
    }

    /**
     * Serialises with writeTo into a new JCE buffer and stores the bytes as one array for
     * createFromParcel to unwrap.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * The duration parameter is stored in the field Duration; all arguments are kept as given,
     * nulls included.
     */
    public VideoData(String videourl, int duration, int vtype, int iCdn, long lVid, String sVideoTypeName) {
        setVideourl(videourl);
        setDuration(duration);
        setVtype(vtype);
        setICdn(iCdn);
        setLVid(lVid);
        setSVideoTypeName(sVideoTypeName);
    }
}
