/*
 * Carries a long, an int and a nested LevelPrivilegeConfig as a JCE struct that round-trips
 * through JCE byte streams and Android Parcels. writeTo always encodes tags 0 and 1, and it
 * encodes tag 2 only when the nested config is non-null. readFrom decodes the same tags and uses
 * the class-wide cache_tLvPrivilegeConf instance as the template for the nested read. Parcel
 * transport goes through writeTo and readFrom, with the encoded bytes stored as one byte array.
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

/**
 * 主播等级提升通知
 */
public class RoomLevelUpNotice extends JceStruct implements Cloneable, Parcelable {

	/** 主播UID */
	public long lAnchorUid = 0;

	/** 主播等级 */
	public int iCurLevel = 0;

	/** 增加的特权 */
	public LevelPrivilegeConfig tLvPrivilegeConf = null;

	/**
	 * Starts with both numbers at 0 and no nested config; CREATOR uses this constructor before
	 * readFrom.
	 */
	public RoomLevelUpNotice() {
		setLAnchorUid(lAnchorUid);
		setICurLevel(iCurLevel);
		setTLvPrivilegeConf(tLvPrivilegeConf);
	}

	public String className() {
		return "Nimo.RoomLevelUpNotice";
	}

	public long getLAnchorUid() {
		return lAnchorUid;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public int getICurLevel() {
		return iCurLevel;
	}

	public void setICurLevel(int iCurLevel) {
		this.iCurLevel = iCurLevel;
	}

	public LevelPrivilegeConfig getTLvPrivilegeConf() {
		return tLvPrivilegeConf;
	}

	public void setTLvPrivilegeConf(LevelPrivilegeConfig tLvPrivilegeConf) {
		this.tLvPrivilegeConf = tLvPrivilegeConf;
	}

	/**
	 * Shallow copy: the clone holds the same LevelPrivilegeConfig object as the original, so
	 * changes made through one are seen by the other.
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
		_ds.display(iCurLevel, "iCurLevel");
		_ds.display(tLvPrivilegeConf, "tLvPrivilegeConf");
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		if (getClass() != other.getClass())
			return false;

		RoomLevelUpNotice t = (RoomLevelUpNotice) other;
		return (JceUtil.equals(lAnchorUid, t.lAnchorUid)
				&& JceUtil.equals(iCurLevel, t.iCurLevel) && JceUtil.equals(
				tLvPrivilegeConf, t.tLvPrivilegeConf));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(lAnchorUid),
				JceUtil.hashCode(iCurLevel), JceUtil.hashCode(tLvPrivilegeConf)});
	}

	public RoomLevelUpNotice(long lAnchorUid, int iCurLevel,
			LevelPrivilegeConfig tLvPrivilegeConf) {
		setLAnchorUid(lAnchorUid);
		setICurLevel(iCurLevel);
		setTLvPrivilegeConf(tLvPrivilegeConf);
	}

	public void readFrom(JceInputStream _is) {
		this.setLAnchorUid(_is.read(lAnchorUid, 0, false));

		this.setICurLevel(_is.read(iCurLevel, 1, false));

		// The template is created once, lazily on the first decode, and is then shared by every
		// instance of this class.
		if (null == cache_tLvPrivilegeConf) {
			cache_tLvPrivilegeConf = new LevelPrivilegeConfig();
		}
		// The nested struct is read under tag 2 with required set to false, so a stream without
		// that tag still decodes.
		this.setTLvPrivilegeConf((LevelPrivilegeConfig) _is.read(cache_tLvPrivilegeConf, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(lAnchorUid, 0);
		_os.write(iCurLevel, 1);
		// A null config omits tag 2 entirely rather than writing an empty struct.
		if (null != tLvPrivilegeConf) {
			_os.write(tLvPrivilegeConf, 2);
		}
	}

	/**
	 * Shared across all instances; only readFrom uses it, as the nested read template.
	 */
	static LevelPrivilegeConfig cache_tLvPrivilegeConf;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream os = new JceOutputStream();
		this.writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<RoomLevelUpNotice> CREATOR = new Parcelable.Creator<RoomLevelUpNotice>() {  
        @Override  
        public RoomLevelUpNotice createFromParcel(Parcel parcel) {  
            // Reads the one byte array written by writeToParcel and decodes it into a fresh
            // instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            RoomLevelUpNotice obj = new RoomLevelUpNotice();
            obj.readFrom(_is);
            return obj;
        }  
  
        @Override  
        public RoomLevelUpNotice[] newArray(int size) {  
            return new RoomLevelUpNotice[size];  
        }  
    }; 
	
	public String fullClassName() {
		return "com.calnorel.wup.roomlevelservant.RoomLevelUpNotice";
	}
}
