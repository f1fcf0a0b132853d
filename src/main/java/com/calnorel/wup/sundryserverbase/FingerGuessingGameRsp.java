/*
 * Describes a finger-guessing reply holding a result code, a message, an int value and a long user
 * id, encoded as JCE tags 0 to 3 and carried through an Android Parcel as those encoded bytes.
 * writeTo and readFrom hold all of the encoding logic. writeToParcel and CREATOR just route a byte
 * array through them, so both methods must keep tags and types aligned. equals and hashCode cover
 * all four fields in the same order.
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

public class FingerGuessingGameRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    /**
     * Starts as an empty string rather than null, so a new instance writes tag 1. It becomes null
     * only if null is passed to the setter or a constructor.
     */
    public String sMessage = "";
    public int iValue = 0;
    public long lUID = 0L;

    public FingerGuessingGameRsp() {
        this.setICode(0);
        this.setSMessage(this.sMessage);
        this.setIValue(this.iValue);
        this.setLUID(this.lUID);
    }

    public FingerGuessingGameRsp(int iCode, String sMessage, int iValue, long lUID) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIValue(iValue);
        this.setLUID(lUID);
    }

    /**
     * Gives back super.clone's object, or null if CloneNotSupportedException is thrown.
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

    /**
     * Matches only objects of exactly this class, then compares all four fields with
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            FingerGuessingGameRsp t = (FingerGuessingGameRsp)o;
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
        // Arrays.hashCode folds the four hashes as (((31 + h0) * 31 + h1) * 31 + h2) * 31 + h3, so
        // swapping the field order changes the value.
        int[] value = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iValue), JceUtil.hashCode(this.lUID)};
        return Arrays.hashCode(value);
    }

    /**
     * All four tags are optional. iCode, iValue and lUID fall back to the values they already
     * hold, so on a default instance a missing tag leaves 0.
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
        // A null message is skipped, so tag 1 is absent on the wire and only tags 0, 2 and 3 are
        // written.
        if(this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }

        _os.write(this.iValue, 2);
        _os.write(this.lUID, 3);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.FingerGuessingGameRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp";
    }

    public static final Creator<FingerGuessingGameRsp> CREATOR = new Creator() {
        // Rebuilds the object from the byte array stored by writeToParcel, by running readFrom on
        // a default instance.
        public FingerGuessingGameRsp createFromParcel(Parcel p) {
            byte[] temp = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            FingerGuessingGameRsp _t = new FingerGuessingGameRsp();
            _t.readFrom(_is);
            return _t;
        }

        public FingerGuessingGameRsp[] newArray(int size) {
            return new FingerGuessingGameRsp[size];
        }
    };
}
