/*
 * Holds the settings of a detail record: two int codes, a title, a nested ConditionInfo, a seat
 * count and a duration. writeTo encodes them under JCE tags, and readFrom decodes them in the same
 * ascending tag order. Parcel support wraps that same encoding in one byte array. A static
 * ConditionInfo prototype, built on the first read and shared by all instances, tells the decoder
 * what type tag 3 holds.
 */
package com.calnorel.wup.wealthseatservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * JCE struct with tags 0 to 5. Tag numbers and types must stay as written so peers can decode it.
 * It is nested at tag 3 of RalnoRelDetailInfo.
 */
public class RalnoRelSetting extends JceStruct implements Cloneable, Parcelable {
    public int iCreateType = 0;
    public int iRalnoRelType = 0;
    public String sTitle = "";
    /**
     * Null by default, so writeTo leaves out tag 3 until a ConditionInfo is set.
     */
    public ConditionInfo tConditionInfo = null;
    /**
     * Only field whose default is 1 rather than 0. Because readFrom passes the current value as
     * the default, a fresh instance read from a stream without tag 4 ends with iSeatNum equal to
     * 1.
     */
    public int iSeatNum = 1;
    public int iDuration = 0;

    /**
     * Each setter receives the field's initializer, so a new instance has zero codes and duration,
     * an empty title, a null condition and one seat.
     */
    public RalnoRelSetting() {
        this.setICreateType(this.iCreateType);
        this.setIRalnoRelType(this.iRalnoRelType);
        this.setSTitle(this.sTitle);
        this.setTConditionInfo(this.tConditionInfo);
        this.setISeatNum(this.iSeatNum);
        this.setIDuration(this.iDuration);
    }

    /**
     * Stores each argument without range checks; a seat count of 0 or a negative duration is kept
     * and encoded as given, and tConditionInfo is kept by reference.
     */
    public RalnoRelSetting(int iCreateType, int iRalnoRelType, String sTitle, ConditionInfo tConditionInfo, int iSeatNum, int iDuration) {
        this.setICreateType(iCreateType);
        this.setIRalnoRelType(iRalnoRelType);
        this.setSTitle(sTitle);
        this.setTConditionInfo(tConditionInfo);
        this.setISeatNum(iSeatNum);
        this.setIDuration(iDuration);
    }

    /**
     * Returns null instead of throwing if super.clone reports CloneNotSupportedException.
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
        _ds.display(this.iCreateType, "iCreateType");
        _ds.display(this.iRalnoRelType, "iRalnoRelType");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.tConditionInfo, "tConditionInfo");
        _ds.display(this.iSeatNum, "iSeatNum");
        _ds.display(this.iDuration, "iDuration");
    }

    /**
     * Compares the six fields in tag order and stops at the first mismatch; a subclass instance
     * never equals a RalnoRelSetting because of the getClass test.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RalnoRelSetting t = (RalnoRelSetting)o;
            return !JceUtil.equals(this.iCreateType, t.iCreateType) ? false : (!JceUtil.equals(this.iRalnoRelType, t.iRalnoRelType) ? false : (!JceUtil.equals(this.sTitle, t.sTitle) ? false : (!JceUtil.equals(this.tConditionInfo, t.tConditionInfo) ? false : (!JceUtil.equals(this.iSeatNum, t.iSeatNum) ? false : JceUtil.equals(this.iDuration, t.iDuration)))));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same six fields that equals compares, so equal settings give equal hash codes.
     */
    public int hashCode() {
        int[] __result = new int[]{JceUtil.hashCode(this.iCreateType), JceUtil.hashCode(this.iRalnoRelType), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.tConditionInfo), JceUtil.hashCode(this.iSeatNum), JceUtil.hashCode(this.iDuration)};
        return Arrays.hashCode(__result);
    }

    public int getICreateType() {
        return this.iCreateType;
    }

    public void setICreateType(int iCreateType) {
        this.iCreateType = iCreateType;
    }

    public int getIRalnoRelType() {
        return this.iRalnoRelType;
    }

    public void setIRalnoRelType(int iRalnoRelType) {
        this.iRalnoRelType = iRalnoRelType;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public ConditionInfo getTConditionInfo() {
        return this.tConditionInfo;
    }

    public void setTConditionInfo(ConditionInfo tConditionInfo) {
        this.tConditionInfo = tConditionInfo;
    }

    public int getISeatNum() {
        return this.iSeatNum;
    }

    public void setISeatNum(int iSeatNum) {
        this.iSeatNum = iSeatNum;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    /**
     * Tags 0, 1, 4 and 5 are written on each call. The title and the condition are written only
     * when non-null, so a null title drops tag 2 instead of failing.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCreateType, 0);
        _os.write(this.iRalnoRelType, 1);
        if (null != this.sTitle) {
            _os.write((String)this.sTitle, 2);
        }

        if (null != this.tConditionInfo) {
            _os.write((JceStruct)this.tConditionInfo, 3);
        }

        _os.write(this.iSeatNum, 4);
        _os.write(this.iDuration, 5);
    }

    /**
     * Reads optional tags 0 to 5 in ascending order, matching writeTo. An absent primitive tag
     * keeps the current field value, such as 0 for the type codes on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setICreateType(_is.read(this.iCreateType, 0, false));
        this.setIRalnoRelType(_is.read(this.iRalnoRelType, 1, false));
        this.setSTitle(_is.readString(2, false));
        // Created on the first decode and then reused by all later reads of any RalnoRelSetting.
        if (cache_tConditionInfo == null) {
            cache_tConditionInfo = new ConditionInfo();
        }

        this.setTConditionInfo((ConditionInfo)_is.read(cache_tConditionInfo, 3, false));
        this.setISeatNum(_is.read(this.iSeatNum, 4, false));
        this.setIDuration(_is.read(this.iDuration, 5, false));
    }

    static ConditionInfo cache_tConditionInfo = null;
    /**
     * Decodes a setting from the byte array written by writeToParcel, using a fresh default
     * instance, so a missing tag 4 still yields one seat.
     */
    public static final Creator<RalnoRelSetting> CREATOR = new Creator<RalnoRelSetting>() {
        public RalnoRelSetting createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            RalnoRelSetting _ret = new RalnoRelSetting();
            _ret.readFrom(_is);
            return _ret;
        }

        public RalnoRelSetting[] newArray(int size) {
            return new RalnoRelSetting[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and stores the JCE encoding from writeTo as a single byte array.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.RalnoRelSetting";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthseatservant.RalnoRelSetting";
    }
}
