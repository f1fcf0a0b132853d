/*
 * Carries a room id, an integer uri, a raw byte payload and a list of Long user ids, encoded as
 * JCE tags 0 to 3 for both the network and Android parcels. The static cache_ fields are shared by
 * every instance, and readFrom passes them to read as type samples. writeTo skips a null payload
 * or list, so those tags can be absent, and readFrom reads all four tags as optional.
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

public class TransDownByRoomIdReq extends JceStruct implements Cloneable,
		Parcelable {

	static int cache_iUri;
	static byte[] cache_vData;
	static ArrayList<Long> cache_vExUids;

	public long lRoomId = 0L;

	public int iUri = 0;

	public byte[] vData = null;

	public ArrayList<Long> vExUids = null;

	public TransDownByRoomIdReq() {
		setLRoomId(lRoomId);
		setIUri(iUri);
		setVData(vData);
		setVExUids(vExUids);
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
		_os.display(lRoomId, "lRoomId");
		_os.display(iUri, "iUri");
		_os.display(vData, "vData");
		_os.display(vExUids, "vExUids");
	}

	/**
	 * Compares the fields in tag order, with the byte array and the list going through
	 * JceUtil.equals. The classes must match exactly.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass()) {
			return false;
		} else {

			TransDownByRoomIdReq t = (TransDownByRoomIdReq) o;
			return (JceUtil.equals(lRoomId, t.lRoomId)
					&& JceUtil.equals(iUri, t.iUri)
					&& JceUtil.equals(vData, t.vData) && JceUtil.equals(
					vExUids, t.vExUids));
		}
	}
	public int getIUri() {
		return iUri;
	}

	public long getLRoomId() {
		return lRoomId;
	}

	public byte[] getVData() {
		return vData;
	}

	public ArrayList<Long> getVExUids() {
		return vExUids;
	}

	/**
	 * Feeds the same four fields as equals into Arrays.hashCode, so equal objects get equal
	 * hashes.
	 */
	public int hashCode() {
		int[] objs = new int[4];
		objs[0] = JceUtil.hashCode(lRoomId);
		objs[1] = JceUtil.hashCode(iUri);
		objs[2] = JceUtil.hashCode(vData);
		objs[3] = JceUtil.hashCode(vExUids);
		return Arrays.hashCode(objs);
	}

	public void readFrom(JceInputStream is) {
		setLRoomId(is.read(lRoomId, 0, false));
		setIUri(is.read(iUri, 1, false));
		// The one-byte array is built once and kept in a static field, only to tell the reader
		// that tag 2 holds bytes. The value returned by read is what gets stored.
		if (cache_vData == null) {
			cache_vData = new byte[1];
			cache_vData[0] = 0;
		}

		setVData(is.read(cache_vData, 2, false));
		// Likewise, a list holding one 0L tells the reader that tag 3 is a list of Long. The
		// result is cast back to ArrayList before storing.
		if (cache_vExUids == null) {
			cache_vExUids = new ArrayList<Long>();
			cache_vExUids.add(0L);
		}

		setVExUids((ArrayList<Long>) is.read(cache_vExUids, 3, false));
	}
	public void setIUri(int iUri) {
		this.iUri = iUri;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setVData(byte[] vData) {
		this.vData = vData;
	}

	public void setVExUids(ArrayList<Long> vExUids) {
		this.vExUids = vExUids;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(lRoomId, 0);
		_os.write(iUri, 1);
		// A null vData or vExUids is left out of the stream, so a reader sees those tags as
		// absent.
		if (null != vData) {
			_os.write(vData, 2);
		}
		if (null != vExUids) {
			_os.write(vExUids, 3);
		}
	}

	public static final Parcelable.Creator<TransDownByRoomIdReq> CREATOR = new Parcelable.Creator<TransDownByRoomIdReq>() {
		public TransDownByRoomIdReq createFromParcel(android.os.Parcel p) {

			// Both sides must agree on one byte array holding the whole struct: this reads exactly
			// what writeToParcel wrote.
			byte[] data = p.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(data);
			TransDownByRoomIdReq data2 = new TransDownByRoomIdReq();
			data2.readFrom(is);
			return data2;
		}

		public TransDownByRoomIdReq[] newArray(int len) {
			return new TransDownByRoomIdReq[len];
		}
	};

	public void writeToParcel(android.os.Parcel p, int flag) {
		JceOutputStream k = new JceOutputStream();
		writeTo(k);
		p.writeByteArray(k.toByteArray());
	}
	public int describeContents() {
		return 0;
	}
	public TransDownByRoomIdReq(long lRoomId, int iUri, byte[] vData,
			ArrayList<Long> vExUids) {
		setLRoomId(lRoomId);
		setIUri(iUri);
		setVData(vData);
		setVExUids(vExUids);
	}

	public String className() {
		return "Nimo.TransDownByRoomIdReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimotransdown.TransDownByRoomIdReq";
	}

}
