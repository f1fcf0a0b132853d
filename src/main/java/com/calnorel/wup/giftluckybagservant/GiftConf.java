/*
 * Holds five values (two ints, two strings and a long) and converts them to and from the JCE
 * tagged form under tags 0 to 4, and to Android Parcels as those JCE bytes. BagLottery nests two
 * of these, so any change to the tags here also changes the bytes inside every serialised
 * BagLottery. equals and hashCode both cover all five fields.
 */
package com.calnorel.wup.giftluckybagservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftConf extends JceStruct implements Cloneable, Parcelable{
	public int iId = 0;

	/**
	 * Defaults to an empty string, so a default GiftConf still writes tag 1; only null causes the
	 * tag to be skipped, and the same holds for sIcon and tag 2.
	 */
	public String sName = "";

	public String sIcon = "";

	public int iPayType = 0;

	public long lCost = 0L;

	/**
	 * Sends each initial value through its setter, so the result matches the field initializers.
	 */
	public GiftConf() {
		setIId(this.iId);
		setSName(this.sName);
		setSIcon(this.sIcon);
		setIPayType(this.iPayType);
		setLCost(this.lCost);
	}

	public GiftConf(int iId, String sName, String sIcon, int iPayType,
					long lCost) {
		setIId(iId);
		setSName(sName);
		setSIcon(sIcon);
		setIPayType(iPayType);
		setLCost(lCost);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder sb, int iLevel) {
		JceDisplayer _os = new JceDisplayer(sb, iLevel);
		_os.display(this.iId, "iId");
		_os.display(this.sName, "sName");
		_os.display(this.sIcon, "sIcon");
		_os.display(this.iPayType, "iPayType");
		_os.display(this.lCost, "lCost");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		// getClass is compared, so a subclass of GiftConf is never equal to a plain one.
		if ((other == null) || (getClass() != other.getClass())) {
			return false;
		}
		GiftConf t = (GiftConf) other;
		// All five fields must match; two configs with the same iId but different lCost values,
		// such as 10 and 20, are unequal.
		return (JceUtil.equals(this.iId, t.iId))
				&& (JceUtil.equals(this.sName, t.sName))
				&& (JceUtil.equals(this.sIcon, t.sIcon))
				&& (JceUtil.equals(this.iPayType, t.iPayType))
				&& (JceUtil.equals(this.lCost, t.lCost));
	}

	public int getIId() {
		return this.iId;
	}

	public int getIPayType() {
		return this.iPayType;
	}

	public long getLCost() {
		return this.lCost;
	}

	public String getSIcon() {
		return this.sIcon;
	}

	public String getSName() {
		return this.sName;
	}

	public int hashCode() {
		// Hashes the same five fields as equals, combined by Arrays.hashCode as 31 * h + x
		// starting from 1.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iId),
				JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sIcon),
				JceUtil.hashCode(this.iPayType), JceUtil.hashCode(this.lCost) });
	}

	public void readFrom(JceInputStream _is) {
		// Each numeric read passes the current field value as the fallback for a missing tag; the
		// strings are read with readString and get no such fallback argument.
		setIId(_is.read(this.iId, 0, false));
		setSName(_is.readString(1, false));
		setSIcon(_is.readString(2, false));
		setIPayType(_is.read(this.iPayType, 3, false));
		setLCost(_is.read(this.lCost, 4, false));
	}

	public void setIId(int iId) {
		this.iId = iId;
	}

	public void setIPayType(int iPayType) {
		this.iPayType = iPayType;
	}

	public void setLCost(long lCost) {
		this.lCost = lCost;
	}

	public void setSIcon(String sIcon) {
		this.sIcon = sIcon;
	}

	public void setSName(String sName) {
		this.sName = sName;
	}

	public void writeTo(JceOutputStream _os) {
		// Ints and the long are always written; only the two strings are guarded against null.
		_os.write(this.iId, 0);
		if (this.sName != null) {
			_os.write(this.sName, 1);
		}
		if (this.sIcon != null) {
			_os.write(this.sIcon, 2);
		}
		_os.write(this.iPayType, 3);
		_os.write(this.lCost, 4);
	}

	public static final Creator<GiftConf> CREATOR = new Parcelable.Creator<GiftConf>() {
		public GiftConf createFromParcel(Parcel _os) {
			byte[] buf = _os.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(buf);
			// A fresh instance is filled so that absent tags keep their defaults.
			GiftConf _msg = new GiftConf();
			_msg.readFrom(_is);
			return _msg;
		}

		public GiftConf[] newArray(int size) {
			return new GiftConf[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		// Wraps the JCE bytes as one parcel byte array, which createFromParcel reads back with
		// createByteArray.
		parcel.writeByteArray(_os.toByteArray());
	}

	public String fullClassName() {
		return "com.calnorel.wup.giftluckybagservant.GiftConf";
	}

	public String className() {
		return "Nimo.GiftConf";
	}

}
