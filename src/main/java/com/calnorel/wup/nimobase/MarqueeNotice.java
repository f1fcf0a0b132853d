/*
 * Holds a notice made of an icon string and a RichText body, and carries it both through JCE
 * streams and across Android Parcels. writeTo and readFrom encode and decode the two fields under
 * tags 0 and 1. The Parcelable path reuses them: writeToParcel stores the encoded bytes as one
 * byte array, and CREATOR rebuilds a fresh instance from those bytes. equals and hashCode both
 * cover exactly the two fields, so equal notices hash alike.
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

public class MarqueeNotice extends JceStruct implements Cloneable,Parcelable {

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.MarqueeNotice";
	}

	public String className() {
		return "Nimo.MarqueeNotice";
	}

	public String getSPreIcon() {
		return sPreIcon;
	}

	public void setSPreIcon(String sPreIcon) {
		this.sPreIcon = sPreIcon;
	}

	public String sPreIcon = "";

	public RichText getTRichText() {
		return tRichText;
	}

	public void setTRichText(RichText tRichText) {
		this.tRichText = tRichText;
	}

	public RichText tRichText = null;

	/**
	 * Passes the field initialisers back through the setters, leaving sPreIcon empty and tRichText
	 * null.
	 */
	public MarqueeNotice() {
		setSPreIcon(sPreIcon);
		setTRichText(tRichText);
	}

	public MarqueeNotice(String sPreIcon, RichText tRichText) {
		setSPreIcon(sPreIcon);
		setTRichText(tRichText);
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		MarqueeNotice other = (MarqueeNotice) o;
		return (JceUtil.equals(sPreIcon, other.sPreIcon) && JceUtil.equals(
				tRichText, other.tRichText));
	}

	/**
	 * Template object handed to the stream so it knows what struct type tag 1 holds; it is static,
	 * created on the first readFrom and shared by every later decode.
	 */
	static RichText cache_tRichText;

	public int hashCode() {
		int result = Arrays.hashCode(new int[] { JceUtil.hashCode(sPreIcon),
				JceUtil.hashCode(tRichText) });
		return result;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(sPreIcon, "sPreIcon");
		_ds.display(tRichText, "tRichText");
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public void readFrom(JceInputStream _is) {
		setSPreIcon(_is.readString(0, false));
		if (null == cache_tRichText) {
			cache_tRichText = new RichText();
		}
		// The false argument marks tag 1 as optional, so a payload without a rich text body does
		// not fail here.
		setTRichText((RichText) _is.read(cache_tRichText, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Null fields are left out of the output rather than written, so a reader sees those tags
		// as absent.
		if (null != sPreIcon)
			_os.write(sPreIcon, 0);
		if (null != tRichText)
			_os.write(tRichText, 1);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream output = new JceOutputStream();
		writeTo(output);
		parcel.writeByteArray(output.toByteArray());
	}

	public static final Creator<MarqueeNotice> CREATOR = new Creator<MarqueeNotice>() {
		@Override
		public MarqueeNotice createFromParcel(Parcel source) {
			// Must read the single byte array that writeToParcel wrote, because the Parcel holds
			// only the raw JCE bytes.
			byte[] data = source.createByteArray();
			JceInputStream input = new JceInputStream();
			input.warp(data);
			MarqueeNotice jceStruct = new MarqueeNotice();
			jceStruct.readFrom(input);
			return jceStruct;
		}

		@Override
		public MarqueeNotice[] newArray(int size) {
			return new MarqueeNotice[size];
		}
	};
}
