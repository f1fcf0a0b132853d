/*
 * Holds a request made of a user, an anchor id and a string sMid, and converts it to and from JCE
 * tagged bytes. writeTo puts the fields under tags 0, 1 and 2, and readFrom reads the same tags
 * back, so the two methods must change together. Android parcels carry the same bytes:
 * writeToParcel wraps the writeTo output in one byte array, and CREATOR decodes that array into a
 * fresh object through readFrom. equals and hashCode both use all three fields.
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

public class ActiveSendPatReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Rebuilds an object by decoding the single byte array that writeToParcel stores, so it
	 * expects exactly that layout in the parcel.
	 */
	public static final Parcelable.Creator<ActiveSendPatReq> CREATOR = new Parcelable.Creator<ActiveSendPatReq>() {

		@Override
		public ActiveSendPatReq createFromParcel(Parcel localParcel) {
			byte[] localParcelByteArray = localParcel.createByteArray();
			JceInputStream localJceInputStream = new JceInputStream();
			localJceInputStream.warp(localParcelByteArray);
			ActiveSendPatReq localActiveSendPatReq = new ActiveSendPatReq();
			localActiveSendPatReq.readFrom(localJceInputStream);
			return localActiveSendPatReq;
		}

		@Override
		public ActiveSendPatReq[] newArray(int index) {
			return new ActiveSendPatReq[index];
		}

	};

	/**
	 * Shared by every instance and created on the first readFrom call; the tag 0 read works from
	 * this UserId.
	 */
	static UserId cache_tUser;
	public UserId tUser = null;
	public long lAnchorUID = 0;
	public String sMid = "";

	/**
	 * The setters pass the declared defaults back in, so a new request has a null user, anchor id
	 * 0 and an empty sMid.
	 */
	public ActiveSendPatReq() {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
		setSMid(sMid);
	}

	public ActiveSendPatReq(UserId tUser, long lAnchorUID, String sMid) {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
		setSMid(sMid);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (getClass() != other.getClass()) {
			return false;
		}
		ActiveSendPatReq localActiveSendPatReq = (ActiveSendPatReq) other;
		if ((!JceUtil.equals(tUser, localActiveSendPatReq.tUser))
				|| (!JceUtil.equals(lAnchorUID, localActiveSendPatReq.lAnchorUID))
				|| (!JceUtil.equals(sMid, localActiveSendPatReq.sMid))) {
			return false;
		}
		return true;
	}

	public String fullClassName() {
		return "com.calnorel.wup.sendpat.ActiveSendPatReq";
	}

	public String className() {
		return "Nimo.ActiveSendPatReq";
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode folds the three field hashes as 31*(31*(31+a)+b)+c, so field hashes 1, 2
		// and 3 give 30817.
		int[] arrayOfInt = new int[3];
		arrayOfInt[0] = JceUtil.hashCode(tUser);
		arrayOfInt[1] = JceUtil.hashCode(lAnchorUID);
		arrayOfInt[2] = JceUtil.hashCode(sMid);
		return Arrays.hashCode(arrayOfInt);
	}

	@Override
	public void readFrom(JceInputStream localJceInputStream) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		// Each read passes false for the required flag, so tags 0 to 2 are optional in the input.
		setTUser((UserId)localJceInputStream.read(cache_tUser, 0, false));
		setLAnchorUID(localJceInputStream.read(lAnchorUID, 1, false));
		setSMid(localJceInputStream.readString(2, false));
	}

	@Override
	public void writeToParcel(Parcel localParcel, int flags) {
		JceOutputStream localJceOutputStream = new JceOutputStream();
		writeTo(localJceOutputStream);
		localParcel.writeByteArray(localJceOutputStream.toByteArray());
	}

	@Override
	public void writeTo(JceOutputStream localJceOutputStream) {
		// A null user or a null sMid is left out of the output, while the anchor id under tag 1 is
		// always written.
		if (tUser != null) {
			localJceOutputStream.write(tUser, 0);
		}
		localJceOutputStream.write(lAnchorUID, 1);
		if (sMid != null) {
			localJceOutputStream.write(sMid, 2);
		}
	}

	@Override
	public void display(StringBuilder localStringBuilder, int indent) {
		JceDisplayer localJceDisplayer = new JceDisplayer(localStringBuilder,
				indent);
		localJceDisplayer.display(tUser, "tUser");
		localJceDisplayer.display(lAnchorUID, "lAnchorUID");
		localJceDisplayer.display(sMid, "sMid");
	}

	@Override
	public Object clone() {
		Object object = null;
		try {
			// If super.clone throws CloneNotSupportedException, the exception is swallowed and
			// null is returned.
			object = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return object;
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

	public String getSMid() {
		return sMid;
	}

	public void setSMid(String sMid) {
		this.sMid = sMid;
	}

}
