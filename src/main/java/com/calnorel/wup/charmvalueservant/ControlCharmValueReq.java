/*
 * Carries a request to act on an anchor's charm value: a user identity, an operations int and an
 * anchor UID, encoded under JCE tags 0, 1 and 2. writeTo and readFrom must agree on those tags.
 * Parcel transport reuses the same encoding as a single byte array, which CREATOR decodes through
 * readFrom. equals, hashCode and display cover the same three fields.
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

public class ControlCharmValueReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Shared prototype UserId, created on the first readFrom and reused afterwards, that tells the
	 * JCE reader which struct type to decode under tag 0.
	 */
	static UserId cache_tUser;

	/**
	 *用户信息
	 */
	public UserId tUser = null;


	/**
	 *操作类型
	 */
	public int iOperations = 0;


	/**
	 *播报者UID
	 */
	public long lAnchorUid = 0;

	/**
	 * Setters get the initializers back, leaving tUser null and both numbers 0.
	 */
	public ControlCharmValueReq() {
		setTUser(this.tUser);
		setIOperations(this.iOperations);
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


		_jd.display(this.iOperations, "iOperations");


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

		ControlCharmValueReq other = (ControlCharmValueReq) o;

		return (JceUtil.equals(this.tUser, other.tUser))
				&& (JceUtil.equals(this.iOperations, other.iOperations))
				&& (JceUtil.equals(this.lAnchorUid, other.lAnchorUid));
	}

	@Override
	public int hashCode() {
		// Hashes the three fields in the order equals compares them, keeping equal requests at
		// equal hashes.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iOperations), JceUtil.hashCode(this.lAnchorUid)});
	}

	public int getIOperations() {
		return this.iOperations;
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

		// The cast depends on tag 0 holding a UserId. iOperations and lAnchorUid pass their
		// current values as fallbacks, so a missing tag 1 or 2 keeps them at 0 on a default
		// instance.
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));

		this.setIOperations(_is.read(this.iOperations, 1, false));

		this.setLAnchorUid(_is.read(this.lAnchorUid, 2, false));
	}

	public void setIOperations(int iOperations) {
		this.iOperations = iOperations;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null user is omitted, so tag 0 is absent from the output, while both numbers are
		// always written.
		if (this.tUser != null) {
			_os.write(this.tUser, 0);
		}

		_os.write(this.iOperations, 1);

		_os.write(this.lAnchorUid, 2);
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

	public ControlCharmValueReq(UserId user, int operations, long anchorUid) {
		setTUser(user);
		setIOperations(operations);
		setLAnchorUid(anchorUid);
	}

	public String className() {
		return "Nimo.ControlCharmValueReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.charmvalueservant.ControlCharmValueReq";
	}

	public static final Parcelable.Creator<ControlCharmValueReq> CREATOR = new Parcelable.Creator<ControlCharmValueReq>() {
		@Override
		public ControlCharmValueReq createFromParcel(Parcel parcel) {
			// Bytes written by writeToParcel are decoded into a default instance, so the order of
			// writes and reads on the parcel must match.
			byte[] bytes = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(bytes);
			ControlCharmValueReq data = new ControlCharmValueReq();
			data.readFrom(inputStream);
			return data;
		}

		@Override
		public ControlCharmValueReq[] newArray(int size) {
			return new ControlCharmValueReq[size];
		}
	};

}
