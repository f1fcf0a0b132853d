/*
 * Carries the state of a meeting, including a type, a session id, a list of seats, a host seat,
 * room details, several status and id numbers, and converts it to and from Jce binary form, an
 * Android Parcel and a text dump. writeTo and readFrom use matching tags 0 to 6 and 8 to 11, and
 * neither of them uses tag 7. readFrom builds three class-wide samples on first use so the reader
 * knows which struct types to decode seats and room info into. Nested seats and room info are
 * written, compared and hashed as whole values along with the plain fields.
 */
package com.calnorel.wupbean.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MeetingInfo extends JceStruct implements Cloneable, Parcelable { 
	public int iType = 0;
	/**
	 * Defaults to "" rather than null, so a fresh instance still writes tag 1; only an explicit
	 * null drops it from the output.
	 */
	public String sSessionID = "";
	public ArrayList<MeetingSeat> vSeat = null;
	/**
	 * Starts as true, unlike the other fields. readFrom passes it as the fallback, so it stays
	 * true when tag 3 is missing.
	 */
	public boolean bWaitEmpty = true;
	public int iMeetingStatus = 0;
	/**
	 * Stored as a long, so it is written and read with the long overloads, as are lAnchorUID and
	 * lRoomID.
	 */
	public long lSeqID = 0;
	public int iAnchorMicStatus = 0;
	public MeetingRoomInfo tRoomInfo = null;
	public long lAnchorUID = 0;
	public MeetingSeat tHostSeat = null;
	public long lRoomID = 0;

	/**
	 * The copy is shallow, so the clone shares vSeat, tRoomInfo and tHostSeat with the original
	 * and a change to any of them is visible through both.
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
	 * Passes the initializer values through the setters, so a new instance has "" as session id,
	 * bWaitEmpty true, null seats and room info, and zero numbers.
	 */
	public MeetingInfo() {
		setIType(iType);
		setSSessionID(sSessionID);
		setVSeat(vSeat);
		setBWaitEmpty(bWaitEmpty);
		setIMeetingStatus(iMeetingStatus);
		setLSeqID(lSeqID);
		setIAnchorMicStatus(iAnchorMicStatus);
		setTRoomInfo(tRoomInfo);
		setLAnchorUID(lAnchorUID);
		setTHostSeat(tHostSeat);
		setLRoomID(lRoomID);
	}

	/**
	 * Stores all eleven arguments as given, keeping the caller's list and nested structs by
	 * reference.
	 */
	public MeetingInfo(int iType, String sSessionID, ArrayList<MeetingSeat> vSeat, boolean bWaitEmpty, int iMeetingStatus, long lSeqID, int iAnchorMicStatus, MeetingRoomInfo tRoomInfo, long lAnchorUID, MeetingSeat tHostSeat, long lRoomID) {
		setIType(iType);
		setSSessionID(sSessionID);
		setVSeat(vSeat);
		setBWaitEmpty(bWaitEmpty);
		setIMeetingStatus(iMeetingStatus);
		setLSeqID(lSeqID);
		setIAnchorMicStatus(iAnchorMicStatus);
		setTRoomInfo(tRoomInfo);
		setLAnchorUID(lAnchorUID);
		setTHostSeat(tHostSeat);
		setLRoomID(lRoomID);
	}


	public String fullClassName() {
		return "com.calnorel.wup.livemeetingserverbase.MeetingInfo";
	}

	public String className() {
		return "Nimo.MeetingInfo";
	}



	public void setIType(int iType) {
		this.iType = iType;
	}

	public int getIType() {
		return iType;
	}

	public void setSSessionID(String sSessionID) {
		this.sSessionID = sSessionID;
	}

	public String getSSessionID() {
		return sSessionID;
	}

	public void setVSeat(ArrayList<MeetingSeat> vSeat) {
		this.vSeat = vSeat;
	}

	public ArrayList<MeetingSeat> getVSeat() {
		return vSeat;
	}

	public void setBWaitEmpty(boolean bWaitEmpty) {
		this.bWaitEmpty = bWaitEmpty;
	}

	public boolean getBWaitEmpty() {
		return bWaitEmpty;
	}

	public void setIMeetingStatus(int iMeetingStatus) {
		this.iMeetingStatus = iMeetingStatus;
	}

	public int getIMeetingStatus() {
		return iMeetingStatus;
	}

	public void setLSeqID(long lSeqID) {
		this.lSeqID = lSeqID;
	}

	public long getLSeqID() {
		return lSeqID;
	}

	public void setIAnchorMicStatus(int iAnchorMicStatus) {
		this.iAnchorMicStatus = iAnchorMicStatus;
	}

	public int getIAnchorMicStatus() {
		return iAnchorMicStatus;
	}

	public void setTRoomInfo(MeetingRoomInfo tRoomInfo) {
		this.tRoomInfo = tRoomInfo;
	}

	public MeetingRoomInfo getTRoomInfo() {
		return tRoomInfo;
	}

	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}

	public long getLAnchorUID() {
		return lAnchorUID;
	}

	public void setTHostSeat(MeetingSeat tHostSeat) {
		this.tHostSeat = tHostSeat;
	}

	public MeetingSeat getTHostSeat() {
		return tHostSeat;
	}

	public void setLRoomID(long lRoomID) {
		this.lRoomID = lRoomID;
	}

	public long getLRoomID() {
		return lRoomID;
	}

	/**
	 * Tags must mirror readFrom exactly, including the jump from 6 to 8. Primitives are always
	 * written, while the string, the seat list, the room info and the host seat are written only
	 * when non-null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iType, 0);
		if (null != this.sSessionID) {
			_os.write(this.sSessionID, 1);
		}
		if (null != this.vSeat) {
			_os.write(this.vSeat, 2);
		}
		_os.write(this.bWaitEmpty, 3);
		_os.write(this.iMeetingStatus, 4);
		_os.write(this.lSeqID, 5);
		_os.write(this.iAnchorMicStatus, 6);
		if (null != this.tRoomInfo) {
			_os.write(this.tRoomInfo, 8);
		}
		_os.write(this.lAnchorUID, 9);
		if (null != this.tHostSeat) {
			_os.write(this.tHostSeat, 10);
		}
		_os.write(this.lRoomID, 11);
	}


	/**
	 * Shared by all instances and created once on the first read. vSeatCache holds one MeetingSeat
	 * so that list elements decode as that type, and the other two act as struct templates for
	 * tags 8 and 10.
	 */
	static ArrayList<MeetingSeat> vSeatCache; 
	static MeetingRoomInfo tRoomInfoCache; 
	static MeetingSeat tHostSeatCache; 
	/**
	 * Every read is optional. For primitives the current field value is the fallback, so fields
	 * whose tags are absent keep what they held before the call.
	 */
	public void readFrom(JceInputStream _is) {
		setIType(_is.read(this.iType, 0, false));
		// Unlike the numeric reads, no current value is passed here, so this call does not fall
		// back to the "" default.
		setSSessionID(_is.readString(1, false));
		if (null == vSeatCache) {
			vSeatCache = new ArrayList<MeetingSeat>();
			MeetingSeat seat = new MeetingSeat();
			vSeatCache.add(seat);
		}
		// The unchecked cast matches the MeetingSeat element type placed in vSeatCache.
		setVSeat((ArrayList<MeetingSeat>) _is.read(vSeatCache, 2, false));
		setBWaitEmpty(_is.read(this.bWaitEmpty, 3, false));
		setIMeetingStatus(_is.read(this.iMeetingStatus, 4, false));
		setLSeqID(_is.read(this.lSeqID, 5, false));
		setIAnchorMicStatus(_is.read(this.iAnchorMicStatus, 6, false));
		if (null == tRoomInfoCache) {
			tRoomInfoCache = new MeetingRoomInfo();
		}
		// Tag 8 is read here after tag 6, keeping the same order used in writeTo.
		setTRoomInfo((MeetingRoomInfo) _is.read(tRoomInfoCache, 8, false));
		setLAnchorUID(_is.read(this.lAnchorUID, 9, false));
		if (null == tHostSeatCache) {
			tHostSeatCache = new MeetingSeat();
		}
		setTHostSeat((MeetingSeat) _is.read(tHostSeatCache, 10, false));
		setLRoomID(_is.read(this.lRoomID, 11, false));
	}
	public void display(StringBuilder _os, int _level) { 
		JceDisplayer _ds = new JceDisplayer(_os, _level); 
		_ds.display(iType, "iType");
		_ds.display(sSessionID, "sSessionID");
		_ds.display(vSeat, "vSeat");
		_ds.display(bWaitEmpty, "bWaitEmpty");
		_ds.display(iMeetingStatus, "iMeetingStatus");
		_ds.display(lSeqID, "lSeqID");
		_ds.display(iAnchorMicStatus, "iAnchorMicStatus");
		_ds.display(tRoomInfo, "tRoomInfo");
		_ds.display(lAnchorUID, "lAnchorUID");
		_ds.display(tHostSeat, "tHostSeat");
		_ds.display(lRoomID, "lRoomID");
	}
	/**
	 * Rebuilds a MeetingInfo from the byte array written by writeToParcel by decoding it through
	 * readFrom on a fresh default instance.
	 */
	public static final Creator<MeetingInfo> CREATOR = new Creator<MeetingInfo>() {

		@Override
		public MeetingInfo createFromParcel(Parcel parcel) {
			byte[] byte_data = parcel.createByteArray();
			JceInputStream jceis = new JceInputStream();
			jceis.warp(byte_data);
			MeetingInfo responseMessage = new MeetingInfo();
			responseMessage.readFrom(jceis);
			return responseMessage;
		}

		@Override
		public MeetingInfo[] newArray(int size) {
			return new MeetingInfo[size];
		}

	};

	/**
	 * The flags are ignored, and the nested seats and room info are encoded inside the same byte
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
	 * Equality needs the same runtime class and all eleven fields equal under JceUtil.equals,
	 * including the seat list and the nested structs.
	 */
	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		MeetingInfo _t = (MeetingInfo) _o;
		return (true
			&& JceUtil.equals(this.iType, _t.iType)
			&& JceUtil.equals(this.sSessionID, _t.sSessionID)
			&& JceUtil.equals(this.vSeat, _t.vSeat)
			&& JceUtil.equals(this.bWaitEmpty, _t.bWaitEmpty)
			&& JceUtil.equals(this.iMeetingStatus, _t.iMeetingStatus)
			&& JceUtil.equals(this.lSeqID, _t.lSeqID)
			&& JceUtil.equals(this.iAnchorMicStatus, _t.iAnchorMicStatus)
			&& JceUtil.equals(this.tRoomInfo, _t.tRoomInfo)
			&& JceUtil.equals(this.lAnchorUID, _t.lAnchorUID)
			&& JceUtil.equals(this.tHostSeat, _t.tHostSeat)
			&& JceUtil.equals(this.lRoomID, _t.lRoomID)
		);
	}

	/**
	 * Uses the same eleven fields as equals, in the same order, so structs that compare equal also
	 * hash equal.
	 */
	public int hashCode() { 
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.iType),
			JceUtil.hashCode(this.sSessionID),
			JceUtil.hashCode(this.vSeat),
			JceUtil.hashCode(this.bWaitEmpty),
			JceUtil.hashCode(this.iMeetingStatus),
			JceUtil.hashCode(this.lSeqID),
			JceUtil.hashCode(this.iAnchorMicStatus),
			JceUtil.hashCode(this.tRoomInfo),
			JceUtil.hashCode(this.lAnchorUID),
			JceUtil.hashCode(this.tHostSeat),
			JceUtil.hashCode(this.lRoomID)
		});
	}
}
