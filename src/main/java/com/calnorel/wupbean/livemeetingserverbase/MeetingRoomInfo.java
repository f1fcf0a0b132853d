/*
 * Holds room-wide meeting settings, namely two status numbers, an optional MeetingThemeInfo and an
 * entertainment status, and is stored in MeetingInfo under its tag 8. Its own fields use tags 0 to
 * 3, with the same numbers in writeTo and readFrom. Parcel support wraps those two calls around
 * one byte array, and equals and hashCode cover all four fields.
 */
package com.calnorel.wupbean.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MeetingRoomInfo extends JceStruct implements Cloneable, Parcelable { 
	public int iAllMicStatus = 0;
	public int iAllSeatStatus = 0;
	/**
	 * Null by default, and then it is left out of the encoded bytes; it is the only field that can
	 * be absent on write.
	 */
	public MeetingThemeInfo tTheme = null;
	public int iEntertainStatus = 0;

	/**
	 * Shallow copy, so the clone shares the same tTheme object with the original.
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
	 * Re-applies the initializer defaults through the setters, so the result has zero statuses and
	 * a null theme.
	 */
	public MeetingRoomInfo() {
		setIAllMicStatus(iAllMicStatus);
		setIAllSeatStatus(iAllSeatStatus);
		setTTheme(tTheme);
		setIEntertainStatus(iEntertainStatus);
	}

	public MeetingRoomInfo(int iAllMicStatus, int iAllSeatStatus, MeetingThemeInfo tTheme, int iEntertainStatus) {
		setIAllMicStatus(iAllMicStatus);
		setIAllSeatStatus(iAllSeatStatus);
		setTTheme(tTheme);
		setIEntertainStatus(iEntertainStatus);
	}


	public String fullClassName() {
		return "com.calnorel.wup.livemeetingserverbase.MeetingRoomInfo";
	}

	public String className() {
		return "Nimo.MeetingRoomInfo";
	}



	public void setIAllMicStatus(int iAllMicStatus) {
		this.iAllMicStatus = iAllMicStatus;
	}

	public int getIAllMicStatus() {
		return iAllMicStatus;
	}

	public void setIAllSeatStatus(int iAllSeatStatus) {
		this.iAllSeatStatus = iAllSeatStatus;
	}

	public int getIAllSeatStatus() {
		return iAllSeatStatus;
	}

	public void setTTheme(MeetingThemeInfo tTheme) {
		this.tTheme = tTheme;
	}

	public MeetingThemeInfo getTTheme() {
		return tTheme;
	}

	public void setIEntertainStatus(int iEntertainStatus) {
		this.iEntertainStatus = iEntertainStatus;
	}

	public int getIEntertainStatus() {
		return iEntertainStatus;
	}

	/**
	 * The tags must match readFrom. The three ints are always written, even at 0, and tTheme only
	 * when it is set.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iAllMicStatus, 0);
		_os.write(this.iAllSeatStatus, 1);
		if (null != this.tTheme) {
			_os.write(this.tTheme, 2);
		}
		_os.write(this.iEntertainStatus, 3);
	}


	/**
	 * One MeetingThemeInfo is shared by all instances and created on the first read, where it
	 * serves as the type template for decoding tag 2.
	 */
	static MeetingThemeInfo tThemeCache; 
	/**
	 * All four reads are optional, and the ints fall back to their current values, so a missing
	 * tag 3 leaves iEntertainStatus as it was.
	 */
	public void readFrom(JceInputStream _is) {
		setIAllMicStatus(_is.read(this.iAllMicStatus, 0, false));
		setIAllSeatStatus(_is.read(this.iAllSeatStatus, 1, false));
		if (null == tThemeCache) {
			tThemeCache = new MeetingThemeInfo();
		}
		setTTheme((MeetingThemeInfo) _is.read(tThemeCache, 2, false));
		setIEntertainStatus(_is.read(this.iEntertainStatus, 3, false));
	}
	public void display(StringBuilder _os, int _level) { 
		JceDisplayer _ds = new JceDisplayer(_os, _level); 
		_ds.display(iAllMicStatus, "iAllMicStatus");
		_ds.display(iAllSeatStatus, "iAllSeatStatus");
		_ds.display(tTheme, "tTheme");
		_ds.display(iEntertainStatus, "iEntertainStatus");
	}
	/**
	 * Decodes the byte array from writeToParcel into a fresh default instance through readFrom.
	 */
	public static final Creator<MeetingRoomInfo> CREATOR = new Creator<MeetingRoomInfo>() {

		@Override
		public MeetingRoomInfo createFromParcel(Parcel parcel) {
			byte[] byte_data = parcel.createByteArray();
			JceInputStream jceis = new JceInputStream();
			jceis.warp(byte_data);
			MeetingRoomInfo responseMessage = new MeetingRoomInfo();
			responseMessage.readFrom(jceis);
			return responseMessage;
		}

		@Override
		public MeetingRoomInfo[] newArray(int size) {
			return new MeetingRoomInfo[size];
		}

	};

	/**
	 * The flags are ignored, and the struct, including any theme, travels as one Jce-encoded byte
	 * array.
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
	 * Equal only for the same runtime class with all four fields matching under JceUtil.equals,
	 * which includes the nested theme.
	 */
	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		MeetingRoomInfo _t = (MeetingRoomInfo) _o;
		return (true
			&& JceUtil.equals(this.iAllMicStatus, _t.iAllMicStatus)
			&& JceUtil.equals(this.iAllSeatStatus, _t.iAllSeatStatus)
			&& JceUtil.equals(this.tTheme, _t.tTheme)
			&& JceUtil.equals(this.iEntertainStatus, _t.iEntertainStatus)
		);
	}

	/**
	 * Hashes the same four fields as equals, so equal rooms give equal hashes.
	 */
	public int hashCode() { 
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.iAllMicStatus),
			JceUtil.hashCode(this.iAllSeatStatus),
			JceUtil.hashCode(this.tTheme),
			JceUtil.hashCode(this.iEntertainStatus)
		});
	}
}
