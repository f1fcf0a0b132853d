/*
 * Holds a long uid at tag 0 and an int gift value at tag 1 as a Jce struct with only primitive
 * fields, so decoding uses no shared sample object. Parcels carry the Jce encoding as one byte
 * array. CREATOR decodes that array back through readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKGift extends JceStruct implements Cloneable, Parcelable {

	public long lUid = 0L;

	public int iGift = 0;

	public PKGift() {
		setLUid(this.lUid);
		setIGift(this.iGift);
	}

	/**
	 * Both values are stored through their setters, as in the no-arg constructor.
	 */
	public PKGift(long lUid, int iGift) {
		setLUid(lUid);
		setIGift(iGift);
	}

	public String className() {
		return "Nimo.PKGift";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.PKGift";
	}

	/**
	 * If cloning is refused, the exception is swallowed and null is returned.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Exact class match is required, so a subclass instance never compares equal.
		if (o == null || getClass() != o.getClass())
			return false;
		PKGift t = (PKGift) o;
		return (JceUtil.equals(lUid, t.lUid) && JceUtil.equals(iGift, t.iGift));
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public long getLUid() {
		return lUid;
	}

	public void setIGift(int iGift) {
		this.iGift = iGift;
	}

	public int getIGift() {
		return iGift;
	}

	public void readFrom(JceInputStream _is) {
		// Each read gets the field's current value as fallback, so a missing tag keeps 0.
		setLUid(_is.read(lUid, 0, false));
		setIGift(_is.read(iGift, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Both fields are always written, even when they are 0.
		_os.write(lUid, 0);
		_os.write(iGift, 1);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lUid, "lUid");
		_ds.display(iGift, "iGift");
	}

	public static final Parcelable.Creator<PKGift> CREATOR = new Parcelable.Creator<PKGift>() {
		public PKGift createFromParcel(Parcel source) {
			byte[] buffer = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buffer);
			PKGift r = new PKGift();
			r.readFrom(jis);
			return r;
		}

		public PKGift[] newArray(int size) {
			return new PKGift[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		byte[] buffer = jos.toByteArray();
		parcel.writeByteArray(buffer);
	}

	/**
	 * This hashes the same two fields equals compares, in tag order.
	 */
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(lUid), JceUtil.hashCode(iGift) };
		return Arrays.hashCode(hashes);
	}

}
