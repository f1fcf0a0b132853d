/*
 * Holds one message session, a sync key and a completion flag, and converts them to and from
 * JCE-tagged bytes. writeTo emits tags 0 to 2, and readFrom reads the same tags back through the
 * setters. Parcel transport rides on that encoding: writeToParcel stores the whole encoded struct
 * as one byte array, and CREATOR rebuilds an instance by wrapping those bytes in a JceInputStream
 * and calling readFrom. The static session template is shared by every instance and is only
 * consulted during decoding.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MsgSessionRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template that tells the input stream which struct type to decode for tag 0. It is created
     * lazily on the first readFrom and shared by all instances.
     */
    static MsgSession cache_tMsgSession;
    public static final Creator<MsgSessionRsp> CREATOR;
    public boolean bOver;
    public String sSyncKey;
    public MsgSession tMsgSession;

    static {
        // Reverses writeToParcel; the byte array is the complete JCE encoding, so no other parcel
        // fields are read.
        CREATOR = new Creator<MsgSessionRsp>() {
            public MsgSessionRsp createFromParcel(Parcel parcel) {
                byte[] bytes = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                stream.warp(bytes);
                MsgSessionRsp rsp = new MsgSessionRsp();
                rsp.readFrom(stream);
                return rsp;
            }

            public MsgSessionRsp[] newArray(int size) {
                return new MsgSessionRsp[size];
            }
        };
    }

    public MsgSessionRsp() {
        this.tMsgSession = null;
        this.sSyncKey = "";
        // A decoded instance keeps true when tag 2 is absent, because readFrom passes the current
        // value as the fallback.
        this.bOver = true;
        this.setTMsgSession(this.tMsgSession);
        this.setSSyncKey(this.sSyncKey);
        this.setBOver(this.bOver);
    }

    /**
     * Arguments may be null; writeTo then simply omits that tag.
     */
    public MsgSessionRsp(MsgSession session, String syncKey, boolean over) {
        this.tMsgSession = null;
        this.sSyncKey = "";
        this.bOver = true;
        this.setTMsgSession(session);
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

        // Null when the superclass refuses to clone, since the exception is swallowed.
        return copy;
    }

    public String className() {
        return "Nimo.MsgSessionRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tMsgSession, "tMsgSession");
        displayer.display(this.sSyncKey, "sSyncKey");
        displayer.display(this.bOver, "bOver");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MsgSessionRsp other = (MsgSessionRsp)o;
            // Fields are compared in declaration order and the first mismatch ends the check.
            // hashCode combines the same three fields, so equal objects hash alike.
            return !JceUtil.equals(this.tMsgSession, other.tMsgSession) ? false : (!JceUtil.equals(this.sSyncKey, other.sSyncKey) ? false : JceUtil.equals(this.bOver, other.bOver));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgSessionRsp";
    }

    public boolean getBOver() {
        return this.bOver;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public MsgSession getTMsgSession() {
        return this.tMsgSession;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tMsgSession), JceUtil.hashCode(this.sSyncKey), JceUtil.hashCode(this.bOver)});
    }

    public void readFrom(JceInputStream stream) {
        if(cache_tMsgSession == null) {
            cache_tMsgSession = new MsgSession();
        }

        this.setTMsgSession((MsgSession)stream.read(cache_tMsgSession, 0, false));
        this.setSSyncKey(stream.readString(1, false));
        // Example: bytes holding only tags 0 and 1 leave bOver at true on the fresh instance that
        // CREATOR builds.
        this.setBOver(stream.read(this.bOver, 2, false));
    }

    public void setBOver(boolean bOver) {
        this.bOver = bOver;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public void setTMsgSession(MsgSession tMsgSession) {
        this.tMsgSession = tMsgSession;
    }

    public void writeTo(JceOutputStream stream) {
        // Null fields are skipped rather than written, and readFrom reads every tag as optional,
        // so the round trip tolerates the gap.
        if (this.tMsgSession != null)
        {
            stream.write(this.tMsgSession, 0);
        }
        if(this.sSyncKey != null) {
            stream.write(this.sSyncKey, 1);
        }

        // The primitive flag has no null state and is always written.
        stream.write(this.bOver, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
