/*
 * Carries a response pair of an integer code and a message string, encoded as Jce tags 0 and 1 and
 * passed through Android Parcels as a Jce byte array. writeToParcel encodes with writeTo into one
 * array. CREATOR wraps that array in a JceInputStream and fills a new instance with readFrom.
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

public class AskTeamSytaToRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<AskTeamSytaToRsp> CREATOR = new Parcelable.Creator<AskTeamSytaToRsp>() {
        @Override
        public AskTeamSytaToRsp createFromParcel(Parcel source) {
            // The array read here is the whole Jce encoding of one response. Decoding starts from
            // a default instance, so a missing tag 0 leaves iCode at 0.
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            AskTeamSytaToRsp jceStru = new AskTeamSytaToRsp();
            jceStru.readFrom(is);
            return jceStru;
        }

        @Override
        public AskTeamSytaToRsp[] newArray(int size) {
            return new AskTeamSytaToRsp[size];
        }
    };
    public int iCode = 0;
    public String sMessage = "";

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Routes the initial values, code 0 and an empty message, through the setters.
     */
    public AskTeamSytaToRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public AskTeamSytaToRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.AskTeamSytaToRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AskTeamSytaToRsp";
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
        AskTeamSytaToRsp t = (AskTeamSytaToRsp) o;
        if (!JceUtil.equals(this.iCode, t.iCode) || !JceUtil.equals(this.sMessage, t.sMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both field hashes are folded by Arrays.hashCode, matching the two fields that equals
        // compares.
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
        // A null message is skipped, so that object's encoding holds tag 0 only.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads tags 0 and 1, the same numbers writeTo uses. Changing either tag in one method
        // without the other breaks the parcel round trip.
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
        // The fields are an int and an immutable String, so the shallow Object.clone copy shares
        // no mutable state.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
