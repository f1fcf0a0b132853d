/*
 * Holds a reply of an int code and a message, and converts it between fields, JCE tagged bytes and
 * Android parcels, with the code under tag 0 and the message under tag 1. writeToParcel sends the
 * writeTo bytes as one array, and CREATOR turns that array back into an object through readFrom,
 * so both sides rely on the same tag layout.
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

public class ClosePatRsp extends JceStruct implements Cloneable, Parcelable {

	public static final Parcelable.Creator<ClosePatRsp> CREATOR = new Parcelable.Creator<ClosePatRsp>() {

		// Reads the byte array that writeToParcel wrote, so readFrom finds its tags only if the
		// parcel holds that layout.
		@Override
		public ClosePatRsp createFromParcel(Parcel p) {
			byte[] localParcelByteArray = p.createByteArray();
			JceInputStream localJceInputStream = new JceInputStream();
			localJceInputStream.warp(localParcelByteArray);
			ClosePatRsp localClosePatRsp = new ClosePatRsp();
			localClosePatRsp.readFrom(localJceInputStream);
			return localClosePatRsp;
		}

		@Override
		public ClosePatRsp[] newArray(int index) {
			return new ClosePatRsp[index];
		}

	};

	public int iCode = 0;
	public String sMessage = "";

	public ClosePatRsp() {
		setICode(iCode);
		setSMessage(sMessage);
	}

	/**
	 * The message is stored as given, null included, and writeTo then skips it.
	 */
	public ClosePatRsp(int iCode, String sMessage){
		setICode(iCode);
		setSMessage(sMessage);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName() {
		return "com.calnorel.wup.sendpat.ClosePatRsp";
	}

	public String className() {
		return "Nimo.ClosePatRsp";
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
		ClosePatRsp localClosePatRsp = (ClosePatRsp) obj;
		if ((!JceUtil.equals(iCode, localClosePatRsp.iCode))
				|| (!JceUtil.equals(sMessage, localClosePatRsp.sMessage))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Equal code and message give equal hashes; field hashes 1 and 2 make Arrays.hashCode
		// return 31*(31+1)+2 = 994.
		int[] arrayOfInt = new int[2];
		arrayOfInt[0] = JceUtil.hashCode(iCode);
		arrayOfInt[1] = JceUtil.hashCode(sMessage);
		return Arrays.hashCode(arrayOfInt);
	}

	@Override
	public void readFrom(JceInputStream localJceInputStream) {
		// Both reads pass false as the required flag, so missing tags are accepted.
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
		// Tag 0 is always written; tag 1 is written only when the message is not null.
		localJceOutputStream.write(iCode, 0);
		if (sMessage != null) {
			localJceOutputStream.write(sMessage, 1);
		}
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int level) {
		// Writes each field with its name into the builder at the given indent level.
		JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder,
				level);
		localJceDisplayer.display(iCode, "iCode");
		localJceDisplayer.display(sMessage, "sMessage");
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

	@Override
	public Object clone() {
		Object localObject = null;
		try {
			localObject = super.clone();
		} catch (CloneNotSupportedException localCloneNotSupportedException) {
		}
		return localObject;
	}

}
