/*
 * Holds a reply made of an int code under tag 0 and a message string under tag 1, and moves it
 * between objects, JCE tagged bytes and Android parcels. readFrom and writeTo must use the same
 * tags in the same order. writeToParcel stores the writeTo bytes as one array, and CREATOR decodes
 * that array into a fresh object with readFrom.
 */
package com.calnorel.wup.sendpat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ActiveSendPatRsp extends JceStruct implements Cloneable, Parcelable {

	public static final Parcelable.Creator<ActiveSendPatRsp> CREATOR = new Parcelable.Creator<ActiveSendPatRsp>() {

		// Reads back the single byte array written by writeToParcel; the new object starts at code
		// 0 with an empty message, and readFrom then overwrites both.
		@Override
		public ActiveSendPatRsp createFromParcel(Parcel p) {
			byte[] localParcelByteArray = p.createByteArray();
			JceInputStream localJceInputStream = new JceInputStream();
			localJceInputStream.warp(localParcelByteArray);
			ActiveSendPatRsp localActiveSendPatRsp = new ActiveSendPatRsp();
			localActiveSendPatRsp.readFrom(localJceInputStream);
			return localActiveSendPatRsp;
		}

		@Override
		public ActiveSendPatRsp[] newArray(int index) {
			return new ActiveSendPatRsp[index];
		}

	};

	public int iCode = 0;
	public String sMessage = "";

	/**
	 * Defaults are code 0 and an empty message.
	 */
	public ActiveSendPatRsp() {
		setICode(iCode);
		setSMessage(sMessage);
	}

	public ActiveSendPatRsp(int iCode, String sMessage) {
		setICode(iCode);
		setSMessage(sMessage);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName() {
		return "com.calnorel.wup.sendpat.ActiveSendPatRsp";
	}

	public String className() {
		return "Nimo.ActiveSendPatRsp";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ActiveSendPatRsp localActiveSendPatRsp = (ActiveSendPatRsp) obj;
		if ((!JceUtil.equals(iCode, localActiveSendPatRsp.iCode))
				|| (!JceUtil.equals(sMessage, localActiveSendPatRsp.sMessage))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Equal replies get equal hashes because both fields feed Arrays.hashCode; field hashes 5
		// and 7 give 31*(31+5)+7 = 1123.
		int[] arrayOfInt = new int[2];
		arrayOfInt[0] = JceUtil.hashCode(iCode);
		arrayOfInt[1] = JceUtil.hashCode(sMessage);
		return Arrays.hashCode(arrayOfInt);
	}

	@Override
	public void readFrom(JceInputStream localJceInputStream) {
		// Both reads pass false for the required flag, so neither tag has to be present.
		setICode(localJceInputStream.read(iCode, 0, false));
		setSMessage(localJceInputStream.readString(1, false));
	}

	@Override
	public void writeToParcel(Parcel p, int flags) {
		JceOutputStream localJceOutputStream = new JceOutputStream();
		writeTo(localJceOutputStream);
		p.writeByteArray(localJceOutputStream.toByteArray());
	}

	@Override
	public void writeTo(JceOutputStream localJceOutputStream) {
		// The code is always written; a null message is skipped, so tag 1 can be absent from the
		// output.
		localJceOutputStream.write(iCode, 0);
		if (sMessage != null) {
			localJceOutputStream.write(sMessage, 1);
		}
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int level) {
		JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder,
				level);
		localJceDisplayer.display(iCode, "iCode");
		localJceDisplayer.display(sMessage, "sMessage");
	}

	@Override
	public Object clone() {
		Object localObject = null;
		try {
			// A CloneNotSupportedException is swallowed, leaving null as the result.
			localObject = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return localObject;
	}

	public int getICode() {
		return iCode;
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public String getSMessage() {
		return sMessage;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

}
