/*
 * Holds one gift light-up entry and moves it between a JCE byte stream and an Android Parcel. The
 * entry carries a gift's id, icon and keyed name map, the user who lit it, the light-up and expiry
 * times, a weight, a status and two counts. writeTo and readFrom encode each field under a fixed
 * tag from 0 to 12. writeToParcel wraps the writeTo bytes in the parcel, and CREATOR fills a blank
 * record from them through readFrom, so both methods must keep the same tag for each field.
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
import java.util.HashMap;
import java.util.Map;

public class GiftLightUpRecord extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Written under tag 0; readFrom passes the current value, 0 on a blank record, as the fallback
	 * when tag 0 is absent.
	 */
	public long lPid = 0L;

	/** 
	 * 礼物id
	 */
	public int iGiftId = 0;

	/** 
	 * 礼物图标
	 */
	public String sIcon = "";

	/** 
	 * 礼物名称
	 */
	public Map<String, String> mName = null;

	/** 
	 * 用户uid
	 */
	public long lUid = 0L;

	/** 
	 * 用户昵称
	 */
	public String sNick = "";

	/** 
	 * 用户头像url
	 */
	public String sAvatarurl = "";

	/** 
	 * 点亮时间
	 */
	public long lLightUpTime = 0L;

	/** 
	 * 过期时间
	 */
	public long lExpireTime = 0L;

	/** 
	 * 礼物权重
	 */
	public int iWeight = 0;

	/** 
	 * 礼物状态
	 */
	public int iStatus = 0;

	/** 
	 * 总共被点亮数量
	 */
	public int iLightUpCount = 0;

	/** 
	 * 我被点亮的数量
	 */
	public int iMyCount = 0;

	/**
	 * Leaves every field at its initializer value: zeros, empty strings and a null name map.
	 * CREATOR relies on this blank state before readFrom overwrites the fields.
	 */
	public GiftLightUpRecord()
	{
		setLPid(0L);
		setIGiftId(this.iGiftId);
		setSIcon(this.sIcon);
		setMName(this.mName);
		setLUid(this.lUid);
		setSNick(this.sNick);
		setSAvatarurl(this.sAvatarurl);
		setLLightUpTime(this.lLightUpTime);
		setLExpireTime(this.lExpireTime);
		setIWeight(this.iWeight);
		setIStatus(this.iStatus);
		setILightUpCount(this.iLightUpCount);
		setIMyCount(this.iMyCount);
	}

	/**
	 * Stores each argument through its setter as given; null strings or a null map are kept, and
	 * writeTo later leaves them out.
	 */
	public GiftLightUpRecord(long lPid, int iGiftId, String sIcon, Map<String, String> mName, long lUid, String sNick, String sAvatarurl, long lLightUpTime, long lExpireTime, int iWeight, int iStatus, int iLightUpCount, int iMyCount)
	{
		setLPid(lPid);
		setIGiftId(iGiftId);
		setSIcon(sIcon);
		setMName(mName);
		setLUid(lUid);
		setSNick(sNick);
		setSAvatarurl(sAvatarurl);
		setLLightUpTime(lLightUpTime);
		setLExpireTime(lExpireTime);
		setIWeight(iWeight);
		setIStatus(iStatus);
		setILightUpCount(iLightUpCount);
		setIMyCount(iMyCount);
	}

	/**
	 * Returns fixed type names that take no part in the tag encoding done by readFrom and writeTo.
	 */
	public String className()
	{
		return "Nimo.GiftLightUpRecord";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.giftlightup.GiftLightUpRecord";
	}

	/**
	 * Shallow copy from Object.clone, so the copy shares the same mName map; returns null if
	 * super.clone throws CloneNotSupportedException.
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

	/**
	 * Appends each field with its name to _os at indent _level, in tag order.
	 */
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.lPid, "lPid");
		_ds.display(this.iGiftId, "iGiftId");
		_ds.display(this.sIcon, "sIcon");
		_ds.display(this.mName, "mName");
		_ds.display(this.lUid, "lUid");
		_ds.display(this.sNick, "sNick");
		_ds.display(this.sAvatarurl, "sAvatarurl");
		_ds.display(this.lLightUpTime, "lLightUpTime");
		_ds.display(this.lExpireTime, "lExpireTime");
		_ds.display(this.iWeight, "iWeight");
		_ds.display(this.iStatus, "iStatus");
		_ds.display(this.iLightUpCount, "iLightUpCount");
		_ds.display(this.iMyCount, "iMyCount");
	}

	/**
	 * Equal only to an object of exactly this class whose thirteen fields all match under
	 * JceUtil.equals; a subclass instance is never equal.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		GiftLightUpRecord t = (GiftLightUpRecord) o;
		return (JceUtil.equals(this.lPid, t.lPid)
		&& JceUtil.equals(this.iGiftId, t.iGiftId)
		&& JceUtil.equals(this.sIcon, t.sIcon)
		&& JceUtil.equals(this.mName, t.mName)
		&& JceUtil.equals(this.lUid, t.lUid)
		&& JceUtil.equals(this.sNick, t.sNick)
		&& JceUtil.equals(this.sAvatarurl, t.sAvatarurl)
		&& JceUtil.equals(this.lLightUpTime, t.lLightUpTime)
		&& JceUtil.equals(this.lExpireTime, t.lExpireTime)
		&& JceUtil.equals(this.iWeight, t.iWeight)
		&& JceUtil.equals(this.iStatus, t.iStatus)
		&& JceUtil.equals(this.iLightUpCount, t.iLightUpCount)
		&& JceUtil.equals(this.iMyCount, t.iMyCount)
		);
	}

	/**
	 * Combines the same thirteen per-field hashes with Arrays.hashCode, so records that are equal
	 * under equals hash alike.
	 */
	public int hashCode()
	{
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.lPid),
			JceUtil.hashCode(this.iGiftId),
			JceUtil.hashCode(this.sIcon),
			JceUtil.hashCode(this.mName),
			JceUtil.hashCode(this.lUid),
			JceUtil.hashCode(this.sNick),
			JceUtil.hashCode(this.sAvatarurl),
			JceUtil.hashCode(this.lLightUpTime),
			JceUtil.hashCode(this.lExpireTime),
			JceUtil.hashCode(this.iWeight),
			JceUtil.hashCode(this.iStatus),
			JceUtil.hashCode(this.iLightUpCount),
			JceUtil.hashCode(this.iMyCount)
		});
	}

	/**
	 * Reads tags 0 to 12, none of them required. When a numeric tag is absent, the current value
	 * passed in is kept; for example, a blank record keeps iWeight at 0 if tag 9 is missing.
	 */
	public void readFrom(JceInputStream _is)
	{
		setLPid(_is.read(this.lPid, 0, false));
		setIGiftId(_is.read(this.iGiftId, 1, false));
		setSIcon(_is.readString(2, false));
		// cacheMName is created once and shared by all instances; its single empty-string entry
		// only tells the stream the key and value types of the map at tag 3.
		if (cacheMName == null)
		{
			cacheMName = new HashMap<String, String>();
			cacheMName.put("", "");
		}
		setMName((Map<String, String>) _is.read(cacheMName, 3, false));
		setLUid(_is.read(this.lUid, 4, false));
		setSNick(_is.readString(5, false));
		setSAvatarurl(_is.readString(6, false));
		setLLightUpTime(_is.read(this.lLightUpTime, 7, false));
		setLExpireTime(_is.read(this.lExpireTime, 8, false));
		setIWeight(_is.read(this.iWeight, 9, false));
		setIStatus(_is.read(this.iStatus, 10, false));
		setILightUpCount(_is.read(this.iLightUpCount, 11, false));
		setIMyCount(_is.read(this.iMyCount, 12, false));
	}

	/**
	 * Numbers are always written, while a null string or map is skipped, so its tag is absent from
	 * the output.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lPid, 0);
		_os.write(this.iGiftId, 1);
		if (this.sIcon != null) {
			_os.write(this.sIcon, 2);
		}
		if (this.mName != null) {
			_os.write(this.mName, 3);
		}
		_os.write(this.lUid, 4);
		if (this.sNick != null) {
			_os.write(this.sNick, 5);
		}
		if (this.sAvatarurl != null) {
			_os.write(this.sAvatarurl, 6);
		}
		_os.write(this.lLightUpTime, 7);
		_os.write(this.lExpireTime, 8);
		_os.write(this.iWeight, 9);
		_os.write(this.iStatus, 10);
		_os.write(this.iLightUpCount, 11);
		_os.write(this.iMyCount, 12);
	}

	public long getLPid()
	{
		return this.lPid;
	}

	public void setLPid(long lPid)
	{
		this.lPid = lPid;
	}

	public int getIGiftId()
	{
		return this.iGiftId;
	}

	public void setIGiftId(int iGiftId)
	{
		this.iGiftId = iGiftId;
	}

	public String getSIcon()
	{
		return this.sIcon;
	}

	public void setSIcon(String sIcon)
	{
		this.sIcon = sIcon;
	}

	public Map<String, String> getMName()
	{
		return this.mName;
	}

	public void setMName(Map<String, String> mName)
	{
		this.mName = mName;
	}

	public long getLUid()
	{
		return this.lUid;
	}

	public void setLUid(long lUid)
	{
		this.lUid = lUid;
	}

	public String getSNick()
	{
		return this.sNick;
	}

	public void setSNick(String sNick)
	{
		this.sNick = sNick;
	}

	public String getSAvatarurl()
	{
		return this.sAvatarurl;
	}

	public void setSAvatarurl(String sAvatarurl)
	{
		this.sAvatarurl = sAvatarurl;
	}

	public long getLLightUpTime()
	{
		return this.lLightUpTime;
	}

	public void setLLightUpTime(long lLightUpTime)
	{
		this.lLightUpTime = lLightUpTime;
	}

	public long getLExpireTime()
	{
		return this.lExpireTime;
	}

	public void setLExpireTime(long lExpireTime)
	{
		this.lExpireTime = lExpireTime;
	}

	public int getIWeight()
	{
		return this.iWeight;
	}

	public void setIWeight(int iWeight)
	{
		this.iWeight = iWeight;
	}

	public int getIStatus()
	{
		return this.iStatus;
	}

	public void setIStatus(int iStatus)
	{
		this.iStatus = iStatus;
	}

	public int getILightUpCount()
	{
		return this.iLightUpCount;
	}

	public void setILightUpCount(int iLightUpCount)
	{
		this.iLightUpCount = iLightUpCount;
	}

	public int getIMyCount()
	{
		return this.iMyCount;
	}

	public void setIMyCount(int iMyCount)
	{
		this.iMyCount = iMyCount;
	}

	/**
	 * Static sample map for readFrom, created lazily on the first read.
	 */
	static Map<String, String> cacheMName;





	/**
	 * Returns 0 to mark that the parcel holds no file descriptors.
	 */
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Stores the whole record as one JCE byte array; flags are ignored.
	 */
	public void writeToParcel(Parcel out, int flags)
 	{
		JceOutputStream o = new JceOutputStream();
		writeTo(o);
		out.writeByteArray(o.toByteArray());
	}


	/**
	 * Rebuilds records written by writeToParcel.
	 */
	public static final Parcelable.Creator<GiftLightUpRecord> CREATOR = new Parcelable.Creator<GiftLightUpRecord>()
	{

		public GiftLightUpRecord createFromParcel(Parcel source)
 		{
			// createByteArray reads back the array that writeToParcel wrote, and warp points the
			// stream at it before readFrom decodes the tags into a blank record.
			byte[] mByte = source.createByteArray();
			JceInputStream j = new JceInputStream();
			j.warp(mByte);
			GiftLightUpRecord result = new GiftLightUpRecord();
			result.readFrom(j);
			return result;
		}


		// Allocates an array of nulls of the requested size.
		public GiftLightUpRecord[] newArray(int size)
 		{
			return new GiftLightUpRecord[size];
		}
	};

}
