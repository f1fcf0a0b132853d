/*
 * Holds a long lUid and two ints, iLevel and iExp, and converts them to and from JCE tags 0, 1 and
 * 2. Parcelling uses the same JCE encoding. writeToParcel stores the bytes from writeTo as one
 * byte array, and CREATOR reads that array back and hands it to readFrom on a fresh instance.
 * equals, hashCode and display all walk the fields in tag order: lUid, then iLevel, then iExp.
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

public class AnchorLevelDetail extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<AnchorLevelDetail> CREATOR = new ParcelCreator();
    public int iExp = 0;
    public int iLevel = 0;
    public long lUid = 0;

    static final class ParcelCreator implements Creator<AnchorLevelDetail> {
        ParcelCreator() {
        }

        /**
         * This undoes writeToParcel, so the array must hold JCE data written by writeTo, because
         * readFrom decodes it by tag number.
         */
        public AnchorLevelDetail createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AnchorLevelDetail anchorLevelDetail = new AnchorLevelDetail();
            anchorLevelDetail.readFrom(jceInputStream);
            return anchorLevelDetail;
        }

        public AnchorLevelDetail[] newArray(int size) {
            return new AnchorLevelDetail[size];
        }
    }

    /**
     * The argument order is uid, level, exp, which differs from the field declaration order.
     * Swapping iLevel and iExp still compiles.
     */
    public AnchorLevelDetail(long lUid, int iLevel, int iExp) {
        setLUid(lUid);
        setILevel(iLevel);
        setIExp(iExp);
    }

    public String className() {
        return "Nimo.AnchorLevelDetail";
    }

    /**
     * The copy comes from super.clone(). The class implements Cloneable, so the null branch runs
     * only if that call still throws.
     */
    public Object clone() {
        try {
            return (AnchorLevelDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.iLevel, "iLevel");
        jceDisplayer.display(this.iExp, "iExp");
    }

    /**
     * Each setter receives the field's own initializer, so a new instance holds lUid 0, iLevel 0
     * and iExp 0.
     */
    public AnchorLevelDetail() {
        setLUid(this.lUid);
        setILevel(this.iLevel);
        setIExp(this.iExp);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals an AnchorLevelDetail.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AnchorLevelDetail other = (AnchorLevelDetail) obj;
        if (!JceUtil.equals(this.lUid, other.lUid) || !JceUtil.equals(this.iLevel, other.iLevel) || !JceUtil.equals(this.iExp, other.iExp)) {
            return false;
        }
        return true;
    }

    public int getIExp() {
        return this.iExp;
    }

    public int getILevel() {
        return this.iLevel;
    }

    public long getLUid() {
        return this.lUid;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order, so equal objects
        // give equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iLevel), JceUtil.hashCode(this.iExp)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // These tags must match writeTo: 0 is lUid, 1 is iLevel and 2 is iExp. The false flag
        // marks each tag as not required.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setILevel(jceInputStream.read(this.iLevel, 1, false));
        setIExp(jceInputStream.read(this.iExp, 2, false));
    }

    public void setIExp(int iExp) {
        this.iExp = iExp;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so no null check is needed and write is called for
        // every tag.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iLevel, 1);
        jceOutputStream.write(this.iExp, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorLevelDetail";
    }
}
