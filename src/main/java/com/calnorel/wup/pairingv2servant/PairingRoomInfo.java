/*
 * Describes one pairing room: an anchor uid, a map of UserPairingInfo entries keyed by Long, a
 * switch state and a pairing status. The fields use JCE tags 0, 3, 4 and 5, and readFrom and
 * writeTo must keep exactly those numbers for encoded data to round-trip. Decoding the map relies
 * on a static prototype map holding one placeholder entry, so the stream can see both the key and
 * value types. The same encoding backs the Parcel form, and GetPairingRoomInfoRsp nests this
 * struct inside its own encoding.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 匹配房间信息
 */
public class PairingRoomInfo extends JceStruct implements Cloneable, Parcelable {

	// 主播侧标识
	public long lAnchorUid = 0L;

	// 主播侧房间所有用户匹配信息
	public Map<Long, UserPairingInfo> mUserInfo = null;

	// 开关状态
	public int iSwitch = 0;

	// 匹配状态
	public int iStatus = 0;

	/**
	 * Leaves mUserInfo null, so callers must check for null before iterating the map of a default
	 * instance.
	 */
	public PairingRoomInfo() {
		this.setLAnchorUid(this.lAnchorUid);
		this.setMUserInfo(this.mUserInfo);
		this.setISwitch(this.iSwitch);
		this.setIStatus(this.iStatus);
	}

	/**
	 * Stores the passed map reference through the setter as given.
	 */
	public PairingRoomInfo(long lAnchorUid, Map<Long, UserPairingInfo> mUserInfo, int iSwitch, int iStatus) {
		this.setLAnchorUid(lAnchorUid);
		this.setMUserInfo(mUserInfo);
		this.setISwitch(iSwitch);
		this.setIStatus(iStatus);
	}

	public long getLAnchorUid() {
		return this.lAnchorUid;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public Map<Long, UserPairingInfo> getMUserInfo() {
		return this.mUserInfo;
	}

	public void setMUserInfo(Map<Long, UserPairingInfo> mUserInfo) {
		this.mUserInfo = mUserInfo;
	}

	public int getISwitch() {
		return this.iSwitch;
	}

	public void setISwitch(int iSwitch) {
		this.iSwitch = iSwitch;
	}

	public int getIStatus() {
		return this.iStatus;
	}

	public void setIStatus(int iStatus) {
		this.iStatus = iStatus;
	}

	/**
	 * The map is compared through JceUtil along with the scalar fields; a subclass instance never
	 * matches.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (getClass() != o.getClass()) return false;
		PairingRoomInfo other = (PairingRoomInfo) o;
		return
		(JceUtil.equals(this.lAnchorUid, other.lAnchorUid))
		&& (JceUtil.equals(this.mUserInfo, other.mUserInfo))
		&& (JceUtil.equals(this.iSwitch, other.iSwitch))
		&& (JceUtil.equals(this.iStatus, other.iStatus));
	}

	/**
	 * Hashes the same four fields equals uses, so equal rooms hash alike.
	 */
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.mUserInfo), JceUtil.hashCode(this.iSwitch),
				JceUtil.hashCode(this.iStatus) });
	}

	public void readFrom(JceInputStream _is) {
		this.setLAnchorUid(_is.read(this.lAnchorUid, 0, false));
		// The placeholder entry, key 0L with an empty UserPairingInfo, exists only to tell the
		// stream the map's key and value types.
		if (null == cache_mUserInfo) {
			cache_mUserInfo = new HashMap();
			Long _tmp_k0 = 0L;
			UserPairingInfo _tmp_v0 = new UserPairingInfo();
			cache_mUserInfo.put(_tmp_k0, _tmp_v0);
		}
		// The stream returns a newly decoded map for tag 3, and the unchecked cast trusts it to
		// match the prototype's types.
		this.setMUserInfo((Map<Long, UserPairingInfo>) _is.read(cache_mUserInfo, 3, false));
		this.setISwitch(_is.read(this.iSwitch, 4, false));
		// Tags 4 and 5 follow the map; tag numbers, not field order, decide which value lands in
		// which field.
		this.setIStatus(_is.read(this.iStatus, 5, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.lAnchorUid, 0);
		// A null map writes nothing for tag 3; an empty map is still written.
		if (null != this.mUserInfo) {
			_os.write(this.mUserInfo, 3);
		}
		_os.write(this.iSwitch, 4);
		// Switch and status are always emitted, even at 0, so a reader always finds tags 4 and 5.
		_os.write(this.iStatus, 5);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.lAnchorUid, "lAnchorUid");
		_ds.display(this.mUserInfo, "mUserInfo");
		_ds.display(this.iSwitch, "iSwitch");
		_ds.display(this.iStatus, "iStatus");
	}
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel p, int flags) {
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		// Flags are ignored; the Parcel holds the whole encoded room, including every map entry.
		p.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<PairingRoomInfo> CREATOR = new Parcelable.Creator<PairingRoomInfo>() {
		public PairingRoomInfo createFromParcel(Parcel p) {
			byte[] b = p.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			PairingRoomInfo ret = new PairingRoomInfo ();
			ret.readFrom(is);
			return ret;
		}

		public PairingRoomInfo[] newArray(int size) {
			return new PairingRoomInfo[size];
		}
	};

	public java.lang.Object clone() {
		java.lang.Object o = null;
		try {
			// Object.clone copies fields only, so the clone shares the same map; a refused clone
			// returns null.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.PairingRoomInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.pairingv2servant.PairingRoomInfo";
	}
	/**
	 * Shared decode template for tag 3, filled on the first readFrom and reused afterwards.
	 */
	static Map<Long, UserPairingInfo> cache_mUserInfo;
}
