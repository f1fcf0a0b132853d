/*
 * Represents a function entrance with an integer id, a name, an icon string, an integer jump type
 * and an address string, encoded in JCE under tags 0 to 4 in that order. The ints are always
 * written, and each string only when it is non-null. readFrom reads the same five tags, using the
 * current int values as fallbacks. Parcel support wraps that encoding in a byte array and rebuilds
 * a default instance from it. equals and hashCode both cover all five fields.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FuncEntrance extends JceStruct implements Cloneable, Parcelable {

    public FuncEntrance()
    {
        // Each field is assigned and then passed through its setter, so the result matches the
        // initializers: 0, empty name, empty icon, jump type 0, empty address.
        this.iId = 0;
        setIId(this.iId);
        this.sName = "";
        setSName(this.sName);
        this.sIcon = "";
        setSIcon(this.sIcon);
        this.iJumpType = 0;
        setIJumpType(this.iJumpType);
        this.sAddress = "";
        setSAddress(this.sAddress);
    }

    public FuncEntrance(int iId, String sName, String sIcon, int iJumpType, String sAddress)
    {
        setIId(iId);
        setSName(sName);
        setSIcon(sIcon);
        setIJumpType(iJumpType);
        setSAddress(sAddress);
    }

    public String className()
    {
        return "Nimo.FuncEntrance";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iId, "iId");
        _ds.display(this.sName, "sName");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.iJumpType, "iJumpType");
        _ds.display(this.sAddress, "sAddress");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes are compared exactly, so subclasses never compare equal. Every field takes part,
        // in tag order.
        if (o == null || getClass() != o.getClass()) return false;

        FuncEntrance that = (FuncEntrance) o;

        return JceUtil.equals(this.iId, that.iId)
                && JceUtil.equals(this.sName, that.sName)
                && JceUtil.equals(this.sIcon, that.sIcon)
                && JceUtil.equals(this.iJumpType, that.iJumpType)
                && JceUtil.equals(this.sAddress, that.sAddress);

    }

    public int getIId() {
        return iId;
    }

    public int getIJumpType() {
        return iJumpType;
    }

    public String getSAddress() {
        return sAddress;
    }

    public String getSIcon() {
        return sIcon;
    }

    public String getSName() {
        return sName;
    }

    @Override
    public int hashCode() {
        int[] arr = new int[5];
        arr[0] = JceUtil.hashCode(iId);
        arr[1] = JceUtil.hashCode(sName);
        arr[2] = JceUtil.hashCode(sIcon);
        arr[3] = JceUtil.hashCode(iJumpType);
        arr[4] = JceUtil.hashCode(sAddress);

        // With field hashes h0 to h4, this returns 28629151 + 923521*h0 + 29791*h1 + 961*h2 +
        // 31*h3 + h4, the 31-based fold of Arrays.hashCode, wrapping on overflow.
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is)
    {
        // The int reads pass the current field value as the fallback for an absent tag; for a
        // freshly constructed instance that is 0.
        setIId(_is.read(iId, 0, false));
        // String tags are read with no fallback argument, so the result for a missing tag is
        // whatever JceInputStream returns.
        setSName(_is.readString(1, false));
        setSIcon(_is.readString(2, false));
        setIJumpType(_is.read(iJumpType, 3, false));
        setSAddress(_is.readString(4, false));
    }

    public void setIId(int iId) {
        this.iId = iId;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setIJumpType(int iJumpType) {
        this.iJumpType = iJumpType;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public int iId = 0;
    public String sName = "";
    public String sIcon = "";
    public int iJumpType = 0;
    public String sAddress = "";

    public Object clone()
    {
        Object o = null;
        try {
            // If super.clone() throws CloneNotSupportedException, the exception is ignored and the
            // method returns null.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.entranceconfigservant.FuncEntrance";
    }

    public void writeTo(JceOutputStream _os)
    {
        // Tag numbers 0 to 4 must match readFrom. Null strings are omitted instead of being
        // written as empty.
        _os.write(this.iId, 0);
        if (null != this.sName) {
            _os.write(this.sName, 1);
        }
        if (null != this.sIcon) {
            _os.write(this.sIcon, 2);
        }
        _os.write(this.iJumpType, 3);
        if (null != this.sAddress) {
            _os.write(this.sAddress, 4);
        }
    }


//////parcelabel interface code//////////////////////////////////////////////
    public static final Creator<FuncEntrance> CREATOR = new
            Creator<FuncEntrance>() {
                @Override
                public FuncEntrance createFromParcel(Parcel parcel) {
                    // Reads back exactly the byte array written by writeToParcel into a new
                    // default instance.
                    byte[] r = parcel.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(r);
                    FuncEntrance _jce = new FuncEntrance();
                    _jce.readFrom(_is);
                    return _jce;
                }

                @Override
                public FuncEntrance[] newArray(int size) {
                    return new FuncEntrance[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and writes the result as a single byte array; flags are unused.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

}
