/*
 * Carries a reward given as a gift, holding a gift id, a gift count and an award type, all ints,
 * as a JCE struct that also travels as a Parcelable. writeTo and readFrom use tags 0, 1 and 2 in
 * field order. writeToParcel and CREATOR wrap those same methods around a byte array, so the
 * parcel form and the JCE form are the same bytes. With only int fields, writeTo skips nothing and
 * always writes all three tags.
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

public class PMEncourageAward extends JceStruct implements Cloneable, Parcelable {

    //gift ID
    public int iGiftId = 0;

    //gift quantity
    public int iGiftNum = 0;

    //award type
    public int iAwardType = 0;

    /**
     * Passes each field's initializer back through its setter, leaving all three values at 0.
     */
    public PMEncourageAward() {
        setIGiftId(iGiftId);
        setIGiftNum(iGiftNum);
        setIAwardType(iAwardType);
    }

    public PMEncourageAward(int iGiftId, int iGiftNum, int iAwardType) {
        this.setIGiftId(iGiftId);
        this.setIGiftNum(iGiftNum);
        this.setIAwardType(iAwardType);
    }

    //static variable
    public static final Creator<PMEncourageAward> CREATOR = new Creator<PMEncourageAward>() {
        @Override
        public PMEncourageAward createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            PMEncourageAward pmEncourageAward = new PMEncourageAward();
            pmEncourageAward.readFrom(bis);
            return pmEncourageAward;
        }

        @Override
        public PMEncourageAward[] newArray(int size) {
            return new PMEncourageAward[size];
        }
    };

    public int getIGiftId() {
        return iGiftId;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public int getIGiftNum() {
        return iGiftNum;
    }

    public void setIGiftNum(int iGiftNum) {
        this.iGiftNum = iGiftNum;
    }

    public int getIAwardType() {
        return iAwardType;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PMEncourageAward other = (PMEncourageAward) obj;
        // Equality and hashCode cover the same three fields in the same order. A field added to
        // one must go into the other so that equal objects still hash alike.
        return (JceUtil.equals(this.iGiftId, other.iGiftId))
                && (JceUtil.equals(this.iGiftNum, other.iGiftNum))
                && (JceUtil.equals(this.iAwardType, other.iAwardType));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(iGiftId),
                JceUtil.hashCode(iGiftNum),
                JceUtil.hashCode(iAwardType)
        });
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

    public void writeTo(JceOutputStream _os) {
        // Each int is written unconditionally under its tag. readFrom must use the same tags for
        // bytes written here to decode correctly.
        _os.write(this.iGiftId, 0);
        _os.write(this.iGiftNum, 1);
        _os.write(this.iAwardType, 2);
    }

    public void readFrom(JceInputStream _is) {
        // The current value is passed as the fallback for an absent optional tag. On a reused
        // instance, a missing tag therefore keeps the previous value instead of resetting to 0.
        this.setIGiftId(_is.read(this.iGiftId, 0, false));
        this.setIGiftNum(_is.read(this.iGiftNum, 1, false));
        this.setIAwardType(_is.read(this.iAwardType, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iGiftId, "iGiftId");
        _ds.display(this.iGiftNum, "iGiftNum");
        _ds.display(this.iAwardType, "iAwardType");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // Embeds the JCE encoding as one byte array so that createFromParcel can read it back with
        // createByteArray.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        // Returns the schema name with its module prefix, while fullClassName gives the Java class
        // name.
        return "Nimo.PMEncourageAward";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PMEncourageAward";
    }
}
