/*
 * Holds a six-field reply: a result code, a message string and a URL string, then three ints for
 * start time, end time and video type, under tags 0 to 5 in that order. writeTo and readFrom fix
 * the tag layout, and the Parcel path wraps them, writeToParcel storing the JCE encoding as a byte
 * array and CREATOR decoding it into a new default instance. display, equals and hashCode walk the
 * same six fields in tag order, so equal objects hash alike.
 */
package com.calnorel.wup.livereplayservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetRealtimeReplayRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Strings start as empty and numbers as 0, and the setters then store those same values, so a
     * default instance never holds a null string until a setter or readFrom supplies one.
     */
    public GetRealtimeReplayRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.sURL = "";
        this.iStartTime = 0;
        this.iEndTime = 0;
        this.iVideoType = 0;
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setSURL(this.sURL);
        this.setIStartTime(this.iStartTime);
        this.setIEndTime(this.iEndTime);
        this.setIVideoType(this.iVideoType);
    }

    public GetRealtimeReplayRsp(int iCode, String sMessage, String sURL, int iStartTime, int iEndTime, int iVideoType) {
        this.iCode = 0;
        this.sMessage = "";
        this.sURL = "";
        this.iStartTime = 0;
        this.iEndTime = 0;
        this.iVideoType = 0;
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setSURL(sURL);
        this.setIStartTime(iStartTime);
        this.setIEndTime(iEndTime);
        this.setIVideoType(iVideoType);
    }

    public String className() {
        return "Nimo.GetRealtimeReplayRsp";
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.iCode, "iCode");
        displayer.display((Object)this.sMessage, "sMessage");
        displayer.display((Object)this.sURL, "sURL");
        displayer.display(this.iStartTime, "iStartTime");
        displayer.display(this.iEndTime, "iEndTime");
        displayer.display(this.iVideoType, "iVideoType");
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(this.getClass() != other.getClass()) {
            return false;
        } else {
            GetRealtimeReplayRsp rsp = (GetRealtimeReplayRsp)other;
            // Compares in tag order and returns false at the first field that differs, so later
            // fields are checked only when all earlier ones match; the exact-class check above
            // excludes subclasses.
            return !JceUtil.equals(this.iCode, rsp.iCode)?false:(!JceUtil.equals((Object)this.sMessage, (Object)rsp.sMessage)?false:(!JceUtil.equals((Object)this.sURL, (Object)rsp.sURL)?false:(!JceUtil.equals(this.iStartTime, rsp.iStartTime)?false:(!JceUtil.equals(this.iEndTime, rsp.iEndTime)?false:JceUtil.equals(this.iVideoType, rsp.iVideoType)))));
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.livereplayservant.GetRealtimeReplayRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIEndTime() {
        return this.iEndTime;
    }

    public int getIStartTime() {
        return this.iStartTime;
    }

    public int getIVideoType() {
        return this.iVideoType;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public String getSURL() {
        return this.sURL;
    }

    public int hashCode() {
        // Arrays.hashCode folds the six per-field hashes by position, so the same values in
        // different fields usually hash differently.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode((Object)this.sMessage), JceUtil.hashCode((Object)this.sURL), JceUtil.hashCode(this.iStartTime), JceUtil.hashCode(this.iEndTime), JceUtil.hashCode(this.iVideoType)});
    }

    public void readFrom(JceInputStream stream) {
        // The int reads pass the current value as their default, so with the tags optional a
        // missing tag leaves that field unchanged; the two string reads pass no default, so their
        // result comes from the stream read alone.
        this.setICode(stream.read(this.iCode, 0, false));
        this.setSMessage(stream.readString(1, false));
        this.setSURL(stream.readString(2, false));
        this.setIStartTime(stream.read(this.iStartTime, 3, false));
        this.setIEndTime(stream.read(this.iEndTime, 4, false));
        this.setIVideoType(stream.read(this.iVideoType, 5, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIEndTime(int iEndTime) {
        this.iEndTime = iEndTime;
    }

    public void setIStartTime(int iStartTime) {
        this.iStartTime = iStartTime;
    }

    public void setIVideoType(int iVideoType) {
        this.iVideoType = iVideoType;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setSURL(String sURL) {
        this.sURL = sURL;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // A null string is skipped along with its tag, so an instance with a null message or URL
        // yields bytes without tag 1 or tag 2.
        if(this.sMessage != null) {
            stream.write(this.sMessage, 1);
        }

        if(this.sURL != null) {
            stream.write(this.sURL, 2);
        }

        // The three trailing ints are primitives and are always written, so tags 0, 3, 4 and 5
        // appear in every encoding.
        stream.write(this.iStartTime, 3);
        stream.write(this.iEndTime, 4);
        stream.write(this.iVideoType, 5);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GetRealtimeReplayRsp> CREATOR = new Creator<GetRealtimeReplayRsp>() {
        public GetRealtimeReplayRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            // readFrom runs on a default instance, so for example bytes carrying only tags 0 and 2
            // decode with iStartTime, iEndTime and iVideoType all 0.
            GetRealtimeReplayRsp rsp = new GetRealtimeReplayRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GetRealtimeReplayRsp[] newArray(int size) {
            return new GetRealtimeReplayRsp[size];
        }
    };
    /**
     * Tag 0; fields below follow the tag order that writeTo and readFrom use, from 1 for sMessage
     * through 5 for iVideoType.
     */
    public int iCode;
    public String sMessage;
    public String sURL;
    public int iStartTime;
    public int iEndTime;
    public int iVideoType;
}
