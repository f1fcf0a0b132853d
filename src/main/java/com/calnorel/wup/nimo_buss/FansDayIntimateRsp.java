/*
 * Holds a six-field reply and encodes it with JCE under tags 0 to 5. The fields are title and
 * content strings, two doubles, an int and a nikeName string. The Parcelable path reuses writeTo
 * and readFrom: writeToParcel stores the bytes from writeTo, and CREATOR decodes them with
 * readFrom. Each field must therefore keep the same tag in both methods. equals, hashCode and
 * display walk the same six fields in tag order.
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

public class FansDayIntimateRsp extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Expects the single byte array that writeToParcel wrote and decodes it into a fresh instance
	 * through readFrom.
	 */
	public static final Creator<FansDayIntimateRsp> CREATOR = new Creator<FansDayIntimateRsp>()
	{
		@Override
		public FansDayIntimateRsp createFromParcel(Parcel source)
		{
			byte[] datas = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(datas);
			FansDayIntimateRsp ret = new FansDayIntimateRsp();
			ret.readFrom(is);
			return ret;
		}

		@Override
		public FansDayIntimateRsp[] newArray(int size)
		{
			return new FansDayIntimateRsp[size];
		}
	};

	/**
	 * Field initializers run first, so these setters only store the defaults back: empty strings,
	 * 0.0 for both doubles and 0 for isFansDay.
	 */
	public FansDayIntimateRsp()
	{
		this.setTitle(title);
		this.setContent(content);
		this.setIncreaseIntimateValue(increaseIntimateValue);
		this.setIsFansDay(isFansDay);
		this.setTargetIntimateValue(targetIntimateValue);
		this.setNikeName(nikeName);
	}

	public FansDayIntimateRsp(String title, String content, double increaseIntimateValue, int isFansDay, double targetIntimateValue, String nikeName)
	{
		this.setTitle(title);
		this.setContent(content);
		this.setIncreaseIntimateValue(increaseIntimateValue);
		this.setIsFansDay(isFansDay);
		this.setTargetIntimateValue(targetIntimateValue);
		this.setNikeName(nikeName);
	}

	public String className()
	{
		return "NimoBuss.FansDayIntimateRsp";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.FansDayIntimateRsp";
	}

	/**
	 * If the superclass clone throws CloneNotSupportedException, it is swallowed and null is
	 * returned, so callers must allow for null.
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

	/**
	 * flags is not used; the whole object becomes one JCE byte array inside the parcel.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	/**
	 * Because of the getClass check, a subclass instance never equals an instance of this class,
	 * even when all fields match.
	 */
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
		FansDayIntimateRsp other = (FansDayIntimateRsp) o;

		return 
			JceUtil.equals(this.title, other.title) && 
			JceUtil.equals(this.content, other.content) && 
			JceUtil.equals(this.increaseIntimateValue, other.increaseIntimateValue) && 
			JceUtil.equals(this.isFansDay, other.isFansDay) && 
			JceUtil.equals(this.targetIntimateValue, other.targetIntimateValue) && 
			JceUtil.equals(this.nikeName, other.nikeName);
	}
	
	/**
	 * Uses exactly the fields of equals. Adding a field to one list without the other breaks the
	 * hash contract for maps and sets.
	 */
	@Override
	public int hashCode()
	{
		int[] result = 
		{
			JceUtil.hashCode(title),
			JceUtil.hashCode(content),
			JceUtil.hashCode(increaseIntimateValue),
			JceUtil.hashCode(isFansDay),
			JceUtil.hashCode(targetIntimateValue),
			JceUtil.hashCode(nikeName),
		};

		return Arrays.hashCode(result);
	}
	
	/**
	 * Appends each field with its label at the given indent level, in tag order.
	 */
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.title, "title");
		_os.display(this.content, "content");
		_os.display(this.increaseIntimateValue, "increaseIntimateValue");
		_os.display(this.isFansDay, "isFansDay");
		_os.display(this.targetIntimateValue, "targetIntimateValue");
		_os.display(this.nikeName, "nikeName");
	}
	
	public String title = ""; 
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}

	public String content = ""; 
	public String getContent()
	{
		return content;
	}
	public void setContent(String content)
	{
		this.content = content;
	}

	public double increaseIntimateValue = 0.0; 
	public double getIncreaseIntimateValue()
	{
		return increaseIntimateValue;
	}
	public void setIncreaseIntimateValue(double increaseIntimateValue)
	{
		this.increaseIntimateValue = increaseIntimateValue;
	}

	public int isFansDay = 0; 
	public int getIsFansDay()
	{
		return isFansDay;
	}
	public void setIsFansDay(int isFansDay)
	{
		this.isFansDay = isFansDay;
	}

	public double targetIntimateValue = 0.0; 
	public double getTargetIntimateValue()
	{
		return targetIntimateValue;
	}
	public void setTargetIntimateValue(double targetIntimateValue)
	{
		this.targetIntimateValue = targetIntimateValue;
	}

	public String nikeName = ""; 
	public String getNikeName()
	{
		return nikeName;
	}
	public void setNikeName(String nikeName)
	{
		this.nikeName = nikeName;
	}

	/**
	 * Reads in tag order. For the two doubles and the int, the current field value is the fallback
	 * when the tag is absent, so a fresh instance keeps 0.0 or 0.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.setTitle(_is.readString(0, false));
		this.setContent(_is.readString(1, false));
		this.setIncreaseIntimateValue(_is.read(increaseIntimateValue, 2, false));
		this.setIsFansDay(_is.read(isFansDay, 3, false));
		this.setTargetIntimateValue(_is.read(targetIntimateValue, 4, false));
		this.setNikeName(_is.readString(5, false));
	}

	/**
	 * Null strings are skipped, while the numeric tags 2, 3 and 4 are always written. With title
	 * and nikeName both null, the output carries only tags 1 to 4.
	 */
	public void writeTo(JceOutputStream _os)
	{
		if (null != title)
		{
			_os.write(title, 0);
		}
		if (null != content)
		{
			_os.write(content, 1);
		}
		_os.write(increaseIntimateValue, 2);
		_os.write(isFansDay, 3);
		_os.write(targetIntimateValue, 4);
		if (null != nikeName)
		{
			_os.write(nikeName, 5);
		}
	}

}
