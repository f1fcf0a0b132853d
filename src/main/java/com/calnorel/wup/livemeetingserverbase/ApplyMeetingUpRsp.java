/*
 * Holds a seven-field response (an int code, a message string, four further ints and a long) and
 * converts it between JCE tagged bytes, using tags 0 through 6, and Android Parcels. writeTo
 * writes every numeric field and writes the message only when it is non-null. readFrom reads the
 * same tags, falling back to each field's current value. A Parcel carries one byte array that
 * CREATOR decodes into a default instance, so starting values such as iIndex -1 hold for any
 * missing tag.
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

public class ApplyMeetingUpRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    /**
     * Its starting value is -1 rather than 0, and readFrom also uses it as the fallback for tag 2.
     */
    public int iIndex = -1;
    public int iBeInWaitinglist = 0;
    public int iBanned = 0;
    /**
     * The only long field; it is written and read with tag 5.
     */
    public long lBannedRemainSeconds = 0;
    public int iHostSeat = 0;

    /**
     * Re-applies the initializers, giving iCode 0, an empty sMessage, iIndex -1 and 0 for the
     * remaining numbers.
     */
    public ApplyMeetingUpRsp() {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setIIndex(this.iIndex);
        this.setIBeInWaitinglist(this.iBeInWaitinglist);
        this.setIBanned(this.iBanned);
        this.setLBannedRemainSeconds(this.lBannedRemainSeconds);
        this.setIHostSeat(this.iHostSeat);
    }

    /**
     * Shallow copy; every field except sMessage is a primitive, and String is immutable, so the
     * copy does not depend on the original afterwards.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.iIndex, "iIndex");
        _ds.display(this.iBeInWaitinglist, "iBeInWaitinglist");
        _ds.display(this.iBanned, "iBanned");
        _ds.display(this.lBannedRemainSeconds, "lBannedRemainSeconds");
        _ds.display(this.iHostSeat, "iHostSeat");
    }

    /**
     * Compares all seven fields after the same exact-class check used by the request types.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o == null) {
            return false;
        } else if (this.getClass() != _o.getClass()) {
            return false;
        } else {
            ApplyMeetingUpRsp _t = (ApplyMeetingUpRsp) _o;
            return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sMessage, _t.sMessage) && JceUtil.equals(this.iIndex, _t.iIndex) && JceUtil.equals(this.iBeInWaitinglist, _t.iBeInWaitinglist) && JceUtil.equals(this.iBanned, _t.iBanned) && JceUtil.equals(this.lBannedRemainSeconds, _t.lBannedRemainSeconds) && JceUtil.equals(this.iHostSeat, _t.iHostSeat);
        }
    }

    public int getIBanned() {
        return this.iBanned;
    }

    public int getIBeInWaitinglist() {
        return this.iBeInWaitinglist;
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIHostSeat() {
        return this.iHostSeat;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public long getLBannedRemainSeconds() {
        return this.lBannedRemainSeconds;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Combines per-field hashes in declaration order, so equal instances under equals get equal
     * results.
     */
    public int hashCode() {
        int[] _h = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iIndex), JceUtil.hashCode(this.iBeInWaitinglist), JceUtil.hashCode(this.iBanned), JceUtil.hashCode(this.lBannedRemainSeconds), JceUtil.hashCode(this.iHostSeat)};
        return Arrays.hashCode(_h);
    }

    /**
     * Decoding into a fresh instance a buffer that holds only tags 0 and 1 keeps iIndex -1 and
     * leaves iBeInWaitinglist, iBanned, lBannedRemainSeconds and iHostSeat at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
        this.setIIndex(_is.read(this.iIndex, 2, false));
        this.setIBeInWaitinglist(_is.read(this.iBeInWaitinglist, 3, false));
        this.setIBanned(_is.read(this.iBanned, 4, false));
        this.setLBannedRemainSeconds(_is.read(this.lBannedRemainSeconds, 5, false));
        this.setIHostSeat(_is.read(this.iHostSeat, 6, false));
    }

    public void setIBanned(int iBanned) {
        this.iBanned = iBanned;
    }

    public void setIBeInWaitinglist(int iBeInWaitinglist) {
        this.iBeInWaitinglist = iBeInWaitinglist;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIHostSeat(int iHostSeat) {
        this.iHostSeat = iHostSeat;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public void setLBannedRemainSeconds(long lBannedRemainSeconds) {
        this.lBannedRemainSeconds = lBannedRemainSeconds;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * Only sMessage can be left out, when it is null; tags 0 and 2 to 6 are always written in
     * ascending order, matching readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }

        _os.write(this.iIndex, 2);
        _os.write(this.iBeInWaitinglist, 3);
        _os.write(this.iBanned, 4);
        _os.write(this.lBannedRemainSeconds, 5);
        _os.write(this.iHostSeat, 6);
    }

    /**
     * Stores each argument unchanged, including a null sMessage, which writeTo later omits.
     */
    public ApplyMeetingUpRsp(int iCode, String sMessage, int iIndex, int iBeInWaitinglist, int iBanned, long lBannedRemainSeconds, int iHostSeat) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIIndex(iIndex);
        this.setIBeInWaitinglist(iBeInWaitinglist);
        this.setIBanned(iBanned);
        this.setLBannedRemainSeconds(lBannedRemainSeconds);
        this.setIHostSeat(iHostSeat);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serialises through writeTo into a fresh JceOutputStream and stores the result as a single
     * byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    /**
     * Pairs with writeToParcel: it reads back the one byte array and hands it to readFrom on a
     * default-constructed instance.
     */
    public static final Creator<ApplyMeetingUpRsp> CREATOR = new Creator<ApplyMeetingUpRsp>() {
        public ApplyMeetingUpRsp createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(b);
            ApplyMeetingUpRsp _Instance = new ApplyMeetingUpRsp();
            _Instance.readFrom(in);
            return _Instance;
        }

        public ApplyMeetingUpRsp[] newArray(int size) {
            return new ApplyMeetingUpRsp[size];
        }
    };

    /**
     * Returns a fixed name string that differs from the Java class name returned by fullClassName.
     */
    public String className() {
        return "Nimo.ApplyMeetingUpRsp";
    }

    public String fullClassName() {
        return ApplyMeetingUpRsp.class.getName();
    }
}
