/*
 * Holds six fields, namely two leading integers, three URL strings and a trailing integer, and
 * encodes them in the Jce tagged format under tags 0 through 5 in declaration order. writeTo and
 * readFrom must agree on those tags. writeToParcel and CREATOR reuse the same encoding and carry
 * it as one byte array inside an Android Parcel. equals, hashCode and display all walk the same
 * six fields.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CdnLineInfo extends JceStruct implements Cloneable, Parcelable {

	public int iCdnType = 0;
	public int iBitRate = 0;
	/**
	 * The three string fields start as empty strings rather than null, so a default instance
	 * writes all three string tags.
	 */
	public String sFlvUrl = "";
	public String sHlsUrl = "";
	public String sRtmpUrl = "";
	public int iNameCode = 0;

	/**
	 * Setting each field to its own initializer leaves a default instance with zeros and empty
	 * strings.
	 */
	public CdnLineInfo() {
		setICdnType(iCdnType);
		setIBitRate(iBitRate);
		setSFlvUrl(sFlvUrl);
		setSHlsUrl(sHlsUrl);
		setSRtmpUrl(sRtmpUrl);
		setINameCode(iNameCode);
	}

	/**
	 * The arguments are stored as given; a null URL is kept here and later skipped by writeTo.
	 */
	public CdnLineInfo(int iCdnType, int iBitRate, String sFlvUrl,
			String sHlsUrl, String sRtmpUrl, int iNameCode) {
		setICdnType(iCdnType);
		setIBitRate(iBitRate);
		setSFlvUrl(sFlvUrl);
		setSHlsUrl(sHlsUrl);
		setSRtmpUrl(sRtmpUrl);
		setINameCode(iNameCode);
	}

	public String className() {
		return "Nimo.CdnLineInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.CdnLineInfo";
	}

	public int getICdnType() {
		return iCdnType;
	}

	public void setICdnType(int _iCdnType) {
		iCdnType = _iCdnType;
	}

	public int getIBitRate() {
		return iBitRate;
	}

	public void setIBitRate(int _iBitRate) {
		iBitRate = _iBitRate;
	}

	public String getSFlvUrl() {
		return sFlvUrl;
	}

	public void setSFlvUrl(String _sFlvUrl) {
		sFlvUrl = _sFlvUrl;
	}

	public String getSHlsUrl() {
		return sHlsUrl;
	}

	public void setSHlsUrl(String _sHlsUrl) {
		sHlsUrl = _sHlsUrl;
	}

	public String getSRtmpUrl() {
		return sRtmpUrl;
	}

	public void setSRtmpUrl(String _sRtmpUrl) {
		sRtmpUrl = _sRtmpUrl;
	}

	public int getINameCode() {
		return iNameCode;
	}

	public void setINameCode(int _iNameCode) {
		iNameCode = _iNameCode;
	}

	/**
	 * The integers are always written, but each URL only when it is non-null, so a null URL
	 * produces no tag 2, 3 or 4 in the output.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(iCdnType, 0);
		_os.write(iBitRate, 1);
		if (null != sFlvUrl) {
			_os.write(sFlvUrl, 2);
		}
		if (null != sHlsUrl) {
			_os.write(sHlsUrl, 3);
		}
		if (null != sRtmpUrl) {
			_os.write(sRtmpUrl, 4);
		}
		_os.write(iNameCode, 5);
	}

	public void readFrom(JceInputStream _is) {
		// The integer reads pass the current field value as the default, so an absent tag leaves
		// that field unchanged.
		setICdnType(_is.read(iCdnType, 0, false));
		setIBitRate(_is.read(iBitRate, 1, false));
		// Unlike the integer reads, the string reads take no fallback from the current field; each
		// field is set to whatever readString returns for its tag.
		setSFlvUrl(_is.readString(2, false));
		setSHlsUrl(_is.readString(3, false));
		setSRtmpUrl(_is.readString(4, false));
		setINameCode(_is.read(iNameCode, 5, false));
	}

	/**
	 * Returns the result of super.clone, or null if CloneNotSupportedException is thrown.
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
		_ds.display(iCdnType, "iCdnType");
		_ds.display(iBitRate, "iBitRate");
		_ds.display(sFlvUrl, "sFlvUrl");
		_ds.display(sHlsUrl, "sHlsUrl");
		_ds.display(sRtmpUrl, "sRtmpUrl");
		_ds.display(iNameCode, "iNameCode");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o) {
			return false;
		}
		// An exact class match is required, so subclass instances never compare equal.
		if (getClass() != o.getClass()) {
			return false;
		}
		CdnLineInfo _o = (CdnLineInfo) o;
		return ((JceUtil.equals(iCdnType, _o.iCdnType))
				&& (JceUtil.equals(iBitRate, _o.iBitRate))
				&& (JceUtil.equals(sFlvUrl, _o.sFlvUrl))
				&& (JceUtil.equals(sHlsUrl, _o.sHlsUrl))
				&& (JceUtil.equals(sRtmpUrl, _o.sRtmpUrl)) && (JceUtil.equals(
					iNameCode, _o.iNameCode)));
	}

	@Override
	public int hashCode() {
		// Each field is hashed by JceUtil and the six results are combined by Arrays.hashCode,
		// covering the same fields that equals checks.
		int[] _a = { JceUtil.hashCode(iCdnType), JceUtil.hashCode(iBitRate),
				JceUtil.hashCode(sFlvUrl), JceUtil.hashCode(sHlsUrl),
				JceUtil.hashCode(sRtmpUrl), JceUtil.hashCode(iNameCode) };
		return Arrays.hashCode(_a);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Serializes through writeTo so the Parcel form matches the Jce wire form; the flags
		// argument is unused.
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		out.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<CdnLineInfo> CREATOR = new Parcelable.Creator<CdnLineInfo>() {
		@Override
		public CdnLineInfo createFromParcel(Parcel source) {
			// Decodes into a new instance from the no-argument constructor, so integer tags
			// missing from the bytes read as 0.
			byte[] bytes = source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bytes);
			CdnLineInfo _jce = new CdnLineInfo();
			_jce.readFrom(_is);
			return _jce;
		}

		@Override
		public CdnLineInfo[] newArray(int size) {
			// Returns an array of nulls of the requested size, as the Parcelable.Creator contract
			// expects.
			return new CdnLineInfo[size];
		}

	};

}
