/*
 * Carries a result made of an integer code, a message string and a MeetingInfo, encoded with JCE
 * under tags 0, 1 and 2. readFrom reads those tags in the order writeTo writes them. The
 * Parcelable path keeps the same JCE bytes in a parcel byte array and rebuilds the object through
 * readFrom. equals, hashCode and display each cover all three fields.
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

public class MeetingHeartBeatRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<MeetingHeartBeatRsp> CREATOR = new Creator<MeetingHeartBeatRsp>() {
        // Turns the parcel's byte array back into an instance by wrapping it in a JceInputStream
        // and running readFrom.
        public MeetingHeartBeatRsp createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buf);
            MeetingHeartBeatRsp jceStruct = new MeetingHeartBeatRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public MeetingHeartBeatRsp[] newArray(int size) {
            return new MeetingHeartBeatRsp[size];
        }
    };
    /**
     * One MeetingInfo is shared by all instances, created on the first readFrom call, and passed
     * to the stream as the template for tag 2.
     */
    static MeetingInfo cache_tInfo;
    public int iCode = 0;
    public String sMessage = "";
    public MeetingInfo tInfo = null;

    /**
     * Gives iCode 0, an empty sMessage and a null tInfo by passing the initializers through the
     * setters.
     */
    public MeetingHeartBeatRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTInfo(this.tInfo);
    }

    public MeetingHeartBeatRsp(int iCode, String sMessage, MeetingInfo tInfo) {
        setICode(iCode);
        setSMessage(sMessage);
        setTInfo(tInfo);
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingHeartBeatRsp";
    }

    public String className() {
        return "Nimo.MeetingHeartBeatRsp";
    }

    /**
     * Only iCode is always written. A null sMessage or tInfo is skipped, so its tag is missing
     * from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.tInfo != null) {
            _os.write(this.tInfo, 2);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.tInfo, "tInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal only for the same class with iCode, sMessage and tInfo all matching under
        // JceUtil.equals.
        if (o == null || getClass() != o.getClass() || !JceUtil.equals(this.iCode, ((MeetingHeartBeatRsp) o).iCode) || !JceUtil.equals(this.sMessage, ((MeetingHeartBeatRsp) o).sMessage) || !JceUtil.equals(this.tInfo, ((MeetingHeartBeatRsp) o).tInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same three fields that equals compares, so equal responses share a hash
        // code.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tInfo)});
    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Reads tags 0, 1 and 2 as optional, with the current iCode passed in as the fallback value;
     * the tags must match those in writeTo.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        // The template is created just before tag 2 is decoded, so the first readFrom call sets it
        // up for every later call.
        if (cache_tInfo == null) {
            cache_tInfo = new MeetingInfo();
        }
        // The field takes whatever object the stream returns for tag 2, not cache_tInfo itself.
        setTInfo((MeetingInfo) _is.read(cache_tInfo, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo output as one byte array, matching what CREATOR reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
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

    public MeetingInfo getTInfo() {
        return this.tInfo;
    }

    public void setTInfo(MeetingInfo tInfo) {
        this.tInfo = tInfo;
    }
}
