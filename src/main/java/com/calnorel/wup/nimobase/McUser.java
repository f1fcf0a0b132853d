/*
 * Describes one user entry holding a uid, display name, image URL, index, stream key, sex, type,
 * country, two avatar box URLs and a royal level. readFrom and writeTo map these eleven fields to
 * JCE tags 0 through 10 in declaration order, and the two methods must stay aligned. The
 * Parcelable path wraps that same encoding: writeToParcel stores the JCE bytes as one byte array,
 * and CREATOR decodes them into a new instance. equals and hashCode both cover all eleven fields
 * in the same order, so equal users hash alike.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class McUser extends JceStruct implements Cloneable,Parcelable {

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.McUser";
	}

	public String className() {
		return "Nimo.McUser";
	}

	public long getLUid() {
		return lUid;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public long lUid = 0L;

	public String getSName() {
		return sName;
	}

	public void setSName(String sName) {
		this.sName = sName;
	}

	public String sName = "";

	public String getSImageUrl() {
		return sImageUrl;
	}

	public void setSImageUrl(String sImageUrl) {
		this.sImageUrl = sImageUrl;
	}

	public String sImageUrl = "";

	public int getIIndex() {
		return iIndex;
	}

	public void setIIndex(int iIndex) {
		this.iIndex = iIndex;
	}

	public int iIndex = 0;

	public long getSStreamKey() {
		return sStreamKey;
	}

	public void setSStreamKey(long sStreamKey) {
		this.sStreamKey = sStreamKey;
	}

	/**
	 * Despite its s prefix, sStreamKey is a long and is encoded as a number at tag 4, not as a
	 * string.
	 */
	public long sStreamKey = 0L;

	public int getISex() {
		return iSex;
	}

	public void setISex(int iSex) {
		this.iSex = iSex;
	}

	public int iSex = 0;

	public int getIType() {
		return iType;
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public int iType = 0;

	public String getSCountry() {
		return sCountry;
	}

	public void setSCountry(String sCountry) {
		this.sCountry = sCountry;
	}

	public String sCountry = "";

	public String getSAvatarBoxUrl() {
		return sAvatarBoxUrl;
	}

	public void setSAvatarBoxUrl(String sAvatarBoxUrl) {
		this.sAvatarBoxUrl = sAvatarBoxUrl;
	}

	public String sAvatarBoxUrl = "";

	public int getIRoyalLevel() {
		return iRoyalLevel;
	}

	public void setIRoyalLevel(int iRoyalLevel) {
		this.iRoyalLevel = iRoyalLevel;
	}

	public int iRoyalLevel = 0;

	public String getSDynamicAvatarBoxUrl() {
		return sDynamicAvatarBoxUrl;
	}

	public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl) {
		this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
	}

	public String sDynamicAvatarBoxUrl = "";

	/**
	 * Runs each field initialiser back through its setter, so a new user has zero numbers and
	 * empty strings.
	 */
	public McUser() {
		setLUid(lUid);
		setSName(sName);
		setSImageUrl(sImageUrl);
		setIIndex(iIndex);
		setSStreamKey(sStreamKey);
		setISex(iSex);
		setIType(iType);
		setSCountry(sCountry);
		setSAvatarBoxUrl(sAvatarBoxUrl);
		setIRoyalLevel(iRoyalLevel);
		setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
	}

	/**
	 * The parameter order follows the tag order 0 to 10 used by readFrom and writeTo.
	 */
	public McUser(long lUid, String sName, String sImageUrl, int iIndex,
			long sStreamKey, int iSex, int iType, String sCountry,
			String sAvatarBoxUrl, int iRoyalLevel, String sDynamicAvatarBoxUrl) {
		setLUid(lUid);
		setSName(sName);
		setSImageUrl(sImageUrl);
		setIIndex(iIndex);
		setSStreamKey(sStreamKey);
		setISex(iSex);
		setIType(iType);
		setSCountry(sCountry);
		setSAvatarBoxUrl(sAvatarBoxUrl);
		setIRoyalLevel(iRoyalLevel);
		setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		McUser other = (McUser) o;
		return (JceUtil.equals(lUid, other.lUid)
				&& JceUtil.equals(sName, other.sName)
				&& JceUtil.equals(sImageUrl, other.sImageUrl)
				&& JceUtil.equals(iIndex, other.iIndex)
				&& JceUtil.equals(sStreamKey, other.sStreamKey)
				&& JceUtil.equals(iSex, other.iSex)
				&& JceUtil.equals(iType, other.iType)
				&& JceUtil.equals(sCountry, other.sCountry)
				&& JceUtil.equals(sAvatarBoxUrl, other.sAvatarBoxUrl)
				&& JceUtil.equals(iRoyalLevel, other.iRoyalLevel) && JceUtil
					.equals(sDynamicAvatarBoxUrl, other.sDynamicAvatarBoxUrl));
	}

	/**
	 * Builds an array of the per-field hashes and combines them with Arrays.hashCode, which
	 * depends on element order, so the result comes from the same eleven fields that equals
	 * compares.
	 */
	public int hashCode() {
		int result = Arrays.hashCode(new int[] { JceUtil.hashCode(lUid),
				JceUtil.hashCode(sName), JceUtil.hashCode(sImageUrl),
				JceUtil.hashCode(iIndex), JceUtil.hashCode(sStreamKey),
				JceUtil.hashCode(iSex), JceUtil.hashCode(iType),
				JceUtil.hashCode(sCountry), JceUtil.hashCode(sAvatarBoxUrl),
				JceUtil.hashCode(iRoyalLevel),
				JceUtil.hashCode(sDynamicAvatarBoxUrl) });
		return result;
	}

	/**
	 * Prints the fields in tag order, each labelled with its field name.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lUid, "lUid");
		_ds.display(sName, "sName");
		_ds.display(sImageUrl, "sImageUrl");
		_ds.display(iIndex, "iIndex");
		_ds.display(sStreamKey, "sStreamKey");
		_ds.display(iSex, "iSex");
		_ds.display(iType, "iType");
		_ds.display(sCountry, "sCountry");
		_ds.display(sAvatarBoxUrl, "sAvatarBoxUrl");
		_ds.display(iRoyalLevel, "iRoyalLevel");
		_ds.display(sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	/**
	 * Each read passes false, marking the tag as optional, so a payload that stops early, for
	 * example before tag 10, can still be decoded.
	 */
	public void readFrom(JceInputStream _is) {
		setLUid(_is.read(lUid, 0, false));
		setSName(_is.readString(1, false));
		setSImageUrl(_is.readString(2, false));
		setIIndex(_is.read(iIndex, 3, false));
		setSStreamKey(_is.read(sStreamKey, 4, false));
		setISex(_is.read(iSex, 5, false));
		setIType(_is.read(iType, 6, false));
		setSCountry(_is.readString(7, false));
		setSAvatarBoxUrl(_is.readString(8, false));
		setIRoyalLevel(_is.read(iRoyalLevel, 9, false));
		setSDynamicAvatarBoxUrl(_is.readString(10, false));
	}

	/**
	 * Numeric fields are always written, while the five strings are written only when non-null;
	 * the tag numbers must match readFrom.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(lUid, 0);
		if (null != sName)
			_os.write(sName, 1);
		if (null != sImageUrl)
			_os.write(sImageUrl, 2);
		_os.write(iIndex, 3);
		_os.write(sStreamKey, 4);
		_os.write(iSex, 5);
		_os.write(iType, 6);
		if (null != sCountry)
			_os.write(sCountry, 7);
		if (null != sAvatarBoxUrl)
			_os.write(sAvatarBoxUrl, 8);
		_os.write(iRoyalLevel, 9);
		if (null != sDynamicAvatarBoxUrl)
			_os.write(sDynamicAvatarBoxUrl, 10);
	}
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream output = new JceOutputStream();
		writeTo(output);
		parcel.writeByteArray(output.toByteArray());
	}

	public static final Creator<McUser> CREATOR = new Creator<McUser>() {
		@Override
		public McUser createFromParcel(Parcel source) {
			// Reverses writeToParcel by reading the single byte array back and decoding it with
			// readFrom into a new default-built McUser.
			byte[] data = source.createByteArray();
			JceInputStream input = new JceInputStream();
			input.warp(data);
			McUser jceStruct = new McUser();
			jceStruct.readFrom(input);
			return jceStruct;
		}

		@Override
		public McUser[] newArray(int size) {
			return new McUser[size];
		}
	};
}
