/*
 * Builds the request for a room's pairing info from a UserId under JCE tag 0 and a long under tag
 * 1. readFrom decodes tag 0 by handing the stream a shared static UserId prototype. The prototype
 * is created on the first read and reused by every later read. writeTo, the Parcel methods and
 * CREATOR all go through the same tag encoding.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 获取房间匹配信息
 */
public class GetPairingRoomInfoReq extends JceStruct implements Cloneable, Parcelable {

	// 用户唯一标识
	public UserId tUser = null;

	// 主播标识
	public long lAnchorUid = 0L;

	/**
	 * Passes the null user and zero uid through the setters, so a default instance starts with no
	 * user.
	 */
	public GetPairingRoomInfoReq() {
		this.setTUser(this.tUser);
		this.setLAnchorUid(this.lAnchorUid);
	}

	public GetPairingRoomInfoReq(UserId tUser, long lAnchorUid) {
		this.setTUser(tUser);
		this.setLAnchorUid(lAnchorUid);
	}

	public UserId getTUser() {
		return this.tUser;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public long getLAnchorUid() {
		return this.lAnchorUid;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	/**
	 * Compares with JceUtil, so two requests with null users and the same uid are equal.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (getClass() != o.getClass()) return false;
		GetPairingRoomInfoReq other = (GetPairingRoomInfoReq) o;
		return
		(JceUtil.equals(this.tUser, other.tUser))
		&& (JceUtil.equals(this.lAnchorUid, other.lAnchorUid));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUid) });
	}

	public void readFrom(JceInputStream _is) {
		// The prototype is built lazily on the first decode and then shared by every instance of
		// this class.
		if (null == cache_tUser) {
			cache_tUser = new UserId();
		}
		// The cast relies on the stream returning an object of the prototype's type for tag 0.
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
		this.setLAnchorUid(_is.read(this.lAnchorUid, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// With a null user only tag 1 is written; lAnchorUid is always written, even when it is 0.
		if (null != this.tUser) {
			_os.write(this.tUser, 0);
		}
		_os.write(this.lAnchorUid, 1);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.tUser, "tUser");
		_ds.display(this.lAnchorUid, "lAnchorUid");
	}
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		// Flags are unused; the Parcel gets exactly the bytes writeTo produced.
		p.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<GetPairingRoomInfoReq> CREATOR = new Parcelable.Creator<GetPairingRoomInfoReq>() {
		public GetPairingRoomInfoReq createFromParcel(Parcel p) {
			byte[] b = p.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			GetPairingRoomInfoReq ret = new GetPairingRoomInfoReq ();
			ret.readFrom(is);
			return ret;
		}

		public GetPairingRoomInfoReq[] newArray(int size) {
			return new GetPairingRoomInfoReq[size];
		}
	};

	public java.lang.Object clone() {
		java.lang.Object o = null;
		try {
			// The copy is shallow, so the clone shares the same UserId object; a refused clone
			// returns null.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.GetPairingRoomInfoReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pairingv2servant.GetPairingRoomInfoReq";
	}
	/**
	 * Template object the stream uses to decode tag 0; it stays null until the first readFrom.
	 */
	static UserId cache_tUser;
}
