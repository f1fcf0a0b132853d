/*
 * Carries a request of eight fields, a BaseParam, three strings, a long, a list of Integer and two
 * ints, encoded in the JCE tagged format under tags 0 to 7 in declaration order. writeTo skips the
 * tag of any null reference field, and readFrom reads every tag as optional, with static templates
 * for the struct and the list. Android parceling reuses the same encoding: writeToParcel stores
 * the JCE bytes as one byte array, and CREATOR decodes them into a fresh instance through
 * readFrom. equals and hashCode cover all eight fields.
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

public class MatchZoomVideoReq extends JceStruct implements Cloneable, Parcelable {

	public BaseParam baseParam = null;

	public String regionCode = "";

	public String language = "";

	public String countryCode = "";

	public long gameId = 0L;

	public ArrayList<Integer> lcidList = null;

	public int pageSize = 0;

	public int pageNum = 0;

	/**
	 * lcidList and baseParam start null, so a default request omits tags 0 and 5, while the empty
	 * strings at tags 1 to 3 are still written.
	 */
	public MatchZoomVideoReq() {
		setBaseParam(null);
		setRegionCode(regionCode);
		setLanguage(language);
		setCountryCode(countryCode);
		setGameId(gameId);
		setLcidList(lcidList);
		setPageSize(pageSize);
		setPageNum(pageNum);
	}
	public MatchZoomVideoReq(BaseParam baseParam, String regionCode, String language, String countryCode, long gameId, ArrayList<Integer> lcidList, int pageSize, int pageNum) {
		setBaseParam(baseParam);
		setRegionCode(regionCode);
		setLanguage(language);
		setCountryCode(countryCode);
		setGameId(gameId);
		setLcidList(lcidList);
		setPageSize(pageSize);
		setPageNum(pageNum);
	}
	@Override
	public Object clone() {
		// If super.clone throws CloneNotSupportedException, the exception is dropped and null is
		// returned.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
	@Override
	public boolean equals(Object o) {
		// Identity is checked first. Otherwise the other object must have exactly this runtime
		// class before the eight fields are compared.
		if (this == o) {
			return true;
		}
		else if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		MatchZoomVideoReq p = (MatchZoomVideoReq) o;
		return (JceUtil.equals(this.baseParam, p.baseParam)) && (JceUtil.equals(this.regionCode, p.regionCode)) && (JceUtil.equals(this.language, p.language)) && (JceUtil.equals(this.countryCode, p.countryCode)) && (JceUtil.equals(this.gameId, p.gameId)) && (JceUtil.equals(this.lcidList, p.lcidList)) && (JceUtil.equals(this.pageSize, p.pageSize)) && (JceUtil.equals(this.pageNum, p.pageNum));
	}
	@Override
	public int hashCode() {
		// The eight slots mirror the fields compared in equals, so equal requests always hash
		// alike. Adding a field means growing the array and adding a slot.
		int[] s = new int[8];
		s[0] = JceUtil.hashCode(this.baseParam);
		s[1] = JceUtil.hashCode(this.regionCode);
		s[2] = JceUtil.hashCode(this.language);
		s[3] = JceUtil.hashCode(this.countryCode);
		s[4] = JceUtil.hashCode(this.gameId);
		s[5] = JceUtil.hashCode(this.lcidList);
		s[6] = JceUtil.hashCode(this.pageSize);
		s[7] = JceUtil.hashCode(this.pageNum);
		return Arrays.hashCode(s);
	}
	@Override
	public void readFrom(JceInputStream bis) {
		// The static template struct is created once and shared by all instances. It only tells
		// the stream which type to decode at tag 0.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) bis.read(cache_baseParam, 0, false));
		this.setRegionCode(bis.readString(1, false));
		this.setLanguage(bis.readString(2, false));
		this.setCountryCode(bis.readString(3, false));
		// The current gameId is passed as the value to use if tag 4 is missing, so a fresh
		// instance keeps 0.
		this.setGameId(bis.read(gameId, 4, false));
		// The template list holds one Integer, 0, purely so the stream knows the element type of
		// the list at tag 5. Like cache_baseParam, it is built once and shared by every instance.
		if (cache_lcidList == null) {
			cache_lcidList = new ArrayList<Integer>();
			int lcid = 0;
			cache_lcidList.add(lcid);
		}
		this.setLcidList((ArrayList<Integer>) bis.read(cache_lcidList, 5, false));
		// pageSize and pageNum fall back to their current values when tags 6 and 7 are absent.
		this.setPageSize(bis.read(pageSize, 6, false));
		this.setPageNum(bis.read(pageNum, 7, false));
	}
	static BaseParam cache_baseParam;
	static ArrayList<Integer> cache_lcidList;
	@Override
	public void writeTo(JceOutputStream bos) {
		// Each null reference is skipped, leaving its tag out of the stream.
		if (this.baseParam != null) {
			bos.write(this.baseParam, 0);
		}
		if (this.regionCode != null) {
			bos.write(this.regionCode, 1);
		}
		if (this.language != null) {
			bos.write(this.language, 2);
		}
		if (this.countryCode != null) {
			bos.write(this.countryCode, 3);
		}
		// gameId, pageSize and pageNum are primitives with no null state, so tags 4, 6 and 7 are
		// always written. For example, pageNum 0 still appears as tag 7.
		bos.write(this.gameId, 4);
		// A null lcidList omits tag 5, whereas an empty list is still written under that tag.
		if (this.lcidList != null) {
			bos.write(this.lcidList, 5);
		}
		bos.write(this.pageSize, 6);
		bos.write(this.pageNum, 7);
	}
	@Override
	public void display(StringBuilder sb, int l) {
		// Appends a readable dump of all eight fields under their names at nesting level l.
		JceDisplayer ds = new JceDisplayer(sb, l);
		ds.display(this.baseParam, "baseParam");
		ds.display(this.regionCode, "regionCode");
		ds.display(this.language, "language");
		ds.display(this.countryCode, "countryCode");
		ds.display(this.gameId, "gameId");
		ds.display(this.lcidList, "lcidList");
		ds.display(this.pageSize, "pageSize");
		ds.display(this.pageNum, "pageNum");
	}
	public BaseParam getBaseParam() {
		return this.baseParam;
	}
	public void setBaseParam(BaseParam value) {
		this.baseParam = value;
	}
	public String getRegionCode() {
		return this.regionCode;
	}
	public void setRegionCode(String value) {
		this.regionCode = value;
	}
	public String getLanguage() {
		return this.language;
	}
	public void setLanguage(String value) {
		this.language = value;
	}
	public String getCountryCode() {
		return this.countryCode;
	}
	public void setCountryCode(String value) {
		this.countryCode = value;
	}
	public long getGameId() {
		return this.gameId;
	}
	public void setGameId(long value) {
		this.gameId = value;
	}
	public ArrayList<Integer> getLcidList() {
		return this.lcidList;
	}
	public void setLcidList(ArrayList<Integer> value) {
		this.lcidList = value;
	}
	public int getPageSize() {
		return this.pageSize;
	}
	public void setPageSize(int value) {
		this.pageSize = value;
	}
	public int getPageNum() {
		return this.pageNum;
	}
	public void setPageNum(int value) {
		this.pageNum = value;
	}
	public int describeContents() {
		return 0;
	}
	public String className() {
		return "NimoBuss.MatchZoomVideoReq";
	}
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.MatchZoomVideoReq";
	}
	@Override
	public void writeToParcel(Parcel _os, int _flags) {
		// Only the JCE bytes go into the parcel, so the reading side depends on writeTo and
		// readFrom sharing the tag numbers 0 to 7.
		JceOutputStream _new_os = new JceOutputStream();
		writeTo(_new_os);
		byte[] buffer = _new_os.toByteArray();
		_os.writeByteArray(buffer);
	}
	public static final Parcelable.Creator<MatchZoomVideoReq> CREATOR = new Parcelable.Creator<MatchZoomVideoReq>() {
	@Override
	public MatchZoomVideoReq createFromParcel(Parcel _os) {
		// Reverses writeToParcel by unwrapping the byte array into a JCE stream and filling a
		// default-constructed request through readFrom.
		byte[] buffer = _os.createByteArray();
		JceInputStream _new_os = new JceInputStream();
		_new_os.warp(buffer);
		MatchZoomVideoReq _object = new MatchZoomVideoReq();
		_object.readFrom(_new_os);
		return _object;
	}
	@Override
	public MatchZoomVideoReq[] newArray(int size) {
		return new MatchZoomVideoReq[size];
	}
	};
}
