/*
 * Carries a request of seven fields, a BaseParam, three strings, a long and two ints, and
 * serializes them in the JCE tagged format under tags 0 through 6 in declaration order. Reference
 * fields are written only when non-null, while the long and both ints are always written. Android
 * parceling wraps that encoding: writeToParcel stores the JCE bytes as one byte array, and CREATOR
 * rebuilds a new default instance by running readFrom over them. equals and hashCode both cover
 * all seven fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MatchZoomReq extends JceStruct implements Cloneable, Parcelable {

	public BaseParam baseParam = null;

	public String regionCode = "";

	public String language = "";

	public String countryCode = "";

	public long gameId = 0L;

	public int pageSize = 0;

	public int offset = 0;

	/**
	 * The strings start as empty strings rather than null, so a default request still writes tags
	 * 1 to 3 with empty values. Only baseParam starts null and is left out of the output.
	 */
	public MatchZoomReq() {
		setBaseParam(null);
		setRegionCode(regionCode);
		setLanguage(language);
		setCountryCode(countryCode);
		setGameId(gameId);
		setPageSize(pageSize);
		setOffset(offset);
	}
	public MatchZoomReq(BaseParam baseParam, String regionCode, String language, String countryCode, long gameId, int pageSize, int offset) {
		setBaseParam(baseParam);
		setRegionCode(regionCode);
		setLanguage(language);
		setCountryCode(countryCode);
		setGameId(gameId);
		setPageSize(pageSize);
		setOffset(offset);
	}
	@Override
	public Object clone() {
		// If super.clone throws CloneNotSupportedException, null is returned instead of a copy.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
	@Override
	public boolean equals(Object o) {
		// Requires the exact same runtime class. Every field, including the primitives, is
		// compared through JceUtil.equals.
		if (this == o) {
			return true;
		}
		else if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		MatchZoomReq p = (MatchZoomReq) o;
		return (JceUtil.equals(this.baseParam, p.baseParam)) && (JceUtil.equals(this.regionCode, p.regionCode)) && (JceUtil.equals(this.language, p.language)) && (JceUtil.equals(this.countryCode, p.countryCode)) && (JceUtil.equals(this.gameId, p.gameId)) && (JceUtil.equals(this.pageSize, p.pageSize)) && (JceUtil.equals(this.offset, p.offset));
	}
	@Override
	public int hashCode() {
		// The slots follow the same field order as equals, so two requests that compare equal
		// produce the same hash.
		int[] s = new int[7];
		s[0] = JceUtil.hashCode(this.baseParam);
		s[1] = JceUtil.hashCode(this.regionCode);
		s[2] = JceUtil.hashCode(this.language);
		s[3] = JceUtil.hashCode(this.countryCode);
		s[4] = JceUtil.hashCode(this.gameId);
		s[5] = JceUtil.hashCode(this.pageSize);
		s[6] = JceUtil.hashCode(this.offset);
		return Arrays.hashCode(s);
	}
	@Override
	public void readFrom(JceInputStream bis) {
		// cache_baseParam is a static template shared by every MatchZoomReq and created on the
		// first readFrom. It tells the stream which struct type to decode at tag 0, and the false
		// argument lets the tag be missing without throwing.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) bis.read(cache_baseParam, 0, false));
		this.setRegionCode(bis.readString(1, false));
		this.setLanguage(bis.readString(2, false));
		this.setCountryCode(bis.readString(3, false));
		// For each primitive read, the current field value is passed as the value to use when the
		// tag is missing. A fresh instance therefore keeps 0 for an absent gameId, pageSize or
		// offset.
		this.setGameId(bis.read(gameId, 4, false));
		this.setPageSize(bis.read(pageSize, 5, false));
		this.setOffset(bis.read(offset, 6, false));
	}
	static BaseParam cache_baseParam;
	@Override
	public void writeTo(JceOutputStream bos) {
		// A null reference is skipped, which leaves its tag out of the stream. This is how
		// readFrom's optional reads see a missing field.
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
		// Primitives have no null state, so tags 4 to 6 are always present. For example, offset 0
		// is still written as tag 6.
		bos.write(this.gameId, 4);
		bos.write(this.pageSize, 5);
		bos.write(this.offset, 6);
	}
	@Override
	public void display(StringBuilder sb, int l) {
		// Appends a readable dump of all seven fields under their names at nesting level l.
		JceDisplayer ds = new JceDisplayer(sb, l);
		ds.display(this.baseParam, "baseParam");
		ds.display(this.regionCode, "regionCode");
		ds.display(this.language, "language");
		ds.display(this.countryCode, "countryCode");
		ds.display(this.gameId, "gameId");
		ds.display(this.pageSize, "pageSize");
		ds.display(this.offset, "offset");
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
	public int getPageSize() {
		return this.pageSize;
	}
	public void setPageSize(int value) {
		this.pageSize = value;
	}
	public int getOffset() {
		return this.offset;
	}
	public void setOffset(int value) {
		this.offset = value;
	}
	public int describeContents() {
		return 0;
	}
	public String className() {
		return "NimoBuss.MatchZoomReq";
	}
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.MatchZoomReq";
	}
	@Override
	public void writeToParcel(Parcel _os, int _flags) {
		// The parcel holds nothing but the JCE byte array, so parcel compatibility depends
		// entirely on the tag layout of writeTo and readFrom.
		JceOutputStream _new_os = new JceOutputStream();
		writeTo(_new_os);
		byte[] buffer = _new_os.toByteArray();
		_os.writeByteArray(buffer);
	}
	public static final Parcelable.Creator<MatchZoomReq> CREATOR = new Parcelable.Creator<MatchZoomReq>() {
	@Override
	public MatchZoomReq createFromParcel(Parcel _os) {
		// Decodes the byte array that writeToParcel wrote: it wraps the bytes in a JCE stream,
		// builds a default instance and lets readFrom fill it.
		byte[] buffer = _os.createByteArray();
		JceInputStream _new_os = new JceInputStream();
		_new_os.warp(buffer);
		MatchZoomReq _object = new MatchZoomReq();
		_object.readFrom(_new_os);
		return _object;
	}
	@Override
	public MatchZoomReq[] newArray(int size) {
		return new MatchZoomReq[size];
	}
	};
}
