/*
 * Holds one pat notification: two user ids, a nickname, an action code, a heart-code string, a
 * gift list, a string-to-string map and an auto flag. It moves this record through JCE streams and
 * Android parcels. writeTo emits the fields under tags 0 to 7, and readFrom reads the same tags in
 * the same order, so the tag numbers in the two methods must stay in step. Parcel transport reuses
 * that encoding: writeToParcel stores the bytes from writeTo, and CREATOR feeds them back through
 * readFrom on a fresh instance.
 */
package com.calnorel.wup.sendpat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SendPatNotify extends JceStruct
		implements Cloneable, Parcelable {
	/**
	 * Field initializers run before this body, so these calls only re-store each field's declared
	 * default; the anchor id, for example, ends up 0 either way.
	 */
	public SendPatNotify() {
		setLAnchorUID(0);
		setLUserUID(this.lUserUID);
		setSUserNickName(this.sUserNickName);
		setIPatAction(this.iPatAction);
		setSSendHeartCode(this.sSendHeartCode);
		setVGifts(this.vGifts);
		setMSubHeading(this.mSubHeading);
		setIAuto(this.iAuto);
	}

	/**
	 * The setters only assign, so the list and map passed here are held by reference, and later
	 * changes the caller makes to them show through this object.
	 */
	public SendPatNotify(long lAnchorUID, long lUserUID, String sUserNickName, int iPatAction, String sSendHeartCode, ArrayList<SendPatGiftInfo> vGifts, Map<String, String> mSubHeading, int iAuto) {
		setLAnchorUID(lAnchorUID);
		setLUserUID(lUserUID);
		setSUserNickName(sUserNickName);
		setIPatAction(iPatAction);
		setSSendHeartCode(sSendHeartCode);
		setVGifts(vGifts);
		setMSubHeading(mSubHeading);
		setIAuto(iAuto);
	}

	public String className() {
		return "Nimo.SendPatNotify";
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder,
				level);
		displayer.display(this.lAnchorUID, "lAnchorUID");
		displayer.display(this.lUserUID, "lUserUID");
		displayer.display(this.sUserNickName, "sUserNickName");
		displayer.display(this.iPatAction, "iPatAction");
		displayer.display(this.sSendHeartCode, "sSendHeartCode");
		displayer.display(this.vGifts, "vGifts");
		displayer.display(this.mSubHeading, "mSubHeading");
		displayer.display(this.iAuto, "iAuto");
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null) || (getClass() != other.getClass()))
			return false;
		SendPatNotify notify = (SendPatNotify) other;
		// True only when every one of the eight field pairs passes JceUtil.equals; the first
		// mismatch ends the chain.
		return !((!JceUtil.equals(this.lAnchorUID, notify.lAnchorUID))
				|| (!JceUtil.equals(this.lUserUID, notify.lUserUID))
				|| (!JceUtil.equals(this.sUserNickName,
				notify.sUserNickName))
				|| (!JceUtil.equals(this.iPatAction, notify.iPatAction))
				|| (!JceUtil.equals(this.sSendHeartCode,
				notify.sSendHeartCode))
				|| (!JceUtil.equals(this.vGifts, notify.vGifts))
				|| (!JceUtil.equals(this.mSubHeading,
				notify.mSubHeading))
				|| (!JceUtil.equals(this.iAuto, notify.iAuto)));
	}

	public String fullClassName() {
		return "com.calnorel.wup.sendpat.SendPatNotify";
	}

	public int getIAuto() {
		return this.iAuto;
	}

	public int getIPatAction() {
		return this.iPatAction;
	}

	public long getLAnchorUID() {
		return this.lAnchorUID;
	}

	public long getLUserUID() {
		return this.lUserUID;
	}

	public Map<String, String> getMSubHeading() {
		return this.mSubHeading;
	}

	public String getSSendHeartCode() {
		return this.sSendHeartCode;
	}

	public String getSUserNickName() {
		return this.sUserNickName;
	}

	public ArrayList<SendPatGiftInfo> getVGifts() {
		return this.vGifts;
	}

	public int hashCode() {
		// Hashes exactly the fields that equals compares, so two equal notifications always get
		// the same code.
		return Arrays.hashCode(
				new int[]{JceUtil.hashCode(this.lAnchorUID),
						JceUtil.hashCode(this.lUserUID),
						JceUtil.hashCode(this.sUserNickName),
						JceUtil.hashCode(this.iPatAction),
						JceUtil.hashCode(this.sSendHeartCode),
						JceUtil.hashCode(this.vGifts),
						JceUtil.hashCode(this.mSubHeading),
						JceUtil.hashCode(this.iAuto)});
	}

	public void readFrom(JceInputStream stream) {
		// Each primitive read passes the current field value as its default, so a missing optional
		// tag leaves the field as it was, for example 0 on an instance made by the default
		// constructor.
		setLAnchorUID(stream.read(this.lAnchorUID, 0, false));
		setLUserUID(stream.read(this.lUserUID, 1, false));
		setSUserNickName(stream.readString(2, false));
		setIPatAction(stream.read(this.iPatAction, 3, false));
		setSSendHeartCode(stream.readString(4, false));
		// The one-element list is a prototype that tells the stream what element type tag 5 holds;
		// it is built once and then shared by every instance through the static field.
		if (cache_vGifts == null) {
			cache_vGifts = new ArrayList();
			SendPatGiftInfo giftInfo = new SendPatGiftInfo();
			cache_vGifts.add(giftInfo);
		}
		setVGifts((ArrayList) stream.read(cache_vGifts, 5, false));
		// In the same way, the one-entry map tells the stream that tag 6 holds string keys and
		// string values.
		if (cache_mSubHeading == null) {
			cache_mSubHeading = new HashMap();
			cache_mSubHeading.put("", "");
		}
		setMSubHeading((Map) stream.read(cache_mSubHeading, 6,
				false));
		setIAuto(stream.read(this.iAuto, 7, false));
	}

	public void setIAuto(int iAuto) {
		this.iAuto = iAuto;
	}

	public void setIPatAction(int iPatAction) {
		this.iPatAction = iPatAction;
	}

	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}

	public void setLUserUID(long lUserUID) {
		this.lUserUID = lUserUID;
	}

	public void setMSubHeading(Map<String, String> mSubHeading) {
		this.mSubHeading = mSubHeading;
	}

	public void setSSendHeartCode(String sSendHeartCode) {
		this.sSendHeartCode = sSendHeartCode;
	}

	public void setSUserNickName(String sUserNickName) {
		this.sUserNickName = sUserNickName;
	}

	public void setVGifts(ArrayList<SendPatGiftInfo> vGifts) {
		this.vGifts = vGifts;
	}

	public void writeTo(JceOutputStream stream) {
		stream.write(this.lAnchorUID, 0);
		stream.write(this.lUserUID, 1);
		// Null references are skipped rather than written, while the primitive fields at tags 0,
		// 1, 3 and 7 are always written; readFrom treats every tag as optional.
		if (this.sUserNickName != null)
			stream.write(this.sUserNickName, 2);
		stream.write(this.iPatAction, 3);
		if (this.sSendHeartCode != null)
			stream.write(this.sSendHeartCode, 4);
		if (this.vGifts != null)
			stream.write(this.vGifts, 5);
		if (this.mSubHeading != null)
			stream.write(this.mSubHeading, 6);
		stream.write(this.iAuto, 7);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * flags is not consulted; the parcel receives one byte array holding the full JCE encoding.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		byte[] bytes = stream.toByteArray();
		parcel.writeByteArray(bytes);
	}

	// The parcel carries the JCE-encoded bytes of the struct.
	public static final Creator<SendPatNotify> CREATOR = new Creator<SendPatNotify>() {
		// Decodes into an instance from the default constructor, so any tag missing from the bytes
		// leaves that field at its default.
		public SendPatNotify createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			SendPatNotify notify = new SendPatNotify();
			notify.readFrom(stream);
			return notify;
		}

		public SendPatNotify[] newArray(int size) {
			return new SendPatNotify[size];
		}
	};
	/**
	 * Type prototypes for readFrom, shared by all instances and filled lazily on the first read.
	 */
	static ArrayList<SendPatGiftInfo> cache_vGifts;
	static Map<String, String> cache_mSubHeading;
	public long lAnchorUID = 0L;

	public long lUserUID = 0L;

	public String sUserNickName = "";

	public int iPatAction;

	public String sSendHeartCode = "";

	public ArrayList<SendPatGiftInfo> vGifts = null;

	public Map<String, String> mSubHeading = null;

	public int iAuto;

}
