/*
 * Holds a room id and a numeric uid as a Jce struct, with sRoomId at tag 0 and lUid at tag 1, in
 * that order in both writeTo and readFrom. Parcel transport rests on that encoding, so
 * writeToParcel and CREATOR only move one byte array between the two. equals and hashCode compare
 * both fields, and display prints them in tag order.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
* 游戏直播关闭通知
**/
public class StopGameLive extends JceStruct
    implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<StopGameLive> CREATOR = new Parcelable.Creator<StopGameLive>()
    {
        public StopGameLive createFromParcel(Parcel parcel)
        {
            // Takes the byte array written by writeToParcel and decodes it through readFrom on a
            // fresh instance.
            byte [] data = parcel.createByteArray();
            JceInputStream jiz = new JceInputStream();
            jiz.warp(data);
            StopGameLive tro = new StopGameLive();
            tro.readFrom(jiz);
            return tro;
        }

        public StopGameLive [] newArray(int size)
        {
            return new StopGameLive[size];
        }
    }
    ;
    public String sRoomId = "";
    public long lUid = 0L;

    /**
     * Starts with an empty room id and a uid of 0.
     */
    public StopGameLive()
    {
        setSRoomId("");
        setLUid(this.lUid);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // A CloneNotSupportedException is swallowed, leaving the return value null.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.sRoomId, "sRoomId");
        jd.display(this.lUid, "lUid");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StopGameLive other = (StopGameLive) obj;
        if (!JceUtil.equals(this.sRoomId, other.sRoomId))
        {
            return false;
        }
        if (!JceUtil.equals(this.lUid, other.lUid))
        {
            return false;
        }

        return true;
    }

    public long getLUid()
    {
        return this.lUid;
    }

    public String getSRoomId()
    {
        return this.sRoomId;
    }

    public int hashCode()
    {
        // Result is 31*(31+h0)+h1 over the room id and uid hashes; h0=0 and h1=3 give 961+3 = 964.
        int[] arr = new int[2];
        arr[0] = JceUtil.hashCode(this.sRoomId);
        arr[1] = JceUtil.hashCode(this.lUid);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _os)
    {
        // Both tags are read as optional; the current lUid is passed as the fallback, which is 0
        // on an instance built by CREATOR.
        setSRoomId(_os.readString(0, false));
        setLUid(_os.read(this.lUid, 1, false));
    }

    public void setLUid(long lUid)
    {
        this.lUid = lUid;
    }

    public void setSRoomId(String sRoomId)
    {
        this.sRoomId = sRoomId;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Only sRoomId is guarded for null; lUid is a primitive, so tag 1 is always written.
        if (this.sRoomId != null)
        {
            _os.write(this.sRoomId, 0);
        }
        _os.write(this.lUid, 1);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes through writeTo, so the parcel bytes follow the same tag layout.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public StopGameLive(String sRoomId, long lUid)
    {
        setSRoomId(sRoomId);
        setLUid(lUid);
    }

    public String className()
    {
        return "HUYA.StopGameLive";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.dallevex.live.virtual3d.bean.HUYA.StopGameLive";
    }
}
