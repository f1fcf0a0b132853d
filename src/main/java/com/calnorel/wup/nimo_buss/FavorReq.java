/*
 * Request struct that pairs a user id and a target room id with a nested BaseParam, encoded in the
 * Jce tagged format under tags 0, 1 and 2. The nested struct is decoded through a static
 * cache_baseParam prototype, which readFrom creates on first use and all FavorReq instances share.
 * writeTo and readFrom form the wire format that the Parcelable methods wrap as one byte array.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FavorReq
		extends JceStruct implements Cloneable, Parcelable {

	public long udbUserId = 0L;
	public long toRoomId = 0L;
	public BaseParam baseParam = null;

	public String className() {
		return "NimoBuss.FavorReq";
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.udbUserId, "udbUserId");
		_ds.display(this.toRoomId, "toRoomId");
		_ds.display(this.baseParam, "baseParam");
	}

	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if ((_o == null) || (getClass() != _o.getClass())) {
			return false;
		}
		FavorReq _t = (FavorReq)_o;
		return (JceUtil.equals(this.udbUserId, _t.udbUserId)) &&
				(JceUtil.equals(this.toRoomId, _t.toRoomId)) &&
				(JceUtil.equals(this.baseParam, _t.baseParam));
	}

	public BaseParam getBaseParam() {
		return this.baseParam;
	}

	public long getToRoomId() {
		return this.toRoomId;
	}

	public long getUdbUserId() {
		return this.udbUserId;
	}

	public int hashCode() {
		int[] _ai = new int[3];
		_ai[0] = JceUtil.hashCode(this.udbUserId);
		_ai[1] = JceUtil.hashCode(this.toRoomId);
		_ai[2] = JceUtil.hashCode(this.baseParam);
		return Arrays.hashCode(_ai);
	}

	public void readFrom(JceInputStream _is) {
		setUdbUserId(_is.read(this.udbUserId, 0, false));
		setToRoomId(_is.read(this.toRoomId, 1, false));
		// The prototype is created lazily on the first decode and reused by every later call on
		// any instance, since the field is static; it is passed to read as the struct type for tag
		// 2.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		setBaseParam((BaseParam)_is.read(cache_baseParam, 2, false));
	}

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public void setToRoomId(long toRoomId) {
		this.toRoomId = toRoomId;
	}

	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.udbUserId, 0);
		_os.write(this.toRoomId, 1);
		// A null baseParam, the default, is omitted, so tag 2 is absent on the wire.
		if (this.baseParam != null) {
			_os.write(this.baseParam, 2);
		}
	}

	public FavorReq() {
		setUdbUserId(this.udbUserId);
		setToRoomId(this.toRoomId);
		setBaseParam(this.baseParam);
	}

	public FavorReq(long udbUserId, long toRoomId, BaseParam baseParam) {
		setUdbUserId(udbUserId);
		setToRoomId(toRoomId);
		setBaseParam(baseParam);
	}

	/**
	 * Shared by all instances and assigned only inside readFrom; it stays null until the first
	 * decode.
	 */
	static BaseParam cache_baseParam;

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<FavorReq> CREATOR = new Creator<FavorReq>() {
		@Override
		public FavorReq createFromParcel(Parcel source) {
			// Decoding starts from a new FavorReq, so ids whose tags are missing from the bytes
			// stay 0.
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(source.createByteArray());
			FavorReq ev = new FavorReq();
			ev.readFrom(inputStream);
			return ev;
		}

		@Override
		public FavorReq[] newArray(int size) {
			return new FavorReq[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.FavorReq";
	}
}
