/*
 * Holds two int gift ids and a long room id, and moves them between JCE tag streams and Android
 * parcels. writeTo and readFrom both use tags 0, 1 and 2 in the same order. writeToParcel and
 * CREATOR reuse those two methods by carrying the encoded struct as one byte array, so the parcel
 * format follows the tag layout.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TDFirstPayGuideSGiftRsp extends JceStruct implements Cloneable, Parcelable {

	public int giftId = 0;

	public long lRoomId = 0L;

	public int sGiftId = 0;

	public TDFirstPayGuideSGiftRsp() {
		setGiftId(giftId);
		setLRoomId(lRoomId);
		setSGiftId(sGiftId);
	}

	/**
	 * Returns null, rather than throwing, if super.clone raises CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {

		}

		return o;
	}

	public void display(StringBuilder sb, int l) {
		JceDisplayer _os = new JceDisplayer(sb, l);
		_os.display(giftId, "giftId");
		_os.display(lRoomId, "lRoomId");
		_os.display(sGiftId, "sGiftId");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// The class check is exact, so a subclass instance never equals this type, even with
		// identical fields.
		if (o == null || o.getClass() != getClass()) {
			return false;
		} else {

			TDFirstPayGuideSGiftRsp t = (TDFirstPayGuideSGiftRsp) o;
			return (JceUtil.equals(giftId, t.giftId)
					&& JceUtil.equals(lRoomId, t.lRoomId) && JceUtil.equals(
					sGiftId, t.sGiftId));
		}
	}
	public int getGiftId() {
		return giftId;
	}

	public long getLRoomId() {
		return lRoomId;
	}

	public int getSGiftId() {
		return sGiftId;
	}

	/**
	 * Arrays.hashCode turns per-field hashes a, b and c into ((31 + a) * 31 + b) * 31 + c. It
	 * covers the same three fields as equals, so equal objects hash alike.
	 */
	public int hashCode() {
		int[] objs = new int[3];
		objs[0] = JceUtil.hashCode(giftId);
		objs[1] = JceUtil.hashCode(lRoomId);
		objs[2] = JceUtil.hashCode(sGiftId);
		return Arrays.hashCode(objs);
	}

	/**
	 * Every tag is read as optional, with the field's current value passed as the fallback. The
	 * tag numbers must stay aligned with writeTo.
	 */
	public void readFrom(JceInputStream is) {
		setGiftId(is.read(giftId, 0, false));
		setLRoomId(is.read(lRoomId, 1, false));
		setSGiftId(is.read(sGiftId, 2, false));
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setSGiftId(int sGiftId) {
		this.sGiftId = sGiftId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(giftId, 0);
		_os.write(lRoomId, 1);
		_os.write(sGiftId, 2);
	}

	public static final Parcelable.Creator<TDFirstPayGuideSGiftRsp> CREATOR = new Parcelable.Creator<TDFirstPayGuideSGiftRsp>() {
		public TDFirstPayGuideSGiftRsp createFromParcel(android.os.Parcel p) {

			// Reads the single byte array that writeToParcel wrote and decodes it through readFrom
			// into a new default instance.
			byte[] data = p.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(data);
			TDFirstPayGuideSGiftRsp data2 = new TDFirstPayGuideSGiftRsp();
			data2.readFrom(is);
			return data2;
		}

		public TDFirstPayGuideSGiftRsp[] newArray(int len) {
			return new TDFirstPayGuideSGiftRsp[len];
		}
	};

	public void writeToParcel(android.os.Parcel p, int flag) {
		JceOutputStream k = new JceOutputStream();
		writeTo(k);
		p.writeByteArray(k.toByteArray());
	}
	public int describeContents() {
		return 0;
	}
	public TDFirstPayGuideSGiftRsp(int giftId, long lRoomId, int sGiftId) {
		setGiftId(giftId);
		setLRoomId(lRoomId);
		setSGiftId(sGiftId);
	}

	public String className() {
		return "Nimo.TDFirstPayGuideSGiftRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimotransdown.TDFirstPayGuideSGiftRsp";
	}

}
