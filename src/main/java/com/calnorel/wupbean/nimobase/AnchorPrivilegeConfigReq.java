/*
 * Carries a request for anchor privilege configuration as two ints, a level and a language id,
 * under JCE tags 0 and 1. writeTo always writes both, readFrom reads both as optional, and
 * writeToParcel and CREATOR wrap that encoding in a single byte array.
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

public class AnchorPrivilegeConfigReq extends JceStruct implements Cloneable, Parcelable {
    public int iLevel = 0;
    public int iLangID = 0;
    /**
     * Passes a literal 0 for the level instead of the field, but both are 0 here, so the result
     * matches the field defaults.
     */
    public AnchorPrivilegeConfigReq() {
        this.setILevel(0);
        this.setILangID(iLangID);
    }
    /**
     * Returns the result of super.clone, or null if CloneNotSupportedException is thrown.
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
        _os.display(iLevel, "iLevel");
        _os.display(iLangID, "iLangID");
    }
    /**
     * Uses getClass, so subclass instances never compare equal. hashCode uses the same two fields,
     * in the same order, to stay consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AnchorPrivilegeConfigReq t = (AnchorPrivilegeConfigReq) o;
        return (JceUtil.equals(this.iLevel, t.iLevel) && JceUtil.equals(this.iLangID, t.iLangID));
    }
    public int getILangID() {
        return this.iLangID;
    }
    public int getILevel() {
        return this.iLevel;
    }
    public int hashCode() {
        int ret = 0;
        ret = Arrays.hashCode(new Object[] { JceUtil.hashCode(this.iLevel),
                                             JceUtil.hashCode(this.iLangID) }
        );
        return ret;
    }
    /**
     * The current values are passed as defaults and neither tag is required. On an instance from
     * CREATOR, a missing tag leaves that field at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setILevel((int) _is.read(this.iLevel, 0, false));
        this.setILangID((int) _is.read(this.iLangID, 1, false));
    }
    public void setILangID(int iLangID) {
        this.iLangID = iLangID;
    }
    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }
    public String className() {
        return "Nimo.AnchorPrivilegeConfigReq";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorPrivilegeConfigReq";
    }
    /**
     * Neither int can be null, so both tags are always written, and a level of 0 is still written.
     * The tag numbers must match readFrom and the peer's definition.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iLevel, 0);
        _os.write(this.iLangID, 1);
    }
    public static final Parcelable.Creator<AnchorPrivilegeConfigReq> CREATOR = new Parcelable.Creator<AnchorPrivilegeConfigReq>() {
        // Rebuilds the request from the byte array written by writeToParcel, using readFrom on a
        // fresh instance.
        public AnchorPrivilegeConfigReq createFromParcel(android.os.Parcel _p) {
            byte[] b = _p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            AnchorPrivilegeConfigReq a = new AnchorPrivilegeConfigReq();
            a.readFrom(_is);
            return a;
        }

        public AnchorPrivilegeConfigReq[] newArray(int size) {
            return new AnchorPrivilegeConfigReq[size];
        }

    };
    public int describeContents() {
        return 0;
    }
    /**
     * flags is not used. Both ints travel inside one JCE byte array rather than as separate parcel
     * fields.
     */
    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _p.writeByteArray(_os.toByteArray());
    }
    /**
     * Sets both fields through their setters with no range checks, so any int level or language id
     * is accepted and encoded as given.
     */
    public AnchorPrivilegeConfigReq(int iLevel,int iLangID) {
        this.setILevel(iLevel);
        this.setILangID(iLangID);
    }
}
