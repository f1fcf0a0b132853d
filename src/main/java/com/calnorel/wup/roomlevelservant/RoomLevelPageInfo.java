/*
 * Holds six numeric values as a JCE struct that can be encoded to and decoded from JCE byte
 * streams, compared, hashed, printed and passed through Android Parcels. writeTo and readFrom use
 * the same tags, 0 to 5, one per field in declaration order. Both Parcel paths go through them:
 * writeToParcel encodes the struct with writeTo and stores the bytes as one byte array, and
 * CREATOR reads that array back into a fresh instance with readFrom. display, equals and hashCode
 * cover the same six fields.
 */
package com.calnorel.wup.roomlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoomLevelPageInfo extends JceStruct implements Cloneable, Parcelable {

	public long lAnchorUid = 0;

	public long lExp = 0;

	public int iLevel = 0;

	public long lCurrentLevelExpLimit = 0;

	public long lNextLevelExpLimit = 0;

	public int iMaxLevel = 0;

	/**
	 * Passes each declared default back through its setter, so a new instance starts with all six
	 * values at 0; CREATOR builds instances this way before readFrom fills them.
	 */
	public RoomLevelPageInfo() {
		setLAnchorUid(lAnchorUid);
		setLExp(lExp);
		setILevel(iLevel);
		setLCurrentLevelExpLimit(lCurrentLevelExpLimit);
		setLNextLevelExpLimit(lNextLevelExpLimit);
		setIMaxLevel(iMaxLevel);
	}

	public RoomLevelPageInfo(long lAnchorUid, long lExp, int iLevel,
			long lCurrentLevelExpLimit, long lNextLevelExpLimit, int iMaxLevel) {
		setLAnchorUid(lAnchorUid);
		setLExp(lExp);
		setILevel(iLevel);
		setLCurrentLevelExpLimit(lCurrentLevelExpLimit);
		setLNextLevelExpLimit(lNextLevelExpLimit);
		setIMaxLevel(iMaxLevel);
	}

	public String className() {
		return "Nimo.RoomLevelPageInfo";
	}

	public long getLAnchorUid() {
		return lAnchorUid;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public long getLExp() {
		return lExp;
	}

	public void setLExp(long lExp) {
		this.lExp = lExp;
	}

	public int getILevel() {
		return iLevel;
	}

	public void setILevel(int iLevel) {
		this.iLevel = iLevel;
	}

	public long getLCurrentLevelExpLimit() {
		return lCurrentLevelExpLimit;
	}

	public void setLCurrentLevelExpLimit(long lCurrentLevelExpLimit) {
		this.lCurrentLevelExpLimit = lCurrentLevelExpLimit;
	}

	public long getLNextLevelExpLimit() {
		return lNextLevelExpLimit;
	}

	public void setLNextLevelExpLimit(long lNextLevelExpLimit) {
		this.lNextLevelExpLimit = lNextLevelExpLimit;
	}

	public int getIMaxLevel() {
		return iMaxLevel;
	}

	public void setIMaxLevel(int iMaxLevel) {
		this.iMaxLevel = iMaxLevel;
	}

	/**
	 * Shallow copy through Object.clone; with only primitive fields, the copy shares no state with
	 * the original.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lAnchorUid, "lAnchorUid");
		_ds.display(lExp, "lExp");
		_ds.display(iLevel, "iLevel");
		_ds.display(lCurrentLevelExpLimit, "lCurrentLevelExpLimit");
		_ds.display(lNextLevelExpLimit, "lNextLevelExpLimit");
		_ds.display(iMaxLevel, "iMaxLevel");
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		if (getClass() != other.getClass())
			return false;

		RoomLevelPageInfo t = (RoomLevelPageInfo) other;
		// Equal only when the classes match exactly and all six values match, which is the same
		// field set hashCode uses.
		return (JceUtil.equals(lAnchorUid, t.lAnchorUid)
				&& JceUtil.equals(lExp, t.lExp)
				&& JceUtil.equals(iLevel, t.iLevel)
				&& JceUtil.equals(lCurrentLevelExpLimit,
						t.lCurrentLevelExpLimit)
				&& JceUtil.equals(lNextLevelExpLimit, t.lNextLevelExpLimit) && JceUtil
					.equals(iMaxLevel, t.iMaxLevel));
	}

	public int hashCode() {
		// Combines the six per-field hashes in a fixed order with Arrays.hashCode, so equal
		// instances hash alike.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(lAnchorUid),
				JceUtil.hashCode(lExp), JceUtil.hashCode(iLevel),
				JceUtil.hashCode(lCurrentLevelExpLimit),
				JceUtil.hashCode(lNextLevelExpLimit),
				JceUtil.hashCode(iMaxLevel)});
	}

	public void readFrom(JceInputStream _is) {
		// Each read passes the field's current value as the fallback and false for the required
		// flag, so an absent tag leaves that field as it was instead of failing; the tag numbers
		// must match writeTo.
		this.setLAnchorUid(_is.read(lAnchorUid, 0, false));

		this.setLExp(_is.read(lExp, 1, false));

		this.setILevel(_is.read(iLevel, 2, false));

		this.setLCurrentLevelExpLimit(_is.read(lCurrentLevelExpLimit, 3, false));

		this.setLNextLevelExpLimit(_is.read(lNextLevelExpLimit, 4, false));

		this.setIMaxLevel(_is.read(iMaxLevel, 5, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Every field is written, zeros included; changing a tag here without changing readFrom
		// would decode values into the wrong fields.
		_os.write(lAnchorUid, 0);
		_os.write(lExp, 1);
		_os.write(iLevel, 2);
		_os.write(lCurrentLevelExpLimit, 3);
		_os.write(lNextLevelExpLimit, 4);
		_os.write(iMaxLevel, 5);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Encodes through writeTo and stores the result as a single byte array, which
		// createFromParcel reads back with createByteArray.
		JceOutputStream os = new JceOutputStream();
		this.writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<RoomLevelPageInfo> CREATOR = new Parcelable.Creator<RoomLevelPageInfo>() {  
        @Override  
        public RoomLevelPageInfo createFromParcel(Parcel parcel) {  
            // Must read exactly the one byte array written by writeToParcel, then decode it into a
            // new default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            RoomLevelPageInfo obj = new RoomLevelPageInfo();
            obj.readFrom(_is);
            return obj;
        }  
  
        @Override  
        public RoomLevelPageInfo[] newArray(int size) {  
            return new RoomLevelPageInfo[size];  
        }  
    }; 
	
	public String fullClassName() {
		return "com.calnorel.wup.roomlevelservant.RoomLevelPageInfo";
	}
}
