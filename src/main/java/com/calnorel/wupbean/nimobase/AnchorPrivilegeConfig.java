/*
 * Describes one anchor privilege entry: three ints, several strings and a string-to-string map.
 * The nine fields are encoded under JCE tags 0 to 8 by writeTo and decoded in the same tag order
 * by readFrom. The Parcelable methods move that encoding as one byte array. The only shared state
 * is cache_mExt, a static map template that readFrom creates on first use.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AnchorPrivilegeConfig extends JceStruct implements Cloneable, Parcelable {
    public int iID = 0;
    public int iType = 0;
    public String sName = "";
    public String sDesc = "";
    public int iEnableLevel = 0;
    public Map<String, String> mExt = null;
    public String sPhoto = "";
    public String sDescDetail = "";
    public String sPhotoDetail = "";
    /**
     * Strings start empty and mExt starts null. A default instance therefore writes tags 0 to 4
     * and 6 to 8, and leaves out tag 5.
     */
    public AnchorPrivilegeConfig() {
        this.setIID(iID);
        this.setIType(iType);
        this.setSName(sName);
        this.setSDesc(sDesc);
        this.setIEnableLevel(iEnableLevel);
        this.setMExt(mExt);
        this.setSPhoto(sPhoto);
        this.setSDescDetail(sDescDetail);
        this.setSPhotoDetail(sPhotoDetail);
    }
    /**
     * Returns the result of super.clone, or null if it throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        } catch(CloneNotSupportedException e) {
        }
        return o;
    }
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(iID, "iID");
        _os.display(iType, "iType");
        _os.display(sName, "sName");
        _os.display(sDesc, "sDesc");
        _os.display(iEnableLevel, "iEnableLevel");
        _os.display(mExt, "mExt");
        _os.display(sPhoto, "sPhoto");
        _os.display(sDescDetail, "sDescDetail");
        _os.display(sPhotoDetail, "sPhotoDetail");
    }
    /**
     * Compares all nine fields and uses getClass, so a subclass instance never matches. Any field
     * added here must also be added to hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AnchorPrivilegeConfig t = (AnchorPrivilegeConfig) o;
        return (JceUtil.equals(this.iID, t.iID) && JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.sName, t.sName) && JceUtil.equals(this.sDesc, t.sDesc) && JceUtil.equals(this.iEnableLevel, t.iEnableLevel) && JceUtil.equals(this.mExt, t.mExt) && JceUtil.equals(this.sPhoto, t.sPhoto) && JceUtil.equals(this.sDescDetail, t.sDescDetail) && JceUtil.equals(this.sPhotoDetail, t.sPhotoDetail));
    }
    public int getIEnableLevel() {
        return this.iEnableLevel;
    }
    public int getIID() {
        return this.iID;
    }
    public int getIType() {
        return this.iType;
    }
    public Map<String, String> getMExt() {
        return this.mExt;
    }
    public String getSDesc() {
        return this.sDesc;
    }
    public String getSDescDetail() {
        return this.sDescDetail;
    }
    public String getSName() {
        return this.sName;
    }
    public String getSPhoto() {
        return this.sPhoto;
    }
    public String getSPhotoDetail() {
        return this.sPhotoDetail;
    }
    /**
     * Hashes the same nine fields in the same order as equals. Arrays.hashCode is order-dependent,
     * so keep both lists aligned or hash-based collections will misbehave.
     */
    public int hashCode() {
        int ret = 0;
        ret = Arrays.hashCode(new Object[] { JceUtil.hashCode(this.iID),
                                             JceUtil.hashCode(this.iType),
                                             JceUtil.hashCode(this.sName),
                                             JceUtil.hashCode(this.sDesc),
                                             JceUtil.hashCode(this.iEnableLevel),
                                             JceUtil.hashCode(this.mExt),
                                             JceUtil.hashCode(this.sPhoto),
                                             JceUtil.hashCode(this.sDescDetail),
                                             JceUtil.hashCode(this.sPhotoDetail) }
        );
        return ret;
    }
    public void readFrom(JceInputStream _is) {
        // Tags are read in ascending order to match writeTo. Ints pass their current value as the
        // default, so a missing tag leaves them unchanged.
        this.setIID((int) _is.read(this.iID, 0, false));
        this.setIType((int) _is.read(this.iType, 1, false));
        this.setSName(_is.readString(2, false));
        this.setSDesc(_is.readString(3, false));
        this.setIEnableLevel((int) _is.read(this.iEnableLevel, 4, false));
        // The template map holds one pair of empty strings so the reader can learn the key and
        // value types, which are erased at runtime. It is built once and shared by every instance.
        if (cache_mExt == null) {
            cache_mExt = new HashMap<String, String>();
            String key = "";
            String value = "";
            cache_mExt.put(key, value);
        }
        // The decoded map replaces mExt, so on a decoded entry mExt is whatever the stream
        // returned for tag 5.
        this.setMExt((Map<String, String>) _is.read(cache_mExt, 5, false));
        this.setSPhoto(_is.readString(6, false));
        this.setSDescDetail(_is.readString(7, false));
        this.setSPhotoDetail(_is.readString(8, false));
    }
    public void setIEnableLevel(int iEnableLevel) {
        this.iEnableLevel = iEnableLevel;
    }
    public void setIID(int iID) {
        this.iID = iID;
    }
    public void setIType(int iType) {
        this.iType = iType;
    }
    public void setMExt(Map<String, String> mExt) {
        this.mExt = mExt;
    }
    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }
    public void setSDescDetail(String sDescDetail) {
        this.sDescDetail = sDescDetail;
    }
    public void setSName(String sName) {
        this.sName = sName;
    }
    public void setSPhoto(String sPhoto) {
        this.sPhoto = sPhoto;
    }
    public void setSPhotoDetail(String sPhotoDetail) {
        this.sPhotoDetail = sPhotoDetail;
    }
    public String className() {
        return "Nimo.AnchorPrivilegeConfig";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorPrivilegeConfig";
    }
    /**
     * Ints are always written. A null string or map leaves its tag out, but an empty string is
     * still written, so an empty name and a null name encode differently.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iID, 0);
        _os.write(this.iType, 1);
        if (null != this.sName) {
            _os.write(this.sName, 2);
        }
        if (null != this.sDesc) {
            _os.write(this.sDesc, 3);
        }
        _os.write(this.iEnableLevel, 4);
        // A null mExt leaves tag 5 absent. readFrom reads it as optional, so the entry still
        // decodes.
        if (null != this.mExt) {
            _os.write(this.mExt, 5);
        }
        if (null != this.sPhoto) {
            _os.write(this.sPhoto, 6);
        }
        if (null != this.sDescDetail) {
            _os.write(this.sDescDetail, 7);
        }
        if (null != this.sPhotoDetail) {
            _os.write(this.sPhotoDetail, 8);
        }
    }
    public static final Parcelable.Creator<AnchorPrivilegeConfig> CREATOR = new Parcelable.Creator<AnchorPrivilegeConfig>() {
        // Decodes the byte array produced by writeToParcel into a new entry through readFrom. Any
        // int tag that is absent stays 0.
        public AnchorPrivilegeConfig createFromParcel(android.os.Parcel _p) {
            byte[] b = _p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            AnchorPrivilegeConfig a = new AnchorPrivilegeConfig();
            a.readFrom(_is);
            return a;
        }

        public AnchorPrivilegeConfig[] newArray(int size) {
            return new AnchorPrivilegeConfig[size];
        }

    };
    public int describeContents() {
        return 0;
    }
    /**
     * flags is ignored. The parcel gets one JCE byte array, which CREATOR reads back with
     * createByteArray.
     */
    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _p.writeByteArray(_os.toByteArray());
    }
    /**
     * Stores every argument through its setter without checks. Null strings or a null map are
     * accepted, and writeTo later omits those tags.
     */
    public AnchorPrivilegeConfig(int iID,int iType,String sName,String sDesc,int iEnableLevel,Map<String, String> mExt,String sPhoto,String sDescDetail,String sPhotoDetail) {
        this.setIID(iID);
        this.setIType(iType);
        this.setSName(sName);
        this.setSDesc(sDesc);
        this.setIEnableLevel(iEnableLevel);
        this.setMExt(mExt);
        this.setSPhoto(sPhoto);
        this.setSDescDetail(sDescDetail);
        this.setSPhotoDetail(sPhotoDetail);
    }
    /**
     * Static, so every AnchorPrivilegeConfig shares the one template. readFrom only passes it to
     * the stream and never stores it in mExt itself.
     */
    static Map<String, String> cache_mExt;
}
