/*
 * Carries a hashtag's id and name and moves them through JCE serialization and Android parcels.
 * Field order is fixed by tag: the id goes under tag 0 and the name under tag 1, in writeTo and in
 * readFrom. writeToParcel first encodes the object with writeTo and stores the resulting bytes,
 * and CREATOR decodes those bytes back with readFrom. equals and hashCode both depend only on
 * these two fields.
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

public class HashTagVo extends JceStruct implements Cloneable, Parcelable {

    /** hashTag的id*/
    public String hashTagId = "";

    /** hashTag的名称*/
    public String hashTagName = "";

    public HashTagVo() {
        setHashTagId("");
        // Passing the name field to its own setter leaves it at the value set by its declaration.
        setHashTagName(hashTagName);
    }

    public HashTagVo(String hashTagId, String hashTagName) {
        setHashTagId(hashTagId);
        setHashTagName(hashTagName);
    }

    public String className() {
        return "NimoBuss.HashTagVo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.HashTagVo";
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
        if (null != hashTagId) {
            os.write(hashTagId, 0);
        }
        // Null fields produce no output here, so a reader will find that tag absent.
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
        // Requires the other object to have exactly this class, so a subclass with equal fields
        // still compares unequal.
        if (o == null || getClass() != o.getClass()) return false;
        HashTagVo target = (HashTagVo) o;
        return (
                JceUtil.equals(hashTagId, target.hashTagId) &&
                JceUtil.equals(hashTagName, target.hashTagName));
    }

    @Override
    public int hashCode() {
        // Each field is hashed first, then the two results are combined in field order by
        // Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(hashTagId), JceUtil.hashCode(hashTagName)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The copy is shallow: both objects point to the same id and name strings. The method
            // returns null if the super call throws.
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

    public static final Creator<HashTagVo> CREATOR = new Creator<HashTagVo>() {
        @Override
        public HashTagVo createFromParcel(Parcel source) {
            // The parcel must be positioned at the byte array written by writeToParcel.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            HashTagVo vo = new HashTagVo();
            vo.readFrom(input);
            return vo;
        }

        @Override
        public HashTagVo[] newArray(int size) {
            return new HashTagVo[size];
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
