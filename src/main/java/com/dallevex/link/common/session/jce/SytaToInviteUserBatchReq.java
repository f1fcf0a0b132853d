/*
 * Request message carrying a list of invitee entries, encoded in the JCE tag format and also
 * passed through Android Parcels. readFrom and writeTo use the same tag numbers, 0 to 5, one per
 * field, and writeTo skips any null field. readFrom builds shared static templates on first use so
 * the decoder knows what types to create. writeToParcel encodes with writeTo, and CREATOR decodes
 * those bytes with readFrom into a fresh instance.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SytaToInviteUserBatchReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Decoding templates shared by all instances; readFrom creates each one lazily and passes it
	 * to JceInputStream as the type to build for its tag.
	 */
	static Map<String, String> cache_mpClientData;
	static ArrayList<SytaToInvitedUserInfo> cache_vUserInfo;
	static BizUserId cache_tId;
	/**
	 * Tag 0, null by default, so a request built with the no-arg constructor leaves this tag out
	 * on write.
	 */
	public BizUserId tId = null;

	// 业务方appid
	public String sAppId = "";

	// 链麦用户扩展信息
	public Map<String, String> mpClientData = null;

	// Session ID
	public String sSessionId = "";

	// 被请求者userid和对应邀请位置列表
	public ArrayList<SytaToInvitedUserInfo> vUserInfo = null;

	// 语言，比如:en_US,zh_CN
	public String sLang = "";

	public SytaToInviteUserBatchReq() {
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			// The class implements Cloneable, so Object.clone does not throw here; the copy is
			// shallow and shares tId, mpClientData and vUserInfo with the original.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public String className() {
		return "HYCOMM.SytaToInviteUserBatchReq";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(tId, "tId");
		_ds.display(sAppId, "sAppId");
		_ds.display(mpClientData, "mpClientData");
		_ds.display(sSessionId, "sSessionId");
		_ds.display(vUserInfo, "vUserInfo");
		_ds.display(sLang, "sLang");
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj || getClass() != obj.getClass()) {
			return false;
		}

		SytaToInviteUserBatchReq other = (SytaToInviteUserBatchReq) obj;
		return JceUtil.equals(tId, other.tId) && JceUtil.equals(sAppId, other.sAppId)
				&& JceUtil.equals(mpClientData, other.mpClientData)
				&& JceUtil.equals(sSessionId, other.sSessionId)
				&& JceUtil.equals(vUserInfo, other.vUserInfo)
				&& JceUtil.equals(sLang, other.sLang);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, so a field added to one must be added
		// to the other to keep equal objects hashing equally.
		return Arrays.hashCode(
				new int[] { JceUtil.hashCode(tId), JceUtil.hashCode(sAppId), JceUtil.hashCode(mpClientData),
						JceUtil.hashCode(sSessionId), JceUtil.hashCode(vUserInfo), JceUtil.hashCode(sLang) });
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
			// The one empty-string entry exists only so the decoder can see String keys and
			// values; it is not data.
			cache_mpClientData.put("", "");
		}
		this.mpClientData = (Map<String, String>) _is.read(cache_mpClientData, 2, false);

		this.sSessionId = _is.readString(3, false);

		if (null == cache_vUserInfo) {
			cache_vUserInfo = new ArrayList<SytaToInvitedUserInfo>();
			// A single default element marks the list as holding SytaToInvitedUserInfo items for
			// the decoder.
			SytaToInvitedUserInfo item = new SytaToInvitedUserInfo();
			cache_vUserInfo.add(item);
		}
		this.vUserInfo = (ArrayList<SytaToInvitedUserInfo>) _is.read(cache_vUserInfo, 4, false);

		this.sLang = _is.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null fields are left out of the encoding. Example: a default instance has tId,
		// mpClientData and vUserInfo null, so only tags 1, 3 and 5 are written, each as an empty
		// string.
		if (null != tId) {
			_os.write(tId, 0);
		}

		if (null != sAppId) {
			_os.write(sAppId, 1);
		}

		if (null != mpClientData) {
			_os.write(mpClientData, 2);
		}

		if (null != sSessionId) {
			_os.write(sSessionId, 3);
		}
		if (null != vUserInfo) {
			_os.write(vUserInfo, 4);
		}
		if (null != sLang) {
			_os.write(sLang, 5);
		}
	}

	public SytaToInviteUserBatchReq(BizUserId tId, String sAppId, Map<String, String> mpClientData, String sSessionId,
			ArrayList<SytaToInvitedUserInfo> vUserInfo, String sLang) {
		this.tId = tId;
		this.sAppId = sAppId;
		this.mpClientData = mpClientData;
		this.sSessionId = sSessionId;
		this.vUserInfo = vUserInfo;
		this.sLang = sLang;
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
		// The Parcel holds only the JCE bytes, which CREATOR turns back into a request with
		// readFrom; flag is ignored.
		parcel.writeByteArray(jos.toByteArray());
	}

	public String fullClassName() {
		return "com.duowan.HYCOMM.SytaToInviteUserBatchReq";
	}

	public static final Parcelable.Creator<SytaToInviteUserBatchReq> CREATOR = new Creator<SytaToInviteUserBatchReq>() {
		@Override
		public SytaToInviteUserBatchReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(bytes);
			SytaToInviteUserBatchReq jceStruct = new SytaToInviteUserBatchReq();
			jceStruct.readFrom(jis);
			return jceStruct;
		}

		@Override
		public SytaToInviteUserBatchReq[] newArray(int size) {
			return new SytaToInviteUserBatchReq[size];
		}
	};
}
