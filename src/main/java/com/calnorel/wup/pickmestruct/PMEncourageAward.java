/*
 * Small JCE struct of three ints giving a gift id, a gift count and an award type, serialized
 * under tags 0, 1 and 2. writeTo and readFrom both follow that tag order, and the Parcelable
 * methods carry the same JCE bytes as one Parcel byte array. The award type uses tag 2 here,
 * whereas PMAwardInfo stores its award type at tag 0, so the two layouts are not interchangeable.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PMEncourageAward extends JceStruct implements Cloneable, Parcelable {
    public int iAwardType;
    public int iGiftId;
    public int iGiftNum;

    /**
     * Every field starts at 0, so a default instance encodes as three zero values.
     */
    public PMEncourageAward() {
        this.iGiftId = 0;
        this.iGiftNum = 0;
        this.iAwardType = 0;
        setIGiftId(this.iGiftId);
        setIGiftNum(this.iGiftNum);
        setIAwardType(this.iAwardType);
    }

    /**
     * The constructor parameter order, gift id then count then award type, matches the tag order.
     */
    public PMEncourageAward(int iGiftId, int iGiftNum, int iAwardType) {
        this.iGiftId = 0;
        this.iGiftNum = 0;
        this.iAwardType = 0;
        setIGiftId(iGiftId);
        setIGiftNum(iGiftNum);
        setIAwardType(iAwardType);
    }

    public String className() {
        return "Nimo.PMEncourageAward";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PMEncourageAward";
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public void setIGiftNum(int iGiftNum) {
        this.iGiftNum = iGiftNum;
    }

    public int getIGiftNum() {
        return this.iGiftNum;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    /**
     * Every field is a primitive, so all three tags are always written and no null checks are
     * needed.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iGiftId, 0);
        stream.write(this.iGiftNum, 1);
        stream.write(this.iAwardType, 2);
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iGiftId, "iGiftId");
        displayer.display(this.iGiftNum, "iGiftNum");
        displayer.display(this.iAwardType, "iAwardType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PMEncourageAward other = (PMEncourageAward) o;
        // Every field takes part in the comparison, matching hashCode.
        if (!JceUtil.equals(this.iGiftId, other.iGiftId) || !JceUtil.equals(this.iGiftNum, other.iGiftNum) || !JceUtil.equals(this.iAwardType, other.iAwardType)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three per-field hashes h0, h1 and h2 as 31 * (31 * (31 + h0) + h1) + h2.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iGiftId), JceUtil.hashCode(this.iGiftNum), JceUtil.hashCode(this.iAwardType)});
    }

    /**
     * Each read passes the field's current value as the fallback, so input missing tag 1 leaves
     * iGiftNum unchanged, 0 on a fresh instance.
     */
    public void readFrom(JceInputStream stream) {
        setIGiftId(stream.read(this.iGiftId, 0, false));
        setIGiftNum(stream.read(this.iGiftNum, 1, false));
        setIAwardType(stream.read(this.iAwardType, 2, false));
    }

    /**
     * With only primitive fields, the shallow Object.clone copy is independent of the original;
     * null is returned if cloning throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public static final Creator<PMEncourageAward> CREATOR = new Creator<PMEncourageAward>() {
        // Rebuilds the struct from the bytes writeToParcel stored, through a fresh default
        // instance and readFrom.
        public PMEncourageAward createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            PMEncourageAward _record = new PMEncourageAward();
            _record.readFrom(_is);
            return _record;
        }

        @Override
        public PMEncourageAward[] newArray(int size) {
            return new PMEncourageAward[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes with writeTo and stores the bytes as one array, which createFromParcel reads
        // back.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        dest.writeByteArray(bytes);
    }
}
