/*
 * A four-field record of an int and three strings that writeTo encodes under JCE tags 0 to 3 and
 * readFrom decodes in the same order. It keeps no static sample objects, because each field is
 * either an int or a string and the reader needs no type hint. The Parcelable methods wrap the
 * same encoding in one byte array. equals, hashCode and display all cover the four fields in
 * declaration order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BlackWhiteListMatchInfo extends JceStruct implements Cloneable, Parcelable
{
	public int iField = 0;//Type
	public String sMatchReason = "";//match reason
	public String sMatchKey = "";//match key
	public String sTimeReason = "";//time reason

	/**
	 * Runs the initializer values through the setters, leaving 0 and three empty strings, which
	 * writeTo then emits under all four tags.
	 */
	public BlackWhiteListMatchInfo()
	{
		setIField(iField);
		setSMatchReason(sMatchReason);
		setSMatchKey(sMatchKey);
		setSTimeReason(sTimeReason);
	}

	public BlackWhiteListMatchInfo(int iField, String sMatchReason, String sMatchKey, String sTimeReason)
	{
		setIField(iField);
		setSMatchReason(sMatchReason);
		setSMatchKey(sMatchKey);
		setSTimeReason(sTimeReason);
	}

	public String className()
	{
		return "Nimo.BlackWhiteListMatchInfo";
	}
	
	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}
	
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iField, "iField");
		_ds.display(sMatchReason, "sMatchReason");
		_ds.display(sMatchKey, "sMatchKey");
		_ds.display(sTimeReason, "sTimeReason");
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		BlackWhiteListMatchInfo t = (BlackWhiteListMatchInfo) o;
		// The getClass check keeps subclasses unequal; the four fields are then compared in tag
		// order.
		return (JceUtil.equals(iField, t.iField)) && (JceUtil.equals(sMatchReason, t.sMatchReason)) && (JceUtil.equals(sMatchKey, t.sMatchKey)) && (JceUtil.equals(sTimeReason, t.sTimeReason)) ;
	}
	
	public int getIField()
	{
		return iField;
	}
	
	public String getSMatchKey()
	{
		return sMatchKey;
	}
	
	public String getSMatchReason()
	{
		return sMatchReason;
	}
	
	public String getSTimeReason()
	{
		return sTimeReason;
	}
	
	@Override
	public int hashCode()
	{
		// Per-field hashes are combined by Arrays.hashCode in declaration order, over the same
		// fields that equals checks.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(iField), JceUtil.hashCode(sMatchReason), JceUtil.hashCode(sMatchKey), JceUtil.hashCode(sTimeReason) });
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags 0 to 3 must stay in step with writeTo; the current iField is passed as the value to
		// use when tag 0 is absent.
		setIField(_is.read(iField, 0, false));
		setSMatchReason(_is.readString(1, false));
		setSMatchKey(_is.readString(2, false));
		setSTimeReason(_is.readString(3, false));
	}
	
	public void setIField(int iField)
	{
		this.iField = iField;
	}
	
	public void setSMatchKey(String sMatchKey)
	{
		this.sMatchKey = sMatchKey;
	}
	
	public void setSMatchReason(String sMatchReason)
	{
		this.sMatchReason = sMatchReason;
	}
	
	public void setSTimeReason(String sTimeReason)
	{
		this.sTimeReason = sTimeReason;
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// iField has no null case, so tag 0 is always present; a string tag is dropped only when
		// its field is null, since an empty string is still written.
		_os.write(iField, 0);
		if (sMatchReason != null) {
			_os.write(sMatchReason, 1);
		}
		if (sMatchKey != null) {
			_os.write(sMatchKey, 2);
		}
		if (sTimeReason != null) {
			_os.write(sTimeReason, 3);
		}
	}

	public static final Creator<BlackWhiteListMatchInfo> CREATOR = new Creator<BlackWhiteListMatchInfo>() {
		// Expects exactly the byte array that writeToParcel produced and decodes it into a fresh
		// default instance.
		public BlackWhiteListMatchInfo createFromParcel(Parcel parcel) {
			byte[] bs = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bs);
			BlackWhiteListMatchInfo result = new BlackWhiteListMatchInfo();
			result.readFrom(_is);
			return result;
		}

		public BlackWhiteListMatchInfo[] newArray(int size) {
			return new BlackWhiteListMatchInfo[size];
		}
	};

	@Override
	public int describeContents()
	{
		// Zero because only a byte array goes into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimobase.BlackWhiteListMatchInfo";
	}
}
