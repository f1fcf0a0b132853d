/*
 * Holds one banner's configuration as a JCE struct with sixteen tagged fields and moves it between
 * three forms: the JCE binary stream through writeTo and readFrom, an Android Parcel that carries
 * that same byte encoding, and a readable dump through display. writeTo and readFrom pair each
 * field with the same tag, 0 to 15, so a field's tag must be changed in both at once. CREATOR
 * rebuilds an instance by wrapping the parcel's byte array in a JceInputStream and letting
 * readFrom fill a default object.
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

public class BannerConfigView extends JceStruct implements Cloneable, Parcelable {
	/**
	 * Rebuilds instances from parcels written by writeToParcel, which stores the whole struct as
	 * one byte array.
	 */
	public static final Creator<BannerConfigView> CREATOR = new Creator<BannerConfigView>() {

		@Override
		public BannerConfigView createFromParcel(Parcel source) {
			// Reads back exactly the one array that writeToParcel wrote, so both sides must keep
			// writing and reading a single array.
			byte[] body = source.createByteArray();
			JceInputStream j = new JceInputStream();
			j.warp(body);
			// readFrom fills a fresh default instance, so the decoded values start from the field
			// initializers below.
			BannerConfigView result = new BannerConfigView();
			result.readFrom(j);
			return result;
		}

		@Override
		public BannerConfigView[] newArray(int size) {

			return new BannerConfigView[size];
		}
	};
	/**
	 * Fields are declared in tag order: id is tag 0 and roomId is tag 15 in both writeTo and
	 * readFrom.
	 */
	public int id = 0;
	public int bannerType = 0;
	public String title = "";
	public String udbId = "";
	public String countryCode = "";
	public String appImg = "";
	public String pcImg = "";
	public String url = "";
	public int timeType = 0;
	/**
	 * beginTime and endTime are plain longs at tags 9 and 10; nothing here checks how they relate
	 * to each other.
	 */
	public long beginTime = 0;
	public long endTime = 0;
	public String terminalType = "";
	public int templateType = 0;
	public String mStreamPkg = "";
	public int businessType = 0;
	public long roomId = 0;
	/**
	 * Passes each field's initial value through its setter, which leaves the defaults unchanged.
	 */
	public BannerConfigView() {
		setId(this.id);
		setBannerType(this.bannerType);
		setTitle(this.title);
		setUdbId(this.udbId);
		setCountryCode(this.countryCode);
		setAppImg(this.appImg);
		setPcImg(this.pcImg);
		setUrl(this.url);
		setTimeType(this.timeType);
		setBeginTime(this.beginTime);
		setEndTime(this.endTime);
		setTerminalType(this.terminalType);
		setTemplateType(this.templateType);
		setMStreamPkg(this.mStreamPkg);
		setBusinessType(this.businessType);
		setRoomId(this.roomId);
	}
	/**
	 * Takes all sixteen values in tag order; a null string is stored as is, and writeTo then
	 * leaves that tag out of the stream.
	 */
	public BannerConfigView(int id, int bannerType,
			String title, String udbId, String countryCode,
			String appImg, String pcImg, String url,
			int timeType, long beginTime, long endTime,
			String terminalType, int templateType, String mStreamPkg, int businessType, long roomId) {
		setId(id);
		setBannerType(bannerType);
		setTitle(title);
		setUdbId(udbId);
		setCountryCode(countryCode);
		setAppImg(appImg);
		setPcImg(pcImg);
		setUrl(url);
		setTimeType(timeType);
		setBeginTime(beginTime);
		setEndTime(endTime);
		setTerminalType(terminalType);
		setTemplateType(templateType);
		setMStreamPkg(mStreamPkg);
		setBusinessType(businessType);
		setRoomId(roomId);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			// Object.clone makes a field-by-field copy; every field is a primitive or a String, so
			// the copy shares nothing mutable with the original.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			;
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		// Writes each field with its name at the given indent level, in tag order.
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.id, "id");
		_ds.display(this.bannerType, "bannerType");
		_ds.display(this.title, "title");
		_ds.display(this.udbId, "udbId");
		_ds.display(this.countryCode, "countryCode");
		_ds.display(this.appImg, "appImg");
		_ds.display(this.pcImg, "pcImg");
		_ds.display(this.url, "url");
		_ds.display(this.timeType, "timeType");
		_ds.display(this.beginTime, "beginTime");
		_ds.display(this.endTime, "endTime");
		_ds.display(this.terminalType, "terminalType");
		_ds.display(this.templateType, "templateType");
		_ds.display(this.mStreamPkg, "mStreamPkg");
		_ds.display(this.businessType, "businessType");
		_ds.display(this.roomId, "roomId");
	}

	@Override
	public boolean equals(Object _o) {
		if (this == _o)
			return true;
		// Comparing getClass rather than using instanceof means a subclass instance is never equal
		// to a BannerConfigView.
		if (_o == null || getClass() != _o.getClass())
			return false;
		@SuppressWarnings("unchecked")
		BannerConfigView t = (BannerConfigView) _o;
		// Compares all sixteen fields and stops at the first mismatch, so equals agrees with
		// hashCode, which hashes the same fields.
		return JceUtil.equals(this.id, t.id)
				&& JceUtil.equals(this.bannerType, t.bannerType)
				&& JceUtil.equals(this.title, t.title)
				&& JceUtil.equals(this.udbId, t.udbId)
				&& JceUtil.equals(this.countryCode, t.countryCode)
				&& JceUtil.equals(this.appImg, t.appImg)
				&& JceUtil.equals(this.pcImg, t.pcImg)
				&& JceUtil.equals(this.url, t.url)
				&& JceUtil.equals(this.timeType, t.timeType)
				&& JceUtil.equals(this.beginTime, t.beginTime)
				&& JceUtil.equals(this.endTime, t.endTime)
				&& JceUtil.equals(this.terminalType, t.terminalType)
				&& JceUtil.equals(this.templateType, t.templateType)
				&& JceUtil.equals(this.mStreamPkg, t.mStreamPkg)
				&& JceUtil.equals(this.businessType, t.businessType)
				&& JceUtil.equals(this.roomId, t.roomId);
	}

	@Override
	public int hashCode() {
		// One slot per field in tag order; Arrays.hashCode folds them as h = 31*h + e starting
		// from 1, so slot values 2 and 3 alone would give (31+2)*31+3 = 1026.
		int[] _ha = new int[16];
		_ha[0] = JceUtil.hashCode(this.id);
		_ha[1] = JceUtil.hashCode(this.bannerType);
		_ha[2] = JceUtil.hashCode(this.title);
		_ha[3] = JceUtil.hashCode(this.udbId);
		_ha[4] = JceUtil.hashCode(this.countryCode);
		_ha[5] = JceUtil.hashCode(this.appImg);
		_ha[6] = JceUtil.hashCode(this.pcImg);
		_ha[7] = JceUtil.hashCode(this.url);
		_ha[8] = JceUtil.hashCode(this.timeType);
		_ha[9] = JceUtil.hashCode(this.beginTime);
		_ha[10] = JceUtil.hashCode(this.endTime);
		_ha[11] = JceUtil.hashCode(this.terminalType);
		_ha[12] = JceUtil.hashCode(this.templateType);
		_ha[13] = JceUtil.hashCode(this.mStreamPkg);
		_ha[14] = JceUtil.hashCode(this.businessType);
		_ha[15] = JceUtil.hashCode(this.roomId);
		return Arrays.hashCode(_ha);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each read names the field's tag and passes the current value alongside it; the false
		// flag marks the tag as optional, so an older or shorter stream does not fail here.
		setId(_is.read(this.id, 0, false));
		setBannerType(_is.read(this.bannerType, 1, false));
		// String fields are read by tag alone, with no current value passed in.
		setTitle(_is.readString(2, false));
		setUdbId(_is.readString(3, false));
		setCountryCode(_is.readString(4, false));
		setAppImg(_is.readString(5, false));
		setPcImg(_is.readString(6, false));
		setUrl(_is.readString(7, false));
		setTimeType(_is.read(this.timeType, 8, false));
		setBeginTime(_is.read(this.beginTime, 9, false));
		setEndTime(_is.read(this.endTime, 10, false));
		setTerminalType(_is.readString(11, false));
		setTemplateType(_is.read(this.templateType, 12, false));
		setMStreamPkg(_is.readString(13, false));
		setBusinessType(_is.read(this.businessType, 14, false));
		setRoomId(_is.read(this.roomId, 15, false));
	}

	// Setter start

	public void setId(int id) {
		this.id = id;
	}

	public void setBannerType(int bannerType) {
		this.bannerType = bannerType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUdbId(String udbId) {
		this.udbId = udbId;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setAppImg(String appImg) {
		this.appImg = appImg;
	}

	public void setPcImg(String pcImg) {
		this.pcImg = pcImg;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setTemplateType(int templateType) {
		this.templateType = templateType;
	}

	public void setMStreamPkg(String mStreamPkg) {
		this.mStreamPkg = mStreamPkg;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	// getter start

	public int getId() {
		return this.id;
	}

	public int getBannerType() {
		return this.bannerType;
	}

	public String getTitle() {
		return this.title;
	}

	public String getUdbId() {
		return this.udbId;
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	public String getAppImg() {
		return this.appImg;
	}

	public String getPcImg() {
		return this.pcImg;
	}

	public String getUrl() {
		return this.url;
	}

	public int getTimeType() {
		return this.timeType;
	}

	public long getBeginTime() {
		return this.beginTime;
	}

	public long getEndTime() {
		return this.endTime;
	}

	public String getTerminalType() {
		return this.terminalType;
	}

	public int getTemplateType() {
		return this.templateType;
	}

	public String getMStreamPkg() {
		return this.mStreamPkg;
	}

	public int getBusinessType() {
		return this.businessType;
	}

	public long getRoomId() {
		return this.roomId;
	}
	//End of getter

	@Override
	public void writeTo(JceOutputStream _os) {
		// Primitives are always written; each string is written only when non-null, so a null
		// string simply has no tag in the output.
		_os.write(this.id, 0);
		_os.write(this.bannerType, 1);
		if (this.title != null) {
			_os.write(this.title, 2);
		}
		if (this.udbId != null) {
			_os.write(this.udbId, 3);
		}
		if (this.countryCode != null) {
			_os.write(this.countryCode, 4);
		}
		if (this.appImg != null) {
			_os.write(this.appImg, 5);
		}
		if (this.pcImg != null) {
			_os.write(this.pcImg, 6);
		}
		if (this.url != null) {
			_os.write(this.url, 7);
		}
		// timeType, beginTime and endTime sit between the string groups, so tag order here does
		// not follow field type.
		_os.write(this.timeType, 8);
		_os.write(this.beginTime, 9);
		_os.write(this.endTime, 10);
		if (this.terminalType != null) {
			_os.write(this.terminalType, 11);
		}
		_os.write(this.templateType, 12);
		if(this.mStreamPkg != null) {
			_os.write(this.mStreamPkg, 13);
		}
		_os.write(this.businessType, 14);
		_os.write(this.roomId, 15);
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only a byte array and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Encodes the whole struct with writeTo into a fresh stream, then stores the bytes as one
		// array that CREATOR reads back.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte[] bodyArray = _os.toByteArray();
		dest.writeByteArray(bodyArray);
	}

	public String fullClassName() {
		// Returns the Java class name as a string.
		return "com.calnorel.wup.nimo_buss.BannerConfigView";
	}

	public String className() {
		// Returns the struct name in its module-qualified form rather than the Java package name.
		return "NimoBuss.BannerConfigView";
	}
}
