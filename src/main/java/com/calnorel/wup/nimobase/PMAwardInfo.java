/*
 * Holds one prize entry (a type, a name, a count, a redemption method, a list of code strings and
 * an item id) as a JCE struct that can also cross Android process boundaries as a Parcelable.
 * writeTo and readFrom tie each field to a fixed numeric tag from 0 to 5. The Parcelable side
 * reuses them: writeToParcel encodes with writeTo into a byte array, and CREATOR wraps that array
 * in a JceInputStream and calls readFrom on a fresh instance. equals, hashCode and display each
 * visit the same six fields, so a new field must be added to all of them and given a new tag in
 * both writeTo and readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PMAwardInfo extends JceStruct implements Cloneable, Parcelable {

    //static variable
    public static final Creator<PMAwardInfo> CREATOR = new Creator<PMAwardInfo>() {
        @Override
        public PMAwardInfo createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            PMAwardInfo pmAwardInfo = new PMAwardInfo();
            pmAwardInfo.readFrom(bis);
            return pmAwardInfo;
        }

        @Override
        public PMAwardInfo[] newArray(int size) {
            return new PMAwardInfo[size];
        }
    };

    public int iAwardType = 0;

    //Prize name
    public String sAwardName = "";

    //Prize quantity
    public int iAwardNum = 0;

    //Prize redemption method
    public String sRedeemWay = "";

    //list of redemption code
    public ArrayList<String> vCDKeys = null;
    /**
     * Filled lazily by the first readFrom and then shared by all instances; it is handed to the
     * reader only as a prototype for the list's element type.
     */
    static ArrayList<String> cache_vCDKeys;

    //item ID
    public long lItemId = 0;

    /**
     * Calls each setter with the field's own initializer, so a new instance has type 0, empty name
     * and redemption strings, count 0, a null code list and item id 0.
     */
    public PMAwardInfo() {
        setIAwardType(iAwardType);
        setSAwardName(sAwardName);
        setIAwardNum(iAwardNum);
        setSRedeemWay(sRedeemWay);
        setVCDKeys(vCDKeys);
        setLItemId(lItemId);
    }

    public PMAwardInfo(int iAwardType, String sAwardName, int iAwardNum, String sRedeemWay, ArrayList<String> vCDKeys, long lItemId) {
        this.setIAwardType(iAwardType);
        this.setSAwardName(sAwardName);
        this.setIAwardNum(iAwardNum);
        this.setSRedeemWay(sRedeemWay);
        this.setVCDKeys(vCDKeys);
        this.setLItemId(lItemId);
    }

    public int getIAwardType() {
        return iAwardType;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public String getSAwardName() {
        return sAwardName;
    }

    public void setSAwardName(String sAwardName) {
        this.sAwardName = sAwardName;
    }

    public int getIAwardNum() {
        return iAwardNum;
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public String getSRedeemWay() {
        return sRedeemWay;
    }

    public void setSRedeemWay(String sRedeemWay) {
        this.sRedeemWay = sRedeemWay;
    }

    public ArrayList<String> getVCDKeys() {
        return vCDKeys;
    }

    public void setVCDKeys(ArrayList<String> vCDKeys) {
        this.vCDKeys = vCDKeys;
    }

    public long getLItemId() {
        return lItemId;
    }

    public void setLItemId(long lItemId) {
        this.lItemId = lItemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PMAwardInfo other = (PMAwardInfo) obj;
        // Compares the six serialized fields through JceUtil, so distinct objects with equal
        // values are equal; the getClass check means a subclass instance never equals a plain
        // PMAwardInfo.
        return (JceUtil.equals(this.iAwardType, other.iAwardType))
                && (JceUtil.equals(this.sAwardName, other.sAwardName))
                && (JceUtil.equals(this.iAwardNum, other.iAwardNum))
                && (JceUtil.equals(this.sRedeemWay, other.sRedeemWay))
                && (JceUtil.equals(this.vCDKeys, other.vCDKeys))
                && (JceUtil.equals(this.lItemId, other.lItemId));
    }

    @Override
    public int hashCode() {
        // Folds the per-field hashes in the same order that equals checks the fields, which keeps
        // equal objects hashing alike.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(iAwardType),
                JceUtil.hashCode(sAwardName),
                JceUtil.hashCode(iAwardNum),
                JceUtil.hashCode(sRedeemWay),
                JceUtil.hashCode(vCDKeys),
                JceUtil.hashCode(lItemId)

        });
    }

    @Override
    public Object clone() {
        // If super.clone() throws CloneNotSupportedException, the exception is caught and the
        // method returns null.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // The tag numbers are the wire contract. readFrom must use the same tag for each field,
        // and changing one breaks the decoding of bytes that were already produced.
        _os.write(this.iAwardType, 0);
        // A null name, redemption method or code list is skipped rather than written, so its tag
        // is absent from the output.
        if (null != this.sAwardName) {
            _os.write(this.sAwardName, 1);
        }
        _os.write(this.iAwardNum, 2);
        if (null != this.sRedeemWay) {
            _os.write(this.sRedeemWay, 3);
        }
        if (null != this.vCDKeys) {
            _os.write(this.vCDKeys, 4);
        }
        _os.write(this.lItemId, 5);
    }

    public void readFrom(JceInputStream _is) {
        // Each int or long read passes the current field value as the fallback for an absent
        // optional tag. The string reads pass no current value.
        this.setIAwardType(_is.read(this.iAwardType, 0, false));
        this.setSAwardName(_is.readString(1, false));
        this.setIAwardNum(_is.read(this.iAwardNum, 2, false));
        this.setSRedeemWay(_is.readString(3, false));
        // The one-element list holding an empty string is a prototype telling the reader that the
        // list holds strings. It is built on first use and reused by every later readFrom.
        if (cache_vCDKeys == null) {
            cache_vCDKeys = new ArrayList<>();
            cache_vCDKeys.add("");
        }
        this.setVCDKeys((ArrayList<String>) _is.read(cache_vCDKeys, 4, false));
        this.setLItemId(_is.read(this.lItemId, 5, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iAwardType, "iAwardType");
        _ds.display(this.sAwardName, "sAwardName");
        _ds.display(this.iAwardNum, "iAwardNum");
        _ds.display(this.sRedeemWay, "sRedeemWay");
        _ds.display(this.vCDKeys, "vCDKeys");
        _ds.display(this.lItemId, "lItemId");
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // Stores the whole struct as one length-prefixed byte array, which createFromParcel reads
        // back with createByteArray.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        // Returns the struct's schema name with its module prefix, as opposed to the Java class
        // name that fullClassName returns.
        return "Nimo.PMAwardInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PMAwardInfo";
    }
}
