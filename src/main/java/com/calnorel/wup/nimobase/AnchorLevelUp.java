/*
 * Records one level change for a user id as JCE tags 0 to 3: a long lUid, the ints iFromLevel and
 * iToLevel, and iCurrentExp. All four fields are primitives, so writeTo emits every tag, and
 * readFrom reads each one as not required. Parcelling reuses that encoding: writeToParcel stores
 * the writeTo bytes, and CREATOR feeds them to readFrom on a new instance. equals, hashCode and
 * display cover the fields in tag order.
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

public class AnchorLevelUp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android locates this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<AnchorLevelUp> CREATOR = new ParcelCreator();
    public int iCurrentExp = 0;
    public int iFromLevel = 0;
    public int iToLevel = 0;
    public long lUid = 0;

    static final class ParcelCreator implements Creator<AnchorLevelUp> {
        ParcelCreator() {
        }

        /**
         * Pairs with writeToParcel: the array must be JCE data written by writeTo, or readFrom
         * will map tags to the wrong meaning.
         */
        public AnchorLevelUp createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AnchorLevelUp anchorLevelUp = new AnchorLevelUp();
            anchorLevelUp.readFrom(jceInputStream);
            return anchorLevelUp;
        }

        public AnchorLevelUp[] newArray(int size) {
            return new AnchorLevelUp[size];
        }
    }

    /**
     * The three int parameters follow lUid in tag order: from level, to level, then current exp.
     * They share a type, so passing them out of order still compiles.
     */
    public AnchorLevelUp(long lUid, int iFromLevel, int iToLevel, int iCurrentExp) {
        setLUid(lUid);
        setIFromLevel(iFromLevel);
        setIToLevel(iToLevel);
        setICurrentExp(iCurrentExp);
    }

    public String className() {
        return "Nimo.AnchorLevelUp";
    }

    /**
     * The copy comes from super.clone(). Null is returned only when that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return (AnchorLevelUp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.iFromLevel, "iFromLevel");
        jceDisplayer.display(this.iToLevel, "iToLevel");
        jceDisplayer.display(this.iCurrentExp, "iCurrentExp");
    }

    /**
     * All four fields end up 0, because each setter receives the field's own initializer.
     */
    public AnchorLevelUp() {
        setLUid(this.lUid);
        setIFromLevel(this.iFromLevel);
        setIToLevel(this.iToLevel);
        setICurrentExp(this.iCurrentExp);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals an AnchorLevelUp.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AnchorLevelUp other = (AnchorLevelUp) obj;
        if (!JceUtil.equals(this.lUid, other.lUid) || !JceUtil.equals(this.iFromLevel, other.iFromLevel) || !JceUtil.equals(this.iToLevel, other.iToLevel) || !JceUtil.equals(this.iCurrentExp, other.iCurrentExp)) {
            return false;
        }
        return true;
    }

    public int getICurrentExp() {
        return this.iCurrentExp;
    }

    public int getIFromLevel() {
        return this.iFromLevel;
    }

    public int getIToLevel() {
        return this.iToLevel;
    }

    public long getLUid() {
        return this.lUid;
    }

    public int hashCode() {
        // Each field's JceUtil hash goes into an int array, and Arrays.hashCode mixes them in tag
        // order, covering the same fields that equals checks.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iFromLevel), JceUtil.hashCode(this.iToLevel), JceUtil.hashCode(this.iCurrentExp)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers 0 to 3 must stay in step with writeTo. Reordering them would decode data
        // written by writeTo into the wrong fields.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setIFromLevel(jceInputStream.read(this.iFromLevel, 1, false));
        setIToLevel(jceInputStream.read(this.iToLevel, 2, false));
        setICurrentExp(jceInputStream.read(this.iCurrentExp, 3, false));
    }

    public void setICurrentExp(int iCurrentExp) {
        this.iCurrentExp = iCurrentExp;
    }

    public void setIFromLevel(int iFromLevel) {
        this.iFromLevel = iFromLevel;
    }

    public void setIToLevel(int iToLevel) {
        this.iToLevel = iToLevel;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Every tag is written unconditionally, so a level change from 0 to 0 with exp 0 still
        // encodes all four tags.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iFromLevel, 1);
        jceOutputStream.write(this.iToLevel, 2);
        jceOutputStream.write(this.iCurrentExp, 3);
    }

    /**
     * The parcel payload is the JCE byte array, and flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorLevelUp";
    }
}
