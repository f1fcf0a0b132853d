/*
 * A fan-list response as a Jce struct: an int code at tag 0 and two optional lists of PKFanData at
 * tags 1 and 2. readFrom first fills in two static sample lists, which the stream uses to learn
 * each list's element type, and then decodes both lists. Parcels carry the whole encoding as one
 * byte array. That round trip runs through writeTo on the way out and readFrom on the way back.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PKFanListRsp extends JceStruct implements Cloneable, Parcelable {

	/**
	 * A sample list holding one default PKFanData; the decoder reads tag 1 against it.
	 */
	static ArrayList<PKFanData> cache_vFans;

	/**
	 * Same role as cache_vFans, but for the list at tag 2.
	 */
	static ArrayList<PKFanData> cache_vOtherFans;

	public int iCode = 0;

	public ArrayList<PKFanData> vFans = null;

	public ArrayList<PKFanData> vOtherFans = null;

	public PKFanListRsp() {
		setICode(this.iCode);
		setVFans(this.vFans);
		setVOtherFans(this.vOtherFans);
	}

	public PKFanListRsp(int iCode, ArrayList<PKFanData> vFans,
			ArrayList<PKFanData> vOtherFans) {
		setICode(iCode);
		setVFans(vFans);
		setVOtherFans(vOtherFans);
	}

	public String className() {
		return "Nimo.PKFanListRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.PKFanListRsp";
	}

	/**
	 * If super.clone() throws, the exception is dropped and the method returns null.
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
		PKFanListRsp t = (PKFanListRsp) o;
		// Lists compare through JceUtil.equals, and hashCode hashes the same three fields, so
		// equal responses hash alike.
		return (JceUtil.equals(iCode, t.iCode)
				&& JceUtil.equals(vFans, t.vFans) && JceUtil.equals(vOtherFans,
				t.vOtherFans));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public int getICode() {
		return iCode;
	}

	public void setVFans(ArrayList<PKFanData> vFans) {
		this.vFans = vFans;
	}

	public ArrayList<PKFanData> getVFans() {
		return vFans;
	}

	public void setVOtherFans(ArrayList<PKFanData> vOtherFans) {
		this.vOtherFans = vOtherFans;
	}

	public ArrayList<PKFanData> getVOtherFans() {
		return vOtherFans;
	}

	public void readFrom(JceInputStream _is) {
		setICode(_is.read(iCode, 0, false));
		// Created once, on the first decode, and then shared by all later instances. Replies are
		// decoded on several threads at once, so the samples are made whole under the class lock.
		synchronized (PKFanListRsp.class) {
			// A single element is enough; it stands for the element type PKFanData that every
			// entry in the decoded list takes.
			if (cache_vFans == null) {
				cache_vFans = new ArrayList<PKFanData>();
				PKFanData tmp = new PKFanData();
				cache_vFans.add(tmp);
			}
			if (cache_vOtherFans == null) {
				cache_vOtherFans = new ArrayList<PKFanData>();
				PKFanData tmp = new PKFanData();
				cache_vOtherFans.add(tmp);
			}
		}
		// The stream returns an untyped object for a list read, so the result is cast back to the
		// element-typed list.
		setVFans((ArrayList<PKFanData>) _is.read(cache_vFans, 1, false));
		setVOtherFans((ArrayList<PKFanData>) _is.read(cache_vOtherFans, 2,
				false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iCode, 0);
		// A null list is left out, so tags 1 and 2 may be absent in the encoding. The code at tag
		// 0 is always written.
		if (this.vFans != null) {
			_os.write(vFans, 1);
		}
		if (this.vOtherFans != null) {
			_os.write(vOtherFans, 2);
		}
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(vFans, "vFans");
		_ds.display(vOtherFans, "vOtherFans");
	}

	public static final Parcelable.Creator<PKFanListRsp> CREATOR = new Parcelable.Creator<PKFanListRsp>() {
		public PKFanListRsp createFromParcel(Parcel source) {
			byte[] buffer = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buffer);
			// readFrom keeps the constructor's defaults for any tag the byte array lacks.
			PKFanListRsp r = new PKFanListRsp();
			r.readFrom(jis);
			return r;
		}

		public PKFanListRsp[] newArray(int size) {
			return new PKFanListRsp[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * The whole struct, including both lists, goes into one byte array.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		byte[] buffer = jos.toByteArray();
		parcel.writeByteArray(buffer);
	}

	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(iCode), JceUtil.hashCode(vFans),
				JceUtil.hashCode(vOtherFans) };
		return Arrays.hashCode(hashes);
	}

}
