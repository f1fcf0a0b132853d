/*
 * Carries a like request for a show card: the caller's UserId, an anchor id and a time value,
 * encoded with JCE tags 0, 1 and 2 in that order. readFrom and writeTo mirror each other tag for
 * tag. The Parcel methods reuse both by storing the JCE bytes as a single byte array, so any new
 * field needs the same tag on both sides. The UserId is skipped when it is null, while both longs
 * are always written, including zero.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

/**
 * 点赞秀卡请求
 */
public class LikeShowCardReq extends JceStruct implements Cloneable ,Parcelable
{
	public UserId userId = null;
	/**
	 * The default is 0, and it is still encoded because writeTo has no zero check.
	 */
	public long anchorId = 0L;
	public long curTime = 0;

	public LikeShowCardReq()
	{
		setUserId(userId);
		setAnchorId(anchorId);
		setCurTime(curTime);
	}

	public LikeShowCardReq(UserId userId, long anchorId, long curTime)
	{
		setUserId(userId);
		setAnchorId(anchorId);
		setCurTime(curTime);
	}

	public String className()
	{
		return "NimoSailTaf.LikeShowCardReq";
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
		_os.display(userId, "userId");
		_os.display(anchorId, "anchorId");
		_os.display(curTime, "curTime");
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
		LikeShowCardReq t = (LikeShowCardReq) o;
		// All three fields are compared and the exact same class is required, so a subclass
		// instance never equals a LikeShowCardReq.
		return (JceUtil.equals(userId, t.userId) && JceUtil.equals(anchorId, t.anchorId) && JceUtil.equals(curTime, t.curTime));
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.showlevelservant.LikeShowCardReq";
	}

	public long getAnchorId()
	{
		return anchorId;
	}

	public long getCurTime()
	{
		return curTime;
	}

	public UserId getUserId()
	{
		return userId;
	}

	public int hashCode()
	{
		int hashCode = 1;
		// Fields are folded in declaration order, so reordering these lines changes every hash
		// value while equals stays the same.
		hashCode = 31 * hashCode + JceUtil.hashCode(userId);
		hashCode = 31 * hashCode + JceUtil.hashCode(anchorId);
		hashCode = 31 * hashCode + JceUtil.hashCode(curTime);
		return hashCode;
	}

	public void readFrom(JceInputStream _is)
	{
		// This static template is used for reading tag 0 and is created on the first readFrom of
		// any instance.
		if (cache_userId == null)
		{
			cache_userId = new UserId();
		}
		setUserId((UserId)_is.read(cache_userId, 0, false));
		// The current field value is passed in as the fallback for this optional tag.
		setAnchorId(_is.read(anchorId, 1, false));
		setCurTime(_is.read(curTime, 2, false));
	}

	public void setAnchorId(long anchorId)
	{
		this.anchorId = anchorId;
	}

	public void setCurTime(long curTime)
	{
		this.curTime = curTime;
	}

	public void setUserId(UserId userId)
	{
		this.userId = userId;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != userId)
		{
			_os.write(userId, 0);
		}
		_os.write(anchorId, 1);
		_os.write(curTime, 2);
	}

	static UserId cache_userId;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}

	public static final Creator<LikeShowCardReq> CREATOR = new Creator<LikeShowCardReq>()
	{
		public LikeShowCardReq createFromParcel(Parcel _source)
		{
			byte[] _data = _source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			// A fresh default instance is filled in place, so any field that is not read keeps its
			// declared default.
			LikeShowCardReq obj = new LikeShowCardReq();
			obj.readFrom(_is);
			return obj;
		}

		@Override
		public LikeShowCardReq[] newArray(int size)
		{
			return new LikeShowCardReq[size];
		}
	};
}
