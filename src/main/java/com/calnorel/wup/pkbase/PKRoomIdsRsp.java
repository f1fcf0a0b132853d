/*
 * Holds a response made of an integer code and a list of long room ids, and converts it to and
 * from the JCE tagged binary form: tag 0 holds the code and tag 1 holds the list. writeTo and
 * readFrom must use the same tag numbers. The Parcelable side packs the whole encoded struct into
 * one byte array, so a parcel round trip is a JCE encode followed by a decode into a fresh
 * instance.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class PKRoomIdsRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public ArrayList<Long> vRoomIds = null;

    public PKRoomIdsRsp() {
        // Passing each field's own initial value through its setter leaves the defaults unchanged:
        // code 0 and a null list.
        this.setICode(this.iCode);
        this.setVRoomIds(this.vRoomIds);
    }

    public PKRoomIdsRsp(int iCode, ArrayList<Long> vRoomIds) {
        this.setICode(iCode);
        this.setVRoomIds(vRoomIds);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.PKRoomIdsRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.vRoomIds, "vRoomIds");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (null != o && this.getClass() == o.getClass()) {
                PKRoomIdsRsp t = (PKRoomIdsRsp) o;
                // Fields are compared in tag order, and the lists are compared only when the codes
                // match.
                return !JceUtil.equals(this.iCode, t.iCode) ? false : JceUtil.equals(this.vRoomIds, t.vRoomIds);
            } else {
                return false;
            }
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRoomIdsRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public ArrayList<Long> getVRoomIds() {
        return this.vRoomIds;
    }

    public int hashCode() {
        int result = 1;
        // Starting from 1, the two steps give 31 * (31 + h(iCode)) + h(vRoomIds), which is 961 +
        // 31 * h(iCode) + h(vRoomIds).
        result = 31 * result + JceUtil.hashCode(this.iCode);
        result = 31 * result + JceUtil.hashCode(this.vRoomIds);
        return result;
    }

    public void readFrom(JceInputStream _is) {
        // The current code is passed as the fallback for an absent tag 0, because the field is
        // read as optional.
        this.setICode(_is.read(this.iCode, 0, false));
        // The static list is built once, on the first decode, and shared by all instances. Its
        // single 0L entry gives the reader a Long element as the template for decoding the list's
        // items.
        if (this.cache_vRoomIds == null) {
            this.cache_vRoomIds = new ArrayList();
            Long defaultId = Long.valueOf(0L);
            this.cache_vRoomIds.add(defaultId);
        }

        this.setVRoomIds((ArrayList) _is.read(this.cache_vRoomIds, 1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setVRoomIds(ArrayList<Long> vRoomIds) {
        this.vRoomIds = vRoomIds;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null list is left out rather than written, so tag 1 may be absent when the bytes are
        // read back.
        if (null != this.vRoomIds) {
            _os.write(this.vRoomIds, 1);
        }

    }

    static ArrayList<Long> cache_vRoomIds;
    public static final Parcelable.Creator<PKRoomIdsRsp> CREATOR = new Parcelable.Creator() {
        public PKRoomIdsRsp createFromParcel(Parcel parcel) {
            byte[] recdata = parcel.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(recdata);
            PKRoomIdsRsp result = new PKRoomIdsRsp();
            result.readFrom(jceInput);
            return result;
        }

        public PKRoomIdsRsp[] newArray(int size) {
            return new PKRoomIdsRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jsos = new JceOutputStream();
        this.writeTo(jsos);
        parcel.writeByteArray(jsos.toByteArray());
    }
}
