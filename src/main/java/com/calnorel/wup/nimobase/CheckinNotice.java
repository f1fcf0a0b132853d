/*
 * Carries a user id, a check-in state and an activity id as a JCE struct with Parcelable support.
 * All three fields are primitives, so writeTo emits tags 0, 1 and 2 unconditionally. readFrom
 * falls back to the current values for any missing tag. The parcel path encodes with writeTo into
 * one byte array, and CREATOR decodes it with readFrom on a default instance.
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

public class CheckinNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Tag 0. The order differs from CheckinInfo, where the activity id takes tag 0 and the
     * check-in state tag 1; here the activity id is at tag 2.
     */
    public long lUid = 0L;
    public int iIsCheckin = 0;
    public int iActivityID = 0;

    public CheckinNotice() {
        this.setLUid(0L);
        this.setIIsCheckin(this.iIsCheckin);
        this.setIActivityID(this.iActivityID);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.CheckinNotice";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lUid, "lUid");
        _os.display(this.iIsCheckin, "iIsCheckin");
        _os.display(this.iActivityID, "iActivityID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CheckinNotice t = (CheckinNotice) o;
            // Fields are compared in tag order, and the first mismatch returns false.
            return !JceUtil.equals(this.lUid, t.lUid) ? false : (!JceUtil.equals(this.iIsCheckin, t.iIsCheckin) ? false : JceUtil.equals(this.iActivityID, t.iActivityID));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CheckinNotice";
    }

    public int getIActivityID() {
        return this.iActivityID;
    }

    public int getIIsCheckin() {
        return this.iIsCheckin;
    }

    public long getLUid() {
        return this.lUid;
    }

    public int hashCode() {
        // For field hashes h0, h1 and h2, Arrays.hashCode gives ((31 + h0) * 31 + h1) * 31 + h2,
        // with int overflow wrapping.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iIsCheckin), JceUtil.hashCode(this.iActivityID)});
    }

    public void readFrom(JceInputStream _is) {
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setIIsCheckin(_is.read(this.iIsCheckin, 1, false));
        this.setIActivityID(_is.read(this.iActivityID, 2, false));
    }

    public void setIActivityID(int iActivityID) {
        this.iActivityID = iActivityID;
    }

    public void setIIsCheckin(int iIsCheckin) {
        this.iIsCheckin = iIsCheckin;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.iIsCheckin, 1);
        _os.write(this.iActivityID, 2);
    }

    /**
     * Sets the fields through the setters in tag order; no int or long value is checked or
     * rejected.
     */
    public CheckinNotice(long lUid, int iIsCheckin, int iActivityID) {
        this.setLUid(lUid);
        this.setIIsCheckin(iIsCheckin);
        this.setIActivityID(iActivityID);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckinNotice> CREATOR = new Creator<CheckinNotice>() {
        // createByteArray must read the same array that writeToParcel wrote with writeByteArray,
        // so the two stay paired.
        public CheckinNotice createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            CheckinNotice _result = new CheckinNotice();
            _result.readFrom(is);
            return _result;
        }

        public CheckinNotice[] newArray(int size) {
            return new CheckinNotice[size];
        }
    };


    /**
     * Each call encodes into a new JceOutputStream, so no buffer is shared between parcels.
     */
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
}
