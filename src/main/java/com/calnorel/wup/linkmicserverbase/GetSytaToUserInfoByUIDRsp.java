/*
 * Carries a result code and message plus one user-info entry and a list of such entries, both in
 * memory and across Android parcels. Serialization goes only through writeTo and readFrom.
 * writeToParcel stores writeTo's bytes as a single array, and CREATOR wraps that array and hands
 * it to readFrom on a fresh default instance. equals, hashCode and display each cover all four
 * fields.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Response struct in the JCE wire format. tInfo at tag 2 and the elements of vInfo at tag 3 are
 * both SytaToUserInfo. Tags 0 to 3 must match between writeTo and readFrom.
 */
public class GetSytaToUserInfoByUIDRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public SytaToUserInfo tInfo = null;
    public ArrayList<SytaToUserInfo> vInfo = null;

    /**
     * Defaults are iCode 0, a non-null sMessage, and tInfo and vInfo null, so a default instance
     * still writes tags 0 and 1.
     */
    public GetSytaToUserInfoByUIDRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTInfo(this.tInfo);
        setVInfo(this.vInfo);
    }

    public GetSytaToUserInfoByUIDRsp(int iCode, String sMessage, SytaToUserInfo tInfo, ArrayList<SytaToUserInfo> vInfo) {
        setICode(iCode);
        setSMessage(sMessage);
        setTInfo(tInfo);
        setVInfo(vInfo);
    }

    /**
     * flags is ignored; the parcel gets only writeTo's encoded bytes.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetSytaToUserInfoByUIDRsp> CREATOR = new Creator<GetSytaToUserInfoByUIDRsp>() {
        // Must read exactly what writeToParcel wrote: one byte array, decoded into a new default
        // instance.
        public GetSytaToUserInfoByUIDRsp createFromParcel(Parcel in) {
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetSytaToUserInfoByUIDRsp _result = new GetSytaToUserInfoByUIDRsp();
            _result.readFrom(_is);
            return _result;
        }

        public GetSytaToUserInfoByUIDRsp[] newArray(int size) {
            return new GetSytaToUserInfoByUIDRsp[size];
        }
    };
    static SytaToUserInfo cache_tInfo;
    static ArrayList<SytaToUserInfo> cache_vInfo;

    /**
     * iCode is written unconditionally. For example, a response with iCode 5, a message and no
     * user info encodes tags 0 and 1 and leaves out 2 and 3, while an empty but non-null vInfo is
     * still written at tag 3.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.tInfo != null) {
            _os.write(this.tInfo, 2);
        }
        if (this.vInfo != null) {
            _os.write(this.vInfo, 3);
        }
    }

    /**
     * Tags are read in ascending order and none is required, so a missing tag does not stop later
     * tags from being decoded.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        if (cache_tInfo == null) {
            cache_tInfo = new SytaToUserInfo();
        }
        setTInfo((SytaToUserInfo) _is.read(cache_tInfo, 2, false));
        // The list prototype holds one empty SytaToUserInfo, which gives the reader the element
        // type for tag 3. It is built once and shared by all instances.
        if (cache_vInfo == null) {
            cache_vInfo = new ArrayList<>();
            cache_vInfo.add(new SytaToUserInfo());
        }
        setVInfo((ArrayList) _is.read(cache_vInfo, 3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.tInfo, "tInfo");
        _ds.display(this.vInfo, "vInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSytaToUserInfoByUIDRsp other = (GetSytaToUserInfoByUIDRsp) o;
        // All four fields must match. vInfo is compared as an ArrayList, so the result depends on
        // element order and on each SytaToUserInfo's own equals.
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.tInfo, other.tInfo) && JceUtil.equals(this.vInfo, other.vInfo)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the same four fields that equals compares, so equal responses hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.vInfo)});
    }

    /**
     * The copy is shallow and shares tInfo and the vInfo list with the original.
     */
    public Object clone() {
        try {
            return (GetSytaToUserInfoByUIDRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public SytaToUserInfo getTInfo() {
        return this.tInfo;
    }

    public void setTInfo(SytaToUserInfo tInfo) {
        this.tInfo = tInfo;
    }

    public ArrayList<SytaToUserInfo> getVInfo() {
        return this.vInfo;
    }

    public void setVInfo(ArrayList<SytaToUserInfo> vInfo) {
        this.vInfo = vInfo;
    }

    /**
     * Returns 0 since the parcel only ever holds a byte array.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Short name with a module prefix; fullClassName gives the Java class name.
     */
    public String className() {
        return "Nimo.GetSytaToUserInfoByUIDRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetSytaToUserInfoByUIDRsp";
    }
}
