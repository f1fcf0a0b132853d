/*
 * Carries a keyword jump made of an int jump type at tag 0 and a link string at tag 1, as a JCE
 * structure that also travels through Android parcels. Parcel transfer reuses the JCE encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and the creator decodes that array
 * with readFrom.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SearchKeywordJumpData extends JceStruct implements Cloneable, Parcelable
{
	public int jumpType = 0;
	public String jumpLink = "";

	/**
	 * The defaults are type 0 and an empty link, so a fresh instance writes both tags.
	 */
	public SearchKeywordJumpData()
	{
		setJumpType(jumpType);
		setJumpLink(jumpLink);
	}

	public SearchKeywordJumpData(int jumpType, String jumpLink)
	{
		setJumpType(jumpType);
		setJumpLink(jumpLink);
	}

	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			;
		}

		return o;
	}

	public String className()
	{
		return "NimoAnalysis.SearchKeywordJumpData";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.tafsearchuimodel.SearchKeywordJumpData";
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(jumpType, "jumpType");
		_ds.display(jumpLink, "jumpLink");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || getClass() != o.getClass())
			return false;
		SearchKeywordJumpData t = (SearchKeywordJumpData) o;
		// Equality needs the same runtime class plus an equal type and link. hashCode combines the
		// same two fields, so the two methods stay consistent.
		return (JceUtil.equals(jumpType, t.jumpType) && JceUtil.equals(jumpLink, t.jumpLink));
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] { JceUtil.hashCode(jumpType), JceUtil.hashCode(jumpLink) });
	}

	public int getJumpType()
	{
		return jumpType;
	}

	public void setJumpType(int jumpType)
	{
		this.jumpType = jumpType;
	}

	public String getJumpLink()
	{
		return jumpLink;
	}

	public void setJumpLink(String jumpLink)
	{
		this.jumpLink = jumpLink;
	}

	/**
	 * Both tags are optional; the type read falls back to the current jumpType when tag 0 is
	 * absent.
	 */
	public void readFrom(JceInputStream _is)
	{
		setJumpType(_is.read(jumpType, 0, false));
		setJumpLink(_is.readString(1, false));
	}

	/**
	 * The link is skipped when it is null, and the encoding then holds only tag 0.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(jumpType, 0);
		if (null != jumpLink)
		{
			_os.write(jumpLink, 1);
		}
	}

	/**
	 * Decodes only data written by writeToParcel, since it expects one byte array holding the JCE
	 * encoding.
	 */
	public static final Parcelable.Creator<SearchKeywordJumpData> CREATOR = new Parcelable.Creator<SearchKeywordJumpData>()
	{
		@Override
		public SearchKeywordJumpData createFromParcel(final Parcel p)
		{
			byte[] buf = p.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buf);
			SearchKeywordJumpData v = new SearchKeywordJumpData();
			v.readFrom(jis);
			return v;
		}

		@Override
		public SearchKeywordJumpData[] newArray(final int size)
		{
			return new SearchKeywordJumpData[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(final Parcel p, final int flags)
	{
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		byte[] buf = jos.toByteArray();
		p.writeByteArray(buf);
	}
}
