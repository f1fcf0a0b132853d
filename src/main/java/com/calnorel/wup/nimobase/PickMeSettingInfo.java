/*
 * Holds thirteen fields (ints, strings and four nested JCE structs) and moves them between memory,
 * the JCE tagged binary format and Android parcels. writeTo assigns tags 0 to 12 in declaration
 * order and readFrom reads the same tags back. Adding or reordering a field therefore means
 * changing both, plus equals, hashCode and display, which walk the fields in that order. Unlike
 * the ints, the strings and structs may be null, and writeTo omits a null one, so a reader sees
 * that tag as absent. Reading a nested struct goes through a static prototype per struct type,
 * created on first use and shared by all instances.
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

public class PickMeSettingInfo extends JceStruct implements Cloneable,
		Parcelable {
	public int iCreateType = 0;

	/**
	 * Tag 1; it can be set to null through the setter or constructor, and then writeTo leaves tag
	 * 1 out.
	 */
	public String sTitle = "";

	public int iDuration = 0;

	public int iEventType = 0;

	public int iParticipant = 0;

	public int iWinnerNum = 0;

	/**
	 * Tag 6; null by default, so a fresh instance writes no tag 6 at all.
	 */
	public PMAwardInfo tAwardInfo = null;

	public String sDefaultComment = "";

	public PMTaskInfo tTaskInfo = null;

	public PMGift tSpecifyGiftInfo = null;

	public String sCreateSubType = "";

	public PMGiftInfo tGiftInfo = null;

	public int iDiamondCostType = 0;

	/**
	 * Every setter gets the field's initializer, so a new instance has zero ints, empty strings
	 * and null structs.
	 */
	public PickMeSettingInfo() {
		setICreateType(this.iCreateType);
		setSTitle(this.sTitle);
		setIDuration(this.iDuration);
		setIEventType(this.iEventType);
		setIParticipant(this.iParticipant);
		setIWinnerNum(this.iWinnerNum);
		setTAwardInfo(this.tAwardInfo);
		setSDefaultComment(this.sDefaultComment);
		setTTaskInfo(this.tTaskInfo);
		setTSpecifyGiftInfo(this.tSpecifyGiftInfo);
		setSCreateSubType(this.sCreateSubType);
		setTGiftInfo(this.tGiftInfo);
		setIDiamondCostType(this.iDiamondCostType);
	}

	/**
	 * Arguments are stored as given with no checks; null strings and structs are accepted and only
	 * change which tags writeTo emits.
	 */
	public PickMeSettingInfo(int iCreateType, String sTitle,
			int iDuration, int iEventType, int iParticipant, int iWinnerNum,
			PMAwardInfo tAwardInfo, String sDefaultComment,
			PMTaskInfo tTaskInfo, PMGift tSpecifyGiftInfo,
			String sCreateSubType, PMGiftInfo tGiftInfo,
			int iDiamondCostType) {
		setICreateType(iCreateType);
		setSTitle(sTitle);
		setIDuration(iDuration);
		setIEventType(iEventType);
		setIParticipant(iParticipant);
		setIWinnerNum(iWinnerNum);
		setTAwardInfo(tAwardInfo);
		setSDefaultComment(sDefaultComment);
		setTTaskInfo(tTaskInfo);
		setTSpecifyGiftInfo(tSpecifyGiftInfo);
		setSCreateSubType(sCreateSubType);
		setTGiftInfo(tGiftInfo);
		setIDiamondCostType(iDiamondCostType);
	}

	public int getICreateType() {
		return this.iCreateType;
	}

	public void setICreateType(int iCreateType) {
		this.iCreateType = iCreateType;
	}

	public String getSTitle() {
		return this.sTitle;
	}

	public void setSTitle(String sTitle) {
		this.sTitle = sTitle;
	}

	public int getIDuration() {
		return this.iDuration;
	}

	public void setIDuration(int iDuration) {
		this.iDuration = iDuration;
	}

	public int getIEventType() {
		return this.iEventType;
	}

	public void setIEventType(int iEventType) {
		this.iEventType = iEventType;
	}

	public int getIParticipant() {
		return this.iParticipant;
	}

	public void setIParticipant(int iParticipant) {
		this.iParticipant = iParticipant;
	}

	public int getIWinnerNum() {
		return this.iWinnerNum;
	}

	public void setIWinnerNum(int iWinnerNum) {
		this.iWinnerNum = iWinnerNum;
	}

	public PMAwardInfo getTAwardInfo() {
		return this.tAwardInfo;
	}

	public void setTAwardInfo(PMAwardInfo tAwardInfo) {
		this.tAwardInfo = tAwardInfo;
	}

	public String getSDefaultComment() {
		return this.sDefaultComment;
	}

	public void setSDefaultComment(String sDefaultComment) {
		this.sDefaultComment = sDefaultComment;
	}

	public PMTaskInfo getTTaskInfo() {
		return this.tTaskInfo;
	}

	public void setTTaskInfo(PMTaskInfo tTaskInfo) {
		this.tTaskInfo = tTaskInfo;
	}

	public PMGift getTSpecifyGiftInfo() {
		return this.tSpecifyGiftInfo;
	}

	public void setTSpecifyGiftInfo(PMGift tSpecifyGiftInfo) {
		this.tSpecifyGiftInfo = tSpecifyGiftInfo;
	}

	public String getSCreateSubType() {
		return this.sCreateSubType;
	}

	public void setSCreateSubType(String sCreateSubType) {
		this.sCreateSubType = sCreateSubType;
	}

	public PMGiftInfo getTGiftInfo() {
		return this.tGiftInfo;
	}

	public void setTGiftInfo(PMGiftInfo tGiftInfo) {
		this.tGiftInfo = tGiftInfo;
	}

	public int getIDiamondCostType() {
		return this.iDiamondCostType;
	}

	public void setIDiamondCostType(int iDiamondCostType) {
		this.iDiamondCostType = iDiamondCostType;
	}

	/**
	 * Nested structs are compared through JceUtil.equals too, so two settings match only if their
	 * award, task and gift objects also compare equal; the getClass comparison keeps subclass
	 * instances unequal.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		PickMeSettingInfo info = (PickMeSettingInfo) o;
		return (JceUtil.equals(this.iCreateType,
				info.iCreateType))
				&& (JceUtil.equals(this.sTitle, info.sTitle))
				&& (JceUtil
						.equals(this.iDuration, info.iDuration))
				&& (JceUtil.equals(this.iEventType,
						info.iEventType))
				&& (JceUtil.equals(this.iParticipant,
						info.iParticipant))
				&& (JceUtil.equals(this.iWinnerNum,
						info.iWinnerNum))
				&& (JceUtil
						.equals(this.tAwardInfo, info.tAwardInfo))
				&& (JceUtil.equals(this.sDefaultComment,
						info.sDefaultComment))
				&& (JceUtil
						.equals(this.tTaskInfo, info.tTaskInfo))
				&& (JceUtil.equals(this.tSpecifyGiftInfo,
						info.tSpecifyGiftInfo))
				&& (JceUtil.equals(this.sCreateSubType,
						info.sCreateSubType))
				&& (JceUtil
						.equals(this.tGiftInfo, info.tGiftInfo))
				&& (JceUtil.equals(this.iDiamondCostType,
						info.iDiamondCostType));
	}

	/**
	 * Thirteen slots, one per field in tag order; keep the count and order in step with equals
	 * when fields change.
	 */
	public int hashCode() {
		int hashes[] = new int[13];
		hashes[0] = JceUtil.hashCode(this.iCreateType);
		hashes[1] = JceUtil.hashCode(this.sTitle);
		hashes[2] = JceUtil.hashCode(this.iDuration);
		hashes[3] = JceUtil.hashCode(this.iEventType);
		hashes[4] = JceUtil.hashCode(this.iParticipant);
		hashes[5] = JceUtil.hashCode(this.iWinnerNum);
		hashes[6] = JceUtil.hashCode(this.tAwardInfo);
		hashes[7] = JceUtil.hashCode(this.sDefaultComment);
		hashes[8] = JceUtil.hashCode(this.tTaskInfo);
		hashes[9] = JceUtil.hashCode(this.tSpecifyGiftInfo);
		hashes[10] = JceUtil.hashCode(this.sCreateSubType);
		hashes[11] = JceUtil.hashCode(this.tGiftInfo);
		hashes[12] = JceUtil.hashCode(this.iDiamondCostType);
		return Arrays.hashCode(hashes);
	}

	/**
	 * The copy comes straight from super.clone; nothing here copies the nested structs or strings
	 * separately.
	 */
	public Object clone() {
		try {
			Object copy = super.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
		}
		return null;
	}

	public void writeTo(JceOutputStream os) {
		os.write(this.iCreateType, 0);
		// A null string is skipped rather than written; the same guard covers tags 6 through 11,
		// while the int tags are always written.
		if (this.sTitle != null) {
			os.write(this.sTitle, 1);
		}
		os.write(this.iDuration, 2);
		os.write(this.iEventType, 3);
		os.write(this.iParticipant, 4);
		os.write(this.iWinnerNum, 5);
		if (this.tAwardInfo != null) {
			os.write(this.tAwardInfo, 6);
		}
		if (this.sDefaultComment != null) {
			os.write(this.sDefaultComment, 7);
		}
		if (this.tTaskInfo != null) {
			os.write(this.tTaskInfo, 8);
		}
		if (this.tSpecifyGiftInfo != null) {
			os.write(this.tSpecifyGiftInfo, 9);
		}
		if (this.sCreateSubType != null) {
			os.write(this.sCreateSubType, 10);
		}
		if (this.tGiftInfo != null) {
			os.write(this.tGiftInfo, 11);
		}
		// Written last, so tag 12 still appears even when some of tags 6 to 11 were skipped.
		os.write(this.iDiamondCostType, 12);
	}

	/**
	 * One prototype per nested struct type, shared by every PickMeSettingInfo and created lazily
	 * in readFrom; it is passed to is.read for that tag and the result is cast back to the field's
	 * type.
	 */
	static PMAwardInfo cache_tAwardInfo;
	static PMTaskInfo cache_tTaskInfo;
	static PMGift cache_tSpecifyGiftInfo;
	static PMGiftInfo cache_tGiftInfo;

	public void readFrom(JceInputStream is) {
		// Int reads pass the current value as the default with required set to false, so a missing
		// tag keeps the field as it was.
		setICreateType(is.read(this.iCreateType, 0, false));
		// Strings are read by tag alone, not with the current value as a default as the int reads
		// are.
		setSTitle(is.readString(1, false));
		setIDuration(is.read(this.iDuration, 2, false));
		setIEventType(is.read(this.iEventType, 3, false));
		setIParticipant(is.read(this.iParticipant, 4, false));
		setIWinnerNum(is.read(this.iWinnerNum, 5, false));
		// The first readFrom on any instance allocates this prototype; every later call reuses it.
		if (cache_tAwardInfo == null) {
			cache_tAwardInfo = new PMAwardInfo();
		}
		setTAwardInfo((PMAwardInfo) is.read(
				cache_tAwardInfo, 6, false));
		setSDefaultComment(is.readString(7, false));
		if (cache_tTaskInfo == null) {
			cache_tTaskInfo = new PMTaskInfo();
		}
		setTTaskInfo((PMTaskInfo) is.read(
				cache_tTaskInfo, 8, false));
		if (cache_tSpecifyGiftInfo == null) {
			cache_tSpecifyGiftInfo = new PMGift();
		}
		setTSpecifyGiftInfo((PMGift) is.read(
				cache_tSpecifyGiftInfo, 9, false));
		setSCreateSubType(is.readString(10, false));
		if (cache_tGiftInfo == null) {
			cache_tGiftInfo = new PMGiftInfo();
		}
		setTGiftInfo((PMGiftInfo) is.read(
				cache_tGiftInfo, 11, false));
		// Read last, matching the order writeTo uses.
		setIDiamondCostType(is.read(this.iDiamondCostType,
				12, false));
	}

	/**
	 * Prints every field in tag order at the given nesting level, including strings and structs
	 * that are null.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer displayer = new JceDisplayer(sb,
				level);
		displayer.display(this.iCreateType, "iCreateType");
		displayer.display(this.sTitle, "sTitle");
		displayer.display(this.iDuration, "iDuration");
		displayer.display(this.iEventType, "iEventType");
		displayer.display(this.iParticipant, "iParticipant");
		displayer.display(this.iWinnerNum, "iWinnerNum");
		displayer.display(this.tAwardInfo, "tAwardInfo");
		displayer.display(this.sDefaultComment, "sDefaultComment");
		displayer.display(this.tTaskInfo, "tTaskInfo");
		displayer.display(this.tSpecifyGiftInfo, "tSpecifyGiftInfo");
		displayer.display(this.sCreateSubType, "sCreateSubType");
		displayer.display(this.tGiftInfo, "tGiftInfo");
		displayer.display(this.iDiamondCostType, "iDiamondCostType");
	}

	/**
	 * Name in the Nimo namespace, distinct from the Java package name that fullClassName returns.
	 */
	public String className() {
		return "Nimo.PickMeSettingInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.PickMeSettingInfo";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Encodes through writeTo, so null strings and structs are absent from the parcel bytes as
		// well.
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		dest.writeByteArray(stream.toByteArray());
	}

	public static final Parcelable.Creator<PickMeSettingInfo> CREATOR = new Parcelable.Creator<PickMeSettingInfo>() {
		public PickMeSettingInfo createFromParcel(Parcel source) {
			// The byte array written by writeToParcel, which must be read at the same parcel
			// position.
			byte[] bytes = source
					.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			// Starts from defaults, so int tags absent from the bytes stay zero.
			PickMeSettingInfo info = new PickMeSettingInfo();
			info.readFrom(stream);
			return info;
		}

		public PickMeSettingInfo[] newArray(int size) {
			return new PickMeSettingInfo[size];
		}
	};
}
