/*
 * Holds a charm-value reply for one anchor UID: a version number, a map from guest UID to charm
 * value, an operations int, and a map from UID to hat string. readFrom and writeTo bind each field
 * to a fixed JCE tag, 1 through 5, and both must keep the same tags for data to round-trip. Parcel
 * transport reuses that JCE encoding: writeToParcel stores the encoded bytes as one byte array,
 * and CREATOR decodes them into a fresh instance through readFrom. equals, hashCode and display
 * all walk the same five fields in the same order.
 */
package com.calnorel.wup.charmvalueservant;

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

public class CharmValueRsq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Prototype maps shared by every instance. readFrom builds each one once, with a single sample
	 * entry, so the JCE reader knows which key and value types to decode under tags 3 and 5.
	 */
	static Map<Long, Long> cache_mGuestCharmValue;
	static Map<Long, String> cache_mHatInfo;

	/**
	 *播报者UID
	 */
	public long lAnchorUid = 0;


	/**
	 *数据版本号
	 */
	public long lVersion = -1;


	/**
	 *观众魅力值信息
	 */
	public Map<Long, Long> mGuestCharmValue = null;


	public int iOperations = 0;


	/**
	 *帽子信息
	 */
	public Map<Long, String> mHatInfo = null;

	/**
	 * Each setter receives the field's own initializer. A new instance therefore keeps anchor UID
	 * 0, version -1, operations 0 and both maps null.
	 */
	public CharmValueRsq() {
		setLAnchorUid(this.lAnchorUid);
		setLVersion(this.lVersion);
		setMGuestCharmValue(this.mGuestCharmValue);
		setIOperations(this.iOperations);
		setMHatInfo(this.mHatInfo);
	}

	@Override
	public Object clone() {
		// super.clone is shallow, so a clone shares both maps with the original. Null comes back
		// only if cloning is refused, and implementing Cloneable keeps Object.clone from refusing.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {

		}
		return o;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(this.lAnchorUid, "lAnchorUid");


		_jd.display(this.lVersion, "lVersion");


		_jd.display(this.mGuestCharmValue, "mGuestCharmValue");


		_jd.display(this.iOperations, "iOperations");


		_jd.display(this.mHatInfo, "mHatInfo");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		CharmValueRsq other = (CharmValueRsq) o;

		return (JceUtil.equals(this.lAnchorUid, other.lAnchorUid))
				&& (JceUtil.equals(this.lVersion, other.lVersion))
				&& (JceUtil.equals(this.mGuestCharmValue, other.mGuestCharmValue))
				&& (JceUtil.equals(this.iOperations, other.iOperations))
				&& (JceUtil.equals(this.mHatInfo, other.mHatInfo));
	}

	@Override
	public int hashCode() {
		// Field hashes are combined in the same order equals compares the fields, so equal objects
		// give equal hashes.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lVersion), JceUtil.hashCode(this.mGuestCharmValue), JceUtil.hashCode(this.iOperations), JceUtil.hashCode(this.mHatInfo)});
	}

	public int getIOperations() {
		return this.iOperations;
	}

	public long getLAnchorUid() {
		return this.lAnchorUid;
	}

	public long getLVersion() {
		return this.lVersion;
	}

	public Map<Long, Long> getMGuestCharmValue() {
		return this.mGuestCharmValue;
	}

	public Map<Long, String> getMHatInfo() {
		return this.mHatInfo;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every tag is read as optional. The field's current value is passed as the fallback for a
		// missing tag, so an absent tag 2 leaves lVersion at -1 on a default instance.
		this.setLAnchorUid(_is.read(this.lAnchorUid, 1, false));

		this.setLVersion(_is.read(this.lVersion, 2, false));

		if (cache_mGuestCharmValue == null) {
			cache_mGuestCharmValue = new HashMap<>();
			cache_mGuestCharmValue.put(0L, 0L);
		}

		// The unchecked cast relies on tag 3 holding Long keys and Long values, the types the
		// prototype map announces.
		this.setMGuestCharmValue((Map<Long, Long>) _is.read(cache_mGuestCharmValue, 3, false));

		this.setIOperations(_is.read(this.iOperations, 4, false));

		if (cache_mHatInfo == null) {
			cache_mHatInfo = new HashMap<>();
			cache_mHatInfo.put(0L, "");
		}

		this.setMHatInfo((Map<Long, String>) _is.read(cache_mHatInfo, 5, false));
	}

	public void setIOperations(int iOperations) {
		this.iOperations = iOperations;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public void setLVersion(long lVersion) {
		this.lVersion = lVersion;
	}

	public void setMGuestCharmValue(Map<Long, Long> mGuestCharmValue) {
		this.mGuestCharmValue = mGuestCharmValue;
	}

	public void setMHatInfo(Map<Long, String> mHatInfo) {
		this.mHatInfo = mHatInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lAnchorUid, 1);

		_os.write(this.lVersion, 2);
		// A null map is left out of the stream entirely, so tag 3 or 5 is absent rather than
		// written empty; tags 1, 2 and 4 are always written.
		if (this.mGuestCharmValue != null) {
			_os.write(this.mGuestCharmValue, 3);
		}

		_os.write(this.iOperations, 4);
		if (this.mHatInfo != null) {
			_os.write(this.mHatInfo, 5);
		}

	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream outputStream = new JceOutputStream();
		writeTo(outputStream);
		parcel.writeByteArray(outputStream.toByteArray());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Stores the given references directly, so later changes to either map show through this
	 * object.
	 */
	public CharmValueRsq(long anchorUid, long version, Map<Long, Long> guestCharmValue, int operations, Map<Long, String> hatInfo) {
		setLAnchorUid(anchorUid);
		setLVersion(version);
		setMGuestCharmValue(guestCharmValue);
		setIOperations(operations);
		setMHatInfo(hatInfo);
	}

	public String className() {
		// Returns the struct's JCE-side name, which differs from the Java class name returned by
		// fullClassName.
		return "Nimo.CharmValueRsq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.charmvalueservant.CharmValueRsq";
	}

	public static final Parcelable.Creator<CharmValueRsq> CREATOR = new Parcelable.Creator<CharmValueRsq>() {
		@Override
		public CharmValueRsq createFromParcel(Parcel parcel) {
			// Reads back the single byte array written by writeToParcel, so the two must stay in
			// step. Decoding starts from a no-argument instance, whose defaults fill any tag
			// missing from the bytes.
			byte[] bytes = parcel.createByteArray();
			JceInputStream inputStream = new JceInputStream();
			inputStream.warp(bytes);
			CharmValueRsq data = new CharmValueRsq();
			data.readFrom(inputStream);
			return data;
		}

		@Override
		public CharmValueRsq[] newArray(int size) {
			return new CharmValueRsq[size];
		}
	};

}
