/*
 * Carries five scalar fields (iCode, sErrMsg, iType, iNum, lUid) and an Integer-to-Integer map.
 * The scalars use JCE tags 0 through 4 and the map uses tag 6. readFrom and writeTo list the
 * fields in rising tag order and must keep the same tag numbers, because the tag, not the
 * position, identifies each field. The Parcel form is this same JCE encoding stored as one byte
 * array. Decoding the map relies on a static template map that is built on the first read and
 * shared by all instances.
 */
package com.calnorel.wup.userlevelgrowthservant;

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

public class GetUserGrowthInfoRsp extends JceStruct implements Cloneable, Parcelable {

	public int iCode = 0;
	public String sErrMsg = "";
	public int iType = 0;
	public int iNum = 0;
	public long lUid = 0L;
	public Map<Integer, Integer> mInfos = null;

	/**
	 * This is a template, not data. Its single 0-to-0 entry gives the stream a sample key type and
	 * value type for decoding tag 6.
	 */
	static Map<Integer, Integer> cache_mInfos;

	public GetUserGrowthInfoRsp() {
		setICode(iCode);
		setSErrMsg(sErrMsg);
		setIType(iType);
		setINum(iNum);
		setLUid(lUid);
		setMInfos(mInfos);
	}

	public GetUserGrowthInfoRsp(int iCode, String sErrMsg, int iType, int iNum,
			long lUid, Map<Integer, Integer> mInfos) {
		setICode(iCode);
		setSErrMsg(sErrMsg);
		setIType(iType);
		setINum(iNum);
		setLUid(lUid);
		setMInfos(mInfos);
	}

	public String className() {
		return "Nimo.GetUserGrowthInfoRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userlevelgrowthservant.GetUserGrowthInfoRsp";
	}

	@Override
	public void readFrom(JceInputStream _is) {
		setICode(_is.read(iCode, 0, false));
		setSErrMsg(_is.readString(1, false));
		setIType(_is.read(iType, 2, false));
		setINum(_is.read(iNum, 3, false));
		// lUid is read as a long, so values beyond the int range survive. The current value serves
		// as the fallback when tag 4 is missing.
		setLUid(_is.read(lUid, 4, false));
		if (cache_mInfos == null) {
			cache_mInfos = new HashMap<Integer, Integer>();
			Integer _cache_key = Integer.valueOf(0);
			Integer _cache_value = Integer.valueOf(0);
			cache_mInfos.put(_cache_key, _cache_value);
		}
		// No field here uses tag 5, and the map sits at tag 6. Changing that number on one side
		// only would break decoding of the map.
		setMInfos((Map<Integer, Integer>) _is
				.read(cache_mInfos, 6, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iCode, 0);
		if (this.sErrMsg != null) {
			_os.write(sErrMsg, 1);
		}
		_os.write(iType, 2);
		_os.write(iNum, 3);
		_os.write(lUid, 4);
		// Only a null map is left out. An empty map is still written under tag 6.
		if (this.mInfos != null) {
			_os.write(mInfos, 6);
		}
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sErrMsg, "sErrMsg");
		_ds.display(iType, "iType");
		_ds.display(iNum, "iNum");
		_ds.display(lUid, "lUid");
		_ds.display(mInfos, "mInfos");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		GetUserGrowthInfoRsp _o = (GetUserGrowthInfoRsp) o;
		return (JceUtil.equals(this.iCode, _o.iCode))
				&& (JceUtil.equals(this.sErrMsg, _o.sErrMsg))
				&& (JceUtil.equals(this.iType, _o.iType))
				&& (JceUtil.equals(this.iNum, _o.iNum))
				&& (JceUtil.equals(this.lUid, _o.lUid))
				&& (JceUtil.equals(this.mInfos, _o.mInfos));
	}

	/**
	 * The copy is shallow, so the clone and the original share one mInfos map.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode mixes the six field hashes in a fixed order. They cover the same six
		// fields that equals compares, so equal objects hash alike.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode),
				JceUtil.hashCode(sErrMsg), JceUtil.hashCode(iType),
				JceUtil.hashCode(iNum), JceUtil.hashCode(lUid),
				JceUtil.hashCode(mInfos)});
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Reuses writeTo, so any change to the tags also changes the Parcel bytes.
		// createFromParcel decodes those bytes with readFrom.
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<GetUserGrowthInfoRsp> CREATOR = new Creator<GetUserGrowthInfoRsp>() {
		@Override
		public GetUserGrowthInfoRsp createFromParcel(Parcel parcel) {
			byte[] shortBuffer = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(shortBuffer);
			GetUserGrowthInfoRsp req = new GetUserGrowthInfoRsp();
			req.readFrom(jis);
			return req;
		}

		@Override
		public GetUserGrowthInfoRsp[] newArray(int size) {
			return new GetUserGrowthInfoRsp[size];
		}
	};

	public int getICode() {
		return this.iCode;
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public String getSErrMsg() {
		return this.sErrMsg;
	}

	public void setSErrMsg(String sErrMsg) {
		this.sErrMsg = sErrMsg;
	}

	public int getIType() {
		return this.iType;
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public int getINum() {
		return this.iNum;
	}

	public void setINum(int iNum) {
		this.iNum = iNum;
	}

	public long getLUid() {
		return this.lUid;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public Map<Integer, Integer> getMInfos() {
		return this.mInfos;
	}

	public void setMInfos(Map<Integer, Integer> mInfos) {
		this.mInfos = mInfos;
	}

}
