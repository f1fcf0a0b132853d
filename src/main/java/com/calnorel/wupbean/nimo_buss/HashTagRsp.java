/*
 * Holds a hashtag's id and name and converts them to and from the JCE tagged binary format.
 * writeTo and readFrom both use tag 0 for the id and tag 1 for the name, so a change to one must
 * be made in the other. The Parcelable path reuses that encoding: writeToParcel packs the JCE
 * bytes into one byte array, and CREATOR turns it back into a new instance through readFrom.
 * equals, hashCode and display cover the same two fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * hashTag详细信息
 */
public class HashTagRsp extends JceStruct implements Cloneable, Parcelable {

    /** hashTag的id*/
    public String hashTagId = "";

    /** hashTag的名称*/
    public String hashTagName = "";

    public HashTagRsp() {
        // The name setter receives the field's own initializer value, so a new instance keeps both
        // fields at their initializer values.
        setHashTagId("");
        setHashTagName(hashTagName);
    }

    public HashTagRsp(String hashTagId, String hashTagName) {
        setHashTagId(hashTagId);
        setHashTagName(hashTagName);
    }

    public String className() {
        return "NimoBuss.HashTagRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.HashTagRsp";
    }

    public String getHashTagId() {
        return hashTagId;
    }

    public void setHashTagId(String hashTagId) {
        this.hashTagId = hashTagId;
    }
    public String getHashTagName() {
        return hashTagName;
    }

    public void setHashTagName(String hashTagName) {
        this.hashTagName = hashTagName;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null field is skipped, not written, so the encoded bytes then carry no entry for that
        // tag.
        if (null != hashTagId) {
            os.write(hashTagId, 0);
        }
        if (null != hashTagName) {
            os.write(hashTagName, 1);
        }
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(hashTagId, "hashTagId");
        _ds.display(hashTagName, "hashTagName");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a subclass instance is never equal to this one, even
        // with the same id and name.
        if (o == null || getClass() != o.getClass()) return false;
        HashTagRsp target = (HashTagRsp) o;
        return (
                JceUtil.equals(hashTagId, target.hashTagId) &&
                JceUtil.equals(hashTagName, target.hashTagName));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances give equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(hashTagId), JceUtil.hashCode(hashTagName)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a shallow copy that shares the two string references. If it
            // throws, the exception is swallowed and null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            // Ignore.
        }
        return o;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.setHashTagId(is.readString(0, false));
        this.setHashTagName(is.readString(1, false));
    }

    public static final Creator<HashTagRsp> CREATOR = new Creator<HashTagRsp>() {
        @Override
        public HashTagRsp createFromParcel(Parcel source) {
            // Reads back the one byte array that writeToParcel wrote.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            HashTagRsp vo = new HashTagRsp();
            vo.readFrom(input);
            return vo;
        }

        @Override
        public HashTagRsp[] newArray(int size) {
            return new HashTagRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] data = output.toByteArray();
        dest.writeByteArray(data);
    }
}
