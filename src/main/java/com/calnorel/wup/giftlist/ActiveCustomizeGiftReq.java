/*
 * Holds a request of four fields (a UserId, a gift id, an anchor uid and a customize type) and
 * encodes them under Jce tags 0 to 3. writeTo and readFrom use the same tag numbers, so any field
 * change must touch both. The Parcelable methods carry those same Jce bytes across Android parcels
 * as one byte array. The static cache_tUser is created on the first readFrom and is then shared by
 * every instance.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * This class <code>ActiveCustomizeGiftReq</code>  定制礼物激活请求
 */
public class ActiveCustomizeGiftReq extends JceStruct implements Cloneable,Parcelable
{
    // User id
    public UserId tUser = null;
    
    // 礼物id
	public int iGiftID = 0;
	
	// 主播uid
	public long lAnchorUID = 0L;
	
	// 定制类型
	public int iCustomizeType = 0;
	
    public ActiveCustomizeGiftReq()
    {
    	// Reassigns each field its declared default, so a fresh request has no user and zero for
    	// the three numbers; writeTo then emits only tags 1 to 3.
    	setTUser(null);
    	setIGiftID(iGiftID);
    	setLAnchorUID(lAnchorUID);
    	setICustomizeType(iCustomizeType);
    }
    
    public ActiveCustomizeGiftReq(UserId tUser, int iGiftID, long lAnchorUID, int iCustomizeType)
    {
    	setTUser(tUser);
    	setIGiftID(iGiftID);
    	setLAnchorUID(lAnchorUID);
    	setICustomizeType(iCustomizeType);
    }
    
    public int getICustomizeType()
    {
		return iCustomizeType;
	}

	public void setICustomizeType(int iCustomizeType)
	{
		this.iCustomizeType = iCustomizeType;
	}

	public int getIGiftID()
	{
		return iGiftID;
	}

	public void setIGiftID(int iGiftID)
	{
		this.iGiftID = iGiftID;
	}

	public long getLAnchorUID()
	{
		return lAnchorUID;
	}

	public void setLAnchorUID(long lAnchorUID)
	{
		this.lAnchorUID = lAnchorUID;
	}

	public UserId getTUser()
	{
		return tUser;
	}

	public void setTUser(UserId tUser)
	{
		this.tUser = tUser;
	}

    public String className()
    {
    	return "Nimo.ActiveCustomizeGiftReq";
    }

    public String fullClassName()
    {
    	return "com.calnorel.wup.giftlist.ActiveCustomizeGiftReq";
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
    	// A null user is skipped rather than written, which leaves tag 0 absent from the stream;
    	// readFrom reads tag 0 as optional.
    	if(null != tUser)
    	{
    		_os.write(tUser, 0);
    	}
    	
    	// Primitive fields are written even when zero, so tags 1 to 3 are always present.
    	_os.write(iGiftID, 1);
    	_os.write(lAnchorUID, 2);
    	_os.write(iCustomizeType, 3);
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
    	JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(tUser, "tUser");
        _ds.display(iGiftID, "iGiftID");
        _ds.display(lAnchorUID, "lAnchorUID");
        _ds.display(iCustomizeType, "iCustomizeType");
    }

    @Override
    public Object clone()
    {
    	Object o = null;
    	
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        }
        
        return o;
    }

    @Override
    public boolean equals(Object o)
    {
    	if (this == o)
    	{
    		return true;
    	}
    	
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass())
        	return false;
	    	
    	ActiveCustomizeGiftReq ac = (ActiveCustomizeGiftReq) o;
    	
        // compare
        if (
	        !JceUtil.equals(this.tUser, ac.tUser)
	        || !JceUtil.equals(this.iGiftID, ac.iGiftID)
	        || !JceUtil.equals(this.lAnchorUID, ac.lAnchorUID)
	        || !JceUtil.equals(this.iCustomizeType, ac.iCustomizeType)
	    ) return false;
        
        return true;
    }

    @Override
    public int hashCode()
    {
		// Hashes the same four fields that equals compares, so equal objects give equal hash
		// codes; Arrays.hashCode folds them as 31 times the running value plus each element,
		// starting from 1.
		final int[] _H =
		{
			JceUtil.hashCode(tUser),
			JceUtil.hashCode(iGiftID),
			JceUtil.hashCode(lAnchorUID),
			JceUtil.hashCode(iCustomizeType)
		};

		return Arrays.hashCode(_H);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
    	// The prototype user is built once and kept in the static field for all later reads on any
    	// instance; it is handed to the stream as the template for tag 0.
    	if(null == cache_tUser)
    	{
    		cache_tUser = new UserId();
    	}
    	setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Each numeric field passes its current value as the fallback for a missing optional tag.
        setIGiftID(_is.read(iGiftID, 1, false));
        setLAnchorUID(_is.read(lAnchorUID, 2, false));
        setICustomizeType(_is.read(iCustomizeType, 3, false));
    }
    
    static UserId cache_tUser = null;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The whole struct travels as one byte array, which createFromParcel reads back with
        // createByteArray; flags is not used.
        dest.writeByteArray(os.toByteArray());
	}
	
	public static final Parcelable.Creator<ActiveCustomizeGiftReq> CREATOR = new Parcelable.Creator<ActiveCustomizeGiftReq>() 
	{
        @Override
        public ActiveCustomizeGiftReq createFromParcel(Parcel source) 
        {
        	byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            // Decodes into a default-constructed request, so a numeric tag missing from the bytes
            // leaves that field at the constructor's zero.
            ActiveCustomizeGiftReq item = new ActiveCustomizeGiftReq();
            item.readFrom(is);
            return item;
        }

        @Override
        public ActiveCustomizeGiftReq[] newArray(int size) {
            return new ActiveCustomizeGiftReq[size];
        }
    };

}
