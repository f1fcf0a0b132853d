/*
 * Carries four values, a long lPKID, an int iReason, a long lFrom and a boolean bToAnchor, and
 * encodes them as JCE tags 0 to 3 in that order. Every field is a primitive, so writeTo emits all
 * four tags unconditionally and readFrom needs no static prototype objects. For Android IPC the
 * struct is serialized with writeTo into a byte array. CREATOR rebuilds it by decoding that array
 * into a new default instance.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class PKShowResultOver extends JceStruct implements Cloneable, Parcelable {
    public long lPKID = 0L;
    public int iReason = 0;
    public long lFrom = 0L;
    /**
     * Defaults to true, so a parcel-decoded message whose bytes lack tag 3 keeps true rather than
     * false.
     */
    public boolean bToAnchor = true;

    public PKShowResultOver() {
        this.setLPKID(this.lPKID);
        this.setIReason(this.iReason);
        this.setLFrom(this.lFrom);
        this.setBToAnchor(this.bToAnchor);
    }

    public PKShowResultOver(long lPKID, int iReason, long lFrom, boolean bToAnchor) {
        this.setLPKID(lPKID);
        this.setIReason(iReason);
        this.setLFrom(lFrom);
        this.setBToAnchor(bToAnchor);
    }

    public Object clone() {
        Object o = null;

        try {
            // The class implements Cloneable, so the catch branch is not expected to run; if it
            // did, null would be returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.PKShowResultOver";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.iReason, "iReason");
        _ds.display(this.lFrom, "lFrom");
        _ds.display(this.bToAnchor, "bToAnchor");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            PKShowResultOver t = (PKShowResultOver)o;
            // Comparison stops at the first differing field, checked in tag order: lPKID, iReason,
            // lFrom, bToAnchor.
            return !JceUtil.equals(this.lPKID, t.lPKID) ? false : (!JceUtil.equals(this.iReason, t.iReason) ? false : (!JceUtil.equals(this.lFrom, t.lFrom) ? false : JceUtil.equals(this.bToAnchor, t.bToAnchor)));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKShowResultOver";
    }

    public boolean getBToAnchor() {
        return this.bToAnchor;
    }

    public int getIReason() {
        return this.iReason;
    }

    public long getLFrom() {
        return this.lFrom;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public int hashCode() {
        // With four fields the result is 923521 + 29791 * h(lPKID) + 961 * h(iReason) + 31 *
        // h(lFrom) + h(bToAnchor), where 923521 is 31 to the fourth power.
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.lPKID);
        result = 31 * result + JceUtil.hashCode(this.iReason);
        result = 31 * result + JceUtil.hashCode(this.lFrom);
        result = 31 * result + JceUtil.hashCode(this.bToAnchor);
        return result;
    }

    public void readFrom(JceInputStream _is) {
        // Each read is optional and passes the field's current value as its fallback. Calling
        // readFrom on an existing object therefore overwrites only the fields whose tags are
        // present.
        this.setLPKID(_is.read(this.lPKID, 0, false));
        this.setIReason(_is.read(this.iReason, 1, false));
        this.setLFrom(_is.read(this.lFrom, 2, false));
        this.setBToAnchor(_is.read(this.bToAnchor, 3, false));
    }

    public void setBToAnchor(boolean bToAnchor) {
        this.bToAnchor = bToAnchor;
    }

    public void setIReason(int iReason) {
        this.iReason = iReason;
    }

    public void setLFrom(long lFrom) {
        this.lFrom = lFrom;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void writeTo(JceOutputStream _os) {
        // These tag numbers must match the ones in readFrom; changing one side breaks decoding of
        // bytes written by the other.
        _os.write(this.lPKID, 0);
        _os.write(this.iReason, 1);
        _os.write(this.lFrom, 2);
        _os.write(this.bToAnchor, 3);
    }

    public static final android.os.Parcelable.Creator<PKShowResultOver> CREATOR = new android.os.Parcelable.Creator() {
        public PKShowResultOver createFromParcel(android.os.Parcel parcel) {
            byte[] recdata = parcel.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(recdata);
            PKShowResultOver result = new PKShowResultOver();
            result.readFrom(jceInput);
            return result;
        }

        public PKShowResultOver[] newArray(int size) {
            return new PKShowResultOver[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        JceOutputStream jsos = new JceOutputStream();
        // The whole struct becomes one length-prefixed byte array in the parcel, which
        // createFromParcel reads back with createByteArray.
        this.writeTo(jsos);
        parcel.writeByteArray(jsos.toByteArray());
    }
}
