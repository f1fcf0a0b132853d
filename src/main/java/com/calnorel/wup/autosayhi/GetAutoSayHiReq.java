/*
 * Wraps a single UserId as a JCE struct under tag 0. Android parceling encodes that struct to a
 * byte array and decodes it back with readFrom on a new default instance.
 */
package com.calnorel.wup.autosayhi;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetAutoSayHiReq extends JceStruct implements Cloneable, Parcelable {

	public UserId tUser = null;

	public GetAutoSayHiReq() {
		setTUser(null);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	@Override
	public void display(StringBuilder _out, int _l) {
		JceDisplayer _ds = new JceDisplayer(_out, _l);
		_ds.display(tUser, "tUser");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		GetAutoSayHiReq other = (GetAutoSayHiReq) o;
		return JceUtil.equals(this.tUser, other.tUser);
	}

	public String className() {
		return "Nimo.GetAutoSayHiReq";
	}

	public UserId getTUser() {
		return tUser;
	}

	@Override
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(this.tUser) };
		return Arrays.hashCode(hashes);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The shared static UserId is a decoding template for tag 0. It is created on the first
		// read, and the field is then set to whatever object the stream returns.
		if (null == cache_tUser) {
			cache_tUser = new UserId();
		}
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null user writes nothing, leaving tag 0 absent from the bytes.
		if (null != this.tUser) {
			_os.write(this.tUser, 0);
		}
	}

	public GetAutoSayHiReq(UserId tUser) {
		setTUser(tUser);
	}

	public String fullClassName() {
		return "com.calnorel.wup.autosayhi.GetAutoSayHiReq";
	}

	public static final Creator<GetAutoSayHiReq> CREATOR = new Creator<GetAutoSayHiReq>() {
		public GetAutoSayHiReq createFromParcel(Parcel source) {
			// Reverses writeToParcel: the parcel holds one byte array of JCE data for the whole
			// object.
			byte[] dst = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(dst);
			GetAutoSayHiReq ret = new GetAutoSayHiReq();
			ret.readFrom(is);
			return ret;
		}

		public GetAutoSayHiReq[] newArray(int size) {
			return new GetAutoSayHiReq[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int _flag) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	static UserId cache_tUser;
}
