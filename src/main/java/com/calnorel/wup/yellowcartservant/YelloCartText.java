/*
 * Holds a text style as a String-to-String text map, integer bold, underline, size and mid-line
 * flags, and two Integer-keyed colour maps, and moves it between Jce binary form, an Android
 * Parcel and a readable dump. writeTo and readFrom use the same tags 0 to 6, so a struct written
 * by one is restored by the other. The Parcel path wraps exactly those two calls around one byte
 * array. readFrom relies on three class-wide sample maps that all instances share, and equals and
 * hashCode cover the same seven fields.
 */
package com.calnorel.wup.yellowcartservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 文本样式
 */
public class YelloCartText extends JceStruct implements Cloneable, Parcelable { 
	/**
	 * Written under tag 0 only when non-null; null is also the default, so a fresh instance writes
	 * no tag 0 at all.
	 */
	public Map<String, String> mText = null;
	public int iIsBold = 0;
	public int iIsUnderline = 0;
	public int iFrontSize = 0;
	/**
	 * mFontColor (tag 4) and mFillColor (tag 5) follow the same rule as mText: a null map is
	 * simply left out of the encoded bytes.
	 */
	public Map<Integer, String> mFontColor = null;
	public Map<Integer, String> mFillColor = null;
	public int isMidLine = 0;

