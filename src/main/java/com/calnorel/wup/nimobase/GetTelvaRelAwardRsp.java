/*
 * Holds an eight-field reply and converts it between the JCE tagged encoding and Android Parcels.
 * writeTo and readFrom assign fixed tags from 0 (iCode) through 7 (iGiftId). The Parcel methods
 * carry the writeTo bytes as one byte array and decode them through readFrom. Unlike the two
 * request structs, it holds no nested struct, so it needs no cached template. sSenderName and
 * sAwardNameLang are its only fields that can hold null.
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

public class GetTelvaRelAwardRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetTelvaRelAwardRsp> CREATOR = new Creator<GetTelvaRelAwardRsp>() {
        @Override // android.os.Parcelable.Creator
        public GetTelvaRelAwardRsp createFromParcel(Parcel source) {
            // Builds a default instance, then readFrom overwrites its fields from the parcel's
            // single byte array.
            GetTelvaRelAwardRsp result = new GetTelvaRelAwardRsp();
            JceInputStream is = new JceInputStream();
            byte[] data = source.createByteArray();
            is.warp(data);
            result.readFrom(is);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public GetTelvaRelAwardRsp[] newArray(int size) {
            return new GetTelvaRelAwardRsp[size];
        }
    };
    public int iAwardId = 0;
    public int iAwardNum = 0;
    public int iAwardType = 0;
    public int iCode = 0;
    public int iGiftId = 0;
    public long lSenderUid = 0L;
    /**
     * Both String fields start as empty strings rather than null, so a default reply encodes all
     * eight tags.
     */
    public String sAwardNameLang = "";
    public String sSenderName = "";

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetTelvaRelAwardRsp";
    }

    public String className() {
        return "Nimo.GetTelvaRelAwardRsp";
    }

    /**
     * iCode is set from a literal 0, and every other initializer goes back through its setter,
     * leaving zeros and empty strings.
     */
    public GetTelvaRelAwardRsp() {
        setICode(0);
        setLSenderUid(this.lSenderUid);
        setSSenderName(this.sSenderName);
        setIAwardType(this.iAwardType);
        setSAwardNameLang(this.sAwardNameLang);
        setIAwardNum(this.iAwardNum);
        setIAwardId(this.iAwardId);
        setIGiftId(this.iGiftId);
    }

    public GetTelvaRelAwardRsp(int iCode, long lSenderUid, String sSenderName, int iAwardType, String sAwardNameLang, int iAwardNum, int iAwardId, int iGiftId) {
        setICode(iCode);
        setLSenderUid(lSenderUid);
        setSSenderName(sSenderName);
        setIAwardType(iAwardType);
        setSAwardNameLang(sAwardNameLang);
        setIAwardNum(iAwardNum);
        setIAwardId(iAwardId);
        setIGiftId(iGiftId);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetTelvaRelAwardRsp that = (GetTelvaRelAwardRsp) o;
        // All eight fields must match, with the Strings compared through JceUtil.equals. hashCode
        // combines the same eight fields in the same order, so equal replies hash alike.
        if (!JceUtil.equals(this.iCode, that.iCode) || !JceUtil.equals(this.lSenderUid, that.lSenderUid) || !JceUtil.equals(this.sSenderName, that.sSenderName) || !JceUtil.equals(this.iAwardType, that.iAwardType) || !JceUtil.equals(this.sAwardNameLang, that.sAwardNameLang) || !JceUtil.equals(this.iAwardNum, that.iAwardNum) || !JceUtil.equals(this.iAwardId, that.iAwardId) || !JceUtil.equals(this.iGiftId, that.iGiftId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lSenderUid), JceUtil.hashCode(this.sSenderName), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.sAwardNameLang), JceUtil.hashCode(this.iAwardNum), JceUtil.hashCode(this.iAwardId), JceUtil.hashCode(this.iGiftId)});
    }

    @Override
    public Object clone() {
        try {
            // A shallow copy: the clone shares its String objects with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setLSenderUid(long lSenderUid) {
        this.lSenderUid = lSenderUid;
    }

    public long getLSenderUid() {
        return this.lSenderUid;
    }

    public void setSSenderName(String sSenderName) {
        this.sSenderName = sSenderName;
    }

    public String getSSenderName() {
        return this.sSenderName;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setSAwardNameLang(String sAwardNameLang) {
        this.sAwardNameLang = sAwardNameLang;
    }

    public String getSAwardNameLang() {
        return this.sAwardNameLang;
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public int getIAwardNum() {
        return this.iAwardNum;
    }

    public void setIAwardId(int iAwardId) {
        this.iAwardId = iAwardId;
    }

    public int getIAwardId() {
        return this.iAwardId;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Tags 0 to 7 follow the constructor's parameter order and must match readFrom. For
        // example, a reply whose sSenderName is null encodes tags 0, 1, 3, 4, 5, 6 and 7, with no
        // tag 2.
        _os.write(this.iCode, 0);
        _os.write(this.lSenderUid, 1);
        String sSenderName = this.sSenderName;
        if (sSenderName != null) {
            _os.write(sSenderName, 2);
        }
        _os.write(this.iAwardType, 3);
        // sAwardNameLang is left out in the same way when it is null.
        if (this.sAwardNameLang != null) {
            _os.write(this.sAwardNameLang, 4);
        }
        _os.write(this.iAwardNum, 5);
        _os.write(this.iAwardId, 6);
        _os.write(this.iGiftId, 7);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.lSenderUid, "lSenderUid");
        _ds.display(this.sSenderName, "sSenderName");
        _ds.display(this.iAwardType, "iAwardType");
        _ds.display(this.sAwardNameLang, "sAwardNameLang");
        _ds.display(this.iAwardNum, "iAwardNum");
        _ds.display(this.iAwardId, "iAwardId");
        _ds.display(this.iGiftId, "iGiftId");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Numeric reads are optional and fall back to the current field value when their tag is
        // missing.
        setICode(_is.read(this.iCode, 0, false));
        setLSenderUid(_is.read(this.lSenderUid, 1, false));
        // The Strings go through readString, which takes no fallback value. What a missing tag 2
        // or 4 yields therefore comes from the stream, not from the field's current value.
        setSSenderName(_is.readString(2, false));
        setIAwardType(_is.read(this.iAwardType, 3, false));
        setSAwardNameLang(_is.readString(4, false));
        setIAwardNum(_is.read(this.iAwardNum, 5, false));
        setIAwardId(_is.read(this.iAwardId, 6, false));
        setIGiftId(_is.read(this.iGiftId, 7, false));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The reply is stored in the parcel only as this one JCE byte array, so any field added
        // later must also be added to writeTo and readFrom to survive a Parcel round trip.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] data = os.toByteArray();
        dest.writeByteArray(data);
    }
}
