/*
 * Holds a request made of a user under tag 0 and an anchor id under tag 1, and turns it into JCE
 * tagged bytes and back. writeTo and readFrom share that tag layout. The Parcelable methods reuse
 * it by sending the writeTo bytes as one byte array, which CREATOR feeds into readFrom on a fresh
 * object. equals and hashCode both cover the two fields.
 */
package com.calnorel.wup.sendpat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ClosePatReq extends JceStruct implements Cloneable, Parcelable {

	public static final Parcelable.Creator<ClosePatReq> CREATOR = new Parcelable.Creator<ClosePatReq>() {

		@Override
		public ClosePatReq createFromParcel(Parcel p) {
			byte[] localParcelByteArray = p.createByteArray();
			JceInputStream localJceInputStream = new JceInputStream();
			localJceInputStream.warp(localParcelByteArray);
			ClosePatReq localClosePatReq = new ClosePatReq();
			localClosePatReq.readFrom(localJceInputStream);
			return localClosePatReq;
		}

		@Override
		public ClosePatReq[] newArray(int index) {
			return new ClosePatReq[index];
		}

	};

	/**
	 * Created by the first readFrom call and then reused by every instance as the UserId that the
	 * tag 0 read works from.
	 */
	static UserId cache_tUser;
	public UserId tUser = null;
	public long lAnchorUID = 0;

	/**
	 * A new request has no user and anchor id 0.
	 */
	public ClosePatReq() {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}

	public ClosePatReq(UserId tUser, long lAnchorUID) {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName() {
		return "com.calnorel.wup.sendpat.ClosePatReq";
	}

	public String className() {
		return "Nimo.ClosePatReq";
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
		ClosePatReq localClosePatReq = (ClosePatReq) obj;
		if ((!JceUtil.equals(tUser, localClosePatReq.tUser))
				|| (!JceUtil.equals(lAnchorUID, localClosePatReq.lAnchorUID))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode over the two field hashes gives 31*(31+a)+b, so a=0 and b=4 yield 965.
		int[] arrayOfInt = new int[2];
		arrayOfInt[0] = JceUtil.hashCode(tUser);
		arrayOfInt[1] = JceUtil.hashCode(lAnchorUID);
		return Arrays.hashCode(arrayOfInt);
	}

	@Override
	public void readFrom(JceInputStream localJceInputStream) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		// The user read is cast back to UserId; both tags are optional because the required flag
		// is false.
		setTUser((UserId) localJceInputStream.read(cache_tUser, 0, false));
		setLAnchorUID(localJceInputStream.read(lAnchorUID, 1, false));
	}

	@Override
	public void writeToParcel(Parcel p, int flags) {
		JceOutputStream localJceOutputStream = new JceOutputStream();
		writeTo(localJceOutputStream);
		p.writeByteArray(localJceOutputStream.toByteArray());
	}

	@Override
	public void writeTo(JceOutputStream localJceOutputStream) {
		// When there is no user, nothing is written for tag 0, while tag 1 is written every time,
		// even when it is 0.
		if (tUser != null) {
			localJceOutputStream.write(tUser, 0);
		}
		localJceOutputStream.write(lAnchorUID, 1);
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int level) {
		JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder,
				level);
		localJceDisplayer.display(tUser, "tUser");
		localJceDisplayer.display(lAnchorUID, "lAnchorUID");
	}

	public UserId getTUser() {
		return tUser;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public long getLAnchorUID() {
		return lAnchorUID;
	}

	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}

	@Override
	public Object clone() {
		Object localObject = null;
		try {
			// Returns null if super.clone throws, since the catch block drops the exception.
			localObject = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return localObject;
	}

}
