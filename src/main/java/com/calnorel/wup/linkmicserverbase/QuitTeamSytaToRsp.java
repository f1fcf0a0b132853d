/*
 * Defines a response message carrying an integer code and a message string, with the same JCE
 * encode/decode and Android parcel round trip as the other message types. writeTo and readFrom
 * must agree on tag order. The parcel methods wrap exactly those bytes. equals, hashCode and
 * display cover the same two fields, so any new field needs adding in all of these places
 * together.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QuitTeamSytaToRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Because it is a primitive, the code has no null state and is always present in the encoded
     * bytes.
     */
    public int iCode = 0;
    public String sMessage = "";

    /**
     * This sets the defaults (0 and an empty message) that readFrom later overwrites when
     * createFromParcel rebuilds the object.
     */
    public QuitTeamSytaToRsp() {
        this.iCode = 0;
        this.sMessage = "";
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public QuitTeamSytaToRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.QuitTeamSytaToRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.QuitTeamSytaToRsp";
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

    @Override
    public void writeTo(JceOutputStream _os) {
        // The code is written at tag 0 unconditionally. The message goes at tag 1 only when it is
        // non-null.
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current iCode is passed as the fallback for a missing optional tag 0. On a freshly
        // constructed object that fallback is 0.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuitTeamSytaToRsp other = (QuitTeamSytaToRsp) o;
        // Equality compares code and message through JceUtil, consistent with hashCode below.
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over two element hashes h0 and h1 gives (31 + h0) * 31 + h1.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel stores only the JCE byte array, so parcel compatibility follows the tag
        // layout in writeTo.
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Creator<QuitTeamSytaToRsp> CREATOR = new Creator<QuitTeamSytaToRsp>() {

        @Override // android.os.Parcelable.Creator
        public QuitTeamSytaToRsp createFromParcel(Parcel parcel) {
            // This rebuilds the object by decoding the stored JCE bytes into a new default
            // instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            QuitTeamSytaToRsp result = new QuitTeamSytaToRsp();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public QuitTeamSytaToRsp[] newArray(int size) {
            return new QuitTeamSytaToRsp[size];
        }
    };

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
