/*
 * Holds a reply made of two integers, isOk at tag 0 and errorCode at tag 1, and converts it to and
 * from the JCE binary encoding. writeTo and readFrom must agree on these tags. writeToParcel and
 * CREATOR reuse the same pair, so an Android Parcel carries the encoded bytes as a single byte
 * array.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PortraitCollectUpdateRsp extends JceStruct implements Cloneable, Parcelable {
	public int isOk;
	public int errorCode;

	public PortraitCollectUpdateRsp() {
		this.isOk = 0;
		this.errorCode = 0;
		// The setters store the zeros just assigned, so a new instance starts with both fields at
		// 0.
		this.setIsOk(this.isOk);
		this.setErrorCode(this.errorCode);
	}

	public PortraitCollectUpdateRsp(int isOk, int errorCode) {
		this.isOk = 0;
		this.errorCode = 0;
		this.setIsOk(isOk);
		this.setErrorCode(errorCode);
	}

	public String className() {
		return "NimoPortrait.PortraitCollectUpdateRsp";
	}

	public String fullClassName() {
		return "com.duowan.NimoPortrait.PortraitCollectUpdateRsp";
	}

	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}

		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder,
				level);
		displayer.display(this.isOk, "isOk");
		displayer.display(this.errorCode, "errorCode");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if ((o == null) || (getClass() != o.getClass()))
			return false;
		PortraitCollectUpdateRsp other = (PortraitCollectUpdateRsp) o;
		return (JceUtil.equals(this.isOk, other.isOk))
				&& (JceUtil.equals(this.errorCode,
						other.errorCode));
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public int getIsOk() {
		return this.isOk;
	}

	/**
	 * Arrays.hashCode combines the two field hashes h0 and h1 as 31*(31+h0)+h1. It therefore
	 * depends on exactly the fields that equals compares, so equal replies hash equally.
	 */
	public int hashCode() {
		int[] hashes = new int[2];
		hashes[0] = JceUtil.hashCode(this.isOk);
		hashes[1] = JceUtil.hashCode(this.errorCode);
		return Arrays.hashCode(hashes);
	}

	/**
	 * Both reads are optional. The current field value is handed to the stream as the value to
	 * keep when a tag is missing, so on a fresh instance an absent tag leaves 0.
	 */
	public void readFrom(JceInputStream stream) {
		setIsOk(stream.read(this.isOk, 0, false));
		setErrorCode(stream.read(this.errorCode, 1, false));
	}

	public void setErrorCode(int value) {
		this.errorCode = value;
	}

	public void setIsOk(int value) {
		this.isOk = value;
	}

	public void writeTo(JceOutputStream stream) {
		stream.write(this.isOk, 0);
		stream.write(this.errorCode, 1);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * flags is not used. The object is flattened through writeTo, and createFromParcel reads the
	 * bytes back, so both sides depend on the same tag layout.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	public static final Parcelable.Creator<PortraitCollectUpdateRsp> CREATOR = new Parcelable.Creator() {
		public PortraitCollectUpdateRsp createFromParcel(Parcel parcel) {
			JceInputStream stream = new JceInputStream();
			// warp points the input stream at the bytes taken from the parcel. readFrom then fills
			// a freshly built instance whose zero fields act as the defaults.
			stream.warp(parcel.createByteArray());
			PortraitCollectUpdateRsp result = new PortraitCollectUpdateRsp();
			result.readFrom(stream);
			return result;
		}

		public PortraitCollectUpdateRsp[] newArray(int size) {
			return new PortraitCollectUpdateRsp[size];
		}
	};
}
