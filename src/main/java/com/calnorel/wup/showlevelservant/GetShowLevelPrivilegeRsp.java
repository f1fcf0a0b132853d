/*
 * Holds the privilege info returned for one show level and converts it to and from JCE bytes, with
 * Android Parcel support built on top. writeTo writes the single struct at tag 0, but only when it
 * is non-null. readFrom reads tag 0 back using a static template that is created lazily.
 * writeToParcel stores the JCE bytes as one parcel byte array, and CREATOR reverses this by
 * building a default instance and calling readFrom, so both paths depend on the same tag.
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
 * 获取某个level得特权信息的Rsp
 */
public class GetShowLevelPrivilegeRsp extends JceStruct implements Cloneable ,Parcelable
{
	/**
	 * This is null until it is set or read, and while it is null it is left out of the encoded
	 * bytes entirely.
	 */
	public ShowLevelPrivilegeInfo privilegeInfo = null;

	public GetShowLevelPrivilegeRsp()
	{
		setPrivilegeInfo(privilegeInfo);
	}

	public GetShowLevelPrivilegeRsp(ShowLevelPrivilegeInfo privilegeInfo)
	{
		setPrivilegeInfo(privilegeInfo);
	}

	public String className()
	{
		return "NimoSailTaf.GetShowLevelPrivilegeRsp";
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
		_os.display(privilegeInfo, "privilegeInfo");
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
		GetShowLevelPrivilegeRsp t = (GetShowLevelPrivilegeRsp) o;
		return (JceUtil.equals(privilegeInfo, t.privilegeInfo));
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.showlevelservant.GetShowLevelPrivilegeRsp";
	}

	public ShowLevelPrivilegeInfo getPrivilegeInfo()
	{
		return privilegeInfo;
	}

	public int hashCode()
	{
		int hashCode = 1;
		// This is a single-field hash: if privilegeInfo hashes to 5, the result is 31 * 1 + 5 =
		// 36.
		hashCode = 31 * hashCode + JceUtil.hashCode(privilegeInfo);
		return hashCode;
	}

	public void readFrom(JceInputStream _is)
	{
		// The template is built on the first read of any instance and then shared by every later
		// read of this class.
		if (cache_privilegeInfo == null)
		{
			cache_privilegeInfo = new ShowLevelPrivilegeInfo();
		}
		setPrivilegeInfo((ShowLevelPrivilegeInfo)_is.read(cache_privilegeInfo, 0, false));
	}

	public void setPrivilegeInfo(ShowLevelPrivilegeInfo privilegeInfo)
	{
		this.privilegeInfo = privilegeInfo;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != privilegeInfo)
		{
			// Tag 0 must match the tag used in readFrom, otherwise each side reads the other's
			// field as absent.
			_os.write(privilegeInfo, 0);
		}
	}

	static ShowLevelPrivilegeInfo cache_privilegeInfo;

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

	public static final Creator<GetShowLevelPrivilegeRsp> CREATOR = new Creator<GetShowLevelPrivilegeRsp>()
	{
		public GetShowLevelPrivilegeRsp createFromParcel(Parcel _source)
		{
			byte[] _data = _source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			GetShowLevelPrivilegeRsp obj = new GetShowLevelPrivilegeRsp();
			obj.readFrom(_is);
			return obj;
		}

		@Override
		public GetShowLevelPrivilegeRsp[] newArray(int size)
		{
			return new GetShowLevelPrivilegeRsp[size];
		}
	};
}
