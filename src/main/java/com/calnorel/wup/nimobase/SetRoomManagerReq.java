/*
 * Serializes a request made of a UserId, a second user id, a room id and a type code at JCE tags 0
 * to 3. writeTo and readFrom define the wire format, and the parcel methods wrap the same bytes in
 * a single byte array. equals, hashCode and display cover all four fields.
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

public class SetRoomManagerReq extends JceStruct implements Cloneable,
		Parcelable {

	/**
	 * UserId at tag 0; it is the only field that can be null, and writeTo omits the tag in that
	 * case.
	 */
	public UserId user = null;

	/**
	 * Second user id at tag 1, separate from the UserId at tag 0.
	 */
	public long lUid = 0L;

	public long lRoomId = 0L;

	public int iType = 0;

	public SetRoomManagerReq() {
		setUser(user);
		setLUid(lUid);
		setLRoomId(lRoomId);
		setIType(iType);
	}

	public SetRoomManagerReq(UserId user, long lUid, long lRoomId, int iType) {
		setUser(user);
		setLUid(lUid);
		setLRoomId(lRoomId);
		setIType(iType);
	}

	public void writeTo(JceOutputStream _os) {
		if (null != user) {
			_os.write(user, 0);
		}
		_os.write(lUid, 1);
		_os.write(lRoomId, 2);
		_os.write(iType, 3);
	}

	/**
	 * Shared template telling the stream which struct type to decode at tag 0; it is built on the
	 * first readFrom and reused by every instance afterwards.
	 */
	static UserId cache_user;

	public void readFrom(JceInputStream _is) {
		if (null == cache_user) {
			cache_user = new UserId();
		}
		setUser((UserId) _is.read(cache_user, 0, false));
		// The remaining tags fall back to the current field values when absent, so a fresh
		// instance keeps zeros for any missing tag.
		setLUid(_is.read(lUid, 1, false));
		setLRoomId(_is.read(lRoomId, 2, false));
		setIType(_is.read(iType, 3, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(user, "user");
		_ds.display(lUid, "lUid");
		_ds.display(lRoomId, "lRoomId");
		_ds.display(iType, "iType");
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
			// Requires the exact same runtime class, so an instance of a subclass never equals a
			// SetRoomManagerReq.
			return false;
		}
		SetRoomManagerReq t = (SetRoomManagerReq) _o;
		return (JceUtil.equals(this.user, t.user))
				&& (JceUtil.equals(this.lUid, t.lUid))
				&& (JceUtil.equals(this.lRoomId, t.lRoomId))
				&& (JceUtil.equals(this.iType, t.iType));
	}

	public int hashCode() {
		// Hashes the same four fields that equals compares, which keeps equal objects on equal
		// hashes.
		int[] iRet = new int[] { JceUtil.hashCode(this.user),
				JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId),
				JceUtil.hashCode(this.iType) };
		return Arrays.hashCode(iRet);
	}

	public UserId getUser() {
		return user;
	}

	public void setUser(UserId user) {
		this.user = user;
	}

	public long getLUid() {
		return lUid;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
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

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The encoded bytes become the whole parcel payload, and createFromParcel decodes them in
		// the same tag order.
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		byte[] by = _os.toByteArray();
		out.writeByteArray(by);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SetRoomManagerReq> CREATOR = new Parcelable.Creator<SetRoomManagerReq>() {

		@Override
		public SetRoomManagerReq createFromParcel(Parcel in) {
			SetRoomManagerReq _disposableStaffID;
			byte[] tes = in.createByteArray();
			_disposableStaffID = new SetRoomManagerReq();
			JceInputStream _is = new JceInputStream();
			_is.warp(tes);
			_disposableStaffID.readFrom(_is);
			return _disposableStaffID;
		}

		@Override
		public SetRoomManagerReq[] newArray(int size) {
			return new SetRoomManagerReq[size];
		}
	};

	public String className() {
		return "Nimo.SetRoomManagerReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.SetRoomManagerReq";
	}

}
