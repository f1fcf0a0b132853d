/*
 * Carries a request that sets a switch for a user, with a user at tag 0, an integer type at tag 1
 * and an integer status at tag 2, in JCE's tagged binary form. The static cache_tUser is shared by
 * all instances as the template for decoding the user. Parcelling wraps the same encoding:
 * writeToParcel writes the writeTo output as one byte array, and CREATOR reads that array back and
 * runs readFrom on a new instance.
 */
package com.calnorel.wup.virtualprops;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class SetVirtualPropsSwitchReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created lazily in readFrom and never replaced, so one UserId template serves all decodes.
     */
    static UserId cache_tUser;
    public static final Creator<SetVirtualPropsSwitchReq> CREATOR = new Creator<SetVirtualPropsSwitchReq>() {
        public SetVirtualPropsSwitchReq createFromParcel(Parcel parcel) {
            byte[] bodyBuffer = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bodyBuffer);
            SetVirtualPropsSwitchReq req = new SetVirtualPropsSwitchReq();
            req.readFrom(is);
            return req;
        }

        public SetVirtualPropsSwitchReq[] newArray(int size) {
            return new SetVirtualPropsSwitchReq[size];
        }
    };
    public int iStatus = 0;
    public int iType = 0;
    public UserId tUser = null;

    /**
     * Starts with no user and both ints at 0, so the default encoding has only tags 1 and 2.
     */
    public SetVirtualPropsSwitchReq() {
        setTUser(null);
        setIType(this.iType);
        setIStatus(this.iStatus);
    }

    public SetVirtualPropsSwitchReq(UserId tUser, int iType, int iStatus) {
        setTUser(tUser);
        setIType(iType);
        setIStatus(iStatus);
    }

    /**
     * Only tUser is optional on the wire; iType and iStatus are written on every call.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iType, 1);
        _os.write(this.iStatus, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iType, "iType");
        _ds.display(this.iStatus, "iStatus");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SetVirtualPropsSwitchReq _o = (SetVirtualPropsSwitchReq) o;
        // Two requests are equal only if user, type and status all match.
        if (JceUtil.equals(this.tUser, _o.tUser) && JceUtil.equals(this.iType, _o.iType) && JceUtil.equals(this.iStatus, _o.iStatus)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iStatus)});
    }

    public void readFrom(JceInputStream _is) {
        // The template is made before the first read, so tag 0 is never decoded against a null
        // template.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Each int passes its current value as the fallback, keeping its existing value if the tag
        // is absent.
        setIType(_is.read(this.iType, 1, false));
        setIStatus(_is.read(this.iStatus, 2, false));
    }

    public String className() {
        return "Nimo.SetVirtualPropsSwitchReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.virtualprops.SetVirtualPropsSwitchReq";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The byte array written here is what CREATOR reads back with createByteArray.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
