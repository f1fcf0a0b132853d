/*
 * Holds one gift entry: an id, an icon string, a diamond cost and a map of name strings keyed by
 * string. The fields sit under JCE tags 0 to 3, and writeTo and readFrom must keep them in the
 * same order. The Parcelable side sends the writeTo bytes as one array, which CREATOR decodes with
 * readFrom. equals and hashCode compare and hash all four fields, the map included.
 */
package com.calnorel.wup.sendpat;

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

public class SendPatGiftInfo extends JceStruct implements Cloneable, Parcelable {

	public static final Parcelable.Creator<SendPatGiftInfo> CREATOR = new Parcelable.Creator<SendPatGiftInfo>() {

		// Decodes the byte array written by writeToParcel into a new object whose map starts out
		// null.
		@Override
		public SendPatGiftInfo createFromParcel(Parcel localParcel) {
			byte[] localParcelByteArray = localParcel.createByteArray();
			JceInputStream localJceInputStream = new JceInputStream();
			localJceInputStream.warp(localParcelByteArray);
			SendPatGiftInfo localSendPatGiftInfo = new SendPatGiftInfo();
			localSendPatGiftInfo.readFrom(localJceInputStream);
			return localSendPatGiftInfo;
		}

		@Override
		public SendPatGiftInfo[] newArray(int index) {
			return new SendPatGiftInfo[index];
		}

	};

	public int iGiftID = 0;
	public String sGiftIcon = "";
	public int iCostDiamond = 0;
	public Map<String, String> mNameLang = null;
	/**
	 * A sample map shared by every instance and built once by the first readFrom call, so the tag
	 * 3 read has a String-to-String map to work from.
	 */
	static Map<String, String> cache_mNameLang;

	/**
	 * New objects have id 0, an empty icon, cost 0 and a null map.
	 */
	public SendPatGiftInfo() {
		setIGiftID(iGiftID);
		setSGiftIcon(sGiftIcon);
		setICostDiamond(iCostDiamond);
		setMNameLang(mNameLang);
	}

	public SendPatGiftInfo(int iGiftID, String sGiftIcon, int iCostDiamond,
			Map<String, String> mNameLang) {
		setIGiftID(iGiftID);
		setSGiftIcon(sGiftIcon);
		setICostDiamond(iCostDiamond);
		setMNameLang(mNameLang);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SendPatGiftInfo localSendPatGiftInfo = (SendPatGiftInfo) obj;
		if ((!JceUtil.equals(iGiftID, localSendPatGiftInfo.iGiftID))
				|| (!JceUtil.equals(sGiftIcon, localSendPatGiftInfo.sGiftIcon))
				|| (!JceUtil.equals(iCostDiamond,
						localSendPatGiftInfo.iCostDiamond))
				|| (!JceUtil.equals(mNameLang,
						localSendPatGiftInfo.mNameLang))) {
			return false;
		}
		return true;
	}

	public String fullClassName() {
		return "com.calnorel.wup.sendpat.SendPatGiftInfo";
	}

	public String className() {
		return "Nimo.SendPatGiftInfo";
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode gives 923521 + 29791a + 961b + 31c + d for the four field hashes, so
		// hashes 1, 0, 0 and 0 yield 953312.
		int[] arrayOfInt = new int[4];
		arrayOfInt[0] = JceUtil.hashCode(iGiftID);
		arrayOfInt[1] = JceUtil.hashCode(sGiftIcon);
		arrayOfInt[2] = JceUtil.hashCode(iCostDiamond);
		arrayOfInt[3] = JceUtil.hashCode(mNameLang);
		return Arrays.hashCode(arrayOfInt);
	}

	@Override
	public void readFrom(JceInputStream localJceInputStream) {
		setIGiftID(localJceInputStream.read(iGiftID, 0, false));
		setSGiftIcon(localJceInputStream.readString(1, false));
		setICostDiamond(localJceInputStream.read(iCostDiamond, 2, false));
		// The sample map is set up only while it is still null, and it gets one String key and one
		// String value so the read has an entry to take its types from.
		if (cache_mNameLang == null) {
			cache_mNameLang = new HashMap<String, String>();
			cache_mNameLang.put("", "");
		}
		// The raw Map cast is unchecked, and the map returned by the read becomes the field.
		setMNameLang((Map) localJceInputStream.read(cache_mNameLang, 3, false));
	}

	@Override
	public void writeToParcel(Parcel localParcel, int flags) {
		JceOutputStream localJceOutputStream = new JceOutputStream();
		writeTo(localJceOutputStream);
		localParcel.writeByteArray(localJceOutputStream.toByteArray());
	}

	@Override
	public void writeTo(JceOutputStream localJceOutputStream) {
		localJceOutputStream.write(iGiftID, 0);
		// A null icon and a null map are skipped, so tags 1 and 3 may be missing from the output,
		// while tags 0 and 2 are always written.
		if (sGiftIcon != null) {
			localJceOutputStream.write(sGiftIcon, 1);
		}
		localJceOutputStream.write(iCostDiamond, 2);
		if (mNameLang != null) {
			localJceOutputStream.write(mNameLang, 3);
		}
	}

	@Override
	public void display(StringBuilder localStringBuilder, int indent) {
		JceDisplayer localJceDisplayer = new JceDisplayer(localStringBuilder,
				indent);
		localJceDisplayer.display(iGiftID, "iGiftID");
		localJceDisplayer.display(sGiftIcon, "sGiftIcon");
		localJceDisplayer.display(iCostDiamond, "iCostDiamond");
		localJceDisplayer.display(mNameLang, "mNameLang");
	}

	@Override
	public Object clone() {
		// A swallowed CloneNotSupportedException leaves null as the result.
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return obj;
	}

	public int getIGiftID() {
		return iGiftID;
	}

	public void setIGiftID(int iGiftID) {
		this.iGiftID = iGiftID;
	}

	public String getSGiftIcon() {
		return sGiftIcon;
	}

	public void setSGiftIcon(String sGiftIcon) {
		this.sGiftIcon = sGiftIcon;
	}

	public int getICostDiamond() {
		return iCostDiamond;
	}

	public void setICostDiamond(int iCostDiamond) {
		this.iCostDiamond = iCostDiamond;
	}

	public Map<String, String> getMNameLang() {
		return mNameLang;
	}

	/**
	 * Stores the given map reference without copying it, so later changes to the caller's map show
	 * up in this object.
	 */
	public void setMNameLang(Map<String, String> mNameLang) {
		this.mNameLang = mNameLang;
	}

}
