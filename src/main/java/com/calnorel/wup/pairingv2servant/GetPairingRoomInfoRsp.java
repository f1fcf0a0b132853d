/*
 * Holds the reply to a room pairing info query: a result code, an error message, a nested
 * PairingRoomInfo and a show-switch flag, on JCE tags 0 to 3. readFrom decodes the nested struct
 * through a lazily created static PairingRoomInfo prototype shared by all instances. writeTo nests
 * the room struct under tag 2 only when it is set. The Parcel form stores the JCE bytes, and
 * CREATOR rebuilds an instance from them with readFrom.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取房间匹配信息
 */
public class GetPairingRoomInfoRsp extends JceStruct implements Cloneable, Parcelable {

	// 结果码
	public int iCode = 0;

	// 错误信息
	public String sErrMsg = "";

	// 房间匹配信息
	public PairingRoomInfo tInfo = null;

	// 开关状态
	public int iShowSwitch = 0;

	/**
	 * Default construction leaves tInfo null, so a fresh reply carries no room data until one is
	 * set or decoded.
	 */
	public GetPairingRoomInfoRsp() {
		this.setICode(this.iCode);
		this.setSErrMsg(this.sErrMsg);
		this.setTInfo(this.tInfo);
		this.setIShowSwitch(this.iShowSwitch);
	}

	public GetPairingRoomInfoRsp(int iCode, String sErrMsg, PairingRoomInfo tInfo, int iShowSwitch) {
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setTInfo(tInfo);
		this.setIShowSwitch(iShowSwitch);
	}

	public int getICode() {
		return this.iCode;
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public String getSErrMsg() {
		return this.sErrMsg;
	}

	public void setSErrMsg(String sErrMsg) {
		this.sErrMsg = sErrMsg;
	}

	public PairingRoomInfo getTInfo() {
		return this.tInfo;
	}

	public void setTInfo(PairingRoomInfo tInfo) {
		this.tInfo = tInfo;
	}

	public int getIShowSwitch() {
		return this.iShowSwitch;
	}

	public void setIShowSwitch(int iShowSwitch) {
		this.iShowSwitch = iShowSwitch;
	}

	/**
	 * tInfo is compared through JceUtil, which handles the nested struct and the null case
	 * alongside the scalar fields.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (getClass() != o.getClass()) return false;
		GetPairingRoomInfoRsp other = (GetPairingRoomInfoRsp) o;
		return
		(JceUtil.equals(this.iCode, other.iCode))
		&& (JceUtil.equals(this.sErrMsg, other.sErrMsg))
		&& (JceUtil.equals(this.tInfo, other.tInfo))
		&& (JceUtil.equals(this.iShowSwitch, other.iShowSwitch));
	}

	/**
	 * Hashes the same four fields equals compares, keeping the two consistent.
	 */
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.tInfo),
				JceUtil.hashCode(this.iShowSwitch) });
	}

	public void readFrom(JceInputStream _is) {
		// Tags are read in ascending order, 0 to 3, matching the order writeTo emits them.
		this.setICode(_is.read(this.iCode, 0, false));
		this.setSErrMsg(_is.readString(1, false));
		// One prototype is created on the first decode and reused by all later reads to describe
		// the type of tag 2.
		if (null == cache_tInfo) {
			cache_tInfo = new PairingRoomInfo();
		}
		// The cast depends on the stream producing a PairingRoomInfo shaped like the prototype.
		this.setTInfo((PairingRoomInfo) _is.read(cache_tInfo, 2, false));
		this.setIShowSwitch(_is.read(this.iShowSwitch, 3, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.iCode, 0);
		if (null != this.sErrMsg) {
			_os.write(this.sErrMsg, 1);
		}
		// Both nullable fields are optional on the wire; a reply with only a code and a switch
		// writes tags 0 and 3.
		if (null != this.tInfo) {
			_os.write(this.tInfo, 2);
		}
		_os.write(this.iShowSwitch, 3);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iCode, "iCode");
		_ds.display(this.sErrMsg, "sErrMsg");
		_ds.display(this.tInfo, "tInfo");
		_ds.display(this.iShowSwitch, "iShowSwitch");
	}
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		// Flags are not consulted; the Parcel carries the full encoded reply, nested room info
		// included.
		p.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<GetPairingRoomInfoRsp> CREATOR = new Parcelable.Creator<GetPairingRoomInfoRsp>() {
		public GetPairingRoomInfoRsp createFromParcel(Parcel p) {
			byte[] b = p.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			GetPairingRoomInfoRsp ret = new GetPairingRoomInfoRsp ();
			ret.readFrom(is);
			return ret;
		}

		public GetPairingRoomInfoRsp[] newArray(int size) {
			return new GetPairingRoomInfoRsp[size];
		}
	};

	public java.lang.Object clone() {
		java.lang.Object o = null;
		try {
			// Shallow copy: the clone points at the same PairingRoomInfo instance; a refused clone
			// returns null.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.GetPairingRoomInfoRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pairingv2servant.GetPairingRoomInfoRsp";
	}
	/**
	 * Shared decode prototype for tag 2, null until the first readFrom.
	 */
	static PairingRoomInfo cache_tInfo;
}
