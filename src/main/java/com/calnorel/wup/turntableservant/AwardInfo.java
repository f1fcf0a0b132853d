/*
 * Holds one award entry as four integers and converts it to and from the JCE tagged binary format,
 * with tags 0 to 3 in field order. writeTo and readFrom define the wire layout, and the Parcelable
 * methods reuse them, so an Android Parcel carries the same JCE bytes rather than separate fields.
 * equals, hashCode and display all read the same four fields, so a new field has to be added to
 * each of them and to both constructors.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AwardInfo extends JceStruct implements Cloneable, Parcelable {

    // 奖品类型
    public int iAwardType = 0;
    // 奖品个数
    public int iAwardNum = 0;
    // 奖品总数
    public int iAwardTotalNum = 0;
    // 奖品道具ID
    public int iItemId = 0;

    /**
     * Each setter is passed the field's own initializer, so a new instance holds zero in all four
     * fields.
     */
    public AwardInfo () {
        setIAwardType(iAwardType);
        setIAwardNum(iAwardNum);
        setIAwardTotalNum(iAwardTotalNum);
        setIItemId(iItemId);
    }
    public int getIAwardType() {
        return iAwardType;
    }
    public void setIAwardType(int _iAwardType) {
        iAwardType = _iAwardType;
    }
    public int getIAwardNum() {
        return iAwardNum;
    }
    public void setIAwardNum(int _iAwardNum) {
        iAwardNum = _iAwardNum;
    }
    public int getIAwardTotalNum() {
        return iAwardTotalNum;
    }
    public void setIAwardTotalNum(int _iAwardTotalNum) {
        iAwardTotalNum = _iAwardTotalNum;
    }
    public int getIItemId() {
        return iItemId;
    }
    public void setIItemId(int _iItemId) {
        iItemId = _iItemId;
    }


    public AwardInfo (
        int iAwardType,
        int iAwardNum,
        int iAwardTotalNum,
        int iItemId) {
        setIAwardType(iAwardType);
        setIAwardNum(iAwardNum);
        setIAwardTotalNum(iAwardTotalNum);
        setIItemId(iItemId);
    }

    public String className() {
        return "Nimo.AwardInfo";
    }
    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.AwardInfo";
    }

    /**
     * Each tag number must match the one readFrom uses for the same field. The ints are written
     * even when zero, so all four tags are always present in the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iAwardType, 0);
        _os.write(iAwardNum, 1);
        _os.write(iAwardTotalNum, 2);
        _os.write(iItemId, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iAwardType, "iAwardType");
        _ds.display(iAwardNum, "iAwardNum");
        _ds.display(iAwardTotalNum, "iAwardTotalNum");
        _ds.display(iItemId, "iItemId");
    }

    /**
     * Using getClass rather than instanceof means an instance of a subclass never equals an
     * AwardInfo, even when all four values match.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AwardInfo other = (AwardInfo) o;

        return (
            JceUtil.equals(iAwardType, other.iAwardType) &&
            JceUtil.equals(iAwardNum, other.iAwardNum) &&
            JceUtil.equals(iAwardTotalNum, other.iAwardTotalNum) &&
            JceUtil.equals(iItemId, other.iItemId) );
    }

    /**
     * Combines the four per-field hashes in a fixed order, so objects that are equal under equals
     * produce the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(iAwardType),
            JceUtil.hashCode(iAwardNum),
            JceUtil.hashCode(iAwardTotalNum),
            JceUtil.hashCode(iItemId) });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone copies the fields shallowly, and with only int fields the copy shares no state
     * with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // It's impossible for this exception to be thrown.
        }
        return o;
    }
    public static final Parcelable.Creator<AwardInfo> CREATOR = new Parcelable.Creator<AwardInfo>() {

    // Reverses writeToParcel: it reads the single byte array, wraps it in a JCE stream and decodes
    // it into a fresh instance through readFrom.
    public AwardInfo createFromParcel(Parcel source) {
        byte[] bytes = source.createByteArray();
        JceInputStream jis = new JceInputStream();
        jis.warp(bytes);
        AwardInfo item = new AwardInfo();
        item.readFrom(jis);
        return item;
    }

    public AwardInfo[] newArray(int size) {
        return new AwardInfo[size];
    }};

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Each read passes the current field value and false, which marks the tag as optional. On a
     * fresh instance that current value is the zero default.
     */
    public void readFrom(JceInputStream _is) {
        this.setIAwardType(_is.read(iAwardType, 0, false));
        this.setIAwardNum(_is.read(iAwardNum, 1, false));
        this.setIAwardTotalNum(_is.read(iAwardTotalNum, 2, false));
        this.setIItemId(_is.read(iItemId, 3, false));
    }

}
