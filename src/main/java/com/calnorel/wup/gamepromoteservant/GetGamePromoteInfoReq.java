/*
 * Holds a request for game promotion info, made of a user id at JCE tag 0 and a long lPid at tag
 * 1. writeTo writes these tags in ascending order, and readFrom reads them back in the same order.
 * Parcel support stores only the JCE bytes, and CREATOR decodes them through readFrom. A static
 * UserId template, created on the first decode, is shared by every instance.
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

// 拉取游戏推广信息请求
public class GetGamePromoteInfoReq  extends JceStruct implements Cloneable, Parcelable  {
	/**
	 * Template for decoding tag 0. It is created lazily inside readFrom and shared across all
	 * instances.
	 */
	static UserId cache_tUserId;
	// 所属用户的id
	public UserId tUserId = null;
	public long lPid = 0L;

	/**
	 * Each setter rewrites the field's initializer value, so the request starts with a null
	 * tUserId and an lPid of 0.
	 */
	public GetGamePromoteInfoReq() {
		setTUserId(tUserId);
		setLPid(lPid);
	}

	/**
	 * Delegates to super.clone() and returns null when CloneNotSupportedException is thrown.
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
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		GetGamePromoteInfoReq req = (GetGamePromoteInfoReq) other;
		// Both the user id and lPid must match under JceUtil.equals for two requests to be equal.
		return (JceUtil.equals(this.tUserId, req.tUserId)) && (JceUtil.equals(this.lPid, req.lPid));
	}

	public String className() {
		return "Nimo.GetGamePromoteInfoReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.gamepromoteservant.GetGamePromoteInfoReq";
	}

	public long getLPid() {
		return this.lPid;
	}

	public UserId getTUserId() {
		return this.tUserId;
	}

	public int hashCode() {
		// Hashes the same two fields equals checks, in the same order.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lPid) });
	}

	/**
	 * Tags must stay in step with writeTo. Both reads pass false, so neither tag is required.
	 */
	public void readFrom(JceInputStream stream) {
		if (cache_tUserId == null)
			cache_tUserId = new UserId();
		setTUserId((UserId) stream.read(cache_tUserId, 0, false));

		// The current lPid is passed as the fallback for tag 1, which is 0 on a freshly built
		// request.
		setLPid(stream.read(this.lPid, 1, false));
	}

	public void setLPid(long lPid) {
		this.lPid = lPid;
	}

	public void setTUserId(UserId tUserId) {
		this.tUserId = tUserId;
	}

	/**
	 * lPid is always written. A null tUserId is skipped, so such a request encodes only tag 1.
	 */
	public void writeTo(JceOutputStream stream) {
		if (this.tUserId != null) {
			stream.write(this.tUserId, 0);
		}
		stream.write(this.lPid, 1);
	}

	/**
	 * flags is ignored. The parcel carries only the byte array produced by writeTo.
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

	public static final Parcelable.Creator<GetGamePromoteInfoReq> CREATOR = new Parcelable.Creator<GetGamePromoteInfoReq>() {
		// Rebuilds the request by wrapping the parcel bytes and running readFrom on a default
		// instance.
		public GetGamePromoteInfoReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GetGamePromoteInfoReq req = new GetGamePromoteInfoReq();
			req.readFrom(stream);
			return req;
		}

		public GetGamePromoteInfoReq[] newArray(int size) {
			return new GetGamePromoteInfoReq[size];
		}
	};

	/**
	 * Stores both arguments as given. A null tUserId is kept and later omitted by writeTo.
	 */
	public GetGamePromoteInfoReq(UserId tUserId, long lPid) {
		setTUserId(tUserId);
		setLPid(lPid);
	}
}
