/*
 * Carries a long user ID, a type and a language ID as a JCE struct with tags 0 to 2. It also
 * implements Android's Parcelable by reusing the JCE codec: writeToParcel encodes the struct with
 * writeTo into one byte array, and CREATOR decodes that array into a fresh instance with readFrom.
 * Both paths therefore depend on the same tag numbers, and a field missing from the bytes keeps
 * its default of 0.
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

public class AnchorPrivilegeByTypeReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * 主播ID
     */
    public long lUid = 0;
    /**
     * 主播权限类型
     */
    public int iType = 0;
    /**
     * 语言ID
     */
    public int iLangID = 0;

    /**
     * All three fields start at 0.
     */
    public AnchorPrivilegeByTypeReq() {
        setLUid(lUid);
        setIType(iType);
        setILangID(iLangID);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorPrivilegeByTypeReq t = (AnchorPrivilegeByTypeReq) o;
        return (JceUtil.equals(lUid, t.lUid))
                && (JceUtil.equals(iType, t.iType))
                && (JceUtil.equals(iLangID, t.iLangID));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the three field hashes a, b and c in order as ((31 + a) * 31 + b)
        // * 31 + c, matching the fields equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(lUid), JceUtil.hashCode(iType), JceUtil.hashCode(iLangID)});
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lUid, "lUid");
        _ds.display(iType, "iType");
        _ds.display(iLangID, "iLangID");
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getIType() {
        return iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getILangID() {
        return iLangID;
    }

    public void setILangID(int iLangID) {
        this.iLangID = iLangID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read uses the current value as its default, so a missing tag leaves that field
        // unchanged.
        this.setLUid(_is.read(lUid, 0, false));
        this.setIType(_is.read(iType, 1, false));
        this.setILangID(_is.read(iLangID, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All three fields are primitives and are always written, so tags 0 to 2 are always
        // present.
        _os.write(lUid, 0);
        _os.write(iType, 1);
        _os.write(iLangID, 2);
    }

    public String className() {
        return "Nimo.AnchorPrivilegeByTypeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorPrivilegeByTypeReq";
    }

    public AnchorPrivilegeByTypeReq(long lUid, int iType, int iLangID) {
        this.setLUid(lUid);
        this.setIType(iType);
        this.setILangID(iLangID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _parcel, int flags) {
        // A fresh stream for each call encodes the whole struct, which then goes into the parcel
        // as one length-prefixed byte array.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Android uses this static CREATOR field to rebuild instances from a Parcel; its reads must
     * mirror writeToParcel.
     */
    public static final Creator<AnchorPrivilegeByTypeReq> CREATOR = new Creator<AnchorPrivilegeByTypeReq>() {

        @Override
        public AnchorPrivilegeByTypeReq createFromParcel(Parcel _p) {
            // createByteArray pairs with writeByteArray in writeToParcel and returns the whole
            // encoded struct as one block.
            byte[] _b = _p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            // readFrom fills a default instance, so any tag absent from the bytes leaves that
            // field at 0.
            AnchorPrivilegeByTypeReq _key = new AnchorPrivilegeByTypeReq();
            _key.readFrom(_is);
            return _key;
        }

        @Override
        public AnchorPrivilegeByTypeReq[] newArray(int size) {
            // Returns an array of the requested length that holds only null references.
            return new AnchorPrivilegeByTypeReq[size];
        }
    };

}
