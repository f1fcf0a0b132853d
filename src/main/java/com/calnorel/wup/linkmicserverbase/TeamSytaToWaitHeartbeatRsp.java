/*
 * Holds a result code and a message, and converts them to and from the Jce tagged binary format
 * and Android parcels. writeTo puts iCode under tag 0 and sMessage under tag 1, and readFrom reads
 * the same tags back. The parcel route stores those same Jce bytes as one byte array, so both
 * routes share a single encoding. equals, hashCode and display all cover the same two fields.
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

public class TeamSytaToWaitHeartbeatRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance from a parcel by taking the byte array that writeToParcel stored,
     * wrapping it in a Jce input stream and running readFrom, so the tag layout must match on both
     * sides.
     */
    public static final Creator<TeamSytaToWaitHeartbeatRsp> CREATOR = new Creator<TeamSytaToWaitHeartbeatRsp>() {
        public TeamSytaToWaitHeartbeatRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            TeamSytaToWaitHeartbeatRsp result = new TeamSytaToWaitHeartbeatRsp();
            result.readFrom(stream);
            return result;
        }

        public TeamSytaToWaitHeartbeatRsp[] newArray(int size) {
            return new TeamSytaToWaitHeartbeatRsp[size];
        }
    };
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Each setter receives the field's declared default, so a new instance holds 0 and the
     * declared string.
     */
    public TeamSytaToWaitHeartbeatRsp() {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
    }

    public String className() {
        return "Nimo.TeamSytaToWaitHeartbeatRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToWaitHeartbeatRsp";
    }

    public TeamSytaToWaitHeartbeatRsp(int iCode, String sMessage) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Object.clone gives a shallow copy; the catch branch leaves the result null.
     */
    public Object clone() {
        Object result = null;
        try {
            result = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return result;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            equal = true;
        } else if (other != null && this.getClass() == other.getClass()) {
            TeamSytaToWaitHeartbeatRsp that = (TeamSytaToWaitHeartbeatRsp) other;
            // Fields are compared only when the runtime classes match exactly, so a subclass
            // instance is never equal to a plain instance.
            equal = JceUtil.equals(this.iCode, that.iCode) && JceUtil.equals(this.sMessage, that.sMessage);
        } else {
            equal = false;
        }

        return equal;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    public void readFrom(JceInputStream stream) {
        // Both tags are read as optional, and the current iCode is passed as the default for tag
        // 0.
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
        // A null message is skipped and leaves tag 1 out of the output; the code is always
        // written.
        if (this.sMessage != null) {
            stream.write(this.sMessage, 1);
        }

    }

    /**
     * The flags are not used; the whole struct goes into the parcel as one Jce byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
