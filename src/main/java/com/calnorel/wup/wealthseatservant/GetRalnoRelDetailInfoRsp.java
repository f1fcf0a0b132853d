/*
 * Carries a reply made of an error code, a message, a nested detail struct, a nested user struct
 * and a version number under Jce tags 0 to 4, and Parcel transport reuses the same Jce bytes. Each
 * nested struct is decoded through its own static template, created on first use, and writeTo
 * skips the message and either struct when they are null. equals, hashCode and display cover all
 * five fields, so a new field needs a new tag in writeTo and readFrom and an entry in each of the
 * others.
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

public class GetRalnoRelDetailInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both static fields are shared by every instance and serve only as templates passed to the
     * stream for tags 2 and 3.
     */
    static RalnoRelDetailInfo cacheTInfo;
    static WealthUserInfo cacheTUserInfo;
    public int iErrCode = 0;
    public String sErrMsg = "";
    /**
     * Both nested structs start null, so a default response encodes only tags 0, 1 and 4.
     */
    public RalnoRelDetailInfo tInfo = null;
    public WealthUserInfo tUserInfo = null;
    public long lVersion = 0L;

    /**
     * Leaves iErrCode at 0, sErrMsg as "", both structs null and lVersion at 0.
     */
    public GetRalnoRelDetailInfoRsp() {
        this.setIErrCode(this.iErrCode);
        this.setSErrMsg(this.sErrMsg);
        this.setTInfo(this.tInfo);
        this.setTUserInfo(this.tUserInfo);
        this.setLVersion(this.lVersion);
    }

    public GetRalnoRelDetailInfoRsp(int iErrCode, String sErrMsg, RalnoRelDetailInfo tInfo, WealthUserInfo tUserInfo, long lVersion) {
        this.setIErrCode(iErrCode);
        this.setSErrMsg(sErrMsg);
        this.setTInfo(tInfo);
        this.setTUserInfo(tUserInfo);
        this.setLVersion(lVersion);
    }

    /**
     * The copy is shallow: the tInfo and tUserInfo objects are shared with the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.tInfo, "tInfo");
        _ds.display(this.tUserInfo, "tUserInfo");
        _ds.display(this.lVersion, "lVersion");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetRalnoRelDetailInfoRsp t = (GetRalnoRelDetailInfoRsp)o;
            return JceUtil.equals(this.iErrCode, t.iErrCode) && JceUtil.equals(this.sErrMsg, t.sErrMsg) && JceUtil.equals(this.tInfo, t.tInfo) && JceUtil.equals(this.tUserInfo, t.tUserInfo) && JceUtil.equals(this.lVersion, t.lVersion);
        } else {
            return false;
        }
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public long getLVersion() {
        return this.lVersion;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public RalnoRelDetailInfo getTInfo() {
        return this.tInfo;
    }

    public WealthUserInfo getTUserInfo() {
        return this.tUserInfo;
    }

    public int hashCode() {
        int[] _hashcode = new int[]{JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.lVersion)};
        return Arrays.hashCode(_hashcode);
    }

    /**
     * Tags are read in ascending order, matching writeTo, and every read passes required=false. So
     * a reply carrying only tags 0 and 1, such as an error code with its message, decodes without
     * error.
     */
    public void readFrom(JceInputStream _is) {
        this.setIErrCode(_is.read(this.iErrCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        // The template is created on the first decode and reused afterwards. The same pattern
        // repeats below for tag 3.
        if (cacheTInfo == null) {
            cacheTInfo = new RalnoRelDetailInfo();
        }

        this.setTInfo((RalnoRelDetailInfo)_is.read(cacheTInfo, 2, false));
        if (cacheTUserInfo == null) {
            cacheTUserInfo = new WealthUserInfo();
        }

        this.setTUserInfo((WealthUserInfo)_is.read(cacheTUserInfo, 3, false));
        this.setLVersion(_is.read(this.lVersion, 4, false));
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public void setLVersion(long lVersion) {
        this.lVersion = lVersion;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setTInfo(RalnoRelDetailInfo tInfo) {
        this.tInfo = tInfo;
    }

    public void setTUserInfo(WealthUserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    /**
     * iErrCode and lVersion are always written. The message and each nested struct appear only
     * when non-null, so an error reply with both structs null carries tags 0, 1 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }

        if (this.tInfo != null) {
            _os.write(this.tInfo, 2);
        }

        if (this.tUserInfo != null) {
            _os.write(this.tUserInfo, 3);
        }

        _os.write(this.lVersion, 4);
    }

    public String className() {
        return "Nimo.GetRalnoRelDetailInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags are unused. The Parcel receives one byte array of the Jce encoding, which CREATOR
     * decodes into a fresh default response.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<GetRalnoRelDetailInfoRsp> CREATOR = new Parcelable.Creator<GetRalnoRelDetailInfoRsp>() {
        public GetRalnoRelDetailInfoRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            GetRalnoRelDetailInfoRsp GetRalnoRelDetailInfoRsp = new GetRalnoRelDetailInfoRsp();
            GetRalnoRelDetailInfoRsp.readFrom(_is);
            return GetRalnoRelDetailInfoRsp;
        }

        public GetRalnoRelDetailInfoRsp[] newArray(int size) {
            return new GetRalnoRelDetailInfoRsp[size];
        }
    };
}
