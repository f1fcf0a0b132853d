/*
 * Holds a long uid, a string and a MsgSession as JCE tags 0 to 2. writeToParcel and CREATOR carry
 * the object through Android Parcels as that encoding. readFrom uses the static cache_tMsgSession
 * as the type prototype for tag 2, and that prototype is shared by all instances.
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

public class SessionDelNotify
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Created on the first readFrom and reused afterwards; it only tells the stream to decode tag
     * 2 as a MsgSession.
     */
    static MsgSession cache_tMsgSession;
    public static final Creator<SessionDelNotify> CREATOR = new Creator<SessionDelNotify>()
    {
        // Decodes the byte array from writeToParcel, so any tag change must be made in writeTo and
        // readFrom together.
        public SessionDelNotify createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            SessionDelNotify notify = new SessionDelNotify();
            notify.readFrom(stream);
            return notify;
        }

        public SessionDelNotify[] newArray(int size)
        {
            return new SessionDelNotify[size];
        }
    };
    public long lUid = 0L;
    public String sUA = "";
    public MsgSession tMsgSession = null;

    /**
     * tMsgSession stays null, so writeTo on a fresh instance emits tags 0 and 1 only.
     */
    public SessionDelNotify()
    {
        setLUid(0L);
        setSUA(this.sUA);
        setTMsgSession(this.tMsgSession);
    }

    public SessionDelNotify(long uid, String ua, MsgSession tMsgSession)
    {
        setLUid(uid);
        setSUA(ua);
        setTMsgSession(tMsgSession);
    }

    /**
     * The cast cannot fail because super.clone returns this class; null comes back only when
     * CloneNotSupportedException is caught.
     */
    public Object clone()
    {
        try
        {
            Object cloned = super.clone();
            return (SessionDelNotify)cloned;
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    public String className()
    {
        return "Nimo.SessionDelNotify";
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.sUA, "sUA");
        displayer.display(this.tMsgSession, "tMsgSession");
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
        SessionDelNotify notify = (SessionDelNotify)other;
        // Compares lUid, sUA and tMsgSession through JceUtil, the same three fields hashCode
        // combines.
        return (JceUtil.equals(this.lUid, notify.lUid)) && (JceUtil.equals(this.sUA, notify.sUA)) && (JceUtil.equals(this.tMsgSession, notify.tMsgSession));
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.SessionDelNotify";
    }

    public long getLUid()
    {
        return this.lUid;
    }

    public String getSUA()
    {
        return this.sUA;
    }

    public MsgSession getTMsgSession()
    {
        return this.tMsgSession;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sUA), JceUtil.hashCode(this.tMsgSession) });
    }

    /**
     * Reads tags in ascending order; the current lUid is passed as the fallback when tag 0 is
     * missing.
     */
    public void readFrom(JceInputStream stream)
    {
        setLUid(stream.read(this.lUid, 0, false));
        setSUA(stream.readString(1, false));
        if (cache_tMsgSession == null) {
            cache_tMsgSession = new MsgSession();
        }
        setTMsgSession((MsgSession)stream.read(cache_tMsgSession, 2, false));
    }

    public void setLUid(long lUid)
    {
        this.lUid = lUid;
    }

    public void setSUA(String sUA)
    {
        this.sUA = sUA;
    }

    public void setTMsgSession(MsgSession tMsgSession)
    {
        this.tMsgSession = tMsgSession;
    }

    /**
     * lUid is always written; sUA and tMsgSession are skipped when null, and readFrom then treats
     * those tags as absent.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.lUid, 0);
        if (this.sUA != null) {
            stream.write(this.sUA, 1);
        }
        if (this.tMsgSession != null) {
            stream.write(this.tMsgSession, 2);
        }
    }

    /**
     * Wraps the JCE bytes in one Parcel byte array; flags has no effect.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
