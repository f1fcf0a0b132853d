/*
 * Carries a response pair of an integer code and a message string between two encodings: the Jce
 * tagged stream (writeTo and readFrom) and Android Parcels. Parcel transport is layered on Jce.
 * writeToParcel encodes the fields with writeTo into one byte array. CREATOR wraps that array in a
 * JceInputStream and calls readFrom on a new instance, so the tag layouts in those two methods
 * must stay in step.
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

public class AnwserAudienceSytaToUpRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<AnwserAudienceSytaToUpRsp> CREATOR = new Parcelable.Creator<AnwserAudienceSytaToUpRsp>() {
        @Override
        public AnwserAudienceSytaToUpRsp createFromParcel(Parcel source) {
            // Reads back the single byte array that writeToParcel wrote. For iCode 5 and sMessage
            // "ok" that array holds tag 0 and then tag 1, and readFrom rebuilds an equal object
            // from it.
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            AnwserAudienceSytaToUpRsp jceStru = new AnwserAudienceSytaToUpRsp();
            jceStru.readFrom(is);
            return jceStru;
        }

        @Override
        public AnwserAudienceSytaToUpRsp[] newArray(int size) {
            return new AnwserAudienceSytaToUpRsp[size];
        }
    };
    public int iCode = 0;
    public String sMessage = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public AnwserAudienceSytaToUpRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public AnwserAudienceSytaToUpRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.AnwserAudienceSytaToUpRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnwserAudienceSytaToUpRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnwserAudienceSytaToUpRsp t = (AnwserAudienceSytaToUpRsp) o;
        // Equality covers both fields, which are the same two fields hashCode below hashes, so the
        // two methods agree.
        if (!JceUtil.equals(this.iCode, t.iCode) || !JceUtil.equals(this.sMessage, t.sMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message is left out of the stream rather than written, so tag 1 is simply absent
        // in that case.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Fields are read with the same tag numbers writeTo used. Because required is false, the
        // current iCode is passed as the value the stream keeps when tag 0 is missing.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
