/*
 * Defines a response message with an integer code, a message string and an integer duration, which
 * can be encoded to JCE tags 0 to 2 and carried in Android parcels as those bytes. writeTo,
 * readFrom, display, equals and hashCode all cover the same three fields in the same order. The
 * parcel round trip works through a default-constructed object filled in by readFrom.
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

public class StartRandomSytaToRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode = 0;
    public String sMessage = "";
    /**
     * Like iCode, this primitive is always encoded, at tag 2.
     */
    public int iDuration = 0;

    /**
     * This sets the defaults 0, an empty message and 0. readFrom uses the int defaults as
     * fallbacks.
     */
    public StartRandomSytaToRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.iDuration = 0;
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setIDuration(this.iDuration);
    }

    public StartRandomSytaToRsp(int iCode, String sMessage, int iDuration) {
        setICode(iCode);
        setSMessage(sMessage);
        setIDuration(iDuration);
    }

    public String className() {
        return "Nimo.StartRandomSytaToRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.StartRandomSytaToRsp";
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

    public int getIDuration() {
        return this.iDuration;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Both ints are written unconditionally. Only the message at tag 1 is skipped when null.
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        _os.write(this.iDuration, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read passes the field's current value as the fallback for an absent optional
        // tag. On a new object, a stream missing tag 2 leaves iDuration at 0.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        setIDuration(_is.read(this.iDuration, 2, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.iDuration, "iDuration");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartRandomSytaToRsp other = (StartRandomSytaToRsp) o;
        // All three fields must match. The exact class check rules out subclasses.
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.iDuration, other.iDuration)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With element hashes a, b and c, Arrays.hashCode gives ((31 + a) * 31 + b) * 31 + c. For
        // example, a=1, b=0, c=2 gives (32 * 31 + 0) * 31 + 2 = 30754.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iDuration)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds only the JCE bytes from writeTo, so adding a tag there changes the
        // parcel content too.
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Creator<StartRandomSytaToRsp> CREATOR = new Creator<StartRandomSytaToRsp>() {

        @Override // android.os.Parcelable.Creator
        public StartRandomSytaToRsp createFromParcel(Parcel parcel) {
            // The stored bytes are decoded into a new default instance, so any absent int tag
            // keeps its 0 default.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartRandomSytaToRsp result = new StartRandomSytaToRsp();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public StartRandomSytaToRsp[] newArray(int size) {
            return new StartRandomSytaToRsp[size];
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
