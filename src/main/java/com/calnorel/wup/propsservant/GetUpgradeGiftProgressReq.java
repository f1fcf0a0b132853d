/*
 * Carries a request made of a user identifier and a gift ID, and moves it between JCE binary form,
 * an Android Parcel and readable text. writeTo and readFrom use matching tags: 0 for tUser and 1
 * for iGiftID. Both Parcel paths go through them: writeToParcel encodes the fields to a JCE byte
 * array, and CREATOR decodes that array into a fresh instance. equals and hashCode cover the same
 * two fields, so instances compare by content.
 */
package com.calnorel.wup.propsservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetUpgradeGiftProgressReq extends JceStruct implements Cloneable, Parcelable
{
	public UserId tUser = null;
	/**
	 * Static and shared by all instances; it is built once, on the first readFrom, and then passed
	 * to the stream as the UserId template for tag 0.
	 */
	static UserId cache_tUser;

	public int iGiftID = 0;

	public GetUpgradeGiftProgressReq() {
		// Field initializers have already run, so these calls leave tUser null and iGiftID 0.
		setTUser(null);
		setIGiftID(this.iGiftID);
	}

	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		}
		catch (CloneNotSupportedException ex) {
		}

		return o;
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.tUser, "tUser");
		_ds.display(this.iGiftID, "iGiftID");
	}

	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}

		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		GetUpgradeGiftProgressReq t = (GetUpgradeGiftProgressReq)o;

		return 
				(JceUtil.equals(this.tUser, t.tUser)) && 
				(JceUtil.equals(this.iGiftID, t.iGiftID));
	}

	public int getIGiftID()
	{
		return this.iGiftID;
	}

	public UserId getTUser()
	{
		return this.tUser;
	}

	public int hashCode()
	{
		int[] _result = { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iGiftID) };

		return Arrays.hashCode(_result);
	}

	public void readFrom(JceInputStream _is)
	{
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId)_is.read(cache_tUser, 0, false));

		// Both fields are read as optional. For the int, the current value is passed as the
		// fallback when tag 1 is absent, so a fresh instance keeps 0.
		setIGiftID(_is.read(this.iGiftID, 1, false));
	}

	public void setIGiftID(int iGiftID)
	{
		this.iGiftID = iGiftID;
	}

	public void setTUser(UserId tUser)
	{
		this.tUser = tUser;
	}

	public void writeTo(JceOutputStream _os)
	{
		// A null tUser writes nothing for tag 0, so the encoded form then holds only tag 1.
		if (null != this.tUser) {
			_os.write(this.tUser, 0);
		}
		_os.write(this.iGiftID, 1);
	}

	public String className()
	{
		return "Nimo.GetUpgradeGiftProgressReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.propsservant.GetUpgradeGiftProgressReq";
	}

	public GetUpgradeGiftProgressReq(UserId tUser, int iGiftID) {
		setTUser(tUser);
		setIGiftID(iGiftID);
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<GetUpgradeGiftProgressReq> CREATOR = new Parcelable.Creator<GetUpgradeGiftProgressReq>() {
		public GetUpgradeGiftProgressReq createFromParcel(Parcel parcel) {
			byte[] jb = parcel.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(jb);
			GetUpgradeGiftProgressReq result = new GetUpgradeGiftProgressReq();
			result.readFrom(is);
			return result;
		}

		public GetUpgradeGiftProgressReq[] newArray(int size) {
			return new GetUpgradeGiftProgressReq[size];
		}
	};
}
