/*
 * Carries two maps as a Jce struct and lets Android pass it between components as a Parcelable:
 * msgContent, keyed by Integer, sits at tag 0 and param, keyed by String, at tag 1. writeTo and
 * readFrom define the wire form. writeToParcel and CREATOR wrap that same Jce byte form in a
 * Parcel, so a struct crosses a Parcel by being encoded with writeTo and decoded with readFrom.
 * The static cache maps are shared by every instance and only serve as type samples for decoding.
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
import java.util.HashMap;
import java.util.Map;

public class GuildRecommendMsgToAnchor extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance from the byte array that writeToParcel stored, so the tags used by
     * readFrom and writeTo must stay paired.
     */
    public static final Creator<GuildRecommendMsgToAnchor> CREATOR;

    static {
        CREATOR = new Creator<GuildRecommendMsgToAnchor>() {
            public GuildRecommendMsgToAnchor[] newArray(int _elements) {
                return new GuildRecommendMsgToAnchor[_elements];
            }

            public GuildRecommendMsgToAnchor createFromParcel(Parcel _in) {
                byte[] b = _in.createByteArray();
                JceInputStream inputStream = new JceInputStream();
                inputStream.warp(b);
                GuildRecommendMsgToAnchor gtor = new GuildRecommendMsgToAnchor();
                gtor.readFrom(inputStream);
                return gtor;
            }
        };
    }

    public Map<Integer, String> msgContent;
    public Map<String, String> param;
    /**
     * Sample maps shared by all instances and built on the first readFrom. Each holds one entry
     * whose key and value types tell the stream what to decode.
     */
    static Map<Integer, String> cache_msgContent;
    static Map<String, String> cache_param;

    public GuildRecommendMsgToAnchor() {
        this.msgContent = null;
        this.param = null;
        setMsgContent(this.msgContent);
        setParam(this.param);
    }

    public GuildRecommendMsgToAnchor(Map<Integer, String> msgContent, Map<String, String> param) {
        this.msgContent = null;
        this.param = null;
        setMsgContent(msgContent);
        setParam(param);
    }

    public String className() {
        return "NimoBuss.GuildRecommendMsgToAnchor";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GuildRecommendMsgToAnchor";
    }

    public void writeTo(JceOutputStream _os) {
        // A null map is left out of the stream, so its tag is absent on the reading side, which
        // the optional read in readFrom accepts.
        if (this.msgContent != null) {
            _os.write(this.msgContent, 0);
        }
        if (this.param != null) {
            _os.write(this.param, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.msgContent, "msgContent");
        _ds.display(this.param, "param");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GuildRecommendMsgToAnchor that = (GuildRecommendMsgToAnchor) o;
        if (JceUtil.equals(this.msgContent, that.msgContent) && JceUtil.equals(this.param, that.param)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode over the two field hashes gives 31*(31+h0)+h1. For field hashes 2 and 3
        // that is 31*33+3 = 1026. Equal fields give equal hashes, which keeps this consistent with
        // equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.msgContent), JceUtil.hashCode(this.param)});
    }

    public void readFrom(JceInputStream _is) {
        if (cache_msgContent == null) {
            cache_msgContent = new HashMap();
            cache_msgContent.put(Integer.valueOf(0), "");
        }
        // The false argument marks tag 0 as optional, so a stream without it does not raise an
        // error.
        setMsgContent((Map) _is.read(cache_msgContent, 0, false));
        if (cache_param == null) {
            cache_param = new HashMap();
            cache_param.put("", "");
        }
        setParam((Map) _is.read(cache_param, 1, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The whole struct goes into the Parcel as one byte array, which createFromParcel reads
        // back with createByteArray.
        parcel.writeByteArray(_os.toByteArray());
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public Map<Integer, String> getMsgContent() {
        return this.msgContent;
    }

    public void setMsgContent(Map<Integer, String> msgContent) {
        this.msgContent = msgContent;
    }

    public Map<String, String> getParam() {
        return this.param;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }
}
