/*
 * Carries a request for an anchor's charm values: a user identity under JCE tag 0 and the anchor
 * UID under tag 1. writeTo and readFrom must use the same tags. Parcel transport wraps that JCE
 * encoding in one byte array, which CREATOR decodes through readFrom. equals, hashCode and display
 * cover both fields.
 */
package com.calnorel.wup.charmvalueservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetCharmValueReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Shared prototype UserId, built on the first readFrom and reused afterwards, that tells the
	 * JCE reader which struct type to decode for tag 0.
	 */
	static UserId cache_tUser;

	/**
	 *用户信息
	 */
	public UserId tUser = null;


	/**
	 *播报者UID
	 */
	public long lAnchorUid = 0;

	/**
	 * Leaves tUser null and lAnchorUid 0.
	 */
	public GetCharmValueReq() {
		setTUser(this.tUser);
		setLAnchorUid(this.lAnchorUid);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			// Shallow copy, so the clone and the original share one UserId.
			o = super.clone();
		} catch (CloneNotSupportedException e) {

		}
		return o;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(this.tUser, "tUser");


		_jd.display(this.lAnchorUid, "lAnchorUid");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		GetCharmValueReq other = (GetCharmValueReq) o;

		return (JceUtil.equals(this.tUser, other.tUser))
				&& (JceUtil.equals(this.lAnchorUid, other.lAnchorUid));
	}

	@Override
	public int hashCode() {
		// Combines the two field hashes in equals order, so equal requests hash alike.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUid)});
	}

	public long getLAnchorUid() {
		return this.lAnchorUid;
	}

	public UserId getTUser() {
		return this.tUser;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}

		// The decoded UserId replaces tUser. lAnchorUid passes its current value as the fallback
		// when tag 1 is missing.
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));

		this.setLAnchorUid(_is.read(this.lAnchorUid, 1, false));
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null user is skipped, leaving only tag 1 in the output.
		if (this.tUser != null) {
			_os.write(this.tUser, 0);
		}

		_os.write(this.lAnchorUid, 1);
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

	public GetCharmValueReq(UserId user, long anchorUid) {
		setTUser(user);
		setLAnchorUid(anchorUid);
	}

	public String className() {
		return "Nimo.GetCharmValueReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.charmvalueservant.GetCharmValueReq";
	}

	public static final Parcelable.Creator<GetCharmValueReq> CREATOR = new Parcelable.Creator<GetCharmValueReq>() {
		@Override
		public GetCharmValueReq createFromParcel(Parcel parcel) {
			// Bytes from writeToParcel are decoded into a fresh default instance, so any tag
			// missing from them keeps the no-argument constructor's defaults.
			byte[] bytes = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(bytes);
			GetCharmValueReq data = new GetCharmValueReq();
			data.readFrom(inputStream);
			return data;
		}

		@Override
		public GetCharmValueReq[] newArray(int size) {
			return new GetCharmValueReq[size];
		}
	};

}
