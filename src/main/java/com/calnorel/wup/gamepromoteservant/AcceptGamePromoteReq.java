/*
 * Holds a request to accept a game promotion: a user id, a long lPid and reward info, serialized
 * as JCE tags 0, 1 and 2. writeTo and readFrom walk those tags in ascending order. The parcel form
 * is only the bytes writeTo produces, which CREATOR reads back through readFrom. Two static
 * templates, one for each struct field, are created on the first decode and shared by all
 * instances.
 */
package com.calnorel.wup.gamepromoteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

// 接受游戏推广请求
public class AcceptGamePromoteReq  extends JceStruct implements Cloneable , Parcelable{
	/**
	 * Decode template for tag 0. It is built on the first readFrom and shared across all
	 * instances.
	 */
	static UserId cache_tUserId;
	/**
	 * Decode template for tag 2, built lazily in the same way as cache_tUserId.
	 */
	static PromoteInfo cache_tReward;
	// 所在用户的id
	public UserId tUserId = null;
	public long lPid = 0L;
	// 奖励信息
	public PromoteInfo tReward = null;

	/**
	 * Each setter stores the default its field already holds, giving null struct fields and an
	 * lPid of 0.
	 */
	public AcceptGamePromoteReq() {
		setTUserId(tUserId);
		setLPid(lPid);
		setTReward(tReward);
	}

	/**
	 * Delegates to super.clone() and returns null if CloneNotSupportedException is thrown.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.tUserId, "tUserId");
		displayer.display(this.lPid, "lPid");
		displayer.display(this.tReward, "tReward");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		AcceptGamePromoteReq req = (AcceptGamePromoteReq) other;
		// All three fields must match under JceUtil.equals for two requests to be equal.
		return (JceUtil.equals(this.tUserId, req.tUserId)) && (JceUtil.equals(this.lPid, req.lPid)) && (JceUtil.equals(this.tReward, req.tReward));
	}

	public String className() {
		return "Nimo.AcceptGamePromoteReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.gamepromoteservant.AcceptGamePromoteReq";
	}

	public long getLPid() {
		return this.lPid;
	}

	public PromoteInfo getTReward() {
		return this.tReward;
	}

	public UserId getTUserId() {
		return this.tUserId;
	}

	public int hashCode() {
		// Combines the hashes of the three fields equals uses, in a fixed order, so equal requests
		// hash alike.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.tReward) });
	}

	/**
	 * Reads tag 0, then 1, then 2. Every tag is passed false, so none of them is treated as
	 * required.
	 */
	public void readFrom(JceInputStream stream) {
		if (cache_tUserId == null)
			cache_tUserId = new UserId();
		setTUserId((UserId) stream.read(cache_tUserId, 0, false));

		// The current lPid is the fallback for tag 1, which is 0 on a freshly constructed request.
		setLPid(stream.read(this.lPid, 1, false));

		if (cache_tReward == null)
			cache_tReward = new PromoteInfo();
		// Uses the shared reward template for tag 2 and casts the result back to PromoteInfo.
		setTReward((PromoteInfo) stream.read(cache_tReward, 2, false));
	}

	public void setLPid(long lPid) {
		this.lPid = lPid;
	}

	public void setTReward(PromoteInfo tReward) {
		this.tReward = tReward;
	}

	public void setTUserId(UserId tUserId) {
		this.tUserId = tUserId;
	}

	/**
	 * lPid is always written. The user id and reward are written only when non-null, so a request
	 * with only lPid set encodes just tag 1.
	 */
	public void writeTo(JceOutputStream stream) {
		if (this.tUserId != null) {
			stream.write(this.tUserId, 0);
		}
		stream.write(this.lPid, 1);
		if (this.tReward != null) {
			stream.write(this.tReward, 2);
		}
	}

	/**
	 * flags is unused. The parcel holds one byte array with the whole JCE encoding.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		byte[] bytes = stream.toByteArray();
		parcel.writeByteArray(bytes);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AcceptGamePromoteReq> CREATOR = new Parcelable.Creator<AcceptGamePromoteReq>() {
		// Rebuilds the request by wrapping the parcel bytes and running readFrom on a default
		// instance.
		public AcceptGamePromoteReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			AcceptGamePromoteReq req = new AcceptGamePromoteReq();
			req.readFrom(stream);
			return req;
		}

		public AcceptGamePromoteReq[] newArray(int size) {
			return new AcceptGamePromoteReq[size];
		}
	};
	/**
	 * Stores the arguments unchanged. A null user id or reward stays null and is omitted by
	 * writeTo.
	 */
	public AcceptGamePromoteReq(UserId tUserId, long lPid, PromoteInfo tReward) {
		setTUserId(tUserId);
		setLPid(lPid);
		setTReward(tReward);
	}
}
