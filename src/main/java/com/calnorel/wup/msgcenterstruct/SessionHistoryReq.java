/*
 * Holds a UserId, a string and a long as JCE tags 0 to 2. writeTo and readFrom encode and decode
 * those tags in the same order. The Parcelable path stores that encoding as one byte array and
 * rebuilds the object from it. The static cache_tUserId is a type prototype for tag 0 and is
 * shared by every instance.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class SessionHistoryReq
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Lazily created prototype that tells stream.read to decode tag 0 as a UserId.
     */
    static UserId cache_tUserId;
    public static final Creator<SessionHistoryReq> CREATOR = new Creator<SessionHistoryReq>()
    {
        // Reads back the byte array from writeToParcel and decodes it with readFrom into a new
        // instance.
        public SessionHistoryReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            SessionHistoryReq req = new SessionHistoryReq();
            req.readFrom(stream);
            return req;
        }

        public SessionHistoryReq[] newArray(int size)
        {
            return new SessionHistoryReq[size];
        }
    };
    public long lMaxMsgId = 0L;
    public String sSyncKey = "";
    public UserId tUserId = null;

    /**
     * tUserId stays null, sSyncKey empty and lMaxMsgId 0, so a fresh instance writes tags 1 and 2
     * only.
     */
    public SessionHistoryReq()
    {
        setTUserId(null);
        setSSyncKey(this.sSyncKey);
        setLMaxMsgId(this.lMaxMsgId);
    }

    public SessionHistoryReq(UserId tUserId, String syncKey, long maxMsgId)
    {
        setTUserId(tUserId);
        setSSyncKey(syncKey);
        setLMaxMsgId(maxMsgId);
    }

    /**
     * Returns null, not an exception, when super.clone raises CloneNotSupportedException.
     */
    public Object clone()
    {
        try
        {
            Object cloned = super.clone();
            return (SessionHistoryReq)cloned;
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    public String className()
    {
        return "Nimo.SessionHistoryReq";
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.sSyncKey, "sSyncKey");
        displayer.display(this.lMaxMsgId, "lMaxMsgId");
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
        SessionHistoryReq req = (SessionHistoryReq)other;
        // All three fields take part in equality, matching the three values hashCode combines.
        return (JceUtil.equals(this.tUserId, req.tUserId)) && (JceUtil.equals(this.sSyncKey, req.sSyncKey)) && (JceUtil.equals(this.lMaxMsgId, req.lMaxMsgId));
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.SessionHistoryReq";
    }

    public long getLMaxMsgId()
    {
        return this.lMaxMsgId;
    }

    public String getSSyncKey()
    {
        return this.sSyncKey;
    }

    public UserId getTUserId()
    {
        return this.tUserId;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.sSyncKey), JceUtil.hashCode(this.lMaxMsgId) });
    }

    /**
     * The prototype must exist before tag 0 is read; for tag 2 the current lMaxMsgId is the
     * fallback when the tag is missing.
     */
    public void readFrom(JceInputStream stream)
    {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId)stream.read(cache_tUserId, 0, false));
        setSSyncKey(stream.readString(1, false));
        setLMaxMsgId(stream.read(this.lMaxMsgId, 2, false));
    }

    public void setLMaxMsgId(long lMaxMsgId)
    {
        this.lMaxMsgId = lMaxMsgId;
    }

    public void setSSyncKey(String sSyncKey)
    {
        this.sSyncKey = sSyncKey;
    }

    public void setTUserId(UserId tUserId)
    {
        this.tUserId = tUserId;
    }

    /**
     * Null tUserId and sSyncKey are skipped; lMaxMsgId is always written, even at 0.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.tUserId != null) {
            stream.write(this.tUserId, 0);
        }
        if (this.sSyncKey != null) {
            stream.write(this.sSyncKey, 1);
        }
        stream.write(this.lMaxMsgId, 2);
    }

    /**
     * Encodes through writeTo and stores the result as a single byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
