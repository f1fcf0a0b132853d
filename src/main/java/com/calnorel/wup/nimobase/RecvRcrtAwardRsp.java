/*
 * Holds a response of four int fields and two lists of RcrtAwardUserInfo, and converts it to and
 * from JCE tagged binary. writeTo emits the ints under tags 0 to 3 and the lists under tags 4 and
 * 5, and readFrom reads the same tags in the same order. Each list is decoded against its own
 * static prototype list, cache_vDailyAward or cache_vCumulAward, which is built on first use and
 * shared by all instances. The class is not Parcelable.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class RecvRcrtAwardRsp extends JceStruct implements Cloneable
{
    public int iStatus = 0;
    public int iAwardId = 0;
    public int iCoin = 0;
    public int iGem = 0;
    public ArrayList<RcrtAwardUserInfo> vDailyAward = null;
    public ArrayList<RcrtAwardUserInfo> vCumulAward = null;

    /**
     * Routes the initializer values through the setters, leaving the four ints at 0 and both lists
     * null.
     */
    public RecvRcrtAwardRsp()
    {
        this.setIStatus(this.iStatus);
        this.setIAwardId(this.iAwardId);
        this.setICoin(this.iCoin);
        this.setIGem(this.iGem);
        this.setVDailyAward(this.vDailyAward);
        this.setVCumulAward(this.vCumulAward);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            ;
        }
        return o;
    }

    public String className()
    {
        return "Nimo.RecvRcrtAwardRsp";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iStatus , "iStatus");
        _ds.display(this.iAwardId , "iAwardId");
        _ds.display(this.iCoin , "iCoin");
        _ds.display(this.iGem , "iGem");
        _ds.display(this.vDailyAward , "vDailyAward");
        _ds.display(this.vCumulAward , "vCumulAward");
    }

    /**
     * After the exact-class check and the four ints, compares each list as a whole value through
     * JceUtil.equals.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
         RecvRcrtAwardRsp _that = (RecvRcrtAwardRsp) o;
        return 
            (JceUtil.equals(this.iStatus, _that.iStatus)) && 
            (JceUtil.equals(this.iAwardId, _that.iAwardId)) && 
            (JceUtil.equals(this.iCoin, _that.iCoin)) && 
            (JceUtil.equals(this.iGem, _that.iGem)) && 
            (JceUtil.equals(this.vDailyAward, _that.vDailyAward)) && 
            (JceUtil.equals(this.vCumulAward, _that.vCumulAward));
    }

    public int getIAwardId()
    {
        return this.iAwardId;
    }

    public int getICoin()
    {
        return this.iCoin;
    }

    public int getIGem()
    {
        return this.iGem;
    }

    public int getIStatus()
    {
        return this.iStatus;
    }

    public ArrayList<RcrtAwardUserInfo> getVCumulAward()
    {
        return this.vCumulAward;
    }

    public ArrayList<RcrtAwardUserInfo> getVDailyAward()
    {
        return this.vDailyAward;
    }

    public int hashCode()
    {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.RecvRcrtAwardRsp";
    }

    public void readFrom(JceInputStream _is)
    {
        // Each int read falls back to the field's current value when its tag is missing, because
        // required is false.
        this.setIStatus(_is.read(this.iStatus, 0, false));
        this.setIAwardId(_is.read(this.iAwardId, 1, false));
        this.setICoin(_is.read(this.iCoin, 2, false));
        this.setIGem(_is.read(this.iGem, 3, false));
     
        // the prototype element tells the stream which element type to decode
        if(null == cache_vDailyAward)
        {
            cache_vDailyAward = new ArrayList<RcrtAwardUserInfo>();
            RcrtAwardUserInfo info = new RcrtAwardUserInfo();
            cache_vDailyAward.add(info);
        }
        this.setVDailyAward((ArrayList<RcrtAwardUserInfo>) _is.read(cache_vDailyAward, 4, false));
     
        // Built the same way as cache_vDailyAward but kept in its own static field, which is the
        // template tag 5 is decoded against.
        if(null == cache_vCumulAward)
        {
            cache_vCumulAward = new ArrayList<RcrtAwardUserInfo>();
            RcrtAwardUserInfo info = new RcrtAwardUserInfo();
            cache_vCumulAward.add(info);
        }
        this.setVCumulAward((ArrayList<RcrtAwardUserInfo>) _is.read(cache_vCumulAward, 5, false));
    }
    public void setIStatus(int iStatus)
    {
        this.iStatus = iStatus;
    }

    public void setIAwardId(int iAwardId)
    {
        this.iAwardId = iAwardId;
    }

    public void setICoin(int iCoin)
    {
        this.iCoin = iCoin;
    }

    public void setIGem(int iGem)
    {
        this.iGem = iGem;
    }

    public void setVCumulAward(ArrayList<RcrtAwardUserInfo> vCumulAward)
    {
        this.vCumulAward = vCumulAward;
    }

    public void setVDailyAward(ArrayList<RcrtAwardUserInfo> vDailyAward)
    {
        this.vDailyAward = vDailyAward;
    }

    /**
     * The ints are always written, and either list is left out when null, so a null list and an
     * empty list encode differently because the empty one still writes its tag 4 or 5.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iStatus, 0);
        _os.write(this.iAwardId, 1);
        _os.write(this.iCoin, 2);
        _os.write(this.iGem, 3);
        if(this.vDailyAward != null)
        {
            _os.write(this.vDailyAward , 4);
        }
       
        if(this.vCumulAward != null)
        {
            _os.write(this.vCumulAward , 5);
        }
    }

    /**
     * Static prototypes for tags 4 and 5, each null until the first readFrom and then holding one
     * RcrtAwardUserInfo.
     */
    static  ArrayList<RcrtAwardUserInfo> cache_vDailyAward;
    static  ArrayList<RcrtAwardUserInfo> cache_vCumulAward;

    /**
     * Stores both list references as passed, so the caller's lists become this response's lists
     * without being copied.
     */
    public RecvRcrtAwardRsp(int _iStatus, int _iAwardId, int _iCoin, int _iGem, ArrayList<RcrtAwardUserInfo> _vDailyAward, ArrayList<RcrtAwardUserInfo> _vCumulAward)
    {
        this.setIStatus(_iStatus);
        this.setIAwardId(_iAwardId);
        this.setICoin(_iCoin);
        this.setIGem(_iGem);
        this.setVDailyAward(_vDailyAward);
        this.setVCumulAward(_vCumulAward);
    }
}
