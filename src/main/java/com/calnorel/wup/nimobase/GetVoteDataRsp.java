/*
 * Holds the vote-data reply (a result code, a VoteBroadData payload and a show time) and encodes
 * it as JCE tags 0, 1 and 2. writeTo and readFrom share that tag layout. The payload is decoded
 * through the static cachedVbdata sample, which is created once and shared by every instance.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetVoteDataRsp
    extends JceStruct
    implements Cloneable
{
    /**
     * A default reply has code 0, a null payload and show time 0, all taken from the field
     * initializers.
     */
    public GetVoteDataRsp()
    {
        this.setICode(0);
        this.setVbdata(vbdata);
        this.setLshowtime(lshowtime);
    }
    
    public GetVoteDataRsp(int resCode, VoteBroadData vbdata, long showtime)
    {
        this.setICode(resCode);
        this.setVbdata(vbdata);
        this.setLshowtime(showtime);
    }
    
    public int getICode()
    {
        return iCode;
    }
    
    public void setICode(int resCode)
    {
        this.iCode = resCode;
    }
    
    public VoteBroadData getVbdata()
    {
        return vbdata;
    }
    
    public void setVbdata(VoteBroadData vbData)
    {
        this.vbdata = vbData;
    }
    
    public long getLshowtime()
    {
        return lshowtime;
    }
    
    public void setLshowtime(long showtime)
    {
        this.lshowtime = showtime;
    }
    /**
     * The copy is shallow, so the clone shares the original's VoteBroadData object.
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
        _os.write(iCode, 0);
        
        // A null payload omits tag 1. The code and the show time are always written.
        if (null != vbdata)
        {
            _os.write(vbdata, 1);
        }
        
        _os.write(lshowtime, 2);
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(vbdata, "vbdata");
        _ds.display(lshowtime, "lshowtime");
    }

    @Override
    public boolean equals(Object _o)
    {
        if (this == _o)
            return true;
        if (_o == null)
            return false;
        if (GetVoteDataRsp.class != _o.getClass())
            return false;
        GetVoteDataRsp _t = (GetVoteDataRsp) _o;
        boolean bEquals = true;
        // & runs all three comparisons and returns true only when the code, the payload and the
        // show time all match.
        bEquals = bEquals & (JceUtil.equals(iCode, _t.iCode));
        bEquals = bEquals & (JceUtil.equals(vbdata, _t.vbdata));
        bEquals = bEquals & (JceUtil.equals(lshowtime, _t.lshowtime));
        return bEquals;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to 0, and each call prints a stack trace. Hash-based collections
        // therefore place all of these objects in one bucket and rely on equals to tell them
        // apart.
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Passing the current values as defaults with require set to false lets absent tags 0 and
        // 2 keep the existing code and show time.
        this.setICode(_is.read(iCode, 0, false));
        if (cachedVbdata == null)
        {
            cachedVbdata = new VoteBroadData();
        }
        this.setVbdata((VoteBroadData) _is.read(cachedVbdata, 1, false));
        this.setLshowtime(_is.read(lshowtime, 2, false));
    }

    public String className()
    {
        return "Nimo.getVoteDataRsp";
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.getVoteDataRsp";
    }

    public int iCode = 0;
    public VoteBroadData vbdata = null;
    public long lshowtime = 0;
    static VoteBroadData cachedVbdata;

}
