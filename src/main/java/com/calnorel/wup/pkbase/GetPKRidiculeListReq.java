/*
 * Asks for the ridicule items available for one anchor on behalf of a user. It is a JCE struct
 * with tUser at tag 0 and lAnchorUID at tag 1, and it is also Parcelable. writeToParcel stores the
 * JCE encoding as one byte array. CREATOR wraps that array in a JceInputStream and fills a new
 * request through readFrom, so both transports depend on the same tag layout.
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

public class GetPKRidiculeListReq extends JceStruct implements Cloneable,
		Parcelable {
	/**
	 * Created on the first readFrom and then shared by every instance; it tells the stream to
	 * decode tag 0 as a UserId.
	 */
	static UserId cache_tUser;
	public UserId tUser = null;
	public long lAnchorUID = 0L;

	/**
	 * Leaves tUser null and lAnchorUID at its initializer 0.
	 */
	public GetPKRidiculeListReq() {
		setTUser(null);
		setLAnchorUID(lAnchorUID);
	}

	public GetPKRidiculeListReq(UserId tUser, long lAnchorUID) {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public String className() {
		return "Nimo.GetPKRidiculeListReq";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(tUser, "tUser");
		_jd.display(lAnchorUID, "lAnchorUID");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		GetPKRidiculeListReq other = (GetPKRidiculeListReq) o;
		// Both fields must match, and the other object must be of exactly this class, not a
		// subclass.
		return (JceUtil.equals(this.tUser, other.tUser))
				&& (JceUtil.equals(this.lAnchorUID, other.lAnchorUID));
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.GetPKRidiculeListReq";
	}

	public long getLAnchorUID() {
		return this.lAnchorUID;
	}

	public UserId getTUser() {
		return this.tUser;
	}

	public int hashCode() {
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser),
				JceUtil.hashCode(this.lAnchorUID) });
	}

	public void readFrom(JceInputStream _jis) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId) _jis.read(cache_tUser, 0, false));
		// The current lAnchorUID is the fallback when tag 1 is absent; for a fresh object that
		// value is 0.
		setLAnchorUID(_jis.read(this.lAnchorUID, 1, false));
	}

	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public void writeTo(JceOutputStream _jos) {
		// Skipping a null tUser keeps tag 0 out of the stream, which readFrom accepts because it
		// reads that tag as optional.
		if (null != this.tUser) {
			_jos.write(this.tUser, 0);
		}
		_jos.write(this.lAnchorUID, 1);
	}

	public static final Parcelable.Creator<GetPKRidiculeListReq> CREATOR = new Parcelable.Creator() {
		public GetPKRidiculeListReq createFromParcel(Parcel parcel) {
			byte[] ba = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(ba);
			GetPKRidiculeListReq req = new GetPKRidiculeListReq();
			req.readFrom(jis);
			return req;
		}

		public GetPKRidiculeListReq[] newArray(int size) {
			return new GetPKRidiculeListReq[size];
		}
	};

	/**
	 * Returns 0 because the parcel holds only a byte array and no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}
}
