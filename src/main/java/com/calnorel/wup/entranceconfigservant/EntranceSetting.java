/*
 * Represents one entrance entry made of an integer id, a name, an icon URL and an integer
 * position, encoded in JCE under tags 0 to 3 in that order. Both int fields are always written,
 * and the two strings only when they are non-null. readFrom reads the same tags back, and the
 * Parcelable members carry that encoding as a byte array. EntranceConf stores lists of these under
 * integer keys and builds a default instance as its decoding prototype.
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

public class EntranceSetting extends JceStruct implements Cloneable, Parcelable {

    public EntranceSetting()
    {
        // Each field is assigned and then passed through its setter, so the result matches the
        // field initializers: 0, empty string, empty string, 0.
        this.iEntranceId = 0;
        setIEntranceId(this.iEntranceId);
        this.sName = "";
        setSName(this.sName);
        this.sIconUrl = "";
        setSIconUrl(this.sIconUrl);
        this.iPostion = 0;
        setIPostion(this.iPostion);
    }

    public EntranceSetting(int iEntranceId, String sName, String sIconUrl, int iPostion)
    {
        setIEntranceId(iEntranceId);
        setSName(sName);
        setSIconUrl(sIconUrl);
        setIPostion(iPostion);
    }

    public String className()
    {
        return "Nimo.EntranceSetting";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iEntranceId, "iEntranceId");
        _ds.display(this.sName, "sName");
        _ds.display(this.sIconUrl, "sIconUrl");
        _ds.display(this.iPostion, "iPostion");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntranceSetting that = (EntranceSetting) o;

        // Fields are compared in tag order. A subclass instance is never equal because classes are
        // compared exactly.
        return JceUtil.equals(this.iEntranceId, that.iEntranceId)
                && JceUtil.equals(this.sName, that.sName)
                && JceUtil.equals(this.sIconUrl, that.sIconUrl)
                && JceUtil.equals(this.iPostion, that.iPostion);
    }

    public int getIEntranceId() {
        return iEntranceId;
    }

    public int getIPostion() {
        return iPostion;
    }

    public String getSIconUrl() {
        return sIconUrl;
    }

    public String getSName() {
        return sName;
    }

    @Override
    public int hashCode() {
        int[] arr = new int[4];
        arr[0] =  JceUtil.hashCode(iEntranceId);
        arr[1] = JceUtil.hashCode(sName);
        arr[2] = JceUtil.hashCode(sIconUrl);
        arr[3] = JceUtil.hashCode(iPostion);
        // With field hashes h0 to h3, the result is 923521 + 29791*h0 + 961*h1 + 31*h2 + h3
        // (powers of 31 from Arrays.hashCode), wrapping on overflow.
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is)
    {
        // Each int read passes the current field value as the fallback for an absent tag, and
        // after the default constructor that fallback is 0.
        setIEntranceId(_is.read(iEntranceId, 0, false));
        // Strings are read by tag alone with no fallback argument, so the value a missing tag
        // yields comes from JceInputStream.
        setSName(_is.readString(1, false));
        setSIconUrl(_is.readString(2, false));
        setIPostion(_is.read(iPostion, 3, false));
    }

    public void setIEntranceId(int iEntranceId) {
        this.iEntranceId = iEntranceId;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    public void setIPostion(int iPostion) {
        this.iPostion = iPostion;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }


    public int iEntranceId = 0;
    public String sName = "";
    public String sIconUrl = "";
    public int iPostion = 0;

    public Object clone()
    {
        Object o = null;
        try {
            // If super.clone() throws CloneNotSupportedException, the exception is swallowed and
            // null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.entranceconfigservant.EntranceSetting";
    }

    public void writeTo(JceOutputStream _os)
    {
        // Tags 0 to 3 must stay aligned with readFrom. A null string is skipped rather than
        // written as empty, so the reader sees no tag for it.
        _os.write(this.iEntranceId, 0);
        if (null != this.sName) {
            _os.write(this.sName, 1);
        }
        if (null != this.sIconUrl) {
            _os.write(this.sIconUrl, 2);
        }
        _os.write(this.iPostion, 3);
    }


//////parcelabel interface code//////////////////////////////////////////////
    public static final Creator<EntranceSetting> CREATOR = new
            Creator<EntranceSetting>() {
                @Override
                public EntranceSetting createFromParcel(Parcel parcel) {
                    // Decodes into a fresh default instance from the byte array that writeToParcel
                    // produced.
                    byte[] r = parcel.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(r);
                    EntranceSetting _jce = new EntranceSetting();
                    _jce.readFrom(_is);
                    return _jce;
                }

                @Override
                public EntranceSetting[] newArray(int size) {
                    return new EntranceSetting[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes with writeTo and stores the bytes as one array, which createFromParcel
        // expects.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

}
