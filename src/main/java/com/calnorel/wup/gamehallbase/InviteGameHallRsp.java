/*
 * Carries the outcome of a game-hall invite as a numeric code and a message, encoded as JCE tags 0
 * and 1. writeTo and readFrom use the same tags in the same order. writeToParcel and CREATOR wrap
 * those bytes, so a parcel holds exactly the JCE form and nothing else.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

//邀请进入游戏厅 InviteGameHall
public class InviteGameHallRsp  extends JceStruct implements Cloneable , Parcelable {
	//接口调用返回code
	public int iCode = 0;
	//result
	public String sMessage = "";
	/**
	 * The setters write back the initializer values, which leaves iCode at 0 and sMessage empty.
	 */
	public InviteGameHallRsp() {
		setICode(iCode);
		setSMessage(sMessage);
	}

	public InviteGameHallRsp(int iCode, String sMessage) {
		setICode(iCode);
		setSMessage(sMessage);
	}

	/**
	 * Returns whatever super.clone() gives, or null if it throws CloneNotSupportedException.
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
		displayer.display(this.sMessage, "sMessage");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		InviteGameHallRsp rsp = (InviteGameHallRsp) other;
		// Two responses are equal only when both the code and the message match under
		// JceUtil.equals.
		return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.sMessage, rsp.sMessage));
	}

	public String className() {
		return "Nimo.InviteGameHallRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.gamehallbase.InviteGameHallRsp";
	}

	public int getICode() {
		return this.iCode;
	}

	public String getSMessage() {
		return this.sMessage;
	}

	public int hashCode() {
		// Hashes both fields in the same order equals checks them, so equal responses hash alike.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) });
	}

	/**
	 * Both tags are optional. Tag 0 passes the current iCode as its fallback, while tag 1 is read
	 * with no fallback value.
	 */
	public void readFrom(JceInputStream stream) {
		setICode(stream.read(this.iCode, 0, false));

		setSMessage(stream.readString(1, false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	/**
	 * iCode is always written, even when it is 0. sMessage is skipped when null, so a null message
	 * is absent from the bytes rather than encoded as an empty string.
	 */
	public void writeTo(JceOutputStream stream) {
		stream.write(this.iCode, 0);
		if (this.sMessage != null) {
			stream.write(this.sMessage, 1);
		}
	}

	/**
	 * flags is ignored. The parcel carries only the byte array produced by writeTo.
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

	public static final Parcelable.Creator<InviteGameHallRsp> CREATOR = new Parcelable.Creator<InviteGameHallRsp>() {
		// Builds a default response and fills it by running readFrom over the wrapped parcel
		// bytes.
		public InviteGameHallRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			InviteGameHallRsp rsp = new InviteGameHallRsp();
			rsp.readFrom(stream);
			return rsp;
		}

		public InviteGameHallRsp[] newArray(int size) {
			return new InviteGameHallRsp[size];
		}
	};
}
