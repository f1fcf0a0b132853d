/*
 * Holds one chat notice with twelve fields, numbered as tags 0 to 11, and moves it either as a Jce
 * struct or as an Android Parcelable. readFrom and writeTo link each field to its tag. The Parcel
 * path reuses them: writeToParcel encodes the whole object with writeTo into one byte array, and
 * CREATOR decodes that array with readFrom into a new instance. Three static prototype objects,
 * shared by every instance, tell the Jce reader which element types to build for the nested
 * option, list and map fields. equals and hashCode both cover all twelve fields through JceUtil.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PayChatNotice extends JceStruct implements Cloneable,Parcelable{
	public long lAnchorId = 0;
	public long lUid = 0;
	public String sNickName = "";
	public String sAvatarUrl = "";
	public String sContent = "";
	/**
	 * Null by default, so writeTo leaves tag 5 out until an option is set.
	 */
	public PayChatOption tOption = null;
	public int iShowType = 0;
	public long lSendTime = 0;
	/**
	 * Like tOption, this list and the map below start as null and are skipped on write while null.
	 */
	public ArrayList<UidNickName> vAtSomeone = null;
	public Map<String, String> mExtraData = null;
	public String sTranslatedContent = "";
	public int iTranslatedLang = 0;

	/**
	 * Each field's own initializer is passed back through its setter, so a new instance has zero
	 * numbers, empty strings, and null option, list and map.
	 */
	public PayChatNotice() {
		setLAnchorId(0);
		setLUid(this.lUid);
		setSNickName(this.sNickName);
		setSAvatarUrl(this.sAvatarUrl);
		setSContent(this.sContent);
		setTOption(this.tOption);
		setIShowType(this.iShowType);
		setLSendTime(this.lSendTime);
		setVAtSomeone(this.vAtSomeone);
		setMExtraData(this.mExtraData);
		setSTranslatedContent(this.sTranslatedContent);
		setITranslatedLang(this.iTranslatedLang);
	}

	/**
	 * The setters keep the references they are given, so the list and map passed in are shared
	 * with the caller.
	 */
	public PayChatNotice(long lAnchorId, long lUid, String sNickName, String sAvatarUrl, String sContent, PayChatOption tOption, int iShowType, long lSendTime, ArrayList<UidNickName> vAtSomeone, Map<String, String> mExtraData, String sTranslatedContent, int iTranslatedLang) {
		setLAnchorId(lAnchorId);
		setLUid(lUid);
		setSNickName(sNickName);
		setSAvatarUrl(sAvatarUrl);
		setSContent(sContent);
		setTOption(tOption);
		setIShowType(iShowType);
		setLSendTime(lSendTime);
		setVAtSomeone(vAtSomeone);
		setMExtraData(mExtraData);
		setSTranslatedContent(sTranslatedContent);
		setITranslatedLang(iTranslatedLang);
	}

	public String className() {
		return "Nimo.PayChatNotice";
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.lAnchorId, "lAnchorId");
		_ds.display(this.lUid, "lUid");
		_ds.display(this.sNickName, "sNickName");
		_ds.display(this.sAvatarUrl, "sAvatarUrl");
		_ds.display(this.sContent, "sContent");
		_ds.display(this.tOption, "tOption");
		_ds.display(this.iShowType, "iShowType");
		_ds.display(this.lSendTime, "lSendTime");
		_ds.display(this.vAtSomeone, "vAtSomeone");
		_ds.display(this.mExtraData, "mExtraData");
		_ds.display(this.sTranslatedContent, "sTranslatedContent");
		_ds.display(this.iTranslatedLang, "iTranslatedLang");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}

		PayChatNotice other = (PayChatNotice) o;
		// Compares all twelve fields in tag order. Any field added here must also go into hashCode
		// so that equal objects keep equal hashes.
		return JceUtil.equals(this.lAnchorId, other.lAnchorId) && JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.sNickName, other.sNickName) && JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl) && JceUtil.equals(this.sContent, other.sContent) && JceUtil.equals(this.tOption, other.tOption) && JceUtil.equals(this.iShowType, other.iShowType) && JceUtil.equals(this.lSendTime, other.lSendTime) && JceUtil.equals(this.vAtSomeone, other.vAtSomeone) && JceUtil.equals(this.mExtraData, other.mExtraData) && JceUtil.equals(this.sTranslatedContent, other.sTranslatedContent) && JceUtil.equals(this.iTranslatedLang, other.iTranslatedLang);
	}

	public int hashCode()
	{
		// Per-field hashes in the same order as equals. Arrays.hashCode folds them into one value,
		// so changing the order changes every hash.
		int[] hashs = new int[] {
		  JceUtil.hashCode(this.lAnchorId), 
		  JceUtil.hashCode(this.lUid), 
		  JceUtil.hashCode(this.sNickName), 
		  JceUtil.hashCode(this.sAvatarUrl), 
		  JceUtil.hashCode(this.sContent), 
		  JceUtil.hashCode(this.tOption), 
		  JceUtil.hashCode(this.iShowType), 
		  JceUtil.hashCode(this.lSendTime), 
		  JceUtil.hashCode(this.vAtSomeone), 
		  JceUtil.hashCode(this.mExtraData), 
		  JceUtil.hashCode(this.sTranslatedContent), 
		  JceUtil.hashCode(this.iTranslatedLang)
		};
		return Arrays.hashCode(hashs);
	}

	/**
	 * Object.clone makes a shallow copy: the copy shares tOption, vAtSomeone and mExtraData with
	 * the original. If the exception is caught, o stays null and null is returned.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public String fullClassName() {
		return "com.calnorel.wup.paychat.PayChatNotice";
	}

	public int getIShowType() {
		return this.iShowType;
	}

	public int getITranslatedLang() {
		return this.iTranslatedLang;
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

	public String getSTranslatedContent() {
		return this.sTranslatedContent;
	}

	public PayChatOption getTOption() {
		return this.tOption;
	}

	public ArrayList<UidNickName> getVAtSomeone() {
		return this.vAtSomeone;
	}

	/**
	 * Every field is read by its tag with the required flag false. For numeric fields the current
	 * value is passed as the fallback, which is used when the tag is absent from the stream.
	 */
	public void readFrom(JceInputStream _is) {
		setLAnchorId(_is.read(this.lAnchorId, 0, false));
		setLUid(_is.read(this.lUid, 1, false));
		setSNickName(_is.readString(2, false));
		setSAvatarUrl(_is.readString(3, false));
		setSContent(_is.readString(4, false));
		// The option prototype is created once, on the first read, and then reused as the type
		// template for tag 5 by every later read in any instance.
		if (cache_tOption == null) {
			cache_tOption = new PayChatOption();
		}
		setTOption((PayChatOption) _is.read(cache_tOption, 5, false));
		setIShowType(_is.read(this.iShowType, 6, false));
		setLSendTime(_is.read(this.lSendTime, 7, false));
		// The one UidNickName in the prototype list tells the reader which element type to decode
		// for tag 8. It is not data.
		if (cache_vAtSomeone == null) {
			cache_vAtSomeone = new ArrayList();
			UidNickName atSomeoneItem = new UidNickName();
			cache_vAtSomeone.add(atSomeoneItem);
		}
		setVAtSomeone((ArrayList) _is.read(cache_vAtSomeone, 8, false));
		// The single empty-string pair marks both the keys and the values of tag 9 as strings, so
		// the decoded map has String keys and String values.
		if (cache_mExtraData == null) {
			cache_mExtraData = new HashMap();
			String extraKey = "";
			String extraValue = "";
			cache_mExtraData.put(extraKey, extraValue);
		}
		setMExtraData((Map) _is.read(cache_mExtraData, 9, false));
		setSTranslatedContent(_is.readString(10, false));
		setITranslatedLang(_is.read(this.iTranslatedLang, 11, false));
	}

	public void setIShowType(int iShowType) {
		this.iShowType = iShowType;
	}

	public void setITranslatedLang(int iTranslatedLang) {
		this.iTranslatedLang = iTranslatedLang;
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

	public void setSTranslatedContent(String sTranslatedContent) {
		this.sTranslatedContent = sTranslatedContent;
	}

	public void setTOption(PayChatOption tOption) {
		this.tOption = tOption;
	}

	public void setVAtSomeone(ArrayList<UidNickName> vAtSomeone) {
		this.vAtSomeone = vAtSomeone;
	}

	/**
	 * Tags go out in ascending order. Numeric fields are always written, and object fields only
	 * when they are non-null, so a reader sees a null field as a missing tag and falls back to its
	 * default.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lAnchorId, 0);
		_os.write(this.lUid, 1);
		if (this.sNickName != null) {
			_os.write(this.sNickName, 2);
		}
		if (this.sAvatarUrl != null) {
			_os.write(this.sAvatarUrl, 3);
		}
		if (this.sContent != null) {
			_os.write(this.sContent, 4);
		}
		if (this.tOption != null) {
			_os.write(this.tOption, 5);
		}
		_os.write(this.iShowType, 6);
		_os.write(this.lSendTime, 7);
		if (this.vAtSomeone != null) {
			_os.write(this.vAtSomeone, 8);
		}
		if (this.mExtraData != null) {
			_os.write(this.mExtraData, 9);
		}
		if (this.sTranslatedContent != null) {
			_os.write(this.sTranslatedContent, 10);
		}
		_os.write(this.iTranslatedLang, 11);
	}

	/**
	 * This mirrors writeToParcel: it reads back the single byte array, wraps it in a Jce stream
	 * and decodes it into a freshly built instance. Both sides must use the same field tags.
	 */
	public static final Parcelable.Creator<PayChatNotice> CREATOR = new Creator<PayChatNotice>() {
		@Override
		public PayChatNotice createFromParcel(Parcel source) {
			byte[] buffer = source.createByteArray();
			JceInputStream jceInputStream = new JceInputStream();
			jceInputStream.warp(buffer);
			PayChatNotice pWCTransChatMsg = new PayChatNotice();
			pWCTransChatMsg.readFrom(jceInputStream);
			return pWCTransChatMsg;
		}

		@Override
		public PayChatNotice[] newArray(int size) {
			return new PayChatNotice[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel carries no special objects such as file descriptors, only the
		// encoded bytes.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The whole struct goes into the parcel as one length-prefixed byte array rather than as
		// separate parcel fields.
		JceOutputStream jceOutputStream = new JceOutputStream();
		writeTo(jceOutputStream);
		dest.writeByteArray(jceOutputStream.toByteArray());
	}

	/**
	 * These static prototypes serve only as type templates for readFrom and are filled lazily on
	 * the first decode.
	 */
	static Map<String, String> cache_mExtraData;

	static ArrayList<UidNickName> cache_vAtSomeone;

	static PayChatOption cache_tOption;
}
