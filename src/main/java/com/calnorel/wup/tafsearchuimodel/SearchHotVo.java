/*
 * Holds one hot-search entry of six fields encoded as JCE tags 0 to 5, and serializes it both to
 * JCE streams and to Android parcels. readFrom and writeTo must agree on the tag for each field.
 * The parcel path only wraps the writeTo bytes, so createFromParcel can feed them back to
 * readFrom. equals and hashCode both run over the same six fields through JceUtil, so equal
 * entries hash alike.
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

/**
 * 搜索热词数据结构
 */
public class SearchHotVo extends JceStruct implements Cloneable, Parcelable
{
	public int type = 0;
	public String word = "";
	public long userId = 0;
	public long udbUserId = 0;
	public int liveStatus = 0;
	public String url = "";

	/**
	 * Passes the field defaults through the setters, leaving type, both ids and status at 0 and
	 * both strings empty rather than null.
	 */
	public SearchHotVo()
	{
		setType(type);
		setWord(word);
		setUserId(userId);
		setUdbUserId(udbUserId);
		setLiveStatus(liveStatus);
		setUrl(url);
	}

	/**
	 * Strings are stored as given; a null word or url is accepted here and is later skipped by
	 * writeTo.
	 */
	public SearchHotVo(int type, String word, long userId, long udbUserId, int liveStatus, String url)
	{
		setType(type);
		setWord(word);
		setUserId(userId);
		setUdbUserId(udbUserId);
		setLiveStatus(liveStatus);
		setUrl(url);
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
		return "NimoAnalysis.SearchHotVo";
	}

	public String fullClassName()
	{
		return "com.duowan.NimoAnalysis.SearchHotVo";
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(type, "type");
		_ds.display(word, "word");
		_ds.display(userId, "userId");
		_ds.display(udbUserId, "udbUserId");
		_ds.display(liveStatus, "liveStatus");
		_ds.display(url, "url");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || getClass() != o.getClass())
			return false;
		SearchHotVo t = (SearchHotVo) o;
		return (JceUtil.equals(type, t.type) && JceUtil.equals(word, t.word) && JceUtil.equals(userId, t.userId) && JceUtil.equals(udbUserId, t.udbUserId) && JceUtil.equals(liveStatus, t.liveStatus) && JceUtil
				.equals(url, t.url));
	}

	public int hashCode()
	{
		// Combines the six per-field hashes with Arrays.hashCode over the same fields that equals
		// compares, keeping the two consistent.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(type), JceUtil.hashCode(word), JceUtil.hashCode(userId),
				JceUtil.hashCode(udbUserId), JceUtil.hashCode(liveStatus), JceUtil.hashCode(url) });
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public String getWord()
	{
		return word;
	}

	public void setWord(String word)
	{
		this.word = word;
	}

	public long getUserId()
	{
		return userId;
	}

	public void setUserId(long userId)
	{
		this.userId = userId;
	}

	public long getUdbUserId()
	{
		return udbUserId;
	}

	public void setUdbUserId(long udbUserId)
	{
		this.udbUserId = udbUserId;
	}

	public int getLiveStatus()
	{
		return liveStatus;
	}

	public void setLiveStatus(int liveStatus)
	{
		this.liveStatus = liveStatus;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	/**
	 * Every read is optional, and each numeric read passes the current field value as its fallback
	 * for an absent tag.
	 */
	public void readFrom(JceInputStream _is)
	{
		setType(_is.read(type, 0, false));
		setWord(_is.readString(1, false));
		setUserId(_is.read(userId, 2, false));
		setUdbUserId(_is.read(udbUserId, 3, false));
		setLiveStatus(_is.read(liveStatus, 4, false));
		setUrl(_is.readString(5, false));
	}

	/**
	 * The numeric tags are always written, while tags 1 and 5 are written only for non-null
	 * strings. For example, an entry with a null word and an empty url emits tags 0, 2, 3, 4 and
	 * 5.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(type, 0);
		if (null != word)
		{
			_os.write(word, 1);
		}
		_os.write(userId, 2);
		_os.write(udbUserId, 3);
		_os.write(liveStatus, 4);
		if (null != url)
		{
			_os.write(url, 5);
		}
	}

	public static final Parcelable.Creator<SearchHotVo> CREATOR = new Parcelable.Creator<SearchHotVo>()
	{
		@Override
		public SearchHotVo createFromParcel(final Parcel p)
		{
			// createByteArray reads back the single array that writeToParcel wrote. Those bytes go
			// to a new stream through warp and are decoded by readFrom into a default-built
			// instance.
			byte[] buf = p.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buf);
			SearchHotVo v = new SearchHotVo();
			v.readFrom(jis);
			return v;
		}

		@Override
		public SearchHotVo[] newArray(final int size)
		{
			return new SearchHotVo[size];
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
