/*
 * Carries a list of Long user ids, an integer uri and a byte payload, encoded as JCE tags 0, 1 and
 * 2 in that order for both the network stream and Android parcels. Unlike the room and topic
 * requests, the target list itself is tag 0. writeTo omits it when null, and readFrom reads it,
 * like every tag, as optional.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TransDownByUidListReq extends JceStruct implements Cloneable,
		Parcelable {

	static int cache_iUri;
	static byte[] cache_vData;
	static ArrayList<Long> cache_vUids;

	public ArrayList<Long> vUids = null;

	public int iUri = 0;

	public byte[] vData = null;

	public TransDownByUidListReq() {
		setVUids(vUids);
		setIUri(iUri);
		setVData(vData);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {

		}

		return o;
	}

	public void display(StringBuilder sb, int l) {
		JceDisplayer _os = new JceDisplayer(sb, l);
		_os.display(vUids, "vUids");
		_os.display(iUri, "iUri");
		_os.display(vData, "vData");
	}
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass()) {
			return false;
		} else {

			TransDownByUidListReq t = (TransDownByUidListReq) o;
			return (JceUtil.equals(vUids, t.vUids)
					&& JceUtil.equals(iUri, t.iUri) && JceUtil.equals(vData,
					t.vData));
		}
	}

	public int getIUri() {
		return iUri;
	}

	public byte[] getVData() {
		return vData;
	}

	public ArrayList<Long> getVUids() {
		return vUids;
	}

	public int hashCode() {
		int[] objs = new int[3];
		objs[0] = JceUtil.hashCode(vUids);
		objs[1] = JceUtil.hashCode(iUri);
		objs[2] = JceUtil.hashCode(vData);
		return Arrays.hashCode(objs);
	}

	/**
	 * The static one-element list is created once and only tells the reader that tag 0 holds Long
	 * values. The result of read is stored after an unchecked cast.
	 */
	public void readFrom(JceInputStream is) {
		if (cache_vUids == null) {
			cache_vUids = new ArrayList<Long>();
			cache_vUids.add(0L);
		}

		setVUids((ArrayList<Long>) is.read(cache_vUids, 0, false));
		setIUri(is.read(iUri, 1, false));
		if (cache_vData == null) {
			cache_vData = new byte[1];
			cache_vData[0] = 0;
		}

		setVData(is.read(cache_vData, 2, false));
	}
	public void setIUri(int iUri) {
		this.iUri = iUri;
	}

	public void setVData(byte[] vData) {
		this.vData = vData;
	}

	public void setVUids(ArrayList<Long> vUids) {
		this.vUids = vUids;
	}

	/**
	 * The uri is written unconditionally. vUids and vData go out only when non-null, so a reader
	 * must handle their tags being missing.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != vUids) {
			_os.write(vUids, 0);
		}
		_os.write(iUri, 1);
		if (null != vData) {
			_os.write(vData, 2);
		}
	}

	public static final Parcelable.Creator<TransDownByUidListReq> CREATOR = new Parcelable.Creator<TransDownByUidListReq>() {
		public TransDownByUidListReq createFromParcel(android.os.Parcel p) {

			// Must read exactly the one byte array that writeToParcel wrote, then decodes it
			// through readFrom into a fresh instance.
			byte[] data = p.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(data);
			TransDownByUidListReq data2 = new TransDownByUidListReq();
			data2.readFrom(is);
			return data2;
		}

		public TransDownByUidListReq[] newArray(int len) {
			return new TransDownByUidListReq[len];
		}
	};

	public void writeToParcel(android.os.Parcel p, int flag) {
		JceOutputStream k = new JceOutputStream();
		writeTo(k);
		p.writeByteArray(k.toByteArray());
	}
	/**
	 * Returns 0 because the parcel carries only a byte array and no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}
	/**
	 * Keeps the passed list and array by reference rather than copying them.
	 */
	public TransDownByUidListReq(ArrayList<Long> vUids, int iUri, byte[] vData) {
		setVUids(vUids);
		setIUri(iUri);
		setVData(vData);
	}

	public String className() {
		return "Nimo.TransDownByUidListReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimotransdown.TransDownByUidListReq";
	}

}
