/*
 * Carries a result code and a message under Jce tags 0 and 1, with writeTo and readFrom using
 * matching tags. The same bytes are wrapped in one byte array for Parcel transport, and equals and
 * hashCode both use the two fields.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * This class <code>ActiveCustomizeGiftRsp</code>  定制礼物激活响应
 */
public class ActiveCustomizeGiftRsp extends JceStruct implements Cloneable,Parcelable
{
	// 错误码
	public int iCode = 0;
	
	// 错误消息
	public String sMessage = "";
	
    public ActiveCustomizeGiftRsp()
    {
    	// Reassigns the declared defaults (code 0 and an empty message), so a fresh response
    	// writes both tags.
    	setICode(iCode);
    	setSMessage(sMessage);
    }
    
    public ActiveCustomizeGiftRsp(int iCode, String sMessage)
    {
    	setICode(iCode);
    	setSMessage(sMessage);
    }
    
    public int getICode()
	{
		return iCode;
	}

	public void setICode(int iCode)
	{
		this.iCode = iCode;
	}

	public String getSMessage()
	{
		return sMessage;
	}

	public void setSMessage(String sMessage)
	{
		this.sMessage = sMessage;
	}

    public String className()
    {
    	return "Nimo.ActiveCustomizeGiftRsp";
    }

    public String fullClassName()
    {
    	return "com.calnorel.wup.giftlist.ActiveCustomizeGiftRsp";
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
    	_os.write(iCode, 0);
    	
        // A null message is omitted, leaving only tag 0 in the stream; an empty string is still
        // written.
        if(null != sMessage)
        {
        	_os.write(sMessage, 1);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
    	JceDisplayer _ds = new JceDisplayer(_os, _level);

    	_ds.display(iCode, "iCode");
        _ds.display(sMessage, "sMessage");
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
    	
        // Exact class match, so subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass())
        	return false;
	    	
    	ActiveCustomizeGiftRsp ac = (ActiveCustomizeGiftRsp) o;
    	
        // compare
        if (
	        !JceUtil.equals(this.iCode, ac.iCode)
	        || !JceUtil.equals(this.sMessage, ac.sMessage)
	    ) return false;
        
        return true;
    }

    @Override
    public int hashCode()
    {
		// Uses the same two fields as equals; Arrays.hashCode gives 31*(31+h0)+h1, so for example
		// h0=2 and h1=5 yield 31*33+5=1028.
		final int[] _H =
		{
			JceUtil.hashCode(iCode),
			JceUtil.hashCode(sMessage)
		};

		return Arrays.hashCode(_H);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
    	// The code passes its current value as the fallback for a missing tag, while the message
    	// is read with readString, which takes no fallback value.
    	setICode(_is.read(iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // One byte array per struct; createFromParcel below must read exactly that one array back.
        dest.writeByteArray(os.toByteArray());
	}
	
	public static final Parcelable.Creator<ActiveCustomizeGiftRsp> CREATOR = new Parcelable.Creator<ActiveCustomizeGiftRsp>() 
	{
        @Override
        public ActiveCustomizeGiftRsp createFromParcel(Parcel source) 
        {
        	byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            // Decoding goes through the default constructor and then readFrom, the same path used
            // for any Jce read.
            ActiveCustomizeGiftRsp item = new ActiveCustomizeGiftRsp();
            item.readFrom(is);
            return item;
        }

        @Override
        public ActiveCustomizeGiftRsp[] newArray(int size) {
            return new ActiveCustomizeGiftRsp[size];
        }
    };

}
