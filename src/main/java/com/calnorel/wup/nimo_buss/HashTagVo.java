/*
 * Holds a hashtag id and name as a value object and converts them to and from JCE tagged binary.
 * The id uses tag 0 and the name tag 1, the same layout as HashTagRsp. writeTo and readFrom must
 * agree on these tags. The parcel path stores writeTo's bytes as a byte array and decodes them
 * again through readFrom.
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

public class HashTagVo extends JceStruct implements Cloneable, Parcelable {
    public String hashTagId = "";
    public String hashTagName = "";
    /**
     * Reads back the byte array written by writeToParcel and decodes it into a new instance via
     * readFrom.
     */
    public static final Creator<HashTagVo> CREATOR = new Creator<HashTagVo>() {
        public HashTagVo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            HashTagVo tmp = new HashTagVo();
            tmp.readFrom(is);
            return tmp;
        }

        public HashTagVo[] newArray(int size) {
            return new HashTagVo[size];
        }
    };

    public HashTagVo() {
        this.setHashTagId(this.hashTagId);
        this.setHashTagName(this.hashTagName);
    }

    public HashTagVo(String hashTagId, String hashTagName) {
        this.setHashTagId(hashTagId);
        this.setHashTagName(hashTagName);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.hashTagId, "hashTagId");
        jceDisplayer.display(this.hashTagName, "hashTagName");
    }

    /**
     * Equality needs the identical runtime class plus equal id and name as judged by JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            HashTagVo other = (HashTagVo) obj;
            return JceUtil.equals(this.hashTagId, other.hashTagId) && JceUtil.equals(this.hashTagName, other.hashTagName);
        } else {
            return false;
        }
    }

    public String getHashTagId() {
        return this.hashTagId;
    }

    public String getHashTagName() {
        return this.hashTagName;
    }

    /**
     * Hashes the same two fields, in the same order, that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.hashTagId), JceUtil.hashCode(this.hashTagName)});
    }

    /**
     * Reads tags 0 and 1, both optional. No fallback value is passed, so a missing tag gives no
     * way to keep the field's previous string.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setHashTagId(jceInputStream.readString(0, false));
        this.setHashTagName(jceInputStream.readString(1, false));
    }

    public void setHashTagId(String hashTagId) {
        this.hashTagId = hashTagId;
    }

    public void setHashTagName(String hashTagName) {
        this.hashTagName = hashTagName;
    }

    /**
     * Null strings are skipped, leaving their tag out entirely. The tag numbers here must match
     * those used in readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.hashTagId) {
            jceOutputStream.write(this.hashTagId, 0);
        }

        if (null != this.hashTagName) {
            jceOutputStream.write(this.hashTagName, 1);
        }
    }

    /**
     * Packs the JCE encoding into a single parcel byte array that CREATOR later unwraps.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "NimoBuss.HashTagVo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.HashTagVo";
    }
}
