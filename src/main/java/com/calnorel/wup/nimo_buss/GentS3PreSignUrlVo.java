/*
 * Pairs an object key string with a pre-signed URL string, encoded in JCE as tags 0 and 1. It is
 * the element type of the lists inside GenerateS3PreSignUrlsRsp. Parcel transfer stores the
 * writeTo bytes, and CREATOR rebuilds an instance from them through readFrom. equals, hashCode and
 * display each compare or print both strings.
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

public class GentS3PreSignUrlVo extends JceStruct implements Cloneable, Parcelable {
    public String objectKey = "";

    public String preSignUrl = "";

    /**
     * Both strings start as "", so a default instance has no nulls until readFrom or a setter
     * stores one.
     */
    public GentS3PreSignUrlVo() {
        this.setObjectKey(this.objectKey);
        this.setPreSignUrl(this.preSignUrl);
    }

    /**
     * Shallow copy through Object.clone. Because the class implements Cloneable, the catch is not
     * expected to run; if it did, null would be returned.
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

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.objectKey, "objectKey");
        displayer.display(this.preSignUrl, "preSignUrl");
    }

    /**
     * Exact class match, then both strings are compared through JceUtil.equals. hashCode uses the
     * same two fields, keeping equal objects at equal hashes.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            GentS3PreSignUrlVo other = (GentS3PreSignUrlVo) o;
            return JceUtil.equals(this.objectKey, other.objectKey) && JceUtil.equals(this.preSignUrl, other.preSignUrl);
        } else {
            return false;
        }
    }

    public String className() {
        return "NimoBuss.GentS3PreSignUrlVo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GentS3PreSignUrlVo";
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public String getPreSignUrl() {
        return this.preSignUrl;
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.objectKey), JceUtil.hashCode(this.preSignUrl)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Both reads are optional. What an absent tag yields depends on JceInputStream.readString, and
     * that result replaces the field.
     */
    public void readFrom(JceInputStream stream) {
        this.setObjectKey(stream.readString(0, false));
        this.setPreSignUrl(stream.readString(1, false));
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setPreSignUrl(String preSignUrl) {
        this.preSignUrl = preSignUrl;
    }

    /**
     * A null string is left out of the stream, so a value with only objectKey set encodes as tag 0
     * alone. Tags must match readFrom.
     */
    public void writeTo(JceOutputStream stream) {
        if (null != this.objectKey) {
            stream.write(this.objectKey, 0);
        }

        if (null != this.preSignUrl) {
            stream.write(this.preSignUrl, 1);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The struct travels as a single JCE byte array in the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GentS3PreSignUrlVo> CREATOR = new Creator<GentS3PreSignUrlVo>() {
        public GentS3PreSignUrlVo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GentS3PreSignUrlVo vo = new GentS3PreSignUrlVo();
            vo.readFrom(stream);
            return vo;
        }

        public GentS3PreSignUrlVo[] newArray(int size) {
            return new GentS3PreSignUrlVo[size];
        }
    };

    public GentS3PreSignUrlVo(String objectKey, String preSignUrl) {
        this.setObjectKey(objectKey);
        this.setPreSignUrl(preSignUrl);
    }
}
