/*
 * Response struct with an int code, an int result and a long room id, encoded in the Jce tagged
 * format under tags 0, 1 and 2. All three fields are primitives, so writeTo emits every tag and
 * nothing is null-checked. The Parcelable methods wrap this encoding as one byte array.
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

public class FavorRsp
		extends JceStruct implements Cloneable, Parcelable {
	public int code = 0;
	public int result = 0;
	public long roomId = 0L;

	public String className() {
		return "NimoBuss.FavorRsp";
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.code, "code");
		_ds.display(this.result, "result");
		_ds.display(this.roomId, "roomId");
	}

	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if ((_o == null) || (getClass() != _o.getClass())) {
			return false;
		}
		FavorRsp _t = (FavorRsp)_o;
		return (JceUtil.equals(this.code, _t.code)) &&
				(JceUtil.equals(this.result, _t.result)) &&
				(JceUtil.equals(this.roomId, _t.roomId));
	}

	public int getCode() {
		return this.code;
	}

	public int getResult() {
		return this.result;
	}

	public long getRoomId() {
		return this.roomId;
	}

	/**
	 * Arrays.hashCode combines the field hashes as 31*(31*(31+h0)+h1)+h2, so three zero hashes
	 * give 29791.
	 */
	public int hashCode() {
		int[] _ai = new int[3];
		_ai[0] = JceUtil.hashCode(this.code);
		_ai[1] = JceUtil.hashCode(this.result);
		_ai[2] = JceUtil.hashCode(this.roomId);
		return Arrays.hashCode(_ai);
	}

	/**
	 * Tag numbers here must mirror writeTo; reading tag 1 into roomId, for instance, would misread
	 * every stored response.
	 */
	public void readFrom(JceInputStream _is) {
		setCode(_is.read(this.code, 0, false));
		setResult(_is.read(this.result, 1, false));
		setRoomId(_is.read(this.roomId, 2, false));
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.code, 0);
		_os.write(this.result, 1);
		_os.write(this.roomId, 2);
	}

	public FavorRsp() {
		setCode(this.code);
		setResult(this.result);
		setRoomId(this.roomId);
	}

	public FavorRsp(int code, int result, long roomId) {
		setCode(code);
		setResult(result);
		setRoomId(roomId);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<FavorRsp> CREATOR = new Creator<FavorRsp>() {
		@Override
		public FavorRsp createFromParcel(Parcel source) {
			// The new FavorRsp gives 0 for any field whose tag is absent, and readFrom fills in
			// the rest.
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(source.createByteArray());
			FavorRsp ev = new FavorRsp();
			ev.readFrom(inputStream);
			return ev;
		}

		@Override
		public FavorRsp[] newArray(int size) {
			return new FavorRsp[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
	 * returned.
	 */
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
		return "com.calnorel.wup.nimo_buss.FavorRsp";
	}
}