	/**
	 * Object.clone makes a shallow copy, so the clone shares all three maps with the original and
	 * a change to a map through one is seen through the other; null comes back only if the
	 * exception is caught.
	 */
	public Object clone() {
		Object o = null; 
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	/**
	 * Runs the setters with the initializer values, so a new instance ends with null maps and
	 * every int at 0.
	 */
	public YelloCartText() {
		setMText(mText);
		setIIsBold(iIsBold);
		setIIsUnderline(iIsUnderline);
		setIFrontSize(iFrontSize);
		setMFontColor(mFontColor);
		setMFillColor(mFillColor);
		setIsMidLine(isMidLine);
	}

	/**
	 * Stores the given references as they are, without copying the maps; null maps are accepted
	 * and are then skipped by writeTo.
	 */
	public YelloCartText(Map<String, String> mText, int iIsBold, int iIsUnderline, int iFrontSize, Map<Integer, String> mFontColor, Map<Integer, String> mFillColor, int isMidLine) {
		setMText(mText);
		setIIsBold(iIsBold);
		setIIsUnderline(iIsUnderline);
		setIFrontSize(iFrontSize);
		setMFontColor(mFontColor);
		setMFillColor(mFillColor);
		setIsMidLine(isMidLine);
	}


	public String fullClassName() {
		return "com.calnorel.wup.yellowcartservant.YelloCartText";
	}

	/**
	 * A fixed literal used as the Jce struct name; it is not taken from the Java class.
	 */
	public String className() {
		return "Nimo.YelloCartText";
	}



	public void setMText(Map<String, String> mText) {
		this.mText = mText;
	}

	public Map<String, String> getMText() {
		return mText;
	}

	public void setIIsBold(int iIsBold) {
		this.iIsBold = iIsBold;
	}

	public int getIIsBold() {
		return iIsBold;
	}

	public void setIIsUnderline(int iIsUnderline) {
		this.iIsUnderline = iIsUnderline;
	}

	public int getIIsUnderline() {
		return iIsUnderline;
	}

	public void setIFrontSize(int iFrontSize) {
		this.iFrontSize = iFrontSize;
	}

	public int getIFrontSize() {
		return iFrontSize;
	}

	public void setMFontColor(Map<Integer, String> mFontColor) {
		this.mFontColor = mFontColor;
	}

	public Map<Integer, String> getMFontColor() {
		return mFontColor;
	}

	public void setMFillColor(Map<Integer, String> mFillColor) {
		this.mFillColor = mFillColor;
	}

	public Map<Integer, String> getMFillColor() {
		return mFillColor;
	}

	public void setIsMidLine(int isMidLine) {
		this.isMidLine = isMidLine;
	}

	public int getIsMidLine() {
		return isMidLine;
	}

	/**
	 * The tags here must stay equal to those in readFrom, because changing one side alone makes
	 * the other read the wrong field or fall back to defaults. The ints are always written, even
	 * when 0, and the maps only when non-null.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != this.mText) {
			_os.write(this.mText, 0);
		}
		_os.write(this.iIsBold, 1);
		_os.write(this.iIsUnderline, 2);
		_os.write(this.iFrontSize, 3);
		if (null != this.mFontColor) {
			_os.write(this.mFontColor, 4);
		}
		if (null != this.mFillColor) {
			_os.write(this.mFillColor, 5);
		}
		_os.write(this.isMidLine, 6);
	}


	/**
	 * Built on the first readFrom and then shared by every instance. Each holds one entry whose
	 * key and value types serve as the template the reader decodes map entries into, so that entry
	 * must keep those types.
	 */
	static Map<String, String> mTextCache; 
	static Map<Integer, String> mFontColorCache; 
	static Map<Integer, String> mFillColorCache; 
	/**
	 * Every read passes false for required, so a missing tag is not an error. For the ints the
	 * current field value is passed as the fallback, so a stream that lacks tag 1 leaves iIsBold
	 * at 0 on a new instance.
	 */
	public void readFrom(JceInputStream _is) {
		if (null == mTextCache) {
			mTextCache = new HashMap<String, String>();
			mTextCache.put("", "");
		}
		// The cast is unchecked, and it holds because the sample passed in has String keys and
		// String values.
		setMText((Map<String, String>) _is.read(mTextCache, 0, false));
		setIIsBold(_is.read(this.iIsBold, 1, false));
		setIIsUnderline(_is.read(this.iIsUnderline, 2, false));
		setIFrontSize(_is.read(this.iFrontSize, 3, false));
		if (null == mFontColorCache) {
			mFontColorCache = new HashMap<Integer, String>();
			mFontColorCache.put(0, "");
		}
		setMFontColor((Map<Integer, String>) _is.read(mFontColorCache, 4, false));
		if (null == mFillColorCache) {
			mFillColorCache = new HashMap<Integer, String>();
			mFillColorCache.put(0, "");
		}
		setMFillColor((Map<Integer, String>) _is.read(mFillColorCache, 5, false));
		setIsMidLine(_is.read(this.isMidLine, 6, false));
	}
	/**
	 * Appends each field with its name at nesting depth _level, in tag order.
	 */
	public void display(StringBuilder _os, int _level) { 
		JceDisplayer _ds = new JceDisplayer(_os, _level); 
		_ds.display(mText, "mText");
		_ds.display(iIsBold, "iIsBold");
		_ds.display(iIsUnderline, "iIsUnderline");
		_ds.display(iFrontSize, "iFrontSize");
		_ds.display(mFontColor, "mFontColor");
		_ds.display(mFillColor, "mFillColor");
		_ds.display(isMidLine, "isMidLine");
	}
	public static final Creator<YelloCartText> CREATOR = new Creator<YelloCartText>() {

		@Override
		public YelloCartText createFromParcel(Parcel parcel) {
			// createByteArray reads back the single array written by writeToParcel, so the two
			// methods must stay paired.
			byte[] byte_data = parcel.createByteArray();
			JceInputStream jceis = new JceInputStream();
			jceis.warp(byte_data);
			YelloCartText responseMessage = new YelloCartText();
			responseMessage.readFrom(jceis);
			return responseMessage;
		}

		@Override
		public YelloCartText[] newArray(int size) {
			return new YelloCartText[size];
		}

	};

	/**
	 * The flags are ignored, and the whole struct travels as one Jce-encoded byte array.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream joutputStream = new JceOutputStream();
		writeTo(joutputStream);
		dest.writeByteArray(joutputStream.toByteArray());
	}

	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Two structs are equal when they have the same runtime class and all seven fields match under
	 * JceUtil.equals; a subclass instance never equals a base instance.
	 */
	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		YelloCartText _t = (YelloCartText) _o;
		return (true
			&& JceUtil.equals(this.mText, _t.mText)
			&& JceUtil.equals(this.iIsBold, _t.iIsBold)
			&& JceUtil.equals(this.iIsUnderline, _t.iIsUnderline)
			&& JceUtil.equals(this.iFrontSize, _t.iFrontSize)
			&& JceUtil.equals(this.mFontColor, _t.mFontColor)
			&& JceUtil.equals(this.mFillColor, _t.mFillColor)
			&& JceUtil.equals(this.isMidLine, _t.isMidLine)
		);
	}

	/**
	 * Hashes the same seven fields as equals, in the same order, so equal structs get equal
	 * hashes. Arrays.hashCode folds them as 31*h + x starting from 1, so for two values a and b
	 * the result is 31*(31+a)+b.
	 */
	public int hashCode() { 
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.mText),
			JceUtil.hashCode(this.iIsBold),
			JceUtil.hashCode(this.iIsUnderline),
			JceUtil.hashCode(this.iFrontSize),
			JceUtil.hashCode(this.mFontColor),
			JceUtil.hashCode(this.mFillColor),
			JceUtil.hashCode(this.isMidLine)
		});
	}
}
