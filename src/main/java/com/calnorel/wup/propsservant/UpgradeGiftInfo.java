/*
 * Holds one gift record of six ints and two strings, the name and the icon. writeTo writes them as
 * JCE tags 0 to 7 in field order, and readFrom reads the same tags in the same order, so any
 * change to a tag number must be made in both. The Parcel support serializes through writeTo into
 * a single byte array and rebuilds through readFrom on a new instance. equals and hashCode use all
 * eight fields.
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

public class UpgradeGiftInfo extends JceStruct implements Cloneable, Parcelable
{
	public int iGiftID = 0;

	public int iReachMaxLevel = 0;

	public int iDiamond = 0;

	public int iNowProgress = 0;

	public int iTargetProgress = 0;

	public String sGiftName = "";

	public String sGiftIcon = "";

	/**
	 * Stored as an int, not a boolean, so any value round-trips; the code itself gives no meaning
	 * to particular values.
	 */
	public int isUnLocked = 0;

	public UpgradeGiftInfo() {
		// Re-applies the initializer values: every int is 0 and both strings are empty, not null.
		setIGiftID(this.iGiftID);
		setIReachMaxLevel(this.iReachMaxLevel);
		setIDiamond(this.iDiamond);
		setINowProgress(this.iNowProgress);
		setITargetProgress(this.iTargetProgress);
		setSGiftName(this.sGiftName);
		setSGiftIcon(this.sGiftIcon);
		setIsUnLocked(this.isUnLocked);
	}

	public Object clone()
	{
		Object o = null;
		try {
			// Shallow copy via Object.clone; since the fields are only ints and immutable Strings,
			// the clone shares no mutable state with the original.
			o = super.clone();
		}
		catch (CloneNotSupportedException ex) {
		}

		return o;
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iGiftID, "iGiftID");
		_ds.display(this.iReachMaxLevel, "iReachMaxLevel");
		_ds.display(this.iDiamond, "iDiamond");
		_ds.display(this.iNowProgress, "iNowProgress");
		_ds.display(this.iTargetProgress, "iTargetProgress");
		_ds.display(this.sGiftName, "sGiftName");
		_ds.display(this.sGiftIcon, "sGiftIcon");
		_ds.display(this.isUnLocked, "isUnLocked");
	}

	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}

		// Exact class comparison means a subclass instance is never equal, even with matching
		// fields.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		UpgradeGiftInfo t = (UpgradeGiftInfo)o;

		return 
				(JceUtil.equals(this.iGiftID, t.iGiftID)) && 
				(JceUtil.equals(this.iReachMaxLevel, t.iReachMaxLevel)) && 
				(JceUtil.equals(this.iDiamond, t.iDiamond)) && 
				(JceUtil.equals(this.iNowProgress, t.iNowProgress)) && 
				(JceUtil.equals(this.iTargetProgress, t.iTargetProgress)) && 
				(JceUtil.equals(this.sGiftName, t.sGiftName)) && 
				(JceUtil.equals(this.sGiftIcon, t.sGiftIcon)) && 
				(JceUtil.equals(this.isUnLocked, t.isUnLocked));
	}

	public int getIDiamond()
	{
		return this.iDiamond;
	}

	public int getIGiftID()
	{
		return this.iGiftID;
	}

	public int getINowProgress()
	{
		return this.iNowProgress;
	}

	public int getIReachMaxLevel()
	{
		return this.iReachMaxLevel;
	}

	public int getITargetProgress()
	{
		return this.iTargetProgress;
	}

	public int getIsUnLocked()
	{
		return this.isUnLocked;
	}

	public String getSGiftIcon()
	{
		return this.sGiftIcon;
	}

	public String getSGiftName()
	{
		return this.sGiftName;
	}

	public int hashCode()
	{
		// Combines the eight per-field hashes in equals order, so equal records hash alike.
		int[] _result = { JceUtil.hashCode(this.iGiftID), JceUtil.hashCode(this.iReachMaxLevel), JceUtil.hashCode(this.iDiamond), JceUtil.hashCode(this.iNowProgress), JceUtil.hashCode(this.iTargetProgress), JceUtil.hashCode(this.sGiftName), JceUtil.hashCode(this.sGiftIcon), JceUtil.hashCode(this.isUnLocked) };

		return Arrays.hashCode(_result);
	}

	public void readFrom(JceInputStream _is)
	{
		// Every field is read as optional. Each int read passes the current value as its fallback,
		// so data written without that tag leaves the field unchanged.
		setIGiftID(_is.read(this.iGiftID, 0, false));

		setIReachMaxLevel(_is.read(this.iReachMaxLevel, 1, false));

		setIDiamond(_is.read(this.iDiamond, 2, false));

		setINowProgress(_is.read(this.iNowProgress, 3, false));

		setITargetProgress(_is.read(this.iTargetProgress, 4, false));

		// Unlike the int reads, the string reads take no fallback value, so what an absent tag
		// yields depends on the stream.
		setSGiftName(_is.readString(5, false));

		setSGiftIcon(_is.readString(6, false));

		setIsUnLocked(_is.read(this.isUnLocked, 7, false));
	}

	public void setIDiamond(int iDiamond)
	{
		this.iDiamond = iDiamond;
	}

	public void setIGiftID(int iGiftID)
	{
		this.iGiftID = iGiftID;
	}

	public void setINowProgress(int iNowProgress)
	{
		this.iNowProgress = iNowProgress;
	}

	public void setIReachMaxLevel(int iReachMaxLevel)
	{
		this.iReachMaxLevel = iReachMaxLevel;
	}

	public void setITargetProgress(int iTargetProgress)
	{
		this.iTargetProgress = iTargetProgress;
	}

	public void setIsUnLocked(int isUnLocked)
	{
		this.isUnLocked = isUnLocked;
	}

	public void setSGiftIcon(String sGiftIcon)
	{
		this.sGiftIcon = sGiftIcon;
	}

	public void setSGiftName(String sGiftName)
	{
		this.sGiftName = sGiftName;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iGiftID, 0);

		_os.write(this.iReachMaxLevel, 1);

		_os.write(this.iDiamond, 2);

		_os.write(this.iNowProgress, 3);

		_os.write(this.iTargetProgress, 4);
		// A null name or icon is omitted. With sGiftName null, the stream gets tags 0 to 4, then 6
		// and 7, and tag 5 is absent on the reading side.
		if (null != this.sGiftName) {
			_os.write(this.sGiftName, 5);
		}
		if (null != this.sGiftIcon) {
			_os.write(this.sGiftIcon, 6);
		}
		_os.write(this.isUnLocked, 7);
	}

	public String className()
	{
		return "Nimo.UpgradeGiftInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.propsservant.UpgradeGiftInfo";
	}

	public UpgradeGiftInfo(int iGiftID, int iReachMaxLevel, int iDiamond, int iNowProgress, int iTargetProgress, String sGiftName, String sGiftIcon, int isUnLocked)
	{
		setIGiftID(iGiftID);
		setIReachMaxLevel(iReachMaxLevel);
		setIDiamond(iDiamond);
		setINowProgress(iNowProgress);
		setITargetProgress(iTargetProgress);
		setSGiftName(sGiftName);
		setSGiftIcon(sGiftIcon);
		setIsUnLocked(isUnLocked);
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		// Creates a fresh JceOutputStream on each call, so parcels never share a buffer.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<UpgradeGiftInfo> CREATOR = new Parcelable.Creator<UpgradeGiftInfo>() {
		public UpgradeGiftInfo createFromParcel(Parcel parcel) {
			// Reads the array written by writeToParcel; is.warp points the input stream at those
			// bytes before readFrom decodes them into a new default instance.
			byte[] jb = parcel.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(jb);
			UpgradeGiftInfo result = new UpgradeGiftInfo();
			result.readFrom(is);
			return result;
		}

		public UpgradeGiftInfo[] newArray(int size) {
			return new UpgradeGiftInfo[size];
		}
	};
}
