/*
 * Models a reply carrying a result code, an error message, a list of message sessions, a sync key
 * and an integer completion marker, JCE-encoded under tags 0 to 4. writeTo always emits the two
 * ints, and emits the string and list fields only when they are non-null. readFrom reads all five
 * tags as optional, in the same ascending order. The parcel path wraps that encoding:
 * writeToParcel stores writeTo's bytes, and CREATOR hands them to readFrom on a fresh instance. A
 * static one-element list shared by all instances serves only as a type template for decoding the
 * session list.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RecentContactsRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Holds exactly one MsgSession once initialised. That element is what tells the decoder the
     * element type of tag 2.
     */
    static ArrayList<MsgSession> cache_vMsgSessions;
    public static final Creator<RecentContactsRsp> CREATOR;
    public int bOver;
    public int iCode;
    public String sErrMsg;
    public String sSyncKey;
    public ArrayList<MsgSession> vMsgSessions;

    static {
        CREATOR = new Creator<RecentContactsRsp>() {
            // Expects only the byte array written by writeToParcel for this struct.
            public RecentContactsRsp createFromParcel(Parcel parcel) {
                byte[] bytes = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                stream.warp(bytes);
                RecentContactsRsp rsp = new RecentContactsRsp();
                rsp.readFrom(stream);
                return rsp;
            }

            public RecentContactsRsp[] newArray(int size) {
                return new RecentContactsRsp[size];
            }
        };
    }

    public RecentContactsRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        this.vMsgSessions = null;
        this.sSyncKey = "";
        this.bOver = 0;
        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
        this.setVMsgSessions(this.vMsgSessions);
        this.setSSyncKey(this.sSyncKey);
        this.setBOver(this.bOver);
    }

    /**
     * Nothing is validated; a null list or string is stored and then skipped by writeTo.
     */
    public RecentContactsRsp(int code, String errMsg, ArrayList<MsgSession> sessions, String syncKey, int over) {
        this.iCode = 0;
        this.sErrMsg = "";
        this.vMsgSessions = null;
        this.sSyncKey = "";
        this.bOver = 0;
        this.setICode(code);
        this.setSErrMsg(errMsg);
        this.setVMsgSessions(sessions);
        this.setSSyncKey(syncKey);
        this.setBOver(over);
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        // Returns null if the superclass clone throws, since the exception is ignored.
        return copy;
    }

    public String className() {
        return "Nimo.RecentContactsRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
        displayer.display(this.vMsgSessions, "vMsgSessions");
        displayer.display(this.sSyncKey, "sSyncKey");
        displayer.display(this.bOver, "bOver");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RecentContactsRsp other = (RecentContactsRsp)o;
            // Checks the five fields in declaration order and stops at the first mismatch. The
            // list is compared through JceUtil.equals, and hashCode hashes the same five fields.
            return !JceUtil.equals(this.iCode, other.iCode) ? false : (!JceUtil.equals(this.sErrMsg, other.sErrMsg) ? false : (!JceUtil.equals(this.vMsgSessions, other.vMsgSessions) ? false : (!JceUtil.equals(this.sSyncKey, other.sSyncKey) ? false : JceUtil.equals(this.bOver, other.bOver))));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.RecentContactsRsp";
    }

    public int getBOver() {
        return this.bOver;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public ArrayList<MsgSession> getVMsgSessions() {
        return this.vMsgSessions;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.vMsgSessions), JceUtil.hashCode(this.sSyncKey), JceUtil.hashCode(this.bOver)});
    }

    public void readFrom(JceInputStream stream) {
        // An absent tag 0 or 4 keeps the field's current value, which is 0 on the instance CREATOR
        // builds.
        this.setICode(stream.read(this.iCode, 0, false));
        this.setSErrMsg(stream.readString(1, false));
        // The template list is filled on first use only, so later decodes reuse the same prototype
        // element.
        if(cache_vMsgSessions == null) {
            cache_vMsgSessions = new ArrayList<MsgSession>();
            MsgSession session = new MsgSession();
            cache_vMsgSessions.add(session);
        }

        this.setVMsgSessions((ArrayList<MsgSession>)stream.read(cache_vMsgSessions, 2, false));
        this.setSSyncKey(stream.readString(3, false));
        // Example: a reply with code 0, a message and a sync key but a null list carries tags 0,
        // 1, 3 and 4. readFrom then finds tag 2 missing, which the optional read permits.
        this.setBOver(stream.read(this.bOver, 4, false));
    }

    public void setBOver(int bOver) {
        this.bOver = bOver;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public void setVMsgSessions(ArrayList<MsgSession> vMsgSessions) {
        this.vMsgSessions = vMsgSessions;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        if(this.sErrMsg != null) {
            stream.write(this.sErrMsg, 1);
        }

        if(this.vMsgSessions != null) {
            stream.write(this.vMsgSessions, 2);
        }

        if(this.sSyncKey != null) {
            stream.write(this.sSyncKey, 3);
        }

        // bOver is an int here, so it is written even when zero, unlike the nullable fields above.
        stream.write(this.bOver, 4);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        // Flags are not consulted; every flag value produces the same bytes.
        parcel.writeByteArray(stream.toByteArray());
    }
}
