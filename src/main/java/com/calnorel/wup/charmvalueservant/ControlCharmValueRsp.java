/*
 * Holds the result of a charm-value control request as an integer code and a message string,
 * encoded under JCE tags 0 and 2; tag 1 is not used. readFrom and writeTo must keep those tags
 * paired. Parcel transport reuses the JCE bytes as one byte array, which CREATOR decodes through
 * readFrom.
 */
package com.calnorel.wup.charmvalueservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ControlCharmValueRsp extends JceStruct implements Cloneable, Parcelable {

	/**
	 *错误代码
	 */
	public int iCode = 0;


	/**
	 *错误说明信息
	 */
	public String sErrMsg = "";

	/**
	 * Defaults are code 0 and an empty message.
	 */
	public ControlCharmValueRsp() {
		setICode(this.iCode);
		setSErrMsg(this.sErrMsg);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {

		}
		return o;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(this.iCode, "iCode");


		_jd.display(this.sErrMsg, "sErrMsg");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		ControlCharmValueRsp other = (ControlCharmValueRsp) o;

		return (JceUtil.equals(this.iCode, other.iCode))
				&& (JceUtil.equals(this.sErrMsg, other.sErrMsg));
	}

	@Override
	public int hashCode() {
		// Combines both field hashes in equals order, so equal responses hash alike.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
	}

	public int getICode() {
		return this.iCode;
	}

	public String getSErrMsg() {
		return this.sErrMsg;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Reads the message from tag 2, matching writeTo; reading it under tag 1 would drop the
		// message.
		this.setICode(_is.read(this.iCode, 0, false));

		this.setSErrMsg(_is.readString(2, false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSErrMsg(String sErrMsg) {
		this.sErrMsg = sErrMsg;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iCode, 0);
		// A null message writes nothing for tag 2, so the decoding side sees the tag missing
		// rather than an empty string.
		if (this.sErrMsg != null) {
			_os.write(this.sErrMsg, 2);
		}

	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream outputStream = new JceOutputStream();
		writeTo(outputStream);
		parcel.writeByteArray(outputStream.toByteArray());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The message is stored as given, null included, and writeTo then omits it.
	 */
	public ControlCharmValueRsp(int code, String errMsg) {
		setICode(code);
		setSErrMsg(errMsg);
	}

	public String className() {
		return "Nimo.ControlCharmValueRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.charmvalueservant.ControlCharmValueRsp";
	}

	public static final Parcelable.Creator<ControlCharmValueRsp> CREATOR = new Parcelable.Creator<ControlCharmValueRsp>() {
		@Override
		public ControlCharmValueRsp createFromParcel(Parcel parcel) {
			// Decodes the byte array from writeToParcel into a fresh default instance, so a
			// missing tag leaves code 0 and an empty message as the starting values.
			byte[] bytes = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(bytes);
			ControlCharmValueRsp data = new ControlCharmValueRsp();
			data.readFrom(inputStream);
			return data;
		}

		@Override
		public ControlCharmValueRsp[] newArray(int size) {
			return new ControlCharmValueRsp[size];
		}
	};

}
