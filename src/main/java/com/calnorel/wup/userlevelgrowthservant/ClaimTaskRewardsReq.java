/*
 * Holds one UserId and two ints and converts them to and from JCE tagged binary form, using tags
 * 0, 1 and 2. readFrom and writeTo must keep the same tag for each field, because the tag, not the
 * position, identifies a field in the stream. writeToParcel and CREATOR carry that same encoding
 * inside an Android Parcel as one byte array. Decoding the user needs a static UserId template
 * that is built on the first read and then shared by every instance.
 */
package com.calnorel.wup.userlevelgrowthservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ClaimTaskRewardsReq extends JceStruct implements Cloneable, Parcelable {

	public UserId tUser = null;
	public int iType = 0;
	public int iTaskId = 0;

	/**
	 * Template handed to the stream when reading tag 0, so it knows which struct type to decode.
	 * It is static, so one object serves every instance, and it is created lazily on the first
	 * readFrom.
	 */
	static UserId cache_tUser;

	/**
	 * Each setter receives the field's own initializer, so a new request has a null user and both
	 * ints at 0 until they are set or read.
	 */
	public ClaimTaskRewardsReq() {
		setTUser(null);
		setIType(iType);
		setITaskId(iTaskId);
	}

	public ClaimTaskRewardsReq(UserId tUser, int iType, int iTaskId) {
		setTUser(tUser);
		setIType(iType);
		setITaskId(iTaskId);
	}

	public String className() {
		return "Nimo.ClaimTaskRewardsReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userlevelgrowthservant.ClaimTaskRewardsReq";
	}

	@Override
	public void readFrom(JceInputStream _is) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId) _is.read(cache_tUser, 0, false));
		// Passing the current iType as the default means a missing tag 1 leaves the field
		// unchanged.
		setIType(_is.read(iType, 1, false));
		setITaskId(_is.read(iTaskId, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null user is left out of the stream entirely, while both ints are written every time.
		if (this.tUser != null) {
			_os.write(tUser, 0);
		}
		_os.write(iType, 1);
		_os.write(iTaskId, 2);
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
		_ds.display(iType, "iType");
		_ds.display(iTaskId, "iTaskId");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ClaimTaskRewardsReq _o = (ClaimTaskRewardsReq) o;
		return (JceUtil.equals(this.tUser, _o.tUser))
				&& (JceUtil.equals(this.iType, _o.iType))
				&& (JceUtil.equals(this.iTaskId, _o.iTaskId));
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
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(tUser),
				JceUtil.hashCode(iType), JceUtil.hashCode(iTaskId)});
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Encodes through writeTo into a JCE buffer and stores the result as a single byte array,
		// which createFromParcel below reads back with createByteArray.
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<ClaimTaskRewardsReq> CREATOR = new Creator<ClaimTaskRewardsReq>() {
		@Override
		public ClaimTaskRewardsReq createFromParcel(Parcel parcel) {
			byte[] shortBuffer = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(shortBuffer);
			ClaimTaskRewardsReq req = new ClaimTaskRewardsReq();
			req.readFrom(jis);
			return req;
		}

		@Override
		public ClaimTaskRewardsReq[] newArray(int size) {
			return new ClaimTaskRewardsReq[size];
		}
	};

	public UserId getTUser() {
		return this.tUser;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public int getIType() {
		return this.iType;
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public int getITaskId() {
		return this.iTaskId;
	}

	public void setITaskId(int iTaskId) {
		this.iTaskId = iTaskId;
	}
}
