/*
 * Holds a request that sets one room setting: a requesting UserId, a room id, a type code, an
 * integer value and a string value. The fields map to JCE tags 0 to 4 in declaration order, and
 * writeTo and readFrom must keep those numbers matched. The parcel methods wrap the same JCE bytes
 * in one byte array. equals, hashCode and display all walk the same five fields.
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

/**
 * 设置房间属性
 */
public class SetRoomConfigReq extends JceStruct implements Cloneable,
		Parcelable {

	/**
	 * Requesting user at tag 0; null means writeTo omits the tag entirely.
	 */
	public UserId sUser = null;

	public long lRoomId = 0L;

	public int iType = 0;

	/**
	 * Integer value at tag 3, written next to sValue; this class always sends both, whatever iType
	 * holds.
	 */
	public int bValue = 0;

	/**
	 * String value at tag 4; like sUser, it is skipped on write when null, so a receiver then sees
	 * tag 4 as absent.
	 */
	public String sValue = "";

	public SetRoomConfigReq() {
		setSUser(sUser);
		setLRoomId(lRoomId);
		setIType(iType);
		setBValue(bValue);
		setSValue(sValue);
	}

	public SetRoomConfigReq(UserId sUser, long lRoomId, int iType, int bValue,
			String sValue) {
		setSUser(sUser);
		setLRoomId(lRoomId);
		setIType(iType);
		setBValue(bValue);
		setSValue(sValue);
	}

	public void writeTo(JceOutputStream _os) {
		if (null != sUser) {
			_os.write(sUser, 0);
		}
		_os.write(lRoomId, 1);
		_os.write(iType, 2);
		_os.write(bValue, 3);
		if (null != sValue) {
			_os.write(sValue, 4);
		}
	}

	/**
	 * Shared template object passed to the stream so it knows which struct type to decode at tag
	 * 0; it is created lazily on the first readFrom and shared by all instances.
	 */
	static UserId cache_sUser;

	public void readFrom(JceInputStream _is) {
		if (null == cache_sUser) {
			cache_sUser = new UserId();
		}
		setSUser((UserId) _is.read(cache_sUser, 0, false));
		// The long and int tags use the current field values as fallbacks, so a freshly
		// constructed instance keeps 0 for any of tags 1 to 3 that are missing.
		setLRoomId(_is.read(lRoomId, 1, false));
		setIType(_is.read(iType, 2, false));
		setBValue(_is.read(bValue, 3, false));
		setSValue(_is.readString(4, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(sUser, "sUser");
		_ds.display(lRoomId, "lRoomId");
		_ds.display(iType, "iType");
		_ds.display(bValue, "bValue");
		_ds.display(sValue, "sValue");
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
		SetRoomConfigReq t = (SetRoomConfigReq) _o;
		// Compares all five fields through JceUtil, and only when both objects have exactly the
		// same runtime class.
		return (JceUtil.equals(this.sUser, t.sUser))
				&& (JceUtil.equals(this.lRoomId, t.lRoomId))
				&& (JceUtil.equals(this.iType, t.iType))
				&& (JceUtil.equals(this.bValue, t.bValue))
				&& (JceUtil.equals(this.sValue, t.sValue));
	}

	public int hashCode() {
		int[] iRet = new int[] { JceUtil.hashCode(this.sUser),
				JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iType),
				JceUtil.hashCode(this.bValue), JceUtil.hashCode(this.sValue) };
		return Arrays.hashCode(iRet);
	}

	public UserId getSUser() {
		return sUser;
	}

	public void setSUser(UserId sUser) {
		this.sUser = sUser;
	}

	public long getLRoomId() {
		return lRoomId;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public int getIType() {
		return iType;
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public int getBValue() {
		return bValue;
	}

	public void setBValue(int bValue) {
		this.bValue = bValue;
	}

	public String getSValue() {
		return sValue;
	}

	public void setSValue(String sValue) {
		this.sValue = sValue;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes the layout that createFromParcel expects: a single byte array holding the JCE
		// encoding of all five tags.
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		byte[] by = _os.toByteArray();
		out.writeByteArray(by);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SetRoomConfigReq> CREATOR = new Parcelable.Creator<SetRoomConfigReq>() {

		@Override
		public SetRoomConfigReq createFromParcel(Parcel in) {
			SetRoomConfigReq _disposableStaffID;
			byte[] tes = in.createByteArray();
			_disposableStaffID = new SetRoomConfigReq();
			JceInputStream _is = new JceInputStream();
			_is.warp(tes);
			_disposableStaffID.readFrom(_is);
			return _disposableStaffID;
		}

		@Override
		public SetRoomConfigReq[] newArray(int size) {
			return new SetRoomConfigReq[size];
		}
	};

	public String className() {
		return "Nimo.SetRoomConfigReq";
	}

	/**
	 * The returned name is a fixed string, so renaming or moving the class does not change it.
	 */
	public String fullClassName() {
		return "com.calnorel.wup.nimobase.SetRoomConfigReq";
	}

}
