/*
 * Holds a request made of a BaseParam and two long ids, and encodes it with JCE: writeTo emits
 * tags 0 to 2 and readFrom reads the same tags back. The Parcelable path reuses that encoding.
 * writeToParcel stores the bytes from writeTo, and CREATOR decodes them with readFrom, so both
 * methods must agree on each tag and type. equals, hashCode and display cover the same three
 * fields.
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

public class FansDayIntimateReq extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Expects the single byte array that writeToParcel wrote and decodes it into a fresh instance
	 * through readFrom.
	 */
	public static final Creator<FansDayIntimateReq> CREATOR = new Creator<FansDayIntimateReq>()
	{
		@Override
		public FansDayIntimateReq createFromParcel(Parcel source)
		{
			byte[] datas = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(datas);
			FansDayIntimateReq ret = new FansDayIntimateReq();
			ret.readFrom(is);
			return ret;
		}

		@Override
		public FansDayIntimateReq[] newArray(int size)
		{
			return new FansDayIntimateReq[size];
		}
	};

	/**
	 * Field initializers run before this body, so each setter only stores the default back:
	 * baseParam stays null and both ids stay 0.
	 */
	public FansDayIntimateReq()
	{
		this.setBaseParam(baseParam);
		this.setFanId(fanId);
		this.setAnchorId(anchorId);
	}

	public FansDayIntimateReq(BaseParam baseParam, long fanId, long anchorId)
	{
		this.setBaseParam(baseParam);
		this.setFanId(fanId);
		this.setAnchorId(anchorId);
	}

	public String className()
	{
		return "NimoBuss.FansDayIntimateReq";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.FansDayIntimateReq";
	}

	/**
	 * If the superclass clone throws CloneNotSupportedException, the exception is dropped and null
	 * is returned.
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

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (null == o || getClass() != o.getClass())
		{
			return false;
		}
		FansDayIntimateReq other = (FansDayIntimateReq) o;

		return 
			JceUtil.equals(this.baseParam, other.baseParam) && 
			JceUtil.equals(this.fanId, other.fanId) && 
			JceUtil.equals(this.anchorId, other.anchorId);
	}
	
	/**
	 * Combines the three field hashes with Arrays.hashCode, which gives 31*(31*(31+h0)+h1)+h2. It
	 * uses exactly the fields of equals, so the two must change together.
	 */
	@Override
	public int hashCode()
	{
		int[] result = 
		{
			JceUtil.hashCode(baseParam),
			JceUtil.hashCode(fanId),
			JceUtil.hashCode(anchorId),
		};

		return Arrays.hashCode(result);
	}
	
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.baseParam, "baseParam");
		_os.display(this.fanId, "fanId");
		_os.display(this.anchorId, "anchorId");
	}
	
	public BaseParam baseParam = null; 
	public BaseParam getBaseParam()
	{
		return baseParam;
	}
	public void setBaseParam(BaseParam baseParam)
	{
		this.baseParam = baseParam;
	}

	public long fanId = 0L; 
	public long getFanId()
	{
		return fanId;
	}
	public void setFanId(long fanId)
	{
		this.fanId = fanId;
	}

	public long anchorId = 0L; 
	public long getAnchorId()
	{
		return anchorId;
	}
	public void setAnchorId(long anchorId)
	{
		this.anchorId = anchorId;
	}

	/**
	 * For the ids, the value passed in is what comes back when a tag is absent, so a missing tag
	 * keeps the current field value.
	 */
	public void readFrom(JceInputStream _is)
	{
		// cache_baseParam is only a type template for the struct read at tag 0. It is created on
		// first use and shared by all instances.
		if(null == cache_baseParam)
		{
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
		this.setFanId(_is.read(fanId, 1, false));
		this.setAnchorId(_is.read(anchorId, 2, false));
	}

	/**
	 * A null baseParam is skipped, so tag 0 is then absent. For example, new
	 * FansDayIntimateReq(null, 5, 7) writes only tags 1 and 2.
	 */
	public void writeTo(JceOutputStream _os)
	{
		if (null != baseParam)
		{
			_os.write(baseParam, 0);
		}
		_os.write(fanId, 1);
		_os.write(anchorId, 2);
	}

	static BaseParam cache_baseParam;

}
