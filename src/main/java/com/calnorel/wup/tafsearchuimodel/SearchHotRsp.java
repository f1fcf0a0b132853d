/*
 * Wraps the list of search hot words as a JCE structure with one optional list field at tag 0, and
 * carries that structure across Android parcels as its JCE bytes. writeTo emits the list only when
 * it is non-null. readFrom restores the list through a static one-element prototype list that all
 * instances share. The parcel creator rebuilds an instance by running readFrom on the byte array
 * that writeToParcel stored.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 搜索热词返回
 */
public class SearchHotRsp extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Null until it is set or read; while it is null, writeTo emits no tag 0.
	 */
	public ArrayList<SearchHotVo> searchHots = null;

	public SearchHotRsp()
	{
		setSearchHots(searchHots);
	}

	public SearchHotRsp(ArrayList<SearchHotVo> searchHots)
	{
		setSearchHots(searchHots);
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
		return "NimoAnalysis.SearchHotRsp";
	}

	public String fullClassName()
	{
		return "com.duowan.NimoAnalysis.SearchHotRsp";
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(searchHots, "searchHots");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || getClass() != o.getClass())
			return false;
		SearchHotRsp t = (SearchHotRsp) o;
		return (JceUtil.equals(searchHots, t.searchHots));
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] { JceUtil.hashCode(searchHots) });
	}

	public ArrayList<SearchHotVo> getSearchHots()
	{
		return searchHots;
	}

	public void setSearchHots(ArrayList<SearchHotVo> searchHots)
	{
		this.searchHots = searchHots;
	}

	public void readFrom(JceInputStream _is)
	{
		// The reader needs a sample element to know what to build for each list entry, so the
		// static cache holds one default SearchHotVo. It is created on the first read and then
		// reused by every instance.
		if (cache_searchHots == null)
		{
			cache_searchHots = new ArrayList<SearchHotVo>();
			SearchHotVo hotVo = new SearchHotVo();
			cache_searchHots.add(hotVo);
		}
		// Tag 0 is optional, and the cached prototype list is what tells the stream the element
		// type for each decoded entry.
		setSearchHots((ArrayList<SearchHotVo>) _is.read(cache_searchHots, 0, false));
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != searchHots)
		{
			_os.write(searchHots, 0);
		}
	}

	public static final Parcelable.Creator<SearchHotRsp> CREATOR = new Parcelable.Creator<SearchHotRsp>()
	{
		@Override
		public SearchHotRsp createFromParcel(final Parcel p)
		{
			byte[] buf = p.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buf);
			SearchHotRsp v = new SearchHotRsp();
			v.readFrom(jis);
			return v;
		}

		@Override
		public SearchHotRsp[] newArray(final int size)
		{
			return new SearchHotRsp[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	/**
	 * The parcel holds a single byte array of the JCE encoding, so createFromParcel must read it
	 * back with createByteArray and decode it with readFrom.
	 */
	public void writeToParcel(final Parcel p, final int flags)
	{
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		byte[] buf = jos.toByteArray();
		p.writeByteArray(buf);
	}

	static ArrayList<SearchHotVo> cache_searchHots;
}
