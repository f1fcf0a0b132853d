/*
 * Carries a response with a result code, a message, a position and an iBeInWaitlist value, encoded
 * as Jce tags 0 to 3. It travels in Android Parcels as a Jce byte array. writeToParcel encodes
 * through writeTo and CREATOR decodes the same array through readFrom, so the field order and tag
 * numbers in those two methods must match.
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

public class AskAudienceSytaToUpRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<AskAudienceSytaToUpRsp> CREATOR = new Parcelable.Creator<AskAudienceSytaToUpRsp>() {
        @Override
        public AskAudienceSytaToUpRsp createFromParcel(Parcel source) {
            // Reads back the single array that writeToParcel stored and decodes it with a fresh
            // stream. A round trip of iCode 0, sMessage "", iPos 2 and iBeInWaitlist 1 yields an
            // equal object.
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            AskAudienceSytaToUpRsp jceStru = new AskAudienceSytaToUpRsp();
            jceStru.readFrom(is);
            return jceStru;
        }

        @Override
        public AskAudienceSytaToUpRsp[] newArray(int size) {
            return new AskAudienceSytaToUpRsp[size];
        }
    };
    public int iCode = 0;
    public String sMessage = "";
    public int iPos = 0;
    public int iBeInWaitlist = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls each setter with the field's own initial value, so a new response starts as code 0, an
     * empty message, position 0 and iBeInWaitlist 0.
     */
    public AskAudienceSytaToUpRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setIPos(this.iPos);
        setIBeInWaitlist(this.iBeInWaitlist);
    }

    public AskAudienceSytaToUpRsp(int iCode, String sMessage, int iPos, int iBeInWaitlist) {
        setICode(iCode);
        setSMessage(sMessage);
        setIPos(iPos);
        setIBeInWaitlist(iBeInWaitlist);
    }

    public String className() {
        return "Nimo.AskAudienceSytaToUpRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AskAudienceSytaToUpRsp";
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

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public int getIPos() {
        return this.iPos;
    }

    public void setIBeInWaitlist(int iBeInWaitlist) {
        this.iBeInWaitlist = iBeInWaitlist;
    }

    public int getIBeInWaitlist() {
        return this.iBeInWaitlist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AskAudienceSytaToUpRsp t = (AskAudienceSytaToUpRsp) o;
        // All four fields take part, which is the same set hashCode uses, so equals and hashCode
        // stay consistent.
        if (!JceUtil.equals(this.iCode, t.iCode) || !JceUtil.equals(this.sMessage, t.sMessage) || !JceUtil.equals(this.iPos, t.iPos) || !JceUtil.equals(this.iBeInWaitlist, t.iBeInWaitlist)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iPos), JceUtil.hashCode(this.iBeInWaitlist)});
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        // Lists each field under its own name through JceDisplayer, at the given indent level.
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
        _os.display(this.iPos, "iPos");
        _os.display(this.iBeInWaitlist, "iBeInWaitlist");
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // Only the message can be null here. Skipping it leaves a gap at tag 1, while tags 2 and 3
        // are still written.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        _os.write(this.iPos, 2);
        _os.write(this.iBeInWaitlist, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        // Tags are read in the order they were written, 0 to 3, matching writeTo.
        setSMessage(_is.readString(1, false));
        setIPos(_is.read(this.iPos, 2, false));
        setIBeInWaitlist(_is.read(this.iBeInWaitlist, 3, false));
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
            // All fields are ints or a String, so the shallow copy from Object.clone shares no
            // mutable state with this response.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
