/*
 * Carries the reply to a pairing progress query: a result code, an error message and the pairing
 * status, on JCE tags 0, 1 and 2. writeTo and readFrom must agree on those tags, because both the
 * wire form and the Parcel form use them. The Parcel form runs writeTo into a fresh
 * JceOutputStream and stores the bytes. CREATOR wraps those bytes in a JceInputStream and replays
 * readFrom into a new instance.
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
 * 切换状态rsp
 */
public class ControlPairingprogressRsp extends JceStruct implements Cloneable, Parcelable {

	// 结果码
	public int iCode = 0;

	// 结果信息
	public String sErrMsg = "";

	// 匹配状态
	public int iStatus = 0;

	/**
	 * Routes the declared defaults through the setters so that new empty instances go through the
	 * same path as filled ones.
	 */
	public ControlPairingprogressRsp() {
		this.setICode(this.iCode);
		this.setSErrMsg(this.sErrMsg);
		this.setIStatus(this.iStatus);
	}

	public ControlPairingprogressRsp(int iCode, String sErrMsg, int iStatus) {
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setIStatus(iStatus);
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

	public int getIStatus() {
		return this.iStatus;
	}

	public void setIStatus(int iStatus) {
		this.iStatus = iStatus;
	}

	/**
	 * Only the exact same class can match; fields are compared one by one with JceUtil, and
	 * hashCode hashes the same set.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (getClass() != o.getClass()) return false;
		ControlPairingprogressRsp other = (ControlPairingprogressRsp) o;
		return
		(JceUtil.equals(this.iCode, other.iCode))
		&& (JceUtil.equals(this.sErrMsg, other.sErrMsg))
		&& (JceUtil.equals(this.iStatus, other.iStatus));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iStatus) });
	}

	public void readFrom(JceInputStream _is) {
		// Tags are read as optional; for the int tags the current field value is supplied as the
		// fallback.
		this.setICode(_is.read(this.iCode, 0, false));
		this.setSErrMsg(_is.readString(1, false));
		this.setIStatus(_is.read(this.iStatus, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.iCode, 0);
		// A null sErrMsg is skipped, while both ints are always written, so an instance holding
		// only a status still yields tags 0 and 2.
		if (null != this.sErrMsg) {
			_os.write(this.sErrMsg, 1);
		}
		_os.write(this.iStatus, 2);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iCode, "iCode");
		_ds.display(this.sErrMsg, "sErrMsg");
		_ds.display(this.iStatus, "iStatus");
	}
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		// The whole struct travels as one byte array, which createByteArray in CREATOR reads back
		// in the same order.
		p.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<ControlPairingprogressRsp> CREATOR = new Parcelable.Creator<ControlPairingprogressRsp>() {
		public ControlPairingprogressRsp createFromParcel(Parcel p) {
			byte[] b = p.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			ControlPairingprogressRsp ret = new ControlPairingprogressRsp ();
			ret.readFrom(is);
			return ret;
		}

		public ControlPairingprogressRsp[] newArray(int size) {
			return new ControlPairingprogressRsp[size];
		}
	};

	public java.lang.Object clone() {
		// Object.clone gives a shallow field copy; a refused clone yields null.
		java.lang.Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.ControlPairingprogressRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pairingv2servant.ControlPairingprogressRsp";
	}
}
