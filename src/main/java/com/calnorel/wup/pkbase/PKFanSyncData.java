/*
 * Pairs an int sort value at tag 0 with one optional PKFanData at tag 1, as a Jce struct. Decoding
 * nests: reading tag 1 builds a PKFanData, whose own readFrom in turn decodes its user struct.
 * Parcels hold the full Jce encoding as a single byte array. Both directions go through writeTo
 * and readFrom, so these two methods define the parcel format.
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

public class PKFanSyncData extends JceStruct implements Cloneable, Parcelable {

	/**
	 * A PKFanData sample created on the first decode and shared by all instances; the stream uses
	 * it as the struct type for tag 1.
	 */
	static PKFanData cache_data;

	public int iSort = 0;

	public PKFanData data = null;

	/**
	 * The defaults pass through the setters, the same path the full constructor uses.
	 */
	public PKFanSyncData() {
		setISort(this.iSort);
		setData(this.data);
	}

	public PKFanSyncData(int iSort, PKFanData data) {
		setISort(iSort);
		setData(data);
	}

	public String className() {
		return "Nimo.PKFanSyncData";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.PKFanSyncData";
	}

	/**
	 * Returns null, not a copy, when super.clone() throws.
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
		PKFanSyncData t = (PKFanSyncData) o;
		// Both fields must match. hashCode hashes the same two fields in the same order.
		return (JceUtil.equals(iSort, t.iSort) && JceUtil.equals(data, t.data));
	}

	public void setISort(int iSort) {
		this.iSort = iSort;
	}

	public int getISort() {
		return iSort;
	}

	public void setData(PKFanData data) {
		this.data = data;
	}

	public PKFanData getData() {
		return data;
	}

	public void readFrom(JceInputStream _is) {
		// The current value is the fallback, so an absent tag 0 leaves iSort at 0.
		setISort(_is.read(iSort, 0, false));
		if (cache_data == null) {
			cache_data = new PKFanData();
		}
		setData((PKFanData) _is.read(cache_data, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iSort, 0);
		// A null data is not written, so tag 1 is absent in the output. iSort is always written.
		if (this.data != null) {
			_os.write(data, 1);
		}
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iSort, "iSort");
		_ds.display(data, "data");
	}

	public static final Parcelable.Creator<PKFanSyncData> CREATOR = new Parcelable.Creator<PKFanSyncData>() {
		public PKFanSyncData createFromParcel(Parcel source) {
			byte[] buffer = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buffer);
			PKFanSyncData r = new PKFanSyncData();
			// Fields not present in the bytes keep the no-arg constructor's defaults.
			r.readFrom(jis);
			return r;
		}

		public PKFanSyncData[] newArray(int size) {
			return new PKFanSyncData[size];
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
		int[] hashes = new int[] { JceUtil.hashCode(iSort), JceUtil.hashCode(data) };
		return Arrays.hashCode(hashes);
	}

}
