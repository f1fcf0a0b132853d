/*
 * Holds a list of MsgSession, a string and a boolean as JCE tags 0 to 2. writeTo and readFrom keep
 * the same tag order. Android Parcels carry the object as that JCE encoding. readFrom uses the
 * static cache_vMsgSession, shared by all instances, as the prototype that tells the stream how to
 * decode the list.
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

public class SessionHistoryRsp
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Prototype list holding one MsgSession so the stream knows the element type for tag 0; it is
     * built on the first readFrom.
     */
    static ArrayList<MsgSession> cache_vMsgSession;
    public static final Creator<SessionHistoryRsp> CREATOR = new Creator<SessionHistoryRsp>()
    {
        // Decodes the byte array that writeToParcel stored, so both rely on the same tags.
        public SessionHistoryRsp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            SessionHistoryRsp rsp = new SessionHistoryRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public SessionHistoryRsp[] newArray(int size)
        {
            return new SessionHistoryRsp[size];
        }
    };
    /**
     * Defaults to true, not false; because readFrom passes the current value as the fallback for
     * tag 2, a decode that lacks tag 2 on a fresh instance keeps true.
     */
    public boolean bOver = true;
    public String sSyncKey = "";
    public ArrayList<MsgSession> vMsgSession = null;

    /**
     * vMsgSession stays null, so writeTo on a fresh instance emits tags 1 and 2 but not tag 0.
     */
    public SessionHistoryRsp()
    {
        setVMsgSession(null);
        setSSyncKey(this.sSyncKey);
        setBOver(this.bOver);
    }

    public SessionHistoryRsp(ArrayList<MsgSession> msgSessions, String syncKey, boolean over)
    {
        setVMsgSession(msgSessions);
        setSSyncKey(syncKey);
        setBOver(over);
    }

    /**
     * A null result means CloneNotSupportedException was caught.
     */
    public Object clone()
    {
        try
        {
            Object cloned = super.clone();
            return (SessionHistoryRsp)cloned;
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    public String className()
    {
        return "Nimo.SessionHistoryRsp";
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.vMsgSession, "vMsgSession");
        displayer.display(this.sSyncKey, "sSyncKey");
        displayer.display(this.bOver, "bOver");
    }

    public int describeContents()
    {
        return 0;
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        SessionHistoryRsp rsp = (SessionHistoryRsp)other;
        // Compares the list, the string and the flag through JceUtil, the same three values
        // hashCode combines.
        return (JceUtil.equals(this.vMsgSession, rsp.vMsgSession)) && (JceUtil.equals(this.sSyncKey, rsp.sSyncKey)) && (JceUtil.equals(this.bOver, rsp.bOver));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.msgcenterstruct.SessionHistoryRsp";
    }

    public boolean getBOver()
    {
        return this.bOver;
    }

    public String getSSyncKey()
    {
        return this.sSyncKey;
    }

    public ArrayList<MsgSession> getVMsgSession()
    {
        return this.vMsgSession;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.vMsgSession), JceUtil.hashCode(this.sSyncKey), JceUtil.hashCode(this.bOver) });
    }

    /**
     * Tags are read in ascending order, matching writeTo.
     */
    public void readFrom(JceInputStream stream)
    {
        if (cache_vMsgSession == null)
        {
            // The placeholder session only marks the element type and does not end up in the
            // decoded list.
            cache_vMsgSession = new ArrayList();
            MsgSession session = new MsgSession();
            cache_vMsgSession.add(session);
        }
        setVMsgSession((ArrayList)stream.read(cache_vMsgSession, 0, false));
        setSSyncKey(stream.readString(1, false));
        setBOver(stream.read(this.bOver, 2, false));
    }

    public void setBOver(boolean bOver)
    {
        this.bOver = bOver;
    }

    public void setSSyncKey(String sSyncKey)
    {
        this.sSyncKey = sSyncKey;
    }

    public void setVMsgSession(ArrayList<MsgSession> vMsgSession)
    {
        this.vMsgSession = vMsgSession;
    }

    /**
     * The list and string are omitted when null; bOver is always written.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.vMsgSession != null) {
            stream.write(this.vMsgSession, 0);
        }
        if (this.sSyncKey != null) {
            stream.write(this.sSyncKey, 1);
        }
        stream.write(this.bOver, 2);
    }

    /**
     * Stores the writeTo output as one Parcel byte array; flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
