/*
 * Holds twelve fields, from ids and strings to a String map and a nested PayChatRichTextItem, and
 * converts them to and from Jce tagged binary data. writeTo and readFrom use tags 0 to 11 in field
 * order, and both must change together if a field is added. Android parcelling goes through the
 * same pair: writeToParcel stores the Jce bytes as a byte array, and CREATOR decodes them with
 * readFrom. The two static caches are shared by all instances and serve only as type templates for
 * readFrom.
 */
package com.calnorel.wup.paychat;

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

public class PayChatRecord extends JceStruct implements Cloneable, Parcelable {
	/**
	 * Shared map template with one String entry, so readFrom knows the key and value types for tag
	 * 8.
	 */
	static Map<String, String> cache_mExtraData;
	/**
	 * Shared template telling readFrom which struct type to decode under tag 10; it is created on
	 * first use.
	 */
	static PayChatRichTextItem cache_tRichTextItem;
	public long lAnchorId = 0L;
	public long lUid = 0L;
	public String sNickName = "";
	public String sAvatarUrl = "";
	public int iType = 0;
	public String sContent = "";
	public long lSendTime = 0L;
	public int iTimeLeftS = 0;
	public Map<String, String> mExtraData = null;
	public int iSource = 0;
	/**
	 * Declared without an initializer; both constructors set it to null before their setter calls.
	 */
	public PayChatRichTextItem tRichTextItem;
	/**
	 * Also assigned 0 first in both constructors, before the setters run.
	 */
	public int iRuleType;

	/**
	 * Feeds each field's starting value back through its setter, leaving empty strings, zero
	 * numbers and null for mExtraData and tRichTextItem.
	 */
	public PayChatRecord() {
		this.tRichTextItem = null;
		this.iRuleType = 0;
		this.setLAnchorId(this.lAnchorId);
		this.setLUid(this.lUid);
		this.setSNickName(this.sNickName);
		this.setSAvatarUrl(this.sAvatarUrl);
		this.setIType(this.iType);
		this.setSContent(this.sContent);
		this.setLSendTime(this.lSendTime);
		this.setITimeLeftS(this.iTimeLeftS);
		this.setMExtraData(this.mExtraData);
		this.setISource(this.iSource);
		this.setTRichTextItem(this.tRichTextItem);
		this.setIRuleType(this.iRuleType);
	}

	/**
	 * Takes every field. Strings, the map and the rich-text item are stored by reference, and null
	 * strings are accepted but are then left out by writeTo.
	 */
	public PayChatRecord(long lAnchorId, long lUid, String sNickName, String sAvatarUrl, int iType, String sContent,
			long lSendTime, int iTimeLeftS, Map<String, String> mExtraData, int iSource,
			PayChatRichTextItem tRichTextItem, int iRuleType) {
		this.tRichTextItem = null;
		this.iRuleType = 0;
		this.setLAnchorId(lAnchorId);
		this.setLUid(lUid);
		this.setSNickName(sNickName);
		this.setSAvatarUrl(sAvatarUrl);
		this.setIType(iType);
		this.setSContent(sContent);
		this.setLSendTime(lSendTime);
		this.setITimeLeftS(iTimeLeftS);
		this.setMExtraData(mExtraData);
		this.setISource(iSource);
		this.setTRichTextItem(tRichTextItem);
		this.setIRuleType(iRuleType);
	}

	/**
	 * Shallow copy: the map and rich-text item are shared with the clone, not duplicated.
	 */
	public Object clone() {
		Object cloned = null;

		try {
			cloned = super.clone();
			return cloned;
		} catch (CloneNotSupportedException e) {
			return cloned;
		}
	}

