/*
 * Holds five integer settings and moves them between a JCE byte stream, an Android Parcel and
 * debug text. writeTo encodes each field under a fixed numeric tag from 0 to 4, and readFrom
 * decodes the same tags in the same order. The Parcel path wraps that encoding in one byte array,
 * so both sides must agree on the tag layout. equals and hashCode cover the same five fields, so
 * equal instances hash alike.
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

public class RedDotCfg extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance from the byte array that writeToParcel stored. The bytes are wrapped in
     * a JCE input stream and decoded by readFrom into a fresh default instance, so any tag absent
     * from the bytes keeps its zero default.
     */
    public static final Parcelable.Creator<RedDotCfg> CREATOR = new Parcelable.Creator<RedDotCfg>() {
        @Override
        public RedDotCfg createFromParcel(Parcel parcel) {
            byte[] arr = parcel.createByteArray();
            JceInputStream wrap = new JceInputStream();
            wrap.warp(arr);
            RedDotCfg redDotCfg = new RedDotCfg();
            redDotCfg.readFrom(wrap);
            return redDotCfg;
        }

        @Override
        public RedDotCfg[] newArray(int size) {
            return new RedDotCfg[size];
        }
    };

    /**
     * Sets the fields through the setters in tag order. No range checks are applied, so any int,
     * negative ones included, is accepted.
     */
    public RedDotCfg(int iConfigId, int iRedId, int iParentId, int iRedType, int iDisappaerPolicy) {
        setIConfigId(iConfigId);
        setIRedId(iRedId);
        setIParentId(iParentId);
        setIRedType(iRedType);
        setIDisappaerPolicy(iDisappaerPolicy);
    }

    public String className() {
        return "Nimo.RedDotCfg";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.RedDotCfg";
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo first, then writes the result as one length-prefixed
     * byte array. createFromParcel reads exactly that one array back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream wrap = new JceOutputStream();
        writeTo(wrap);
        parcel.writeByteArray(wrap.toByteArray());
    }

    /**
     * Wire tag 0. The remaining fields take tags 1 to 4 in declaration order, and readFrom and
     * writeTo both rely on that numbering.
     */
    public int iConfigId = 0;

    public int iRedId = 0;

    public int iParentId = 0;

    public int iRedType = 0;

    public int iDisappaerPolicy = 0;

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Field initializers have already run, so these setter calls reassign the same defaults. A new
     * instance has all five fields at 0.
     */
    public RedDotCfg() {

        setIConfigId(this.iConfigId);

        setIRedId(this.iRedId);

        setIParentId(this.iParentId);

        setIRedType(this.iRedType);

        setIDisappaerPolicy(this.iDisappaerPolicy);

    }

    public void setIConfigId(int iConfigId) {
        this.iConfigId = iConfigId;
    }

    public int getIConfigId() {
        return this.iConfigId;
    }

    public void setIRedId(int iRedId) {
        this.iRedId = iRedId;
    }

    public int getIRedId() {
        return this.iRedId;
    }

    public void setIParentId(int iParentId) {
        this.iParentId = iParentId;
    }

    public int getIParentId() {
        return this.iParentId;
    }

    public void setIRedType(int iRedType) {
        this.iRedType = iRedType;
    }

    public int getIRedType() {
        return this.iRedType;
    }

    public void setIDisappaerPolicy(int iDisappaerPolicy) {
        this.iDisappaerPolicy = iDisappaerPolicy;
    }

    public int getIDisappaerPolicy() {
        return this.iDisappaerPolicy;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a RedDotCfg, even
     * with identical field values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RedDotCfg other = (RedDotCfg) obj;
        return (JceUtil.equals(this.iConfigId, other.iConfigId))
                &&
                (JceUtil.equals(this.iRedId, other.iRedId))
                &&
                (JceUtil.equals(this.iParentId, other.iParentId))
                &&
                (JceUtil.equals(this.iRedType, other.iRedType))
                &&
                (JceUtil.equals(this.iDisappaerPolicy, other.iDisappaerPolicy));

    }

    /**
     * Puts each field's hash into an array and combines them with Arrays.hashCode, so the result
     * depends on field order. It stays consistent with equals, which compares the same five
     * fields.
     */
    public int hashCode() {
        int[] value = new int[]{
                JceUtil.hashCode(this.iConfigId),

                JceUtil.hashCode(this.iRedId),

                JceUtil.hashCode(this.iParentId),

                JceUtil.hashCode(this.iRedType),

                JceUtil.hashCode(this.iDisappaerPolicy),

        };
        return Arrays.hashCode(value);
    }

    /**
     * Each read passes the current field value as the fallback and marks the tag optional, so a
     * missing tag leaves that field unchanged instead of failing. The tags must match those used
     * in writeTo.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIConfigId(jceInputStream.read(this.iConfigId, 0, false));

        setIRedId(jceInputStream.read(this.iRedId, 1, false));

        setIParentId(jceInputStream.read(this.iParentId, 2, false));

        setIRedType(jceInputStream.read(this.iRedType, 3, false));

        setIDisappaerPolicy(jceInputStream.read(this.iDisappaerPolicy, 4, false));

    }

    /**
     * All five ints are written unconditionally, so every encoding carries tags 0 to 4, even when
     * a value is 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iConfigId, 0);

        jceOutputStream.write(this.iRedId, 1);

        jceOutputStream.write(this.iParentId, 2);

        jceOutputStream.write(this.iRedType, 3);

        jceOutputStream.write(this.iDisappaerPolicy, 4);

    }

    /**
     * Appends each field with its name to the builder, indented according to level, in tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iConfigId, "iConfigId");
        jceDisplayer.display(this.iRedId, "iRedId");
        jceDisplayer.display(this.iParentId, "iParentId");
        jceDisplayer.display(this.iRedType, "iRedType");
        jceDisplayer.display(this.iDisappaerPolicy, "iDisappaerPolicy");

    }
}
