/*
 * Response message for a batch invitation, with three fields at JCE tags 0 to 2, handed across
 * Android Parcels in its JCE byte form. writeTo emits each non-null field under its tag, and
 * readFrom reads them back by the same tags using two lazily built static templates. CREATOR
 * rebuilds an instance by wrapping the Parcel's byte array and calling readFrom. equals and
 * hashCode both use all three fields.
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

public class SytaToInviteUserBatchRsp extends JceStruct implements Cloneable, Parcelable {

	// Session ID
	public String sSessionId = "";

	// 链麦用户扩展信息
	public Map<String, String> mpClientData = null;

	// 失败信息
	public Map<Long, String> mpFailedMsg = null;

	public SytaToInviteUserBatchRsp() {
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			// Shallow copy: the clone shares both maps with the original, so changing a map
			// through one object changes it for the other.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public String className() {
		return "HYCOMM.SytaToInviteUserBatchRsp";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(sSessionId, "sSessionId");
		_ds.display(mpClientData, "mpClientData");
		_ds.display(mpFailedMsg, "mpFailedMsg");
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj || getClass() != obj.getClass()) {
			return false;
		}

		SytaToInviteUserBatchRsp other = (SytaToInviteUserBatchRsp) obj;
		return JceUtil.equals(sSessionId, other.sSessionId) && JceUtil.equals(mpClientData, other.mpClientData)
				&& JceUtil.equals(mpFailedMsg, other.mpFailedMsg);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(
				new int[] { JceUtil.hashCode(sSessionId), JceUtil.hashCode(mpClientData), JceUtil.hashCode(mpFailedMsg) });
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.sSessionId = _is.readString(0, false);
		if (cache_mpClientData == null) {
			cache_mpClientData = new HashMap<String, String>();
			// The single entry gives the decoder String key and value types; this template and the
			// next are declared further down as statics shared by all instances.
			cache_mpClientData.put("", "");
		}
		this.mpClientData = (Map<String, String>) _is.read(cache_mpClientData, 1, false);

		if (cache_mpFailedMsg == null) {
			cache_mpFailedMsg = new HashMap<Long, String>();
			// The 0L key is what makes the decoder create Long keys for this map, matching the
			// Map<Long, String> field type.
			cache_mpFailedMsg.put(0L, "");
		}
		this.mpFailedMsg = (Map<Long, String>) _is.read(cache_mpFailedMsg, 2, false);
	}

	static Map<String, String> cache_mpClientData;

	static Map<Long, String> cache_mpFailedMsg;

	@Override
	public void writeTo(JceOutputStream _os) {
		// Only sSessionId starts non-null, so a default instance writes tag 0 alone; both maps are
		// skipped until they are set.
		if (null != sSessionId) {
			_os.write(sSessionId, 0);
		}

		if (null != mpClientData) {
			_os.write(mpClientData, 1);
		}

		if (null != mpFailedMsg) {
			_os.write(mpFailedMsg, 2);
		}
	}

	public SytaToInviteUserBatchRsp(String sSessionId, Map<String, String> mpClientData,
			Map<Long, String> mpFailedMsg) {
		this.sSessionId = sSessionId;
		this.mpClientData = mpClientData;
		this.mpFailedMsg = mpFailedMsg;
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
		parcel.writeByteArray(jos.toByteArray());
	}

	public String fullClassName() {
		return "com.duowan.HYCOMM.SytaToInviteUserBatchRsp";
	}

	public static final Parcelable.Creator<SytaToInviteUserBatchRsp> CREATOR = new Creator<SytaToInviteUserBatchRsp>() {
		@Override
		public SytaToInviteUserBatchRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			// warp points the stream at the bytes written by writeToParcel before readFrom decodes
			// them into the new instance.
			jis.warp(bytes);
			SytaToInviteUserBatchRsp jceStruct = new SytaToInviteUserBatchRsp();
			jceStruct.readFrom(jis);
			return jceStruct;
		}

		@Override
		public SytaToInviteUserBatchRsp[] newArray(int size) {
			return new SytaToInviteUserBatchRsp[size];
		}
	};

}
