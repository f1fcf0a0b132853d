/*
 * Wraps a single string under JCE tag 0 so it can travel either through a JCE stream or through an
 * Android Parcel. The Parcel path encodes the struct with writeTo into one byte array, and
 * createFromParcel decodes it back with readFrom, so both paths share the same tag layout.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EndpointGameInfo extends JceStruct implements Cloneable, Parcelable {
    public String hygEngineType = "";

    /**
     * Passes the initializer back through the setter, so a default instance holds an empty string
     * rather than null.
     */
    public EndpointGameInfo() {
        this.setHygEngineType(this.hygEngineType);
    }

    /**
     * Gives back the inherited clone, or null if CloneNotSupportedException is raised.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "MidExtQuery.EndpointGameInfo";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.hygEngineType, "hygEngineType");
    }

    /**
     * Instances are equal only when their runtime classes match exactly and their hygEngineType
     * values match through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null == obj) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            EndpointGameInfo other = (EndpointGameInfo)obj;
            return JceUtil.equals(this.hygEngineType, other.hygEngineType);
        }
    }

    public String getHygEngineType() {
        return this.hygEngineType;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.hygEngineType)});
    }

    /**
     * Reads tag 0 as a string, with false as the read's flag.
     */
    public void readFrom(JceInputStream _is) {
        this.setHygEngineType(_is.readString(0, false));
    }

    public void setHygEngineType(String hygEngineType) {
        this.hygEngineType = hygEngineType;
    }

    /**
     * Tag 0 is skipped when the field is null, so such an instance encodes to an empty payload; an
     * empty string is still written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.hygEngineType) {
            _os.write(this.hygEngineType, 0);
        }

    }

    public EndpointGameInfo(String hygEngineType) {
        this.setHygEngineType(hygEngineType);
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.EndpointGameInfo";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    /**
     * Rebuilds an instance from the single byte array written by writeToParcel, decoding it with
     * readFrom.
     */
    public static final Creator<EndpointGameInfo> CREATOR = new Creator<EndpointGameInfo>() {
        public EndpointGameInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            EndpointGameInfo endpointGameInfo = new EndpointGameInfo();
            endpointGameInfo.readFrom(is);
            return endpointGameInfo;
        }

        public EndpointGameInfo[] newArray(int size) {
            return new EndpointGameInfo[size];
        }
    };
}
