/*
 * Holds one string, generateStr, as a JCE struct at tag 0 and makes it Parcelable by storing its
 * JCE encoding as one Parcel byte array. writeTo and readFrom fix the wire layout, and
 * writeToParcel and CREATOR both go through them. A change to the tag therefore has to be made in
 * both methods.
 */
package com.calnorel.wup.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RandomStringRsp extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Starts as the empty string, but setGenerateStr accepts null, which writeTo then skips.
	 */
	public String generateStr = "";

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public RandomStringRsp() {
		setGenerateStr(generateStr);
	}

	public RandomStringRsp(String generateStr) {
		setGenerateStr(generateStr);
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _disp = new JceDisplayer(sb, level);
		_disp.display(this.generateStr, "generateStr");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		RandomStringRsp t = (RandomStringRsp) o;
		return JceUtil.equals(this.generateStr, t.generateStr);
	}

	public String getGenerateStr() {
		return generateStr;
	}

	public int hashCode() {
		int[] a = new int[1];
		a[0] = JceUtil.hashCode(this.generateStr);
		// A one-element Arrays.hashCode gives 31 plus the string's JCE hash, so a string hash of
		// 10 gives 41.
		return Arrays.hashCode(a);
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is read as optional, so bytes written while generateStr was null can still be
		// decoded.
		this.setGenerateStr(_is.readString(0, false));
	}

	public void setGenerateStr(String generateStr) {
		this.generateStr = generateStr;
	}

	public void writeTo(JceOutputStream _os) {
		// A null string is left out of the stream entirely, and the encoded bytes then carry no
		// tag 0.
		if (generateStr != null) {
			_os.write(generateStr, 0);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		final byte[] data = _os.toByteArray();
		dest.writeByteArray(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<RandomStringRsp> CREATOR = new Parcelable.Creator<RandomStringRsp>() {
		@Override
		public RandomStringRsp createFromParcel(Parcel source) {
			// createByteArray reads back the array that writeToParcel stored, and the new instance
			// is then filled from it by readFrom.
			byte[] _data = source.createByteArray();
			final JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			RandomStringRsp o = new RandomStringRsp();
			o.readFrom(_is);
			return o;
		}

		@Override
		public RandomStringRsp[] newArray(int size) {
			return new RandomStringRsp[size];
		}
	};

	public String fullClassName() {
		return "com.duowan.Api.RandomStringRsp";
	}

	public String className() {
		return "Api.RandomStringRsp";
	}

}
