/*
 * Holds a map from String keys to NimoInteractionCount values plus a message string, and moves
 * them through the JCE tagged binary format with the map at tag 0 and sMessage at tag 1. readFrom
 * and writeTo must keep those tag numbers in step. To cross a Parcel, writeToParcel JCE-encodes
 * the object into one byte array, and CREATOR decodes that array back through readFrom.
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
import java.util.HashMap;
import java.util.Map;

public class NimoGetInteractionCountRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Builds a default instance and fills it with readFrom from the byte array that writeToParcel
     * stored.
     */
    public static final Creator<NimoGetInteractionCountRsp> CREATOR = new Creator<NimoGetInteractionCountRsp>() {
        public NimoGetInteractionCountRsp createFromParcel(Parcel _os) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_os.createByteArray());
            NimoGetInteractionCountRsp _tmpObj = new NimoGetInteractionCountRsp();
            _tmpObj.readFrom(_is);
            return _tmpObj;
        }

        public NimoGetInteractionCountRsp[] newArray(int size) {
            return new NimoGetInteractionCountRsp[size];
        }
    };
    /**
     * Static template shared by all instances and created on the first readFrom; its one entry, a
     * String key mapped to a blank NimoInteractionCount, tells the stream which key and value
     * types to decode.
     */
    static Map<String, NimoInteractionCount> cache_mpTopicId2Count;
    public String sMessage = "";
    public Map<String, NimoInteractionCount> mpTopicId2Count = null;

    public NimoGetInteractionCountRsp() {
        setMpTopicId2Count(this.mpTopicId2Count);
        setSMessage(this.sMessage);
    }

    public NimoGetInteractionCountRsp(Map<String, NimoInteractionCount> mpTopicId2Count, String sMessage) {
        setMpTopicId2Count(mpTopicId2Count);
        setSMessage(sMessage);
    }

    /**
     * Gives null rather than an exception when cloning fails, so the result must be null-checked.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoGetInteractionCountRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.mpTopicId2Count, "mpTopicId2Count");
        _ds.display(this.sMessage, "sMessage");
    }

    /**
     * Both fields must match through JceUtil.equals, and only objects of exactly this class can
     * compare equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoGetInteractionCountRsp other = (NimoGetInteractionCountRsp) o;
        if (JceUtil.equals(this.mpTopicId2Count, other.mpTopicId2Count) && JceUtil.equals(this.sMessage, other.sMessage)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoGetInteractionCountRsp";
    }

    public Map<String, NimoInteractionCount> getMpTopicId2Count() {
        return this.mpTopicId2Count;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Combines the hashes of the same two fields that equals compares, keeping hashCode consistent
     * with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.mpTopicId2Count), JceUtil.hashCode(this.sMessage)});
    }

    /**
     * Both tags are optional; the map and string returned by the stream replace the current fields
     * through the setters.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_mpTopicId2Count == null) {
            cache_mpTopicId2Count = new HashMap();
            NimoInteractionCount tmp_0 = new NimoInteractionCount();
            cache_mpTopicId2Count.put("", tmp_0);
        }
        setMpTopicId2Count((Map) _is.read((Object) cache_mpTopicId2Count, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public void setMpTopicId2Count(Map<String, NimoInteractionCount> mpTopicId2Count) {
        this.mpTopicId2Count = mpTopicId2Count;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * A null map or message is skipped rather than written, so an instance with only sMessage set
     * emits just tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.mpTopicId2Count != null) {
            _os.write(this.mpTopicId2Count, 0);
        }
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the full JCE encoding as a single byte array for CREATOR to read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
