/*
 * Carries the result of accepting a game promotion as a code at JCE tag 0 and an error message at
 * tag 1. writeTo and readFrom share that tag order. The parcel methods pass the same bytes through
 * writeTo and readFrom, so the parcel and JCE forms never differ.
 */
package com.calnorel.wup.gamepromoteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

// 接受游戏推广响应
public class AcceptGamePromoteRsp  extends JceStruct implements Cloneable , Parcelable {
	public int iCode = 0;
	// 错误信息
	public String sErrMsg = "";

	/**
	 * The setters reapply the initializer values, leaving iCode at 0 and sErrMsg empty.
	 */
	public AcceptGamePromoteRsp() {
		setICode(iCode);
		setSErrMsg(sErrMsg);
	}

	public AcceptGamePromoteRsp(int iCode, String sErrMsg) {
		setICode(iCode);
		setSErrMsg(sErrMsg);
	}

	/**
	 * Returns the result of super.clone(), or null if CloneNotSupportedException is raised.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.iCode, "iCode");
		displayer.display(this.sErrMsg, "sErrMsg");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		AcceptGamePromoteRsp rsp = (AcceptGamePromoteRsp) other;
		// Equal only when both the code and the error message match under JceUtil.equals.
		return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.sErrMsg, rsp.sErrMsg));
	}

	public String className() {
		return "Nimo.AcceptGamePromoteRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.gamepromoteservant.AcceptGamePromoteRsp";
	}

	public int getICode() {
		return this.iCode;
	}

	public String getSErrMsg() {
		return this.sErrMsg;
	}

	public int hashCode() {
		// Hashes the code and the error message in a fixed order that matches the fields equals
		// compares.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg) });
	}

	/**
	 * Both reads are optional. Tag 0 falls back to the current iCode, while tag 1 gets no fallback
	 * value.
	 */
	public void readFrom(JceInputStream stream) {
		setICode(stream.read(this.iCode, 0, false));

		setSErrMsg(stream.readString(1, false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSErrMsg(String sErrMsg) {
		this.sErrMsg = sErrMsg;
	}

	/**
	 * The code is always written, including 0. The error message is skipped when null, so a null
	 * message leaves tag 1 out of the bytes entirely.
	 */
	public void writeTo(JceOutputStream stream) {
		stream.write(this.iCode, 0);
		if (this.sErrMsg != null) {
			stream.write(this.sErrMsg, 1);
		}
	}

	/**
	 * flags is not used. Only the JCE byte array goes into the parcel.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		byte[] bytes = stream.toByteArray();
		parcel.writeByteArray(bytes);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AcceptGamePromoteRsp> CREATOR = new Parcelable.Creator<AcceptGamePromoteRsp>() {
		// Decodes by wrapping the parcel bytes and running readFrom on a new default response.
		public AcceptGamePromoteRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			AcceptGamePromoteRsp rsp = new AcceptGamePromoteRsp();
			rsp.readFrom(stream);
			return rsp;
		}

		public AcceptGamePromoteRsp[] newArray(int size) {
			return new AcceptGamePromoteRsp[size];
		}
	};
}
