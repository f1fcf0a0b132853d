/*
 * Carries the reply to a pairing switch change: a result code, an error message and the switch
 * state, mapped to JCE tags 0, 1 and 2. writeTo encodes the fields in tag order and readFrom
 * decodes them by the same tags. writeToParcel and CREATOR wrap that encoding in an Android Parcel
 * as a single byte array, so both sides must keep the same tag list. equals, hashCode and display
 * all cover the same three fields.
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
 * 切换开关rsp
 */
public class ControlPairingSwitchRsp extends JceStruct implements Cloneable, Parcelable {

	// 结果码
	public int iCode = 0;

	// 结果信息
	public String sErrMsg = "";

	// 开关状态
	public int iSwitch = 0;

	/**
	 * Re-applies the field defaults through the setters, so any logic later added to a setter also
	 * runs for empty instances.
	 */
	public ControlPairingSwitchRsp() {
		this.setICode(this.iCode);
		this.setSErrMsg(this.sErrMsg);
		this.setISwitch(this.iSwitch);
	}

	public ControlPairingSwitchRsp(int iCode, String sErrMsg, int iSwitch) {
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setISwitch(iSwitch);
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

	public int getISwitch() {
		return this.iSwitch;
	}

	public void setISwitch(int iSwitch) {
		this.iSwitch = iSwitch;
	}

	/**
	 * Exact class match, so a subclass instance never compares equal; each field comparison goes
	 * through JceUtil.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (getClass() != o.getClass()) return false;
		ControlPairingSwitchRsp other = (ControlPairingSwitchRsp) o;
		return
		(JceUtil.equals(this.iCode, other.iCode))
		&& (JceUtil.equals(this.sErrMsg, other.sErrMsg))
		&& (JceUtil.equals(this.iSwitch, other.iSwitch));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iSwitch) });
	}

	public void readFrom(JceInputStream _is) {
		// The false flag marks each tag as optional; the current field value is passed as the
		// default for the numeric tags.
		this.setICode(_is.read(this.iCode, 0, false));
		this.setSErrMsg(_is.readString(1, false));
		this.setISwitch(_is.read(this.iSwitch, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.iCode, 0);
		// A null message is left out of the stream; for example iCode 0, sErrMsg null, iSwitch 1
		// encodes only tags 0 and 2.
		if (null != this.sErrMsg) {
			_os.write(this.sErrMsg, 1);
		}
		_os.write(this.iSwitch, 2);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iCode, "iCode");
		_ds.display(this.sErrMsg, "sErrMsg");
		_ds.display(this.iSwitch, "iSwitch");
	}
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		// Flags are ignored; the Parcel holds only the JCE bytes, which createFromParcel decodes
		// back with readFrom.
		p.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<ControlPairingSwitchRsp> CREATOR = new Parcelable.Creator<ControlPairingSwitchRsp>() {
		public ControlPairingSwitchRsp createFromParcel(Parcel p) {
			byte[] b = p.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			ControlPairingSwitchRsp ret = new ControlPairingSwitchRsp ();
			ret.readFrom(is);
			return ret;
		}

		public ControlPairingSwitchRsp[] newArray(int size) {
			return new ControlPairingSwitchRsp[size];
		}
	};

	public java.lang.Object clone() {
		java.lang.Object o = null;
		try {
			// Object.clone gives a shallow copy; if cloning is refused the method returns null.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.ControlPairingSwitchRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pairingv2servant.ControlPairingSwitchRsp";
	}
}
