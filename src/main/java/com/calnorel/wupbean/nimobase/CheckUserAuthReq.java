/*
 * Wraps a single UserId as tag 0 of a Jce-encoded struct, so it can be sent in the tagged binary
 * format or passed inside an Android Parcel as a byte array. readFrom decodes the nested UserId
 * using a static template instance that is created on first use and shared by all instances.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class CheckUserAuthReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Null by default; while it is null, writeTo emits no fields at all.
	 */
	public UserId tUser = null;

	public CheckUserAuthReq() {
		setTUser(tUser);
	}

	public CheckUserAuthReq(UserId tUser) {
		setTUser(tUser);
	}

	public String className() {
		return "Nimo.CheckUserAuthReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.personalplatformservant.CheckUserAuthReq";
	}

	public UserId getTUser() {
		return tUser;
	}

	public void setTUser(UserId _tUser) {
		tUser = _tUser;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != tUser) {
			_os.write(tUser, 0);
		}
	}

	/**
	 * Template passed to the stream so it knows tag 0 decodes to a UserId; it is created once per
	 * class and reused by later reads.
	 */
	static UserId cache_tUser;

	public void readFrom(JceInputStream _is) {
		if (null == cache_tUser) {
			cache_tUser = new UserId();
		}
		// The cast is needed because the stream's struct read returns a general type rather than
		// UserId.
		setTUser((UserId) _is.read(cache_tUser, 0, false));
	}

	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		CheckUserAuthReq _o = (CheckUserAuthReq) o;
		// Equality rests only on tUser, compared through JceUtil.equals.
		return ((JceUtil.equals(tUser, _o.tUser)));
	}

	@Override
	public int hashCode() {
		int[] _a = { JceUtil.hashCode(tUser) };
		return Arrays.hashCode(_a);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The parcel holds the Jce encoding of tUser, so an unset user is parcelled as an encoding
		// with no fields.
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		out.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<CheckUserAuthReq> CREATOR = new Parcelable.Creator<CheckUserAuthReq>() {
		@Override
		public CheckUserAuthReq createFromParcel(Parcel source) {
			byte[] bytes = source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bytes);
			CheckUserAuthReq _jce = new CheckUserAuthReq();
			_jce.readFrom(_is);
			return _jce;
		}

		@Override
		public CheckUserAuthReq[] newArray(int size) {
			return new CheckUserAuthReq[size];
		}

	};

}
