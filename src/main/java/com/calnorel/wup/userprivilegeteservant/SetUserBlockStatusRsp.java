/*
 * Holds a two-field result, an int code and a message string, and converts it to and from the JCE
 * tagged binary form. writeTo puts iCode under tag 0 and sMessage under tag 1, and readFrom reads
 * the same tags back in that order. writeToParcel and CREATOR reuse that byte form, so a Parcel
 * carries exactly the serialized bytes. equals, hashCode and display all cover the same two
 * fields.
 */
package com.calnorel.wup.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserBlockStatusRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";

    /**
     * The no-argument constructor keeps the field defaults (code 0, empty message), and CREATOR
     * relies on it before filling the object with readFrom.
     */
    public SetUserBlockStatusRsp() {
        setICode(0);
        setSMessage(this.sMessage);
    }

    /**
     * Copies shallowly through Object.clone, so the copy shares the same message String; the
     * result is null only if the superclass refuses to clone.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SetUserBlockStatusRsp other = (SetUserBlockStatusRsp) obj;
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage)) {
            return true;
        }
        return false;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    /**
     * Tags must match writeTo. For the code, the current value is passed as the default the stream
     * keeps when tag 0 is absent, but the message read is given no such default.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message is left out of the output, so a reader sees tag 1 as missing rather than
        // empty.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    public SetUserBlockStatusRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    /**
     * The Parcel receives one byte array holding the JCE encoding, so the parcel and the wire form
     * stay in step; CREATOR.createFromParcel reverses it.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    public static final Creator<SetUserBlockStatusRsp> CREATOR = new Creator<SetUserBlockStatusRsp>() {
        public SetUserBlockStatusRsp createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_data);
            SetUserBlockStatusRsp _ret = new SetUserBlockStatusRsp();
            _ret.readFrom(_jis);
            return _ret;
        }

        public SetUserBlockStatusRsp[] newArray(int _len) {
            return new SetUserBlockStatusRsp[_len];
        }
    };

    public String className() {
        return "Nimo.SetUserBlockStatusRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusRsp";
    }

    public int describeContents() {
        return 0;
    }
}
