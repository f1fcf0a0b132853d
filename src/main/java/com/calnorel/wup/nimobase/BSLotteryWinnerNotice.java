/*
 * Holds one lottery winner notice as a JCE struct of fifteen fields, tagged 0 to 14 in declaration
 * order, and moves it between JCE bytes, Android parcels and debug text. writeTo and readFrom
 * define the tag layout and must stay in step, so each field keeps the same tag in both. Strings
 * that are null are left out of the output entirely. writeToParcel and CREATOR reuse that
 * encoding, so a parcel carries one JCE byte array rather than separate fields. equals, hashCode
 * and display walk the same fields in the same order.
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

public class BSLotteryWinnerNotice extends JceStruct implements Cloneable, Parcelable {
	public long lRoomId;
	public int iCreaterType;
	public int iEventType;
	public int iAwardType;
	public long lAnchorUid;
	public long lAwardAmount;
	public int iPeopleCount;
	public String sBulletContent;
	public String sCustomAwardDesc;
	public String sCustomAwardContact;
	public String sShareContent;
	public String sMutiLangShareContent;
	/**
	 * lWinnerUid is tag 12, after the string tags 7 to 11, so it is written between the strings
	 * rather than with the other numbers.
	 */
	public long lWinnerUid;
	public String sAudienceGameID;
	public String sAudienceGamePassword;

	/**
	 * Numbers start at zero and strings at the empty string, and the same values then go through
	 * the setters. CREATOR decodes into an instance built here, so numeric tags absent from the
	 * bytes leave zero, because readFrom passes the current value as the fallback.
	 */
	public BSLotteryWinnerNotice() {
		this.lRoomId = 0L;
		this.iCreaterType = 0;
		this.iEventType = 0;
		this.iAwardType = 0;
		this.lAnchorUid = 0L;
		this.lAwardAmount = 0L;
		this.iPeopleCount = 0;
		this.sBulletContent = "";
		this.sCustomAwardDesc = "";
		this.sCustomAwardContact = "";
		this.sShareContent = "";
		this.sMutiLangShareContent = "";
		this.lWinnerUid = 0L;
		this.sAudienceGameID = "";
		this.sAudienceGamePassword = "";
		setLRoomId(this.lRoomId);
		setICreaterType(this.iCreaterType);
		setIEventType(this.iEventType);
		setIAwardType(this.iAwardType);
		setLAnchorUid(this.lAnchorUid);
		setLAwardAmount(this.lAwardAmount);
		setIPeopleCount(this.iPeopleCount);
		setSBulletContent(this.sBulletContent);
		setSCustomAwardDesc(this.sCustomAwardDesc);
		setSCustomAwardContact(this.sCustomAwardContact);
		setSShareContent(this.sShareContent);
		setSMutiLangShareContent(this.sMutiLangShareContent);
		setLWinnerUid(this.lWinnerUid);
		setSAudienceGameID(this.sAudienceGameID);
		setSAudienceGamePassword(this.sAudienceGamePassword);
	}

	/**
	 * Stores every argument through its setter as given. A null string passed here stays null, and
	 * writeTo then skips that string's tag.
	 */
	public BSLotteryWinnerNotice(long lRoomId, int iCreaterType, int iEventType, int iAwardType, long lAnchorUid, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, String sShareContent, String sMutiLangShareContent, long lWinnerUid,
								 String sAudienceGameID, String sAudienceGamePassword) {
		setLRoomId(lRoomId);
		setICreaterType(iCreaterType);
		setIEventType(iEventType);
		setIAwardType(iAwardType);
		setLAnchorUid(lAnchorUid);
		setLAwardAmount(lAwardAmount);
		setIPeopleCount(iPeopleCount);
		setSBulletContent(sBulletContent);
		setSCustomAwardDesc(sCustomAwardDesc);
		setSCustomAwardContact(sCustomAwardContact);
		setSShareContent(sShareContent);
		setSMutiLangShareContent(sMutiLangShareContent);
		setLWinnerUid(lWinnerUid);
		setSAudienceGameID(sAudienceGameID);
		setSAudienceGamePassword(sAudienceGamePassword);
	}

	public String className() {
		return "Nimo.BSLotteryWinnerNotice";
	}

	/**
	 * Object.clone makes a shallow field copy. If it throws CloneNotSupportedException, the
	 * exception is dropped and null is returned.
	 */
	public Object clone() {
		Object cloned = null;
		try {
			cloned = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return cloned;
	}

	/**
	 * Appends each field with its name to sb through JceDisplayer at the given indent level, in
	 * tag order. It changes no state.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer displayer = new JceDisplayer(sb, level);
		displayer.display(this.lRoomId, "lRoomId");
		displayer.display(this.iCreaterType, "iCreaterType");
		displayer.display(this.iEventType, "iEventType");
		displayer.display(this.iAwardType, "iAwardType");
		displayer.display(this.lAnchorUid, "lAnchorUid");
		displayer.display(this.lAwardAmount, "lAwardAmount");
		displayer.display(this.iPeopleCount, "iPeopleCount");
		displayer.display(this.sBulletContent, "sBulletContent");
		displayer.display(this.sCustomAwardDesc, "sCustomAwardDesc");
		displayer.display(this.sCustomAwardContact, "sCustomAwardContact");
		displayer.display(this.sShareContent, "sShareContent");
		displayer.display(this.sMutiLangShareContent, "sMutiLangShareContent");
		displayer.display(this.lWinnerUid, "lWinnerUid");
		displayer.display(this.sAudienceGameID, "sAudienceGameID");
		displayer.display(this.sAudienceGamePassword, "sAudienceGamePassword");
	}

	/**
	 * Zero declares that the parcel holds no file descriptors, only the byte array from
	 * writeToParcel.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Needs the exact same runtime class, so an instance of a subclass never equals one of this
	 * class. All fifteen fields are then compared with JceUtil.equals, and the first mismatch
	 * gives false.
	 */
	public boolean equals(Object o) {
		boolean flag = true;
		if (this == o) {
			return flag;
		} else if ((o == null) || (getClass() != o.getClass())) {
			return false;
		} else {
			BSLotteryWinnerNotice other = (BSLotteryWinnerNotice) o;
			if ((JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.iCreaterType, other.iCreaterType)) && (JceUtil.equals(this.iEventType, other.iEventType)) && (JceUtil.equals(this.iAwardType, other.iAwardType)) && (JceUtil.equals(this.lAnchorUid, other.lAnchorUid)) && (JceUtil.equals(this.lAwardAmount, other.lAwardAmount)) && (JceUtil.equals(this.iPeopleCount, other.iPeopleCount)) && (JceUtil.equals(this.sBulletContent, other.sBulletContent)) && (JceUtil.equals(this.sCustomAwardDesc, other.sCustomAwardDesc)) && (JceUtil.equals(this.sCustomAwardContact, other.sCustomAwardContact)) && (JceUtil.equals(this.sShareContent, other.sShareContent)) && (JceUtil.equals(this.sMutiLangShareContent, other.sMutiLangShareContent)) && (JceUtil.equals(this.lWinnerUid, other.lWinnerUid)) && (JceUtil.equals(this.sAudienceGameID, other.sAudienceGameID)) && (JceUtil.equals(this.sAudienceGamePassword, other.sAudienceGamePassword))) {
				return flag;
			}
			return false;
		}
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.BSLotteryWinnerNotice";
	}

	public int getIAwardType() {
		return this.iAwardType;
	}

	public int getICreaterType() {
		return this.iCreaterType;
	}

	public int getIEventType() {
		return this.iEventType;
	}

	public int getIPeopleCount() {
		return this.iPeopleCount;
	}

	public long getLAnchorUid() {
		return this.lAnchorUid;
	}

	public long getLAwardAmount() {
		return this.lAwardAmount;
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public long getLWinnerUid() {
		return this.lWinnerUid;
	}

	public String getSAudienceGameID() {
		return this.sAudienceGameID;
	}

	public String getSAudienceGamePassword() {
		return this.sAudienceGamePassword;
	}

	public String getSBulletContent() {
		return this.sBulletContent;
	}

	public String getSCustomAwardContact() {
		return this.sCustomAwardContact;
	}

	public String getSCustomAwardDesc() {
		return this.sCustomAwardDesc;
	}

	public String getSMutiLangShareContent() {
		return this.sMutiLangShareContent;
	}

	public String getSShareContent() {
		return this.sShareContent;
	}

	/**
	 * Folds the JceUtil hashes of the same fifteen fields that equals compares, in the same order,
	 * with Arrays.hashCode. A field added to one method must be added to the other.
	 */
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iCreaterType), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lAwardAmount), JceUtil.hashCode(this.iPeopleCount), JceUtil.hashCode(this.sBulletContent), JceUtil.hashCode(this.sCustomAwardDesc), JceUtil.hashCode(this.sCustomAwardContact), JceUtil.hashCode(this.sShareContent), JceUtil.hashCode(this.sMutiLangShareContent), JceUtil.hashCode(this.lWinnerUid), JceUtil.hashCode(this.sAudienceGameID), JceUtil.hashCode(this.sAudienceGamePassword)});
	}

	/**
	 * Reads tags 0 to 14 in order, and none is required. Numeric reads pass the field's current
	 * value as the fallback, while string reads take no fallback and their result replaces the
	 * field. Example: bytes holding only tags 0 and 12 set lRoomId and lWinnerUid, and the other
	 * numeric fields keep their values.
	 */
	public void readFrom(JceInputStream is) {
		setLRoomId(is.read(this.lRoomId, 0, false));
		setICreaterType(is.read(this.iCreaterType, 1, false));
		setIEventType(is.read(this.iEventType, 2, false));
		setIAwardType(is.read(this.iAwardType, 3, false));
		setLAnchorUid(is.read(this.lAnchorUid, 4, false));
		setLAwardAmount(is.read(this.lAwardAmount, 5, false));
		setIPeopleCount(is.read(this.iPeopleCount, 6, false));
		setSBulletContent(is.readString(7, false));
		setSCustomAwardDesc(is.readString(8, false));
		setSCustomAwardContact(is.readString(9, false));
		setSShareContent(is.readString(10, false));
		setSMutiLangShareContent(is.readString(11, false));
		setLWinnerUid(is.read(this.lWinnerUid, 12, false));
		setSAudienceGameID(is.readString(13, false));
		setSAudienceGamePassword(is.readString(14, false));
	}

	public void setIAwardType(int iAwardType) {
		this.iAwardType = iAwardType;
	}

	public void setICreaterType(int iCreaterType) {
		this.iCreaterType = iCreaterType;
	}

	public void setIEventType(int iEventType) {
		this.iEventType = iEventType;
	}

	public void setIPeopleCount(int iPeopleCount) {
		this.iPeopleCount = iPeopleCount;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public void setLAwardAmount(long lAwardAmount) {
		this.lAwardAmount = lAwardAmount;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setLWinnerUid(long lWinnerUid) {
		this.lWinnerUid = lWinnerUid;
	}

	public void setSAudienceGameID(String sAudienceGameID) {
		this.sAudienceGameID = sAudienceGameID;
	}

	public void setSAudienceGamePassword(String sAudienceGamePassword) {
		this.sAudienceGamePassword = sAudienceGamePassword;
	}

	public void setSBulletContent(String sBulletContent) {
		this.sBulletContent = sBulletContent;
	}

	public void setSCustomAwardContact(String sCustomAwardContact) {
		this.sCustomAwardContact = sCustomAwardContact;
	}

	public void setSCustomAwardDesc(String sCustomAwardDesc) {
		this.sCustomAwardDesc = sCustomAwardDesc;
	}

	public void setSMutiLangShareContent(String sMutiLangShareContent) {
		this.sMutiLangShareContent = sMutiLangShareContent;
	}

	public void setSShareContent(String sShareContent) {
		this.sShareContent = sShareContent;
	}

	/**
	 * Numbers are always written, and each string is written only when it is non-null. Example:
	 * with sShareContent null and the rest set, tags 0 to 9 and 11 to 14 are emitted and tag 10 is
	 * absent, which readFrom accepts because no tag is required.
	 */
	public void writeTo(JceOutputStream os) {
		os.write(this.lRoomId, 0);
		os.write(this.iCreaterType, 1);
		os.write(this.iEventType, 2);
		os.write(this.iAwardType, 3);
		os.write(this.lAnchorUid, 4);
		os.write(this.lAwardAmount, 5);
		os.write(this.iPeopleCount, 6);
		if (this.sBulletContent != null) {
			os.write(this.sBulletContent, 7);
		}
		if (this.sCustomAwardDesc != null) {
			os.write(this.sCustomAwardDesc, 8);
		}
		if (this.sCustomAwardContact != null) {
			os.write(this.sCustomAwardContact, 9);
		}
		if (this.sShareContent != null) {
			os.write(this.sShareContent, 10);
		}
		if (this.sMutiLangShareContent != null) {
			os.write(this.sMutiLangShareContent, 11);
		}
		// Tag 12 goes out between tags 11 and 13, so the output keeps the same ascending order
		// that readFrom reads in.
		os.write(this.lWinnerUid, 12);
		if (this.sAudienceGameID != null) {
			os.write(this.sAudienceGameID, 13);
		}
		if (this.sAudienceGamePassword != null) {
			os.write(this.sAudienceGamePassword, 14);
		}
	}

	/**
	 * Encodes the whole notice with writeTo into a fresh JceOutputStream and stores the result as
	 * one byte array. flags is not used.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	/**
	 * Reverses writeToParcel. createByteArray matches the single writeByteArray call, the bytes
	 * are handed to a new JceInputStream through warp, and readFrom fills a default-constructed
	 * notice.
	 */
	public static final Creator<BSLotteryWinnerNotice> CREATOR = new Creator<BSLotteryWinnerNotice>() {
		public BSLotteryWinnerNotice createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(bytes);
			BSLotteryWinnerNotice notice = new BSLotteryWinnerNotice();
			notice.readFrom(is);
			return notice;
		}

		// Only allocates an array of nulls of the requested size.
		public BSLotteryWinnerNotice[] newArray(int size) {
			return new BSLotteryWinnerNotice[size];
		}
	};
}
