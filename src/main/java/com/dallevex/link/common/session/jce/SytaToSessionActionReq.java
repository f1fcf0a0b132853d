/*
 * Request for one action on a session, with nine fields at JCE tags 0 to 8, sent through Android
 * Parcels in its JCE byte form. writeTo and readFrom walk the fields in tag order with matching
 * numbers. Object fields are written only when non-null, while the three numeric fields are always
 * written. readFrom fills three lazily created static templates so the decoder knows which types
 * to build for tId and the two maps. CREATOR rebuilds an instance from the Parcel bytes with
 * readFrom, and equals and hashCode cover all nine fields.
 */
package com.dallevex.link.common.session.jce;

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

public class SytaToSessionActionReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Decoding template for tag 0, shared by all instances and created on the first readFrom.
	 */
	static BizUserId cache_tId;
	public BizUserId tId = null;

	// 业务方appid
	public String sAppId = "";

	// 链麦策略信息
	public Map<String, String> mpClientData = null;

	// 动作类型
	public int iAction = 0;

	// Session ID
	public String sSessionId = "";

	// 位置索引
	public int iPos = 0;

	// 被操作用户的uid
	public long lOpUid = 0;

	// 语言，比如:en_US,zh_CN
	public String sLang = "";

	// 链麦选项
	public Map<String, String> mSytaToOption = null;

	public SytaToSessionActionReq() {
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			// Shallow copy, so tId, mpClientData and mSytaToOption are shared with the original.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public String className() {
		return "HYCOMM.SytaToSessionActionReq";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(tId, "tId");
		_ds.display(sAppId, "sAppId");
		_ds.display(mpClientData, "mpClientData");
		_ds.display(iAction, "iAction");
		_ds.display(sSessionId, "sSessionId");
		_ds.display(iPos, "iPos");
		_ds.display(lOpUid, "lOpUid");
		_ds.display(sLang, "sLang");
		_ds.display(mSytaToOption, "mSytaToOption");
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj || getClass() != obj.getClass()) {
			return false;
		}

		SytaToSessionActionReq other = (SytaToSessionActionReq) obj;
		// Compares all nine fields through JceUtil.equals; hashCode below hashes the same set, so
		// the two must change together.
		return JceUtil.equals(tId, other.tId) && JceUtil.equals(sAppId, other.sAppId)
				&& JceUtil.equals(mpClientData, other.mpClientData) && JceUtil.equals(iAction, other.iAction)
				&& JceUtil.equals(sSessionId, other.sSessionId) && JceUtil.equals(iPos, other.iPos)
				&& JceUtil.equals(lOpUid, other.lOpUid) && JceUtil.equals(sLang, other.sLang)
				&& JceUtil.equals(mSytaToOption, other.mSytaToOption);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] { JceUtil.hashCode(tId), JceUtil.hashCode(sAppId),
				JceUtil.hashCode(mpClientData), JceUtil.hashCode(iAction), JceUtil.hashCode(sSessionId),
				JceUtil.hashCode(iPos), JceUtil.hashCode(lOpUid), JceUtil.hashCode(sLang),
				JceUtil.hashCode(mSytaToOption) });
	}

	@Override
	public void readFrom(JceInputStream _is) {
		if (cache_tId == null) {
			cache_tId = new BizUserId();
		}
		this.tId = (BizUserId) _is.read(cache_tId, 0, false);

		this.sAppId = _is.readString(1, false);

		if (cache_mpClientData == null) {
			cache_mpClientData = new HashMap<String, String>();
			cache_mpClientData.put("", "");
		}
		this.mpClientData = (Map<String, String>) _is.read(cache_mpClientData, 2, false);

		// Passing the current iAction as the fallback means a missing tag 3 keeps the field's
		// value, which is 0 on a fresh instance; iPos and lOpUid below work the same way.
		this.iAction = _is.read(iAction, 3, false);

		this.sSessionId = _is.readString(4, false);

		this.iPos = _is.read(iPos, 5, false);

		this.lOpUid = _is.read(lOpUid, 6, false);

		this.sLang = _is.readString(7, false);

		// mSytaToOption keeps its own template even though its type matches cache_mpClientData.
		// Both only tell the decoder to build String-to-String maps.
		if (cache_mSytaToOption == null) {
			cache_mSytaToOption = new HashMap<String, String>();
			cache_mSytaToOption.put("", "");
		}
		this.mSytaToOption = (Map<String, String>) _is.read(cache_mSytaToOption, 8, false);
	}

	static Map<String, String> cache_mpClientData;

	static Map<String, String> cache_mSytaToOption;

	@Override
	public void writeTo(JceOutputStream _os) {
		// Worked example for a default instance: tId, mpClientData and mSytaToOption are null and
		// skipped, so tags 1, 3, 4, 5, 6 and 7 are written, the strings as empty and the numbers
		// as 0.
		if (null != tId) {
			_os.write(tId, 0);
		}
		if (null != sAppId) {
			_os.write(sAppId, 1);
		}
		if (null != mpClientData) {
			_os.write(mpClientData, 2);
		}
		// No null check for primitives, so an action value of 0 is still sent.
		_os.write(iAction, 3);
		if (null != sSessionId) {
			_os.write(sSessionId, 4);
		}
		_os.write(iPos, 5);
		_os.write(lOpUid, 6);
		if (null != sLang) {
			_os.write(sLang, 7);
		}
		if (null != mSytaToOption) {
			_os.write(mSytaToOption, 8);
		}
	}

	/**
	 * Stores each argument as given, with no copying, so tId and the maps stay shared with the
	 * caller.
	 */
	public SytaToSessionActionReq(BizUserId tId, String sAppId, Map<String, String> mpClientData, int iAction,
			String sSessionId, int iPos, long lOpUid, String sLang, Map<String, String> mSytaToOption) {
		this.tId = tId;
		this.sAppId = sAppId;
		this.mpClientData = mpClientData;
		this.iAction = iAction;
		this.sSessionId = sSessionId;
		this.iPos = iPos;
		this.lOpUid = lOpUid;
		this.sLang = sLang;
		this.mSytaToOption = mSytaToOption;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// Parcelable接口的实现
	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		// The Parcel holds only these JCE bytes, which CREATOR reads back with createByteArray and
		// readFrom; flag is unused.
		parcel.writeByteArray(jos.toByteArray());
	}

	public String fullClassName() {
		return "com.duowan.HYCOMM.SytaToSessionActionReq";
	}

	public static final Parcelable.Creator<SytaToSessionActionReq> CREATOR = new Creator<SytaToSessionActionReq>() {
		@Override
		public SytaToSessionActionReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(bytes);
			SytaToSessionActionReq jceStruct = new SytaToSessionActionReq();
			jceStruct.readFrom(jis);
			return jceStruct;
		}

		@Override
		public SytaToSessionActionReq[] newArray(int size) {
			return new SytaToSessionActionReq[size];
		}
	};
}
