/*
 * Carries a user id and an anchor id as a two-field JCE struct, both longs defaulting to 0, under
 * tags 0 and 1. writeTo always writes both fields and readFrom reads them back by the same tags.
 * The Parcelable methods reuse this encoding by putting the JCE bytes into one Parcel byte array
 * and decoding them into a new default instance. equals and hashCode compare the same two fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/** 
* 我访问过的房间而产生的请求
*/ 
public class VisitHistoryReq extends JceStruct implements Cloneable,Parcelable
{

    /** 
    *UdbUserId
    */ 
    public long udbUserId = 0;

    /** 
    *主播Id
    */ 
    public long anchorId = 0;

    /**
     * Both ids stay 0; the setter calls only reassign the initial values.
     */
    public VisitHistoryReq()
    {
        setUdbUserId(udbUserId);
        setAnchorId(anchorId);
    }
    public VisitHistoryReq(long udbUserId, long anchorId)
    {
        setUdbUserId(udbUserId);
        setAnchorId(anchorId);
    }
    /**
     * Parcel content is the JCE byte array produced by writeTo, read back in createFromParcel.
     */
    public void writeToParcel(Parcel _os,int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte []_byte = _jos.toByteArray();
        _os.writeByteArray(_byte);
    }
    public static final Creator<VisitHistoryReq> CREATOR = new Creator<VisitHistoryReq>()
    {
        public VisitHistoryReq createFromParcel(Parcel _os)
        {
            JceInputStream _jis = new JceInputStream();
            byte []_byte = _os.createByteArray();
            _jis.warp(_byte);
            VisitHistoryReq _jce = new VisitHistoryReq();
            _jce.readFrom(_jis);
            return _jce;
        }
        public VisitHistoryReq[] newArray(int size)
        {
            return new VisitHistoryReq[size];
        }
    };
    public int describeContents()
    {
        return 0;
    }
    /**
     * A CloneNotSupportedException from super.clone is swallowed, leaving null as the result.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void setUdbUserId(long udbUserId)
    {
        this.udbUserId = udbUserId;
    }

    public long getUdbUserId()
    {
        return this.udbUserId;
    }

    public void setAnchorId(long anchorId)
    {
        this.anchorId = anchorId;
    }

    public long getAnchorId()
    {
        return this.anchorId;
    }
    public String className()
    {
        return "NimoBuss.VisitHistoryReq";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VisitHistoryReq";
    }

    /**
     * Both longs are written unconditionally, since primitives have no null case to skip.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(udbUserId, 0);
        _os.write(anchorId, 1);
    }
    /**
     * Tags must match writeTo; each read passes the field's current value as the default for a
     * missing optional tag.
     */
    public void readFrom(JceInputStream _is)
    {
        setUdbUserId(_is.read(udbUserId, 0, false));
        setAnchorId(_is.read(anchorId, 1, false));
    }

    public void display(StringBuilder _os, int _level) 
    {
        JceDisplayer _disp = new JceDisplayer(_os, _level);
        _disp.display(udbUserId, "udbUserId");
        _disp.display(anchorId, "anchorId");
    }
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        VisitHistoryReq t = (VisitHistoryReq) o;
        return (JceUtil.equals(udbUserId, t.udbUserId))
            && (JceUtil.equals(anchorId, t.anchorId));
    }
    /**
     * With hashes ha and hb for the two ids, the result is 961 + 31*ha + hb.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { 
JceUtil.hashCode(udbUserId)
,JceUtil.hashCode(anchorId)});
    }

}
