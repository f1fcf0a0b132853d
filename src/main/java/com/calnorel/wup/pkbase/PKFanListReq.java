/*
 * Describes a fan-list request as a Jce struct: a nested UserId at tag 0, a long uid at tag 1 and
 * an int flag at tag 2, all optional. Android parcels carry it as the full Jce encoding in one
 * byte array. CREATOR therefore rebuilds it only through readFrom, and readFrom must read the same
 * tags that writeTo writes.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class PKFanListReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * A lazily created UserId sample, shared by every PKFanListReq; the stream uses it as the type
	 * to decode at tag 0.
	 */
	static UserId cache_user;

	public UserId user = null;

	public long lUid = 0L;

	public int iNeedOther = 0;

	/**
	 * Runs the defaults through the setters, so both constructors follow the same assignment path.
	 */
	public PKFanListReq() {
		setUser(this.user);
		setLUid(this.lUid);
		setINeedOther(this.iNeedOther);
	}

	public PKFanListReq(UserId user, long lUid, int iNeedOther) {
		setUser(user);
		setLUid(lUid);
		setINeedOther(iNeedOther);
	}

	public String className() {
		return "Nimo.PKFanListReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.PKFanListReq";
	}

	/**
	 * If cloning is refused, the caught exception is dropped and null is returned.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Exact class comparison, so a subclass instance is never equal.
		if (o == null || getClass() != o.getClass())
			return false;
		PKFanListReq t = (PKFanListReq) o;
		return (JceUtil.equals(user, t.user) && JceUtil.equals(lUid, t.lUid) && JceUtil
				.equals(iNeedOther, t.iNeedOther));
	}

	public void setUser(UserId user) {
		this.user = user;
	}

	public UserId getUser() {
		return user;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public long getLUid() {
		return lUid;
	}

	public void setINeedOther(int iNeedOther) {
		this.iNeedOther = iNeedOther;
	}

	public int getINeedOther() {
		return iNeedOther;
	}

	public void readFrom(JceInputStream _is) {
		if (cache_user == null) {
			cache_user = new UserId();
		}
		// The stream returns a general object for a struct read, so the result is cast back to
		// UserId.
		setUser((UserId) _is.read(cache_user, 0, false));
		// Each primitive read gets the current field value as its fallback, so a missing tag 1 or
		// 2 keeps the default 0.
		setLUid(_is.read(lUid, 1, false));
		setINeedOther(_is.read(iNeedOther, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		// A null user is skipped and its tag is not written, while lUid and iNeedOther are always
		// written.
		if (this.user != null) {
			_os.write(user, 0);
		}
		_os.write(lUid, 1);
		_os.write(iNeedOther, 2);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(user, "user");
		_ds.display(lUid, "lUid");
		_ds.display(iNeedOther, "iNeedOther");
	}

	public static final Parcelable.Creator<PKFanListReq> CREATOR = new Parcelable.Creator<PKFanListReq>() {
		public PKFanListReq createFromParcel(Parcel source) {
			byte[] buffer = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buffer);
			PKFanListReq r = new PKFanListReq();
			r.readFrom(jis);
			return r;
		}

		public PKFanListReq[] newArray(int size) {
			return new PKFanListReq[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * The flags argument is ignored; the parcel gets the same bytes whatever flags are passed.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		byte[] buffer = jos.toByteArray();
		parcel.writeByteArray(buffer);
	}

	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(user), JceUtil.hashCode(lUid),
				JceUtil.hashCode(iNeedOther) };
		return Arrays.hashCode(hashes);
	}

}
