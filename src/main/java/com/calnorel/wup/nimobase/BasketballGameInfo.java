/*
 * Carries four values (an int type, an inviter user id, a participant user id and an invite code
 * string) as a JCE struct tagged 0 to 3. It converts them to and from JCE bytes, Android parcels
 * and debug text. writeTo and readFrom use the same tags in the same order, and the parcel methods
 * wrap that same encoding.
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

public class BasketballGameInfo extends JceStruct implements Cloneable, Parcelable {
	public int iType;
	public long lInviterUID;
	public long lParticipantUID;
	public String sInviteCode;

	/**
	 * Starts with type 0, zero ids and an empty invite code. CREATOR reads into this state, so
	 * numeric tags absent from the bytes stay zero.
	 */
	public BasketballGameInfo() {
		this.iType = 0;
		this.lInviterUID = 0L;
		this.lParticipantUID = 0L;
		this.sInviteCode = "";
		setIType(this.iType);
		setLInviterUID(this.lInviterUID);
		setLParticipantUID(this.lParticipantUID);
		setSInviteCode(this.sInviteCode);
	}

	public BasketballGameInfo(int iType, long lInviterUID, long lParticipantUID, String sInviteCode) {
		setIType(iType);
		setLInviterUID(lInviterUID);
		setLParticipantUID(lParticipantUID);
		setSInviteCode(sInviteCode);
	}

	public String className() {
		return "Nimo.BasketballGameInfo";
	}

	/**
	 * Shallow copy through Object.clone. Null is returned if it throws.
	 */
	public Object clone() {
		Object cloned = null;
		try {
			cloned = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return cloned;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer displayer = new JceDisplayer(sb, level);
		displayer.display(this.iType, "iType");
		displayer.display(this.lInviterUID, "lInviterUID");
		displayer.display(this.lParticipantUID, "lParticipantUID");
		displayer.display(this.sInviteCode, "sInviteCode");
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Requires the exact same class, then compares all four fields with JceUtil.equals. hashCode
	 * below combines the same four fields, so both methods must change together.
	 */
	public boolean equals(Object o) {
		boolean flag = true;
		if (this == o) {
			return flag;
		} else if ((o == null) || (getClass() != o.getClass())) {
			return false;
		} else {
			BasketballGameInfo other = (BasketballGameInfo) o;
			if ((JceUtil.equals(this.iType, other.iType)) && (JceUtil.equals(this.lInviterUID, other.lInviterUID)) && (JceUtil.equals(this.lParticipantUID, other.lParticipantUID)) && (JceUtil.equals(this.sInviteCode, other.sInviteCode))) {
				return flag;
			}
			return false;
		}
	}

	public String fullClassName() {
		return "com.duowan.Nimo.BasketballGameInfo";
	}

	public int getIType() {
		return this.iType;
	}

	public long getLInviterUID() {
		return this.lInviterUID;
	}

	public long getLParticipantUID() {
		return this.lParticipantUID;
	}

	public String getSInviteCode() {
		return this.sInviteCode;
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.lInviterUID), JceUtil.hashCode(this.lParticipantUID), JceUtil.hashCode(this.sInviteCode)});
	}

	/**
	 * Tags 0 to 2 fall back to the current field values when they are absent. Tag 3 is read as a
	 * string with no fallback and replaces sInviteCode.
	 */
	public void readFrom(JceInputStream is) {
		setIType(is.read(this.iType, 0, false));
		setLInviterUID(is.read(this.lInviterUID, 1, false));
		setLParticipantUID(is.read(this.lParticipantUID, 2, false));
		setSInviteCode(is.readString(3, false));
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public void setLInviterUID(long lInviterUID) {
		this.lInviterUID = lInviterUID;
	}

	public void setLParticipantUID(long lParticipantUID) {
		this.lParticipantUID = lParticipantUID;
	}

	public void setSInviteCode(String sInviteCode) {
		this.sInviteCode = sInviteCode;
	}

	/**
	 * A null sInviteCode drops tag 3, so the output then holds only tags 0 to 2.
	 */
	public void writeTo(JceOutputStream os) {
		os.write(this.iType, 0);
		os.write(this.lInviterUID, 1);
		os.write(this.lParticipantUID, 2);
		if (this.sInviteCode != null) {
			os.write(this.sInviteCode, 3);
		}
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	/**
	 * createByteArray pairs with the single writeByteArray in writeToParcel. The bytes are then
	 * decoded into a default instance, so absent numeric tags stay zero.
	 */
	public static final Creator<BasketballGameInfo> CREATOR = new Creator<BasketballGameInfo>() {
		public BasketballGameInfo createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(bytes);
			BasketballGameInfo info = new BasketballGameInfo();
			info.readFrom(is);
			return info;
		}

		public BasketballGameInfo[] newArray(int size) {
			return new BasketballGameInfo[size];
		}
	};
}
