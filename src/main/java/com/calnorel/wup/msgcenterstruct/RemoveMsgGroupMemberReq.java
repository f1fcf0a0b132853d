/*
 * Holds four fields (a UserId, two longs and a list of Longs) and maps them to JCE tags 0 to 3.
 * writeTo encodes the fields in ascending tag order, and readFrom decodes the same tags back, so
 * the two must stay in step. The Parcelable path wraps that JCE encoding in one byte array, which
 * lets Android pass the object between components. The static cache fields act as type prototypes
 * for readFrom and are shared by every instance.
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

import java.util.ArrayList;
import java.util.Arrays;

public class RemoveMsgGroupMemberReq
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Prototype handed to stream.read so tag 0 is decoded as a UserId; it is created on the first
     * readFrom and then reused by all instances.
     */
    static UserId cache_tUserId;
    /**
     * Prototype list for tag 3; readFrom puts one Long in it so the stream has an element type to
     * decode each entry as.
     */
    static ArrayList<Long> cache_vRemoveUids;
    public static final Creator<RemoveMsgGroupMemberReq> CREATOR = new Creator<RemoveMsgGroupMemberReq>()
    {
        // Rebuilds an instance from the byte array that writeToParcel stored, so both sides depend
        // on the same tag layout in writeTo and readFrom.
        public RemoveMsgGroupMemberReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            RemoveMsgGroupMemberReq req = new RemoveMsgGroupMemberReq();
            req.readFrom(stream);
            return req;
        }

        public RemoveMsgGroupMemberReq[] newArray(int size)
        {
            return new RemoveMsgGroupMemberReq[size];
        }
    };
    public long lMsgGroupId = 0L;
    public long lRemoveUid = 0L;
    public UserId tUserId = null;
    public ArrayList<Long> vRemoveUids = null;

    /**
     * Leaves tUserId and vRemoveUids null and both longs at 0, so writeTo on a fresh instance
     * emits only tags 1 and 2.
     */
    public RemoveMsgGroupMemberReq()
    {
        setTUserId(null);
        setLMsgGroupId(this.lMsgGroupId);
        setLRemoveUid(this.lRemoveUid);
        setVRemoveUids(this.vRemoveUids);
    }

    public RemoveMsgGroupMemberReq(UserId tUserId, long msgGroupId, long removeUid, ArrayList<Long> removeUids)
    {
        setTUserId(tUserId);
        setLMsgGroupId(msgGroupId);
        setLRemoveUid(removeUid);
        setVRemoveUids(removeUids);
    }

    /**
     * Returns null instead of throwing when super.clone raises CloneNotSupportedException, so
     * callers must handle a null result.
     */
    public Object clone()
    {
        Object result = null;
        try
        {
            Object cloned = super.clone();
            result = cloned;
        }
        catch (CloneNotSupportedException e) {}
        return result;
    }

    public String className()
    {
        return "Nimo.RemoveMsgGroupMemberReq";
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.lMsgGroupId, "lMsgGroupId");
        displayer.display(this.lRemoveUid, "lRemoveUid");
        displayer.display(this.vRemoveUids, "vRemoveUids");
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
        RemoveMsgGroupMemberReq req = (RemoveMsgGroupMemberReq)other;
        // Compares all four fields through JceUtil; hashCode below combines the same four, so
        // equal objects get equal hashes.
        return (JceUtil.equals(this.tUserId, req.tUserId)) && (JceUtil.equals(this.lMsgGroupId, req.lMsgGroupId)) && (JceUtil.equals(this.lRemoveUid, req.lRemoveUid)) && (JceUtil.equals(this.vRemoveUids, req.vRemoveUids));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberReq";
    }

    public long getLMsgGroupId()
    {
        return this.lMsgGroupId;
    }

    public long getLRemoveUid()
    {
        return this.lRemoveUid;
    }

    public UserId getTUserId()
    {
        return this.tUserId;
    }

    public ArrayList<Long> getVRemoveUids()
    {
        return this.vRemoveUids;
    }

    public int hashCode()
    {
        int removeUidHash = JceUtil.hashCode(this.lRemoveUid);
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lMsgGroupId), removeUidHash, JceUtil.hashCode(this.vRemoveUids) });
    }

    /**
     * Every tag is read as optional; for the two longs the current field value is passed as the
     * fallback, so a missing tag on a fresh instance leaves 0.
     */
    public void readFrom(JceInputStream stream)
    {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId)stream.read(cache_tUserId, 0, false));
        setLMsgGroupId(stream.read(this.lMsgGroupId, 1, false));
        setLRemoveUid(stream.read(this.lRemoveUid, 2, false));
        if (cache_vRemoveUids == null)
        {
            // The single placeholder element only marks the element type; it is not copied into
            // the decoded result.
            cache_vRemoveUids = new ArrayList();
            Long element = Long.valueOf(0L);
            cache_vRemoveUids.add(element);
        }
        setVRemoveUids((ArrayList)stream.read(cache_vRemoveUids, 3, false));
    }

    public void setLMsgGroupId(long lMsgGroupId)
    {
        this.lMsgGroupId = lMsgGroupId;
    }

    public void setLRemoveUid(long lRemoveUid)
    {
        this.lRemoveUid = lRemoveUid;
    }

    public void setTUserId(UserId tUserId)
    {
        this.tUserId = tUserId;
    }

    public void setVRemoveUids(ArrayList<Long> vRemoveUids)
    {
        this.vRemoveUids = vRemoveUids;
    }

    /**
     * Null object fields are skipped, so a reader sees tags 0 and 3 as absent; the two longs are
     * always written, even when they are 0.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.tUserId != null) {
            stream.write(this.tUserId, 0);
        }
        stream.write(this.lMsgGroupId, 1);
        stream.write(this.lRemoveUid, 2);
        if (this.vRemoveUids != null) {
            stream.write(this.vRemoveUids, 3);
        }
    }

    /**
     * Encodes through writeTo and stores the bytes as one array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
