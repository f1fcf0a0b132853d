/*
 * Wraps a single user id as a one-field JCE struct under tag 0, with Parcelable support built by
 * embedding the JCE bytes in a Parcel byte array and decoding them into a new default instance.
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
* 我访问过的房间而产生的请求列表
*/ 
public class VisitHistoryUserReq extends JceStruct implements Cloneable,Parcelable
{

    /** 
    *Udb userid
    */ 
    public long udbUserId = 0;

    /**
     * The id stays 0; the setter only reassigns the initial value.
     */
    public VisitHistoryUserReq()
    {
        setUdbUserId(udbUserId);
    }
    public VisitHistoryUserReq(long udbUserId)
    {
        setUdbUserId(udbUserId);
    }
    /**
     * Serialises through writeTo so the parcel holds exactly the JCE encoding that
     * createFromParcel decodes.
     */
    public void writeToParcel(Parcel _os,int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte []_byte = _jos.toByteArray();
        _os.writeByteArray(_byte);
    }
    public static final Creator<VisitHistoryUserReq> CREATOR = new Creator<VisitHistoryUserReq>()
    {
        public VisitHistoryUserReq createFromParcel(Parcel _os)
        {
            JceInputStream _jis = new JceInputStream();
            byte []_byte = _os.createByteArray();
            _jis.warp(_byte);
            VisitHistoryUserReq _jce = new VisitHistoryUserReq();
            _jce.readFrom(_jis);
            return _jce;
        }
        public VisitHistoryUserReq[] newArray(int size)
        {
            return new VisitHistoryUserReq[size];
        }
    };
    public int describeContents()
    {
        return 0;
    }
    /**
     * A CloneNotSupportedException is swallowed and null is returned instead.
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
    public String className()
    {
        return "NimoBuss.VisitHistoryUserReq";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VisitHistoryUserReq";
    }

    /**
     * The id is written even when 0, since a long has no null case.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(udbUserId, 0);
    }
    /**
     * Reads tag 0 as optional, passing the current id as the default for a missing tag.
     */
    public void readFrom(JceInputStream _is)
    {
        setUdbUserId(_is.read(udbUserId, 0, false));
    }

    public void display(StringBuilder _os, int _level) 
    {
        JceDisplayer _disp = new JceDisplayer(_os, _level);
        _disp.display(udbUserId, "udbUserId");
    }
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        VisitHistoryUserReq t = (VisitHistoryUserReq) o;
        return (JceUtil.equals(udbUserId, t.udbUserId));
    }
    /**
     * For one field the result is 31 plus the id's JceUtil hash.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { 
JceUtil.hashCode(udbUserId)});
    }

}
