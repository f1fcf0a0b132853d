/*
 * Holds a two-field reply, an int code under tag 0 and a message string under tag 1, and converts
 * it to and from JCE bytes, Android Parcels and indented display text, with value equality.
 * writeTo and readFrom fix the wire layout by tag number, and the Parcel path reuses them:
 * writeToParcel encodes to a JCE byte array, and CREATOR wraps that array in an input stream and
 * decodes it into a fresh default instance. equals and hashCode cover the same two fields, so
 * equal objects hash alike.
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

public class SetMeetingThemeRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Each field gets its default first and the setter then stores that same value, so a new
     * default instance holds code 0 and an empty message.
     */
    public SetMeetingThemeRsp() {
        this.iCode = 0;
        this.sMessage = "";
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public SetMeetingThemeRsp(int iCode, String sMessage) {
        this.iCode = 0;
        this.sMessage = "";
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.SetMeetingThemeRsp";
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.iCode, "iCode");
        displayer.display((Object)this.sMessage, "sMessage");
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(this.getClass() != other.getClass()) {
            return false;
        } else {
            SetMeetingThemeRsp rsp = (SetMeetingThemeRsp)other;
            // Fields are compared in tag order and the check stops at the first difference; the
            // exact getClass test above means an instance of a subclass never compares equal to
            // this one.
            return !JceUtil.equals(this.iCode, rsp.iCode)?false:JceUtil.equals((Object)this.sMessage, (Object)rsp.sMessage);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.SetMeetingThemeRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode((Object)this.sMessage)});
    }

    public void readFrom(JceInputStream stream) {
        // The current iCode is passed as the default, and with the tag optional a stream lacking
        // tag 0 leaves it unchanged; the string read passes no default, so sMessage takes whatever
        // the stream read yields.
        this.setICode(stream.read(this.iCode, 0, false));
        this.setSMessage(stream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // A null message is not written, so the bytes then carry only tag 0.
        if(this.sMessage != null) {
            stream.write(this.sMessage, 1);
        }

    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<SetMeetingThemeRsp> CREATOR = new Creator<SetMeetingThemeRsp>() {
        public SetMeetingThemeRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            // readFrom runs on a fresh default instance, so if the bytes lack tag 0 the decoded
            // iCode comes out as 0.
            SetMeetingThemeRsp rsp = new SetMeetingThemeRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public SetMeetingThemeRsp[] newArray(int size) {
            return new SetMeetingThemeRsp[size];
        }
    };
    public int iCode;
    public String sMessage;
}
