/*
 * Carries a notification made of an anchor id, a user id and a nickname, encoded under JCE tags 0,
 * 1 and 2. writeTo and readFrom walk these tags in the same order. The parcel path reuses them:
 * writeToParcel stores the bytes from writeTo as one array, and CREATOR wraps those bytes in a
 * stream and runs readFrom on a fresh instance. equals, hashCode and display all cover the same
 * three fields.
 */
package com.calnorel.wup.sendpat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SendPatRemainNotify extends JceStruct
		implements Cloneable, Parcelable {
	/**
	 * Field initializers have already set these values, so the calls re-store 0, 0 and the empty
	 * string.
	 */
	public SendPatRemainNotify() {
		setLAnchorUID(0);
		setLUserUID(this.lUserUID);
		setSUserNickName(this.sUserNickName);
	}

	public SendPatRemainNotify(long lAnchorUID, long lUserUID,
							   String sUserNickName) {
		setLAnchorUID(lAnchorUID);
		setLUserUID(lUserUID);
		setSUserNickName(sUserNickName);
	}

	public String className() {
		return "Nimo.SendPatRemainNotify";
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder,
				level);
		displayer.display(this.lAnchorUID, "lAnchorUID");
		displayer.display(this.lUserUID, "lUserUID");
		displayer.display(this.sUserNickName, "sUserNickName");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		SendPatRemainNotify notify = (SendPatRemainNotify) other;
		// Matches only when all three field pairs pass JceUtil.equals.
		return !((!JceUtil.equals(this.lAnchorUID,
				notify.lAnchorUID))
				|| (!JceUtil.equals(this.lUserUID,
				notify.lUserUID))
				|| (!JceUtil.equals(this.sUserNickName,
				notify.sUserNickName)));
	}

	public String fullClassName() {
		return "com.calnorel.wup.sendpat.SendPatRemainNotify";
	}

	public long getLAnchorUID() {
		return this.lAnchorUID;
	}

	public long getLUserUID() {
		return this.lUserUID;
	}

	public String getSUserNickName() {
		return this.sUserNickName;
	}

	public int hashCode() {
		// Built from the same three fields that equals compares, which keeps the two methods
		// consistent.
		return Arrays.hashCode(
				new int[]{JceUtil.hashCode(this.lAnchorUID),
						JceUtil.hashCode(this.lUserUID),
						JceUtil.hashCode(this.sUserNickName)});
	}

	public void readFrom(JceInputStream stream) {
		// The current value serves as the default for a missing tag, so decoding bytes without tag
		// 1 leaves lUserUID at 0 on a fresh instance.
		setLAnchorUID(stream.read(this.lAnchorUID, 0, false));
		setLUserUID(stream.read(this.lUserUID, 1, false));
		setSUserNickName(stream.readString(2, false));
	}

	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}

	public void setLUserUID(long lUserUID) {
		this.lUserUID = lUserUID;
	}

	public void setSUserNickName(String sUserNickName) {
		this.sUserNickName = sUserNickName;
	}

	public void writeTo(JceOutputStream stream) {
		stream.write(this.lAnchorUID, 0);
		stream.write(this.lUserUID, 1);
		// A null nickname is left out of the stream instead of being encoded, while both ids are
		// always written.
		if (this.sUserNickName != null)
			stream.write(this.sUserNickName, 2);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		byte[] bytes = stream.toByteArray();
		parcel.writeByteArray(bytes);
	}

	// The parcel carries the JCE-encoded bytes of the struct.
	public static final Creator<SendPatRemainNotify> CREATOR = new Creator<SendPatRemainNotify>() {
		// createByteArray consumes the single array that writeToParcel wrote, so each parcel write
		// must be matched by exactly one read here.
		public SendPatRemainNotify createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			SendPatRemainNotify notify = new SendPatRemainNotify();
			notify.readFrom(stream);
			return notify;
		}

		public SendPatRemainNotify[] newArray(int size) {
			return new SendPatRemainNotify[size];
		}
	};

	public long lAnchorUID = 0L;

	public long lUserUID = 0L;

	public String sUserNickName = "";

}
