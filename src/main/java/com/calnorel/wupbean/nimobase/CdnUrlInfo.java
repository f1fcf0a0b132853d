/*
 * Pairs an integer media type with a URL string and encodes them in the Jce tagged format as tag 0
 * and tag 1. The same encoding, produced by writeTo and consumed by readFrom, is carried as a byte
 * array when the object crosses an Android Parcel.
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

public class CdnUrlInfo extends JceStruct implements Cloneable, Parcelable {

	public int imediaType = 0;
	/**
	 * Defaults to an empty string; if it is set to null, writeTo leaves it out of the output.
	 */
	public String smediaUrl = "";

	public CdnUrlInfo() {
		setImediaType(imediaType);
		setSmediaUrl(smediaUrl);
	}

	public CdnUrlInfo(int imediaType, String smediaUrl) {
		setImediaType(imediaType);
		setSmediaUrl(smediaUrl);
	}

	public String className() {
		return "Nimo.CdnUrlInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.CdnUrlInfo";
	}

	public int getImediaType() {
		return imediaType;
	}

	public void setImediaType(int _imediaType) {
		imediaType = _imediaType;
	}

	public String getSmediaUrl() {
		return smediaUrl;
	}

	public void setSmediaUrl(String _smediaUrl) {
		smediaUrl = _smediaUrl;
	}

	/**
	 * These tag numbers must stay in step with readFrom; the integer is written on every call.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(imediaType, 0);
		if (null != smediaUrl) {
			_os.write(smediaUrl, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Passing imediaType as the default keeps the current value when tag 0 is missing.
		setImediaType(_is.read(imediaType, 0, false));
		setSmediaUrl(_is.readString(1, false));
	}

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
		_ds.display(imediaType, "imediaType");
		_ds.display(smediaUrl, "smediaUrl");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		// Both fields must match under JceUtil.equals for two instances to be equal.
		CdnUrlInfo _o = (CdnUrlInfo) o;
		return ((JceUtil.equals(imediaType, _o.imediaType)) && (JceUtil
				.equals(smediaUrl, _o.smediaUrl)));
	}

	@Override
	public int hashCode() {
		// Combines the hashes of the same two fields through Arrays.hashCode.
		int[] _a = { JceUtil.hashCode(imediaType), JceUtil.hashCode(smediaUrl) };
		return Arrays.hashCode(_a);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		out.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<CdnUrlInfo> CREATOR = new Parcelable.Creator<CdnUrlInfo>() {
		@Override
		public CdnUrlInfo createFromParcel(Parcel source) {
			// Reads back the byte array that writeToParcel wrote and decodes it into a fresh
			// instance.
			byte[] bytes = source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bytes);
			CdnUrlInfo _jce = new CdnUrlInfo();
			_jce.readFrom(_is);
			return _jce;
		}

		@Override
		public CdnUrlInfo[] newArray(int size) {
			return new CdnUrlInfo[size];
		}

	};

}
