/*
 * Holds a user's entry for one platform: a type number, the platform name, the user's nick there
 * and a home page URL. It is encoded as a JCE struct with tags 0 to 3. writeToParcel carries the
 * JCE bytes through an Android Parcel, and CREATOR decodes them back into a fresh default instance
 * via readFrom, so readFrom and writeTo must keep the same tag for each field.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PlatformInfo extends JceStruct implements Cloneable, Parcelable
{
	/** 
	 * 平台类型
	 */
	public int iPlatformType = 0;

	/** 
	 * 平台名称
	 */
	public String sPlatformName = "";

	/** 
	 * 平台用户昵称
	 */
	public String sPlatformUserNick = "";

	/** 
	 * 用户主页url
	 */
	public String sHomePageUrl = "";

	/**
	 * Keeps the initializer values: type 0 and three empty strings.
	 */
	public PlatformInfo()
	{
		setIPlatformType(iPlatformType);
		setSPlatformName(sPlatformName);
		setSPlatformUserNick(sPlatformUserNick);
		setSHomePageUrl(sHomePageUrl);
	}

	public PlatformInfo(int iPlatformType, String sPlatformName, String sPlatformUserNick, String sHomePageUrl)
	{
		setIPlatformType(iPlatformType);
		setSPlatformName(sPlatformName);
		setSPlatformUserNick(sPlatformUserNick);
		setSHomePageUrl(sHomePageUrl);
	}

	public String className()
	{
		return "Nimo.PlatformInfo";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.userinfocardservant.PlatformInfo";
	}

	/**
	 * Shallow copy; returns null if super.clone throws CloneNotSupportedException.
	 */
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

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iPlatformType, "iPlatformType");
		_ds.display(this.sPlatformName, "sPlatformName");
		_ds.display(this.sPlatformUserNick, "sPlatformUserNick");
		_ds.display(this.sHomePageUrl, "sHomePageUrl");
	}

	/**
	 * Matches only the exact class, comparing all four fields with JceUtil.equals; hashCode below
	 * combines the same four, so equal objects hash alike.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		PlatformInfo t = (PlatformInfo) o;
		return (JceUtil.equals(this.iPlatformType, t.iPlatformType)
		&& JceUtil.equals(this.sPlatformName, t.sPlatformName)
		&& JceUtil.equals(this.sPlatformUserNick, t.sPlatformUserNick)
		&& JceUtil.equals(this.sHomePageUrl, t.sHomePageUrl)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.iPlatformType),
			JceUtil.hashCode(this.sPlatformName),
			JceUtil.hashCode(this.sPlatformUserNick),
			JceUtil.hashCode(this.sHomePageUrl)
		});
	}

	/**
	 * No tag is required; if tag 0 is missing, iPlatformType keeps the current value passed in, 0
	 * on a blank instance.
	 */
	public void readFrom(JceInputStream _is)
	{
		setIPlatformType(_is.read(this.iPlatformType, 0, false));
		setSPlatformName(_is.readString(1, false));
		setSPlatformUserNick(_is.readString(2, false));
		setSHomePageUrl(_is.readString(3, false));
	}

	/**
	 * Null strings are skipped, so their tags do not appear in the output; the type is always
	 * written.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iPlatformType, 0);
		if (this.sPlatformName != null) {
			_os.write(this.sPlatformName, 1);
		}
		if (this.sPlatformUserNick != null) {
			_os.write(this.sPlatformUserNick, 2);
		}
		if (this.sHomePageUrl != null) {
			_os.write(this.sHomePageUrl, 3);
		}
	}

	public int getIPlatformType()
	{
		return this.iPlatformType;
	}

	public void setIPlatformType(int iPlatformType)
	{
		this.iPlatformType = iPlatformType;
	}

	public String getSPlatformName()
	{
		return this.sPlatformName;
	}

	public void setSPlatformName(String sPlatformName)
	{
		this.sPlatformName = sPlatformName;
	}

	public String getSPlatformUserNick()
	{
		return this.sPlatformUserNick;
	}

	public void setSPlatformUserNick(String sPlatformUserNick)
	{
		this.sPlatformUserNick = sPlatformUserNick;
	}

	public String getSHomePageUrl()
	{
		return this.sHomePageUrl;
	}

	public void setSHomePageUrl(String sHomePageUrl)
	{
		this.sHomePageUrl = sHomePageUrl;
	}





	public int describeContents()
	{
		return 0;
	}

	/**
	 * Packs the JCE encoding into the parcel as a single byte array; flags are not used.
	 */
	public void writeToParcel(Parcel out, int flags)
 	{
		JceOutputStream o = new JceOutputStream();
		writeTo(o);
		out.writeByteArray(o.toByteArray());
	}


	public static final Parcelable.Creator<PlatformInfo> CREATOR = new Parcelable.Creator<PlatformInfo>()
	{

		// Reads that byte array back, points a JceInputStream at it with warp and decodes it into
		// a new default PlatformInfo.
		public PlatformInfo createFromParcel(Parcel source)
 		{
			byte[] mByte = source.createByteArray();
			JceInputStream j = new JceInputStream();
			j.warp(mByte);
			PlatformInfo result = new PlatformInfo();
			result.readFrom(j);
			return result;
		}


		public PlatformInfo[] newArray(int size)
 		{
			return new PlatformInfo[size];
		}
	};

}
