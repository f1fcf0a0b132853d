/*
 * Holds the result of a ridicule request, a status code and a message, encoded as a JCE struct
 * with iCode at tag 0 and sMessage at tag 1. Like the request, it travels through a Parcel as one
 * JCE-encoded byte array. writeToParcel writes that array, and CREATOR decodes it through
 * readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DoPKRidiculeRsp extends JceStruct implements Cloneable, Parcelable {
	public int iCode = 0;
	/**
	 * Starts as an empty string rather than null, so a freshly constructed response writes tag 1.
	 */
	public String sMessage = "";

	/**
	 * Passing sMessage to its own setter keeps the "" initializer.
	 */
	public DoPKRidiculeRsp() {
		setICode(0);
		setSMessage(sMessage);
	}

	public DoPKRidiculeRsp(int iCode, String sMessage) {
		setICode(iCode);
		setSMessage(sMessage);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public String className() {
		return "Nimo.DoPKRidiculeRsp";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(this.iCode, "iCode");
		_jd.display(this.sMessage, "sMessage");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		DoPKRidiculeRsp other = (DoPKRidiculeRsp) o;
		return (JceUtil.equals(this.iCode, other.iCode))
				&& (JceUtil.equals(this.sMessage, other.sMessage));
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.DoPKRidiculeRsp";
	}

	public int getICode() {
		return this.iCode;
	}

	public String getSMessage() {
		return this.sMessage;
	}

	public int hashCode() {
		// Uses the same fields as equals, so equal responses share a hash.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode),
				JceUtil.hashCode(this.sMessage) });
	}

	public void readFrom(JceInputStream _jis) {
		setICode(_jis.read(this.iCode, 0, false));
		// Unlike the int read above, the string read takes no fallback argument.
		setSMessage(_jis.readString(1, false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	public void writeTo(JceOutputStream _jos) {
		_jos.write(this.iCode, 0);
		// A null message is not written, while iCode is written even when it is 0.
		if (null != this.sMessage) {
			_jos.write(this.sMessage, 1);
		}
	}

	public static final Parcelable.Creator<DoPKRidiculeRsp> CREATOR = new Parcelable.Creator() {
		public DoPKRidiculeRsp createFromParcel(Parcel parcel) {
			// Reads back the single byte array that writeToParcel produced.
			byte[] ba = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(ba);
			DoPKRidiculeRsp rsp = new DoPKRidiculeRsp();
			rsp.readFrom(jis);
			return rsp;
		}

		public DoPKRidiculeRsp[] newArray(int size) {
			return new DoPKRidiculeRsp[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}
}
