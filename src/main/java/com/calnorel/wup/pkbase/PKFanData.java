/*
 * Holds one fan entry as a Jce struct: a nested user struct at tag 0, an int gift value at tag 1
 * and a long anchor uid at tag 2, all optional. readFrom and writeTo must use the same tag numbers
 * in the same order. The parcel path calls writeTo and readFrom on one byte array, so any change
 * to the tags also changes what a parcel carries.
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

public class PKFanData extends JceStruct implements Cloneable, Parcelable {

	/**
	 * A shared sample created on the first decode and kept for later ones; it is passed to the
	 * stream as the struct type to read at tag 0.
	 */
	static PKUserBase cache_fan;

	public PKUserBase fan = null;

	public int iGift = 0;

	public long lFanAnchorUid = 0L;

	public PKFanData() {
		setFan(this.fan);
		setIGift(this.iGift);
		setLFanAnchorUid(this.lFanAnchorUid);
	}

	public PKFanData(PKUserBase fan, int iGift, long lFanAnchorUid) {
		setFan(fan);
		setIGift(iGift);
		setLFanAnchorUid(lFanAnchorUid);
	}

	public String className() {
		return "Nimo.PKFanData";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.PKFanData";
	}

	/**
	 * If super.clone() throws, the exception is swallowed and null is returned.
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
		if (o == null || getClass() != o.getClass())
			return false;
		PKFanData t = (PKFanData) o;
		// All three fields must match. hashCode combines the same three fields in the same order,
		// so the two methods stay consistent.
		return (JceUtil.equals(fan, t.fan) && JceUtil.equals(iGift, t.iGift) && JceUtil
				.equals(lFanAnchorUid, t.lFanAnchorUid));
	}

	public void setFan(PKUserBase fan) {
		this.fan = fan;
	}

	public PKUserBase getFan() {
		return fan;
	}

	public void setIGift(int iGift) {
		this.iGift = iGift;
	}

	public int getIGift() {
		return iGift;
	}

	public void setLFanAnchorUid(long lFanAnchorUid) {
		this.lFanAnchorUid = lFanAnchorUid;
	}

	public long getLFanAnchorUid() {
		return lFanAnchorUid;
	}

	public void readFrom(JceInputStream _is) {
		// The sample is built at most once per class load here, and every later decode reuses it.
		if (cache_fan == null) {
			cache_fan = new PKUserBase();
		}
		setFan((PKUserBase) _is.read(cache_fan, 0, false));
		setIGift(_is.read(iGift, 1, false));
		setLFanAnchorUid(_is.read(lFanAnchorUid, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		// A null fan is not written, so a reader finds tag 0 absent. Both primitive fields are
		// always written.
		if (this.fan != null) {
			_os.write(fan, 0);
		}
		_os.write(iGift, 1);
		_os.write(lFanAnchorUid, 2);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(fan, "fan");
		_ds.display(iGift, "iGift");
		_ds.display(lFanAnchorUid, "lFanAnchorUid");
	}

	public static final Parcelable.Creator<PKFanData> CREATOR = new Parcelable.Creator<PKFanData>() {
		public PKFanData createFromParcel(Parcel source) {
			byte[] buffer = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buffer);
			// The no-arg constructor supplies the defaults that readFrom keeps for any tag the
			// byte array does not contain.
			PKFanData r = new PKFanData();
			r.readFrom(jis);
			return r;
		}

		public PKFanData[] newArray(int size) {
			return new PKFanData[size];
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

	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(fan), JceUtil.hashCode(iGift),
				JceUtil.hashCode(lFanAnchorUid) };
		return Arrays.hashCode(hashes);
	}

}
