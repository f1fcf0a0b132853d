/*
 * Carries a request made of a nested UserId struct at tag 0 and a participant user id at tag 1, in
 * JCE form, with the same parcel and debug handling as the structs beside it. Because the UserId
 * is itself a struct, readFrom hands the stream a prepared instance, and writeTo skips the UserId
 * when it is null.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BasketballGameReq extends JceStruct implements Cloneable, Parcelable {
	/**
	 * Shared by every instance of this class. It is created on the first readFrom and passed to
	 * the stream each time tag 0 is read.
	 */
	static UserId cache_tUser;
	public long lParticipantUID;
	public UserId tUser;

	/**
	 * tUser starts null, so a default request that is written out carries only tag 1 until a
	 * UserId is set.
	 */
	public BasketballGameReq() {
		this.tUser = null;
		this.lParticipantUID = 0L;
		setTUser(this.tUser);
		setLParticipantUID(this.lParticipantUID);
	}

	public BasketballGameReq(UserId tUser, long lParticipantUID) {
		setTUser(tUser);
		setLParticipantUID(lParticipantUID);
	}

	public String className() {
		return "Nimo.BasketballGameReq";
	}

	/**
	 * Object.clone copies fields shallowly, so the clone and the original hold the same UserId
	 * object. Null comes back if cloning throws.
	 */
	public Object clone() {
		Object cloned = null;
		try {
			cloned = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return cloned;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer displayer = new JceDisplayer(sb, level);
		displayer.display(this.tUser, "tUser");
		displayer.display(this.lParticipantUID, "lParticipantUID");
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object o) {
		boolean flag = true;
		if (this == o) {
			return flag;
		} else if ((o == null) || (getClass() != o.getClass())) {
			return false;
		} else {
			BasketballGameReq other = (BasketballGameReq) o;
			if ((JceUtil.equals(this.tUser, other.tUser)) && (JceUtil.equals(this.lParticipantUID, other.lParticipantUID))) {
				return flag;
			}
			return false;
		}
	}

	public String fullClassName() {
		return "BasketballGameReq";
	}

	public long getLParticipantUID() {
		return this.lParticipantUID;
	}

	public UserId getTUser() {
		return this.tUser;
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lParticipantUID)});
	}

	/**
	 * The static cache is created before the read because it is the argument the stream receives
	 * for tag 0. The returned object is cast to UserId and stored in tUser. lParticipantUID falls
	 * back to its current value if tag 1 is absent.
	 */
	public void readFrom(JceInputStream is) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId) is.read(cache_tUser, 0, false));
		setLParticipantUID(is.read(this.lParticipantUID, 1, false));
	}

	public void setLParticipantUID(long lParticipantUID) {
		this.lParticipantUID = lParticipantUID;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	/**
	 * A null tUser leaves tag 0 out of the output.
	 */
	public void writeTo(JceOutputStream os) {
		if (this.tUser != null) {
			os.write(this.tUser, 0);
		}
		os.write(this.lParticipantUID, 1);
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	public static final Creator<BasketballGameReq> CREATOR = new Creator<BasketballGameReq>() {
		public BasketballGameReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(bytes);
			BasketballGameReq req = new BasketballGameReq();
			req.readFrom(is);
			return req;
		}

		public BasketballGameReq[] newArray(int size) {
			return new BasketballGameReq[size];
		}
	};
}
