/*
 * Holds three strings, name, jumpUrl and img, and converts them to and from the JCE tagged binary
 * format under tags 0, 1 and 2. writeTo and readFrom form the serialization pair. writeToParcel
 * and CREATOR wrap those same bytes in an Android Parcel, so a parcel round trip is a JCE round
 * trip. equals, hashCode and display all cover the same three fields.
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

public class HomeGameDetail extends JceStruct implements Cloneable, Parcelable {
	public String name = "";
	public String jumpUrl = "";
	public String img = "";

	/**
	 * Sends the field initializers back through the setters, so a new instance starts with empty
	 * strings rather than null; CREATOR builds instances this way before readFrom fills them.
	 */
	public HomeGameDetail() {
		this.setName(this.name);
		this.setJumpUrl(this.jumpUrl);
		this.setImg(this.img);
	}

	public HomeGameDetail(String name, String jumpUrl, String img) {
		this.setName(name);
		this.setJumpUrl(jumpUrl);
		this.setImg(img);
	}

	public String className() {
		return "NimoBuss.HomeGameDetail";
	}

	public static final Parcelable.Creator<HomeGameDetail> CREATOR = new Parcelable.Creator<HomeGameDetail>() {
		public HomeGameDetail createFromParcel(Parcel parcel) {
			byte buffer[] = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(buffer);
			HomeGameDetail result = new HomeGameDetail();
			result.readFrom(stream);
			return result;
		}

		public HomeGameDetail[] newArray(int size) {
			return new HomeGameDetail[size];
		}
	};

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Returns null instead of throwing if super.clone reports CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Requires the exact same runtime class, so a subclass instance is never equal to a
		// HomeGameDetail.
		if (o == null || getClass() != o.getClass())
			return false;
		HomeGameDetail other = (HomeGameDetail) o;
		return JceUtil.equals(name, other.name)
				&& JceUtil.equals(jumpUrl, other.jumpUrl)
				&& JceUtil.equals(img, other.img);
	}

	public int hashCode() {
		return Arrays
				.hashCode(new int[] { JceUtil.hashCode(name),
						JceUtil.hashCode(jumpUrl), JceUtil.hashCode(img) });
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer columnDisplayer = new JceDisplayer(sb, level);
		columnDisplayer.display(name, "name");
		columnDisplayer.display(jumpUrl, "jumpUrl");
		columnDisplayer.display(img, "img");
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.HomeGameDetail";
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * Tags 0 to 2 must match those used in writeTo; the false flag marks each field as optional in
	 * the stream.
	 */
	public void readFrom(JceInputStream inputStream) {
		this.setName(inputStream.readString(0, false));
		this.setJumpUrl(inputStream.readString(1, false));
		this.setImg(inputStream.readString(2, false));
	}

	public void writeTo(JceOutputStream outputStream) {
		// A null field is skipped rather than written, so it reaches the reader as an absent tag.
		if (null != this.name) {
			outputStream.write(this.name, 0);
		}
		if (null != this.jumpUrl) {
			outputStream.write(this.jumpUrl, 1);
		}
		if (null != this.img) {
			outputStream.write(this.img, 2);
		}
	}
}
