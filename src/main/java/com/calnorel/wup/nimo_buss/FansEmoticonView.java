/*
 * Holds one emoticon entry and encodes it with JCE under tags 0 to 5. The entry is a long id, url
 * and name strings, and three int fields. Parcelable support reuses that encoding: writeToParcel
 * stores the bytes from writeTo, and CREATOR rebuilds an instance with readFrom. Both methods must
 * keep the same tag for each field. equals, hashCode and display cover the same six fields.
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

public class FansEmoticonView extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Decodes the byte array that writeToParcel produced into a fresh instance via readFrom.
	 */
	public static final Creator<FansEmoticonView> CREATOR = new Creator<FansEmoticonView>()
	{
		@Override
		public FansEmoticonView createFromParcel(Parcel source)
		{
			byte[] datas = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(datas);
			FansEmoticonView ret = new FansEmoticonView();
			ret.readFrom(is);
			return ret;
		}

		@Override
		public FansEmoticonView[] newArray(int size)
		{
			return new FansEmoticonView[size];
		}
	};

	/**
	 * Initializers have already set these fields, so the setters only restore the defaults: 0 for
	 * the id and the three ints, empty strings for url and name.
	 */
	public FansEmoticonView()
	{
		this.setEmoticonId(emoticonId);
		this.setUrl(url);
		this.setEnable(enable);
		this.setIndex(index);
		this.setStatus(status);
		this.setName(name);
	}

	public FansEmoticonView(long emoticonId, String url, int enable, int index, int status, String name)
	{
		this.setEmoticonId(emoticonId);
		this.setUrl(url);
		this.setEnable(enable);
		this.setIndex(index);
		this.setStatus(status);
		this.setName(name);
	}

	public String className()
	{
		return "NimoBuss.FansEmoticonView";
	}

	public String fullClassName()
	{
		return "com.duowan.NimoBuss.FansEmoticonView";
	}

	/**
	 * A CloneNotSupportedException from the superclass is swallowed, leaving null as the result.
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

	/**
	 * All six fields must match through JceUtil.equals. The getClass check keeps subclass
	 * instances unequal to this class.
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
		FansEmoticonView other = (FansEmoticonView) o;

		return 
			JceUtil.equals(this.emoticonId, other.emoticonId) && 
			JceUtil.equals(this.url, other.url) && 
			JceUtil.equals(this.enable, other.enable) && 
			JceUtil.equals(this.index, other.index) && 
			JceUtil.equals(this.status, other.status) && 
			JceUtil.equals(this.name, other.name);
	}
	
	/**
	 * Hashes the same six fields that equals compares, in the same order. Objects that are equal
	 * therefore get equal hashes only while both lists stay identical.
	 */
	@Override
	public int hashCode()
	{
		int[] result = 
		{
			JceUtil.hashCode(emoticonId),
			JceUtil.hashCode(url),
			JceUtil.hashCode(enable),
			JceUtil.hashCode(index),
			JceUtil.hashCode(status),
			JceUtil.hashCode(name),
		};

		return Arrays.hashCode(result);
	}
	
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.emoticonId, "emoticonId");
		_os.display(this.url, "url");
		_os.display(this.enable, "enable");
		_os.display(this.index, "index");
		_os.display(this.status, "status");
		_os.display(this.name, "name");
	}
	
	public long emoticonId = 0L; 
	public long getEmoticonId()
	{
		return emoticonId;
	}
	public void setEmoticonId(long emoticonId)
	{
		this.emoticonId = emoticonId;
	}

	public String url = ""; 
	public String getUrl()
	{
		return url;
	}
	public void setUrl(String url)
	{
		this.url = url;
	}

	public int enable = 0; 
	public int getEnable()
	{
		return enable;
	}
	public void setEnable(int enable)
	{
		this.enable = enable;
	}

	public int index = 0; 
	public int getIndex()
	{
		return index;
	}
	public void setIndex(int index)
	{
		this.index = index;
	}

	public int status = 0; 
	public int getStatus()
	{
		return status;
	}
	public void setStatus(int status)
	{
		this.status = status;
	}

	public String name = ""; 
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * A missing numeric tag returns the value passed in, which is the current field. An absent
	 * enable, index or status therefore leaves what the object already held.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.setEmoticonId(_is.read(emoticonId, 0, false));
		this.setUrl(_is.readString(1, false));
		this.setEnable(_is.read(enable, 2, false));
		this.setIndex(_is.read(index, 3, false));
		this.setStatus(_is.read(status, 4, false));
		this.setName(_is.readString(5, false));
	}

	/**
	 * The long and the three ints are always written; url and name only when non-null. For
	 * example, a null url leaves tag 1 out of the output.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(emoticonId, 0);
		if (null != url)
		{
			_os.write(url, 1);
		}
		_os.write(enable, 2);
		_os.write(index, 3);
		_os.write(status, 4);
		if (null != name)
		{
			_os.write(name, 5);
		}
	}

}
