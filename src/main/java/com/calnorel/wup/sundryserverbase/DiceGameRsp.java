/*
 * Represents a dice-game reply made of a code, a message, an int value and a long user id, encoded
 * as JCE tags 0 to 3 and passed across an Android Parcel as those bytes. writeTo and readFrom must
 * list the same tags and types in step, since writeToParcel and CREATOR do nothing but chain them
 * through a byte array. equals and hashCode each cover all four fields.
 */
package com.calnorel.wup.sundryserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DiceGameRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public int iValue = 0;
    public long lUID = 0L;

    /**
     * Starts with zero numbers and an empty message, so every tag is written when an unchanged
     * instance is encoded.
     */
    public DiceGameRsp() {
        this.setICode(0);
        this.setSMessage(this.sMessage);
        this.setIValue(this.iValue);
        this.setLUID(this.lUID);
    }

    public DiceGameRsp(int iCode, String sMessage, int iValue, long lUID) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIValue(iValue);
        this.setLUID(lUID);
    }

    /**
     * Hands back super.clone's result, or null if CloneNotSupportedException is thrown.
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

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.iValue, "iValue");
        _ds.display(this.lUID, "lUID");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            DiceGameRsp t = (DiceGameRsp)o;
            return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sMessage, t.sMessage) && JceUtil.equals(this.iValue, t.iValue) && JceUtil.equals(this.lUID, t.lUID);
        } else {
            return false;
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIValue() {
        return this.iValue;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        // Arrays.hashCode combines the four hashes in field order. With per-field hashes h0 to h3,
        // the result is (((31 + h0) * 31 + h1) * 31 + h2) * 31 + h3.
        int[] value = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iValue), JceUtil.hashCode(this.lUID)};
        return Arrays.hashCode(value);
    }

    /**
     * Reads tags 0 to 3 as optional. Numeric fields keep their current values when a tag is
     * missing, so reading into an instance that already holds data leaves those numbers in place
     * for any absent tag.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
        this.setIValue(_is.read(this.iValue, 2, false));
        this.setLUID(_is.read(this.lUID, 3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIValue(int iValue) {
        this.iValue = iValue;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // Skipping a null message drops tag 1, leaving a gap between tags 0 and 2 that readFrom
        // accepts because the tag is not required.
        if(this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }

        _os.write(this.iValue, 2);
        _os.write(this.lUID, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused, and the Parcel carries a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.DiceGameRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.sundryserverbase.DiceGameRsp";
    }

    public static final Creator<DiceGameRsp> CREATOR = new Creator() {
        public DiceGameRsp createFromParcel(Parcel p) {
            byte[] temp = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            DiceGameRsp _t = new DiceGameRsp();
            _t.readFrom(_is);
            return _t;
        }

        public DiceGameRsp[] newArray(int size) {
            return new DiceGameRsp[size];
        }
    };
}
