/*
 * Carries a request for category banners, encoded as a JCE struct with tags 0 to 6: a nested
 * BaseParam, a game type, region and lcid strings, label and inner-test ints, and a list of sub
 * game types. Parcelling goes through the same JCE bytes, with writeToParcel encoding via writeTo
 * and CREATOR decoding via readFrom. readFrom depends on two static prototype objects, built on
 * first use and shared by every instance, which give the stream the types to decode for the nested
 * struct and the list.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class BannerForCategoryParam extends JceStruct implements Cloneable, Parcelable {
	public static final Creator<BannerForCategoryParam> CREATOR = new Creator<BannerForCategoryParam>() {
		
		@Override
		public BannerForCategoryParam createFromParcel(Parcel source) {
			// Expects exactly the single byte array written by writeToParcel.
			byte[] body = source.createByteArray();
			JceInputStream j = new JceInputStream();
			j.warp(body);
			BannerForCategoryParam result = new BannerForCategoryParam();
			result.readFrom(j);
			return result;
		}

		@Override
		public BannerForCategoryParam[] newArray(int size) {
			return new BannerForCategoryParam[size];
		}
	};
	/**
	 * Null by default; writeTo then omits tag 0 entirely.
	 */
	public BaseParam baseParam = null;
	public long gameType = 0;
	public String regionCode = "";
	public String lcid = "";
	public int labelId = 0;
	public int innerTest = 0;
	/**
	 * Null by default rather than empty; writeTo omits tag 6 while it stays null.
	 */
	public ArrayList<Long> subGameTypeList = null;
	public BannerForCategoryParam() {
		setBaseParam(this.baseParam);
		setGameType(this.gameType);
		setRegionCode(this.regionCode);
		setLcid(this.lcid);
		setLabelId(this.labelId);
		setInnerTest(this.innerTest);
		setSubGameTypeList(this.subGameTypeList);
	}
	/**
	 * Stores the given references directly, so the caller's BaseParam and list stay shared with
	 * this object.
	 */
	public BannerForCategoryParam(BaseParam baseParam, long gameType,
			String regionCode, String lcid, int labelId, int innerTest,
			ArrayList<Long> subGameTypeList) {
		setBaseParam(baseParam);
		setGameType(gameType);
		setRegionCode(regionCode);
		setLcid(lcid);
		setLabelId(labelId);
		setInnerTest(innerTest);
		setSubGameTypeList(subGameTypeList);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			// Object.clone copies references, so a clone shares baseParam and subGameTypeList with
			// the original and a change to either shows in both.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			;
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.baseParam, "baseParam");
		_ds.display(this.gameType, "gameType");
		_ds.display(this.regionCode, "regionCode");
		_ds.display(this.lcid, "lcid");
		_ds.display(this.labelId, "labelId");
		_ds.display(this.innerTest, "innerTest");
		_ds.display(this.subGameTypeList, "subGameTypeList");
	}
	@Override
	public boolean equals(Object _o) {
		if (this == _o)
			return true;
		// Comparing getClass means a subclass instance never equals this class.
		if (_o == null || getClass() != _o.getClass())
			return false;
		@SuppressWarnings("unchecked")
		BannerForCategoryParam t = (BannerForCategoryParam) _o;
		// Compares the nested struct and the list through JceUtil.equals as well as the scalar
		// fields.
		return JceUtil.equals(this.baseParam, t.baseParam)
				&& JceUtil.equals(this.gameType, t.gameType)
				&& JceUtil.equals(this.regionCode, t.regionCode)
				&& JceUtil.equals(this.lcid, t.lcid)
				&& JceUtil.equals(this.labelId, t.labelId)
				&& JceUtil.equals(this.innerTest, t.innerTest)
				&& JceUtil.equals(this.subGameTypeList, t.subGameTypeList);
	}
	@Override
	public int hashCode() {
		// Seven slots, one per field in tag order, folded by Arrays.hashCode as h = 31*h + e from
		// 1.
		int[] _ha = new int[7];
		_ha[0] = JceUtil.hashCode(this.baseParam);
		_ha[1] = JceUtil.hashCode(this.gameType);
		_ha[2] = JceUtil.hashCode(this.regionCode);
		_ha[3] = JceUtil.hashCode(this.lcid);
		_ha[4] = JceUtil.hashCode(this.labelId);
		_ha[5] = JceUtil.hashCode(this.innerTest);
		_ha[6] = JceUtil.hashCode(this.subGameTypeList);
		return Arrays.hashCode(_ha);
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// The prototype tells the stream which struct type to decode at tag 0; it is created only
		// once and then reused by every instance.
		if(cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		// Tag 0 is optional, and the decoded value is cast back to BaseParam before being stored.
		setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
		setGameType(_is.read(this.gameType, 1, false));
		setRegionCode(_is.readString(2, false));
		setLcid(_is.readString(3, false));
		setLabelId(_is.read(this.labelId, 4, false));
		setInnerTest(_is.read(this.innerTest, 5, false));
		// The list prototype holds one Long sample, 0L, because the list's element type is erased
		// at runtime and the stream needs a sample element to know what to decode.
		if (cache_subGameTypeList == null) {
			cache_subGameTypeList = new ArrayList<Long>();
			Long var_subGameTypeList = 0l;
			cache_subGameTypeList.add(var_subGameTypeList);
		}
		setSubGameTypeList((ArrayList<Long>) _is.read(
				cache_subGameTypeList, 6, false));
	}
	/**
	 * Static, so it is shared across all instances and every call to readFrom.
	 */
	static BaseParam cache_baseParam;
	static ArrayList<Long> cache_subGameTypeList;

	// Setter start
	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public void setGameType(long gameType) {
		this.gameType = gameType;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public void setLcid(String lcid) {
		this.lcid = lcid;
	}

	public void setLabelId(int labelId) {
		this.labelId = labelId;
	}

	public void setInnerTest(int innerTest) {
		this.innerTest = innerTest;
	}

	public void setSubGameTypeList(ArrayList<Long> subGameTypeList) {
		this.subGameTypeList = subGameTypeList;
	}

	// getter start
	public BaseParam getBaseParam() {
		return this.baseParam;
	}

	public long getGameType() {
		return this.gameType;
	}

	public String getRegionCode() {
		return this.regionCode;
	}

	public String getLcid() {
		return this.lcid;
	}

	public int getLabelId() {
		return this.labelId;
	}

	public int getInnerTest() {
		return this.innerTest;
	}

	public ArrayList<Long> getSubGameTypeList() {
		return this.subGameTypeList;
	}

	// End of getter

	@Override
	public void writeTo(JceOutputStream _os) {
		// Only non-null references are written; gameType, labelId and innerTest are always
		// written.
		if (this.baseParam != null) {
			_os.write(this.baseParam, 0);
		}
		_os.write(this.gameType, 1);
		if (this.regionCode != null) {
			_os.write(this.regionCode, 2);
		}
		if (this.lcid != null) {
			_os.write(this.lcid, 3);
		}
		_os.write(this.labelId, 4);
		_os.write(this.innerTest, 5);
		if (this.subGameTypeList != null) {
			_os.write(this.subGameTypeList, 6);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Encodes through writeTo, so the parcel carries the same tags and nulls as the JCE
		// stream.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte[] bodyArray = _os.toByteArray();
		dest.writeByteArray(bodyArray);
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.BannerForCategoryParam";
	}

	public String className() {
		// Returns the module-qualified struct name rather than the Java package name.
		return "NimoBuss.BannerForCategoryParam";
	}
}
