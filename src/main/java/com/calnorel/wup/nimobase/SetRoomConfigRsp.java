/*
 * Carries the reply to a room setting change: the room id at JCE tag 0 and a boolean result at tag
 * 1. Encoding goes through writeTo and readFrom, and the parcel methods wrap those same bytes, so
 * the tag numbers must match on both sides.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetRoomConfigRsp extends JceStruct implements Cloneable,
		Parcelable {

	public long lRoomId = 0L;

	/**
	 * Defaults to true; because readFrom passes the current value as the fallback, a
	 * default-constructed instance keeps true when tag 1 is absent.
	 */
	public boolean iRet = true;

	public SetRoomConfigRsp() {
		setLRoomId(lRoomId);
		setIRet(iRet);
	}

	public SetRoomConfigRsp(long lRoomId, boolean iRet) {
		setLRoomId(lRoomId);
		setIRet(iRet);
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(lRoomId, 0);
		// Both fields are primitive, so both tags are written every time, with no null checks.
		_os.write(iRet, 1);
	}

	public void readFrom(JceInputStream _is) {
		setLRoomId(_is.read(lRoomId, 0, false));
		setIRet(_is.read(iRet, 1, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lRoomId, "lRoomId");
		_ds.display(iRet, "iRet");
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		SetRoomConfigRsp t = (SetRoomConfigRsp) _o;
		return (JceUtil.equals(this.lRoomId, t.lRoomId))
				&& (JceUtil.equals(this.iRet, t.iRet));
	}

	public int hashCode() {
		// The local array named iRet shadows the boolean field; the hash covers lRoomId and the
		// result flag, the same fields that equals compares.
		int[] iRet = new int[] { JceUtil.hashCode(this.lRoomId),
				JceUtil.hashCode(this.iRet) };
		return Arrays.hashCode(iRet);
	}

	public long getLRoomId() {
		return lRoomId;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public boolean getIRet() {
		return iRet;
	}

	public void setIRet(boolean iRet) {
		this.iRet = iRet;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		byte[] by = _os.toByteArray();
		out.writeByteArray(by);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SetRoomConfigRsp> CREATOR = new Parcelable.Creator<SetRoomConfigRsp>() {

		@Override
		public SetRoomConfigRsp createFromParcel(Parcel in) {
			SetRoomConfigRsp _disposableStaffID;
			// Reads back the one byte array that writeToParcel wrote, then decodes it into a
			// default instance.
			byte[] tes = in.createByteArray();
			_disposableStaffID = new SetRoomConfigRsp();
			JceInputStream _is = new JceInputStream();
			_is.warp(tes);
			_disposableStaffID.readFrom(_is);
			return _disposableStaffID;
		}

		@Override
		public SetRoomConfigRsp[] newArray(int size) {
			return new SetRoomConfigRsp[size];
		}
	};

	public String className() {
		return "Nimo.SetRoomConfigRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.SetRoomConfigRsp";
	}

}