	public String className() {
		return "Nimo.PayChatRecord";
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.lAnchorId, "lAnchorId");
		displayer.display(this.lUid, "lUid");
		displayer.display(this.sNickName, "sNickName");
		displayer.display(this.sAvatarUrl, "sAvatarUrl");
		displayer.display(this.iType, "iType");
		displayer.display(this.sContent, "sContent");
		displayer.display(this.lSendTime, "lSendTime");
		displayer.display(this.iTimeLeftS, "iTimeLeftS");
		displayer.display(this.mExtraData, "mExtraData");
		displayer.display(this.iSource, "iSource");
		displayer.display(this.tRichTextItem, "tRichTextItem");
		displayer.display(this.iRuleType, "iRuleType");
	}

	/**
	 * Equal only when the classes match exactly and all twelve fields match under JceUtil.equals,
	 * including the map and the nested item.
	 */
	public boolean equals(Object o) {
		boolean result = true;
		if (this != o) {
			if (o == null) {
				return false;
			}

			if (this.getClass() != o.getClass()) {
				return false;
			}

			PayChatRecord other = (PayChatRecord) o;
			if (!JceUtil.equals(this.lAnchorId, other.lAnchorId) || !JceUtil.equals(this.lUid, other.lUid)
					|| !JceUtil.equals(this.sNickName, other.sNickName)
					|| !JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl)
					|| !JceUtil.equals(this.iType, other.iType) || !JceUtil.equals(this.sContent, other.sContent)
					|| !JceUtil.equals(this.lSendTime, other.lSendTime)
					|| !JceUtil.equals(this.iTimeLeftS, other.iTimeLeftS)
					|| !JceUtil.equals(this.mExtraData, other.mExtraData)
					|| !JceUtil.equals(this.iSource, other.iSource)
					|| !JceUtil.equals(this.tRichTextItem, other.tRichTextItem)
					|| !JceUtil.equals(this.iRuleType, other.iRuleType)) {
				return false;
			}
		}

		return result;
	}

	public String fullClassName() {
		return "com.calnorel.wup.paychat.PayChatRecord";
	}

	public int getIRuleType() {
		return this.iRuleType;
	}

	public int getISource() {
		return this.iSource;
	}

	public int getITimeLeftS() {
		return this.iTimeLeftS;
	}

	public int getIType() {
		return this.iType;
	}

	public long getLAnchorId() {
		return this.lAnchorId;
	}

	public long getLSendTime() {
		return this.lSendTime;
	}

	public long getLUid() {
		return this.lUid;
	}

	public Map<String, String> getMExtraData() {
		return this.mExtraData;
	}

	public String getSAvatarUrl() {
		return this.sAvatarUrl;
	}

	public String getSContent() {
		return this.sContent;
	}

	public String getSNickName() {
		return this.sNickName;
	}

	public PayChatRichTextItem getTRichTextItem() {
		return this.tRichTextItem;
	}

	/**
	 * Uses the same twelve fields as equals, one slot each, so objects that compare equal also
	 * hash equal.
	 */
	public int hashCode() {
		int[] hashes = new int[12];
		hashes[0] = JceUtil.hashCode(this.lAnchorId);
		hashes[1] = JceUtil.hashCode(this.lUid);
		hashes[2] = JceUtil.hashCode(this.sNickName);
		hashes[3] = JceUtil.hashCode(this.sAvatarUrl);
		hashes[4] = JceUtil.hashCode(this.iType);
		hashes[5] = JceUtil.hashCode(this.sContent);
		hashes[6] = JceUtil.hashCode(this.lSendTime);
		hashes[7] = JceUtil.hashCode(this.iTimeLeftS);
		hashes[8] = JceUtil.hashCode(this.mExtraData);
		hashes[9] = JceUtil.hashCode(this.iSource);
		hashes[10] = JceUtil.hashCode(this.tRichTextItem);
		hashes[11] = JceUtil.hashCode(this.iRuleType);
		return Arrays.hashCode(hashes);
	}

	public void readFrom(JceInputStream stream) {
		// Numeric reads pass the current value as the fallback, so an absent optional tag leaves
		// the field unchanged.
		this.setLAnchorId(stream.read(this.lAnchorId, 0, false));
		this.setLUid(stream.read(this.lUid, 1, false));
		// String reads take no fallback, so the field is replaced by whatever readString returns
		// for tag 2, even when the tag is absent.
		this.setSNickName(stream.readString(2, false));
		this.setSAvatarUrl(stream.readString(3, false));
		this.setIType(stream.read(this.iType, 4, false));
		this.setSContent(stream.readString(5, false));
		this.setLSendTime(stream.read(this.lSendTime, 6, false));
		this.setITimeLeftS(stream.read(this.iTimeLeftS, 7, false));
		Map cachedExtraData = cache_mExtraData;
		// Built only once. The sample entry tells the map read its key and value types, and the
		// decoded map is what gets stored.
		if (cachedExtraData == null) {
			cache_mExtraData = new HashMap();
			cache_mExtraData.put("", "");
		}

		this.setMExtraData((Map) stream.read(cache_mExtraData, 8, false));
		this.setISource(stream.read(this.iSource, 9, false));
		// Created lazily like the map template and shared by every instance.
		if (cache_tRichTextItem == null) {
			cache_tRichTextItem = new PayChatRichTextItem();
		}

		this.setTRichTextItem((PayChatRichTextItem) stream.read(cache_tRichTextItem, 10, false));
		// Tag 11 is the last field; readFrom and writeTo must keep the same tag numbers or old and
		// new data would be mismatched.
		this.setIRuleType(stream.read(this.iRuleType, 11, false));
	}

	public void setIRuleType(int iRuleType) {
		this.iRuleType = iRuleType;
	}

	public void setISource(int iSource) {
		this.iSource = iSource;
	}

	public void setITimeLeftS(int iTimeLeftS) {
		this.iTimeLeftS = iTimeLeftS;
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public void setLAnchorId(long lAnchorId) {
		this.lAnchorId = lAnchorId;
	}

	public void setLSendTime(long lSendTime) {
		this.lSendTime = lSendTime;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public void setMExtraData(Map<String, String> mExtraData) {
		this.mExtraData = mExtraData;
	}

	public void setSAvatarUrl(String sAvatarUrl) {
		this.sAvatarUrl = sAvatarUrl;
	}

	public void setSContent(String sContent) {
		this.sContent = sContent;
	}

	public void setSNickName(String sNickName) {
		this.sNickName = sNickName;
	}

	public void setTRichTextItem(PayChatRichTextItem tRichTextItem) {
		this.tRichTextItem = tRichTextItem;
	}

	public void writeTo(JceOutputStream stream) {
		stream.write(this.lAnchorId, 0);
		stream.write(this.lUid, 1);
		// Each string is written only when non-null: an empty string is still written, while null
		// drops its tag from the output.
		String text = this.sNickName;
		if (text != null) {
			stream.write(text, 2);
		}

		text = this.sAvatarUrl;
		if (text != null) {
			stream.write(text, 3);
		}

		stream.write(this.iType, 4);
		text = this.sContent;
		if (text != null) {
			stream.write(text, 5);
		}

		stream.write(this.lSendTime, 6);
		stream.write(this.iTimeLeftS, 7);
		// A null map is skipped, so the tag 8 entry is absent rather than empty.
		if (this.mExtraData != null) {
			stream.write(this.mExtraData, 8);
		}

		stream.write(this.iSource, 9);
		if (this.tRichTextItem != null) {
			stream.write(this.tRichTextItem, 10);
		}

		// Primitive fields are always written, so tags 0, 1, 4, 6, 7, 9 and 11 appear in every
		// encoding.
		stream.write(this.iRuleType, 11);
	}

	/**
	 * Rebuilds a record from the byte array written by writeToParcel, using readFrom on a fresh
	 * default instance.
	 */
	public static final Creator<PayChatRecord> CREATOR = new Creator<PayChatRecord>() {

		@Override
		public PayChatRecord createFromParcel(Parcel parcel) {
			byte[] tmp = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(tmp);

			PayChatRecord result = new PayChatRecord();
			result.readFrom(_is);

			return result;
		}

		@Override
		public PayChatRecord[] newArray(int size) {
			return new PayChatRecord[size];
		}
	};
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the whole record as a single Jce byte array; flags are not used.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		byte tmp[] = _os.toByteArray();
		parcel.writeByteArray(tmp);
	}
}
