/*
 * Bundles a BaseParam with an anchor id, a year, a month and a room type as a query parameter, and
 * converts it to and from the Jce tagged format under tags 0 to 4. writeTo and readFrom walk the
 * tags in the same ascending order, so a tag changed in one must change in the other. Unlike the
 * response types shown, it has no Parcelable support.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class AnchorStreamLengthParam extends JceStruct implements Cloneable
{
	/**
	 * 基础参数
	 */
	public BaseParam baseParam = null;	

	/**
	 * 主播id
	 */
	public long anchorId = 0;	

	/**
	 * 年
	 */
	public int year = 0;	

	/**
	 * 月
	 */
	public int month = 0;	

	/**
	 * 房间类型
	 */
	public int roomType = 0;	

	/**
	 * Static and shared by all instances; it is created on the first readFrom and then reused as
	 * the template for tag 0.
	 */
	static BaseParam cacheBaseParam;	

	/**
	 * Routes each initializer through its setter, leaving no BaseParam and zero for the id, year,
	 * month and room type.
	 */
	public AnchorStreamLengthParam()
	{
		this.setBaseParam(baseParam);
		this.setAnchorId(anchorId);
		this.setYear(year);
		this.setMonth(month);
		this.setRoomType(roomType);
	}
	
	public AnchorStreamLengthParam(BaseParam baseParam, long anchorId, int year, int month, int roomType)
	{
		this.setBaseParam(baseParam);
		this.setAnchorId(anchorId);
		this.setYear(year);
		this.setMonth(month);
		this.setRoomType(roomType);
	}
	
	public String className()
	{
		return "NimoBuss.AnchorStreamLengthParam";
	}
	
	public String fullClassName()
	{
		return "AnchorStreamLengthParam";
	}

	@Override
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

	public void setBaseParam(BaseParam baseParam)
	{
		this.baseParam = baseParam;
	}

	public BaseParam getBaseParam()
	{
		return this.baseParam;
	}
	
	public void setAnchorId(long anchorId)
	{
		this.anchorId = anchorId;
	}

	public long getAnchorId()
	{
		return this.anchorId;
	}
	
	public void setYear(int year)
	{
		this.year = year;
	}

	public int getYear()
	{
		return this.year;
	}
	
	public void setMonth(int month)
	{
		this.month = month;
	}

	public int getMonth()
	{
		return this.month;
	}
	
	public void setRoomType(int roomType)
	{
		this.roomType = roomType;
	}

	public int getRoomType()
	{
		return this.roomType;
	}
	
	public void writeTo(JceOutputStream _os)
	{
		// Only baseParam can be omitted; the four numeric fields are always written, zeros
		// included.
		if (null != baseParam)
		{
			_os.write(baseParam, 0);
		}		
			// anchorId is written as a long, and readFrom passes the long field as the default, so
			// the long overload reads it back.
			_os.write(anchorId, 1);
			_os.write(year, 2);
			_os.write(month, 3);
			_os.write(roomType, 4);
	}

	public void readFrom(JceInputStream _is)
	{
		if (null == cacheBaseParam)
		{
			cacheBaseParam = new BaseParam();
		}
		this.setBaseParam( (BaseParam) _is.read(cacheBaseParam, 0, false));
		// Each numeric tag is optional, with the current value as the default; bytes lacking tag
		// 3, for example, leave month at 0 on a fresh object.
		this.setAnchorId( _is.read(anchorId, 1, false));
		this.setYear( _is.read(year, 2, false));
		this.setMonth( _is.read(month, 3, false));
		this.setRoomType( _is.read(roomType, 4, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(baseParam, "baseParam");
		_ds.display(anchorId, "anchorId");
		_ds.display(year, "year");
		_ds.display(month, "month");
		_ds.display(roomType, "roomType");
	}

	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass())
			return false;
		AnchorStreamLengthParam t = (AnchorStreamLengthParam) o;
		return (
			JceUtil.equals(baseParam, t.baseParam)
		 && JceUtil.equals(anchorId, t.anchorId)
		 && JceUtil.equals(year, t.year)
		 && JceUtil.equals(month, t.month)
		 && JceUtil.equals(roomType, t.roomType)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] 
		{
		    JceUtil.hashCode(baseParam),
		    JceUtil.hashCode(anchorId),
		    JceUtil.hashCode(year),
		    JceUtil.hashCode(month),
		    JceUtil.hashCode(roomType),
		});
	}
}
