/*
 * Carries a response made of an int code at tag 0 and a message string at tag 1. writeTo encodes
 * it and readFrom decodes it, and it passes through Android parcels as one JCE byte array.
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

public class BasketballGameRsp extends JceStruct implements Cloneable, Parcelable {
	public int iCode;
	public String sMessage;

	/**
	 * Defaults are code 0 and an empty message. CREATOR's fresh instance starts from these values
	 * before readFrom runs.
	 */
	public BasketballGameRsp() {
		this.iCode = 0;
		this.sMessage = "";
		setICode(this.iCode);
		setSMessage(this.sMessage);
	}

	public BasketballGameRsp(int iCode, String sMessage) {
		setICode(iCode);
		setSMessage(sMessage);
	}

	public String className() {
		return "Nimo.BasketballGameRsp";
	}

	public Object clone() {
		Object cloned = null;
		try {
			cloned = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return cloned;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer displayer = new JceDisplayer(sb, level);
		displayer.display(this.iCode, "iCode");
		displayer.display(this.sMessage, "sMessage");
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Requires the exact class, then compares both fields with JceUtil.equals. hashCode uses the
	 * same two fields in the same order.
	 */
	public boolean equals(Object o) {
		boolean flag = true;
		if (this == o) {
			return flag;
		} else if ((o == null) || (getClass() != o.getClass())) {
			return false;
		} else {
			BasketballGameRsp other = (BasketballGameRsp) o;
			if ((JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.sMessage, other.sMessage))) {
				return flag;
			}
			return false;
		}
	}

	public String fullClassName() {
		return "com.duowan.Nimo.BasketballGameRsp";
	}

	public int getICode() {
		return this.iCode;
	}

	public String getSMessage() {
		return this.sMessage;
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
	}

	/**
	 * iCode keeps its current value if tag 0 is absent. The message read has no fallback and
	 * overwrites sMessage.
	 */
	public void readFrom(JceInputStream is) {
		setICode(is.read(this.iCode, 0, false));
		setSMessage(is.readString(1, false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	/**
	 * A null sMessage omits tag 1, leaving only the code in the output.
	 */
	public void writeTo(JceOutputStream os) {
		os.write(this.iCode, 0);
		if (this.sMessage != null) {
			os.write(this.sMessage, 1);
		}
	}

	/**
	 * Encodes through writeTo and writes one byte array, which CREATOR reads back with
	 * createByteArray.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	public static final Creator<BasketballGameRsp> CREATOR = new Creator<BasketballGameRsp>() {
		public BasketballGameRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(bytes);
			BasketballGameRsp rsp = new BasketballGameRsp();
			rsp.readFrom(is);
			return rsp;
		}

		public BasketballGameRsp[] newArray(int size) {
			return new BasketballGameRsp[size];
		}
	};
}
