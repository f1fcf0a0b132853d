/*
 * Carries an int iCode and a String sErrMsg in JCE tagged binary form under tags 0 and 1. readFrom
 * and writeTo must agree on these tags. writeToParcel and CREATOR wrap the same encoding in a
 * Parcel byte array, so the Parcel form and the wire form stay identical. No template objects are
 * needed, because the fields are only a primitive and a string.
 */
package com.calnorel.wup.userlevelgrowthservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ClaimTaskRewardsRsp extends JceStruct implements Cloneable, Parcelable {

	public int iCode = 0;
	public String sErrMsg = "";

	public ClaimTaskRewardsRsp() {
		setICode(iCode);
		setSErrMsg(sErrMsg);
	}

	public ClaimTaskRewardsRsp(int iCode, String sErrMsg) {
		setICode(iCode);
		setSErrMsg(sErrMsg);
	}

	public String className() {
		return "Nimo.ClaimTaskRewardsRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userlevelgrowthservant.ClaimTaskRewardsRsp";
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Passing iCode as the default keeps its current value when tag 0 is missing.
		setICode(_is.read(iCode, 0, false));
		setSErrMsg(_is.readString(1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iCode, 0);
		// A null sErrMsg is skipped on write, so a reader sees tag 1 as absent.
		if (this.sErrMsg != null) {
			_os.write(sErrMsg, 1);
		}
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sErrMsg, "sErrMsg");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ClaimTaskRewardsRsp _o = (ClaimTaskRewardsRsp) o;
		return (JceUtil.equals(this.iCode, _o.iCode))
				&& (JceUtil.equals(this.sErrMsg, _o.sErrMsg));
	}

	/**
	 * super.clone() makes a shallow copy. Here that copies the int and shares the immutable
	 * String, so the copy does not change when the original does.
	 */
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
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode),
				JceUtil.hashCode(sErrMsg)});
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<ClaimTaskRewardsRsp> CREATOR = new Creator<ClaimTaskRewardsRsp>() {
		@Override
		public ClaimTaskRewardsRsp createFromParcel(Parcel parcel) {
			byte[] shortBuffer = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(shortBuffer);
			ClaimTaskRewardsRsp req = new ClaimTaskRewardsRsp();
			req.readFrom(jis);
			return req;
		}

		@Override
		public ClaimTaskRewardsRsp[] newArray(int size) {
			return new ClaimTaskRewardsRsp[size];
		}
	};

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

}
