/*
 * Holds a record of two long identifiers, an int, a long at tag 6 and four strings, encoded with
 * JCE tags 0 to 7 in declaration order. readFrom, writeTo and the Parcel pair share this tag
 * layout, and equals and hashCode cover all eight fields. PresenterLinkInfo nests two of these
 * records, so a change to this layout also changes the bytes for that struct.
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

public class PresenterInfo extends JceStruct implements Cloneable, Parcelable {
	public long lPresenterId;
	public long lRoomId;
	public String sName;
	public int iSex;
	public String sImageUrl;
	public String sCountry;
	/**
	 * Numeric field, encoded at tag 6 as a long and always written, like the other numeric fields.
	 */
	public long sStreamKey;
	public String sAlise;

	/**
	 * Starts with zero numbers and empty strings. CREATOR relies on this constructor before
	 * readFrom runs, so these are the values fields keep when nothing is read into them.
	 */
	public PresenterInfo() {
		this.lPresenterId = 0L;
		this.lRoomId = 0L;
		this.sName = "";
		this.iSex = 0;
		this.sImageUrl = "";
		this.sCountry = "";
		this.sStreamKey = 0L;
		this.sAlise = "";
		this.setLPresenterId(this.lPresenterId);
		this.setLRoomId(this.lRoomId);
		this.setSName(this.sName);
		this.setISex(this.iSex);
		this.setSImageUrl(this.sImageUrl);
		this.setSCountry(this.sCountry);
		this.setSStreamKey(this.sStreamKey);
		this.setSAlise(this.sAlise);
	}

	/**
	 * Values are stored through the setters without checks. Null strings are accepted here and
	 * simply omitted by writeTo.
	 */
	public PresenterInfo(long lPresenterId, long lRoomId, String sName, int iSex,
			String sImageUrl, String sCountry, long sStreamKey, String sAlise) {
		this.lPresenterId = 0L;
		this.lRoomId = 0L;
		this.sName = "";
		this.iSex = 0;
		this.sImageUrl = "";
		this.sCountry = "";
		this.sStreamKey = 0L;
		this.sAlise = "";
		this.setLPresenterId(lPresenterId);
		this.setLRoomId(lRoomId);
		this.setSName(sName);
		this.setISex(iSex);
		this.setSImageUrl(sImageUrl);
		this.setSCountry(sCountry);
		this.setSStreamKey(sStreamKey);
		this.setSAlise(sAlise);
	}

	public String className() {
		return "Nimo.PresenterInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.PresenterInfo";
	}

	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}

		return o;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.lPresenterId, "lPresenterId");
		_ds.display(this.lRoomId, "lRoomId");
		_ds.display(this.sName, "sName");
		_ds.display(this.iSex, "iSex");
		_ds.display(this.sImageUrl, "sImageUrl");
		_ds.display(this.sCountry, "sCountry");
		_ds.display(this.sStreamKey, "sStreamKey");
		_ds.display(this.sAlise, "sAlise");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (null != o && this.getClass() == o.getClass()) {
			PresenterInfo oo = (PresenterInfo) o;
			// The first differing field makes the chain true, and the ternary turns that into
			// false. For example, two records alike except lRoomId 100 versus 200 fail at the
			// second test. Only a full match across all eight fields returns true.
			return !JceUtil.equals(this.lPresenterId, oo.lPresenterId)
					|| !JceUtil.equals(this.lRoomId, oo.lRoomId)
					|| !JceUtil.equals(this.sName, oo.sName)
					|| !JceUtil.equals(this.iSex, oo.iSex)
					|| !JceUtil.equals(this.sImageUrl, oo.sImageUrl)
					|| !JceUtil.equals(this.sCountry, oo.sCountry)
					|| !JceUtil.equals(this.sStreamKey, oo.sStreamKey)
					|| !JceUtil.equals(this.sAlise, oo.sAlise) ? false : true;
		} else {
			return false;
		}
	}

	public int getISex() {
		return this.iSex;
	}

	public long getLPresenterId() {
		return this.lPresenterId;
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public String getSAlise() {
		return this.sAlise;
	}

	public String getSCountry() {
		return this.sCountry;
	}

	public String getSImageUrl() {
		return this.sImageUrl;
	}

	public String getSName() {
		return this.sName;
	}

	public long getSStreamKey() {
		return this.sStreamKey;
	}

	/**
	 * Arrays.hashCode folds the eight field hashes in declaration order. It uses the same fields
	 * as equals, so equal records produce equal hashes.
	 */
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(this.lPresenterId),
				JceUtil.hashCode(this.lRoomId),
				JceUtil.hashCode(this.sName), JceUtil.hashCode(this.iSex),
				JceUtil.hashCode(this.sImageUrl),
				JceUtil.hashCode(this.sCountry),
				JceUtil.hashCode(this.sStreamKey),
				JceUtil.hashCode(this.sAlise) });
	}

	/**
	 * Tags are read in ascending order 0 to 7, matching writeTo. The long and int reads pass the
	 * current value as the fallback for an absent tag; strings are read by tag alone, and all
	 * reads are optional.
	 */
	public void readFrom(JceInputStream _is) {
		this.setLPresenterId(_is.read(this.lPresenterId, 0, false));
		this.setLRoomId(_is.read(this.lRoomId, 1, false));
		this.setSName(_is.readString(2, false));
		this.setISex(_is.read(this.iSex, 3, false));
		this.setSImageUrl(_is.readString(4, false));
		this.setSCountry(_is.readString(5, false));
		this.setSStreamKey(_is.read(this.sStreamKey, 6, false));
		this.setSAlise(_is.readString(7, false));
	}

	public void setISex(int value) {
		this.iSex = value;
	}

	public void setLPresenterId(long value) {
		this.lPresenterId = value;
	}

	public void setLRoomId(long value) {
		this.lRoomId = value;
	}

	public void setSAlise(String value) {
		this.sAlise = value;
	}

	public void setSCountry(String value) {
		this.sCountry = value;
	}

	public void setSImageUrl(String value) {
		this.sImageUrl = value;
	}

	public void setSName(String value) {
		this.sName = value;
	}

	public void setSStreamKey(long value) {
		this.sStreamKey = value;
	}

	/**
	 * The numeric fields at tags 0, 1, 3 and 6 are always written. The strings are written only
	 * when non-null, so a record whose sAlise is null encodes tags 0 to 6 and nothing for 7.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lPresenterId, 0);
		_os.write(this.lRoomId, 1);
		if (null != this.sName) {
			_os.write(this.sName, 2);
		}

		_os.write(this.iSex, 3);
		if (null != this.sImageUrl) {
			_os.write(this.sImageUrl, 4);
		}

		if (null != this.sCountry) {
			_os.write(this.sCountry, 5);
		}

		_os.write(this.sStreamKey, 6);
		if (null != this.sAlise) {
			_os.write(this.sAlise, 7);
		}

	}

	public int describeContents() {
		return 0;
	}

	/**
	 * flags is ignored. The parcel stores the writeTo encoding as one byte array, and
	 * createFromParcel decodes it with readFrom.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<PresenterInfo> CREATOR = new Parcelable.Creator() {
		public PresenterInfo createFromParcel(Parcel _in) {
			JceInputStream _is = new JceInputStream();
			// Wraps the parcel's bytes for decoding into a default-constructed record, whose zero
			// and empty fields act as the starting values.
			_is.warp(_in.createByteArray());
			PresenterInfo result = new PresenterInfo();
			result.readFrom(_is);
			return result;
		}

		public PresenterInfo[] newArray(int size) {
			return new PresenterInfo[size];
		}
	};
}
