/*
 * Holds a response made of a status code, a message, two UpgradeGiftInfo records and an integer
 * count, and moves it between JCE binary form, an Android Parcel and readable text. writeTo emits
 * tags 0 to 4 in field order, and readFrom reads the same tags back. The Parcel methods wrap those
 * two: they write one JCE byte array and decode it into a new instance. The two nested records
 * share their type, but each has its own static template for decoding. equals, hashCode and
 * display all walk the five fields in the same order.
 */
package com.calnorel.wup.propsservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetUpgradeGiftProgressRsp extends JceStruct implements Cloneable, Parcelable
{
	public int iCode = 0;

	public String sMessage = "";

	public UpgradeGiftInfo tNowGiftInfo = null;
	/**
	 * Static template shared across all instances, built on the first readFrom; it is only used to
	 * tell the stream which struct type to decode for tag 2.
	 */
	static UpgradeGiftInfo cache_tNowGiftInfo;

	public int iReachNextUserCount = 0;

	public UpgradeGiftInfo tNextGiftInfo = null;
	/**
	 * Separate template for tag 4, built in the same lazy way as the one for tag 2.
	 */
	static UpgradeGiftInfo cache_tNextGiftInfo;

	public GetUpgradeGiftProgressRsp()
	{
		// Re-applies the initializer values, so a fresh response has code 0, an empty message and
		// both gift records null.
		setICode(this.iCode);
		setSMessage(this.sMessage);
		setTNowGiftInfo(this.tNowGiftInfo);
		setIReachNextUserCount(this.iReachNextUserCount);
		setTNextGiftInfo(this.tNextGiftInfo);
	}

	public Object clone()
	{
		Object o = null;
		try {
			// Object.clone copies field references, so a clone shares its UpgradeGiftInfo records
			// and message with the original.
			o = super.clone();
		}
		catch (CloneNotSupportedException ex) {
		}

		return o;
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iCode, "iCode");
		_ds.display(this.sMessage, "sMessage");
		_ds.display(this.tNowGiftInfo, "tNowGiftInfo");
		_ds.display(this.iReachNextUserCount, "iReachNextUserCount");
		_ds.display(this.tNextGiftInfo, "tNextGiftInfo");
	}

	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}

		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		GetUpgradeGiftProgressRsp t = (GetUpgradeGiftProgressRsp)o;

		return 
				(JceUtil.equals(this.iCode, t.iCode)) && 
				(JceUtil.equals(this.sMessage, t.sMessage)) && 
				(JceUtil.equals(this.tNowGiftInfo, t.tNowGiftInfo)) && 
				(JceUtil.equals(this.iReachNextUserCount, t.iReachNextUserCount)) && 
				(JceUtil.equals(this.tNextGiftInfo, t.tNextGiftInfo));
	}

	public int getICode()
	{
		return this.iCode;
	}

	public int getIReachNextUserCount()
	{
		return this.iReachNextUserCount;
	}

	public String getSMessage()
	{
		return this.sMessage;
	}

	public UpgradeGiftInfo getTNextGiftInfo()
	{
		return this.tNextGiftInfo;
	}

	public UpgradeGiftInfo getTNowGiftInfo()
	{
		return this.tNowGiftInfo;
	}

	public int hashCode()
	{
		int[] _result = { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tNowGiftInfo), JceUtil.hashCode(this.iReachNextUserCount), JceUtil.hashCode(this.tNextGiftInfo) };

		return Arrays.hashCode(_result);
	}

	public void readFrom(JceInputStream _is)
	{
		// Each tag is optional; for the int fields, the current value is the fallback when the tag
		// is absent.
		setICode(_is.read(this.iCode, 0, false));

		setSMessage(_is.readString(1, false));
		if (cache_tNowGiftInfo == null) {
			cache_tNowGiftInfo = new UpgradeGiftInfo();
		}
		setTNowGiftInfo((UpgradeGiftInfo)_is.read(cache_tNowGiftInfo, 2, false));

		setIReachNextUserCount(_is.read(this.iReachNextUserCount, 3, false));
		if (cache_tNextGiftInfo == null) {
			cache_tNextGiftInfo = new UpgradeGiftInfo();
		}
		setTNextGiftInfo((UpgradeGiftInfo)_is.read(cache_tNextGiftInfo, 4, false));
	}

	public void setICode(int iCode)
	{
		this.iCode = iCode;
	}

	public void setIReachNextUserCount(int iReachNextUserCount)
	{
		this.iReachNextUserCount = iReachNextUserCount;
	}

	public void setSMessage(String sMessage)
	{
		this.sMessage = sMessage;
	}

	public void setTNextGiftInfo(UpgradeGiftInfo tNextGiftInfo)
	{
		this.tNextGiftInfo = tNextGiftInfo;
	}

	public void setTNowGiftInfo(UpgradeGiftInfo tNowGiftInfo)
	{
		this.tNowGiftInfo = tNowGiftInfo;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iCode, 0);
		// Null reference fields are skipped rather than written. With sMessage and tNextGiftInfo
		// null and tNowGiftInfo set, only tags 0, 2 and 3 reach the stream.
		if (null != this.sMessage) {
			_os.write(this.sMessage, 1);
		}
		if (null != this.tNowGiftInfo) {
			_os.write(this.tNowGiftInfo, 2);
		}
		_os.write(this.iReachNextUserCount, 3);
		if (null != this.tNextGiftInfo) {
			_os.write(this.tNextGiftInfo, 4);
		}
	}

	public String className()
	{
		return "Nimo.GetUpgradeGiftProgressRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.propsservant.GetUpgradeGiftProgressRsp";
	}

	public GetUpgradeGiftProgressRsp(int iCode, String sMessage, UpgradeGiftInfo tNowGiftInfo, int iReachNextUserCount, UpgradeGiftInfo tNextGiftInfo)
	{
		setICode(iCode);
		setSMessage(sMessage);
		setTNowGiftInfo(tNowGiftInfo);
		setIReachNextUserCount(iReachNextUserCount);
		setTNextGiftInfo(tNextGiftInfo);
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		// The Parcel holds just this one length-prefixed byte array, which createFromParcel must
		// read back with createByteArray.
		parcel.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<GetUpgradeGiftProgressRsp> CREATOR = new Parcelable.Creator<GetUpgradeGiftProgressRsp>() {
		public GetUpgradeGiftProgressRsp createFromParcel(Parcel parcel) {
			byte[] jb = parcel.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(jb);
			GetUpgradeGiftProgressRsp result = new GetUpgradeGiftProgressRsp();
			result.readFrom(is);
			return result;
		}

		public GetUpgradeGiftProgressRsp[] newArray(int size) {
			return new GetUpgradeGiftProgressRsp[size];
		}
	};
}
