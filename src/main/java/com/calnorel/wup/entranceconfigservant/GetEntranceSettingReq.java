/*
 * Carries a request made of a UserId struct and an integer entrance type, encoded in JCE as tag 0
 * and tag 1. writeTo omits the UserId when it is null but always writes the type. readFrom decodes
 * the UserId against a static prototype shared by all instances. Parcelable support sends the JCE
 * bytes as one byte array and decodes them into a new default instance.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetEntranceSettingReq extends JceStruct implements Cloneable, Parcelable {

    public GetEntranceSettingReq()
    {
        // tUserId starts as null, and the next call reassigns iEntranceType its initializer value
        // of 0.
        setTUserId(null);
        setIEntranceType(iEntranceType);
    }

    public GetEntranceSettingReq(UserId tUserId, int iEntranceType)
    {
        setTUserId(tUserId);
        setIEntranceType(iEntranceType);
    }

    public String className()
    {
        return "Nimo.GetEntranceSettingReq";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.iEntranceType, "iEntranceType");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes are compared exactly. The same two fields feed hashCode, which keeps the methods
        // consistent.
        if (o == null || getClass() != o.getClass()) return false;

        GetEntranceSettingReq that = (GetEntranceSettingReq) o;

        return JceUtil.equals(this.tUserId, that.tUserId)
                && JceUtil.equals(this.iEntranceType, that.iEntranceType);

    }

    public int getIEntranceType() {
        return iEntranceType;
    }

    public UserId getTUserId() {
        return tUserId;
    }

    @Override
    public int hashCode() {
        int[] arr = new int[2];
        arr[0] = JceUtil.hashCode(tUserId);
        arr[1] = JceUtil.hashCode(iEntranceType);
        // Combines the two field hashes as 961 + 31*h0 + h1, following Arrays.hashCode, with
        // wrapping on overflow.
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is)
    {
        // A single UserId prototype, created on the first readFrom of any instance, tells the
        // decoder which struct type tag 0 holds.
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // The current iEntranceType, 0 after the default constructor, is passed as the fallback
        // for an absent tag 1.
        setIEntranceType(_is.read(iEntranceType, 1, false));
    }

    public void setIEntranceType(int iEntranceType) {
        this.iEntranceType = iEntranceType;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    static UserId cache_tUserId;
    public UserId tUserId = null;
    public int iEntranceType = 0;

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
        return "com.calnorel.wup.entranceconfigservant.GetEntranceSettingReq";
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null UserId produces no tag 0 at all, while tag 1 is always present. Both tags must
        // match readFrom.
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.iEntranceType, 1);
    }


//////parcelabel interface code//////////////////////////////////////////////
    public static final Creator<GetEntranceSettingReq> CREATOR = new
            Creator<GetEntranceSettingReq>() {
                @Override
                public GetEntranceSettingReq createFromParcel(Parcel parcel) {
                    // Rebuilds the request from the byte array written by writeToParcel.
                    byte[] r = parcel.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(r);
                    GetEntranceSettingReq _jce = new GetEntranceSettingReq();
                    _jce.readFrom(_is);
                    return _jce;
                }

                @Override
                public GetEntranceSettingReq[] newArray(int size) {
                    return new GetEntranceSettingReq[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

}
