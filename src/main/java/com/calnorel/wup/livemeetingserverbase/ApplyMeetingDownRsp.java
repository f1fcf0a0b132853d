/*
 * Holds a two-field response (an int code and a message string) and converts it to and from JCE
 * tagged bytes and Android Parcels. writeTo always emits tag 0 and emits tag 1 only for a non-null
 * message, and readFrom reads the same two tags back. A Parcel carries the whole struct as one
 * byte array, which CREATOR decodes through readFrom into a default instance.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ApplyMeetingDownRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Re-applies the initializer values, leaving iCode 0 and sMessage empty.
     */
    public ApplyMeetingDownRsp() {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
    }

    /**
     * Shallow copy through Object.clone; with Cloneable implemented, the null result from the
     * catch is not expected.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    /**
     * Field-by-field comparison that rejects subclasses through getClass, matching the fields that
     * hashCode uses.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o == null) {
            return false;
        } else if (this.getClass() != _o.getClass()) {
            return false;
        } else {
            ApplyMeetingDownRsp _t = (ApplyMeetingDownRsp) _o;
            return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sMessage, _t.sMessage);
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        int[] _h = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)};
        return Arrays.hashCode(_h);
    }

    /**
     * When tag 0 is missing, iCode falls back to its current value. sMessage takes whatever
     * readString returns for tag 1, because that tag is read as not required.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * When sMessage is null only tag 0 is written, so a reader finds no tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }

    }

    public ApplyMeetingDownRsp(int iCode, String sMessage) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo first, so a null message is also dropped from the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    public static final Creator<ApplyMeetingDownRsp> CREATOR = new Creator<ApplyMeetingDownRsp>() {
        public ApplyMeetingDownRsp createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(b);
            ApplyMeetingDownRsp _Instance = new ApplyMeetingDownRsp();
            _Instance.readFrom(in);
            return _Instance;
        }

        public ApplyMeetingDownRsp[] newArray(int size) {
            return new ApplyMeetingDownRsp[size];
        }
    };

    public String className() {
        return "Nimo.ApplyMeetingDownRsp";
    }

    public String fullClassName() {
        return ApplyMeetingDownRsp.class.getName();
    }
}
