/*
 * Single invitee entry, a long id at JCE tag 0 and an int position index at tag 1. It is the
 * element type of the list in SytaToInviteUserBatchReq, and it crosses Android Parcels in its JCE
 * byte form through writeTo and readFrom.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SytaToInvitedUserInfo extends JceStruct implements Cloneable, Parcelable {

	// 被邀请者uid
	public long lOpUid = 0;

	// 指向的位置索引
	public int iPos = 0;

	public SytaToInvitedUserInfo() {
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

	public String className() {
		return "HYCOMM.SytaToInvitedUserInfo";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(lOpUid, "lOpUid");
		_ds.display(iPos, "iPos");
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj || getClass() != obj.getClass()) {
			return false;
		}

		SytaToInvitedUserInfo other = (SytaToInvitedUserInfo) obj;
		return JceUtil.equals(lOpUid, other.lOpUid) && JceUtil.equals(iPos, other.iPos);
	}

	@Override
	public int hashCode() {
		// JceUtil.hashCode turns both values into ints, which are combined in field order,
		// matching the two fields equals compares.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(lOpUid), JceUtil.hashCode(iPos) });
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each field's current value is passed as the fallback, so a tag absent from the input
		// leaves that field as it was, which is 0 on a fresh instance.
		this.lOpUid = _is.read(lOpUid, 0, false);

		this.iPos = _is.read(iPos, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Primitives are always written, even when 0, unlike the null-checked object fields of the
		// other messages.
		_os.write(lOpUid, 0);
		_os.write(iPos, 1);
	}

	public SytaToInvitedUserInfo(long lOpUid, int iPos) {
		this.lOpUid = lOpUid;
		this.iPos = iPos;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// Parcelable接口的实现
	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public String fullClassName() {
		return "com.duowan.HYCOMM.SytaToInvitedUserInfo";
	}

	public static final Parcelable.Creator<SytaToInvitedUserInfo> CREATOR = new Creator<SytaToInvitedUserInfo>() {
		@Override
		public SytaToInvitedUserInfo createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			// Wraps the byte array from the Parcel so readFrom can decode it into the new
			// instance.
			jis.warp(bytes);
			SytaToInvitedUserInfo jceStruct = new SytaToInvitedUserInfo();
			jceStruct.readFrom(jis);
			return jceStruct;
		}

		@Override
		public SytaToInvitedUserInfo[] newArray(int size) {
			return new SytaToInvitedUserInfo[size];
		}
	};
}
