/*
 * Carries the reply to a like request: a result code, a message, a server time and the anchor's
 * like count, mapped to JCE tags 0 to 3. There are no nested structs, so readFrom needs no static
 * template. The int and long fields pass their current values as fallbacks, while the message goes
 * through readString. writeTo and readFrom must keep the same tag order. Parcel support wraps the
 * bytes from writeTo into one byte array and decodes them on the other side with readFrom.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 点赞秀卡返回
 */
public class LikeShowCardRsp extends JceStruct implements Cloneable ,Parcelable
{
	public int code = 0;
	/**
	 * This starts as an empty string rather than null, so a default response still writes tag 1.
	 */
	public String msg = "";
	public long sysTime = 0L;
	public int anchorLikes = 0;

	public LikeShowCardRsp()
	{
		setCode(code);
		setMsg(msg);
		setSysTime(sysTime);
		setAnchorLikes(anchorLikes);
	}

	public LikeShowCardRsp(int code, String msg, long sysTime, int anchorLikes)
	{
		setCode(code);
		setMsg(msg);
		setSysTime(sysTime);
		setAnchorLikes(anchorLikes);
	}

	public String className()
	{
		return "NimoSailTaf.LikeShowCardRsp";
	}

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

	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(code, "code");
		_os.display(msg, "msg");
		_os.display(sysTime, "sysTime");
		_os.display(anchorLikes, "anchorLikes");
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
		LikeShowCardRsp t = (LikeShowCardRsp) o;
		// All four fields must match, and msg is compared through JceUtil rather than by
		// reference.
		return (JceUtil.equals(code, t.code) && JceUtil.equals(msg, t.msg) && JceUtil.equals(sysTime, t.sysTime) && JceUtil.equals(anchorLikes,
				t.anchorLikes));
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.showlevelservant.LikeShowCardRsp";
	}

	public int getAnchorLikes()
	{
		return anchorLikes;
	}

	public int getCode()
	{
		return code;
	}

	public String getMsg()
	{
		return msg;
	}

	public long getSysTime()
	{
		return sysTime;
	}

	public int hashCode()
	{
		int hashCode = 1;
		// Each step multiplies the running value by 31 before adding the next field's hash, so if
		// code hashes to h the first step gives 31 + h.
		hashCode = 31 * hashCode + JceUtil.hashCode(code);
		hashCode = 31 * hashCode + JceUtil.hashCode(msg);
		hashCode = 31 * hashCode + JceUtil.hashCode(sysTime);
		hashCode = 31 * hashCode + JceUtil.hashCode(anchorLikes);
		return hashCode;
	}

	public void readFrom(JceInputStream _is)
	{
		setCode(_is.read(code, 0, false));
		setMsg(_is.readString(1, false));
		setSysTime(_is.read(sysTime, 2, false));
		setAnchorLikes(_is.read(anchorLikes, 3, false));
	}

	public void setAnchorLikes(int anchorLikes)
	{
		this.anchorLikes = anchorLikes;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public void setSysTime(long sysTime)
	{
		this.sysTime = sysTime;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(code, 0);
		// A null message is skipped here, so the reader finds no tag 1.
		if (null != msg)
		{
			_os.write(msg, 1);
		}
		_os.write(sysTime, 2);
		_os.write(anchorLikes, 3);
	}

	@Override
	public int describeContents()
	{
		// The parcel carries only a byte array, which is why this reports no special contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		// The parcel holds only this byte array, so createFromParcel must read back exactly one
		// byte array.
		dest.writeByteArray(_os.toByteArray());
	}

	public static final Creator<LikeShowCardRsp> CREATOR = new Creator<LikeShowCardRsp>()
	{
		public LikeShowCardRsp createFromParcel(Parcel _source)
		{
			byte[] _data = _source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			LikeShowCardRsp obj = new LikeShowCardRsp();
			obj.readFrom(_is);
			return obj;
		}

		@Override
		public LikeShowCardRsp[] newArray(int size)
		{
			return new LikeShowCardRsp[size];
		}
	};
}
