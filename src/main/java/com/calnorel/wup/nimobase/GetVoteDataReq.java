/*
 * Builds a request for vote data: the caller's UserId, a room id and two request-type codes,
 * encoded as JCE tags 0 to 3. writeTo and readFrom are the two halves of that layout and must list
 * the same tags with the same types. The class does not implement Parcelable. The static
 * cachedUserid is shared by all instances and serves only as the sample struct that readFrom
 * passes to the stream for tag 0.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public final class GetVoteDataReq
    extends JceStruct
    implements Cloneable
{
    /**
     * Starts with no user, room 0 and both type codes 0. Passing null matches the userid field's
     * initial value.
     */
    public GetVoteDataReq()
    {
        this.setUserid(null);
        this.setLRoomId(lRoomId);
        this.setIReqSourceType(iReqSourceType);
        this.setIReqType(iReqType);
    }
    
    public GetVoteDataReq(UserId userid, long roomId, int ReqSourceType, int reqType)
    {
        this.setUserid(userid);
        this.setLRoomId(roomId);
        this.setIReqSourceType(ReqSourceType);
        this.setIReqType(reqType);
    }
    
    public UserId getUserid()
    {
        return userid;
    }
    
    public void setUserid(UserId userid)
    {
        this.userid = userid;
    }
    
    public long getLRoomId()
    {
        return lRoomId;
    }
    
    public void setLRoomId(long roomId)
    {
        this.lRoomId = roomId;
    }
    
    public int getIReqSourceType()
    {
        return iReqSourceType;
    }
    
    public void setIReqSourceType(int ReqSourceType)
    {
    	this.iReqSourceType = ReqSourceType;
    }
    public int getIReqType()
    {
        return iReqType;
    }
    
    public void setIReqType(int reqType)
    {
        this.iReqType = reqType;
    }

    /**
     * The copy is shallow, so the clone holds the same UserId object as the original.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ignore)
        {
        }
        return o;
    }
    
    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null userid leaves tag 0 out. The other three fields are written unconditionally, so a
        // default request encodes as tags 1 to 3, each carrying zero.
        if (null != userid)
        {
            _os.write(userid, 0);
        }
        _os.write(lRoomId, 1);
        
        _os.write(iReqSourceType, 2);
        
        _os.write(iReqType, 3);
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(userid, "userid");
        _ds.display(lRoomId, "lRoomId");
        _ds.display(iReqSourceType, "iReqSourceType");
        _ds.display(iReqType, "iReqType");
    }

    @Override
    public boolean equals(Object _o)
    {
        if (this == _o)
            return true;
        if (_o == null)
            return false;
        // Requires the exact class. Because the class is final, this equals an instanceof check.
        if (GetVoteDataReq.class != _o.getClass())
            return false;
        GetVoteDataReq _t = (GetVoteDataReq) _o;
        boolean bEquals = true;
        // & evaluates every comparison. The request is equal only when the user, the room and both
        // type codes all match.
        bEquals = bEquals & (JceUtil.equals(userid, _t.userid));
        bEquals = bEquals & (JceUtil.equals(lRoomId, _t.lRoomId));
        bEquals = bEquals & (JceUtil.equals(iReqSourceType, _t.iReqSourceType));
        bEquals = bEquals & (JceUtil.equals(iReqType, _t.iReqType));
        return bEquals;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal requests hash alike.
        int[] hash = { JceUtil.hashCode(userid), JceUtil.hashCode(lRoomId), JceUtil.hashCode(iReqSourceType),
                JceUtil.hashCode(iReqType) };
        return Arrays.hashCode(hash);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Created on the first decode and then reused by every instance as the decode sample for
        // tag 0.
        if (cachedUserid == null)
        {
            cachedUserid = new UserId();
        }
        userid = (UserId) _is.read(cachedUserid, 0, false);
        // Fields are assigned directly instead of through setters. Because the setters only
        // assign, the effect is the same, and a missing tag keeps the field's current value.
        lRoomId = _is.read(lRoomId, 1, false);
        iReqSourceType = _is.read(iReqSourceType, 2, false);
        iReqType = _is.read(iReqType, 3, false);
    }

    public String className()
    {
        return "Nimo.getVoteDataReq";
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.getVoteDataReq";
    }

    public UserId userid = null;
    public long lRoomId = 0;
    public int iReqSourceType = 0;
    public int iReqType = 0;
    static UserId cachedUserid;
}
