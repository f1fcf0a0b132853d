/*
 * Holds one gift entry (an int id, an icon string and a long intimate count) and converts it to
 * and from the Jce tagged binary format under tags 0, 1 and 2. readFrom and writeTo are the single
 * encoding, and the Parcelable methods wrap it by storing the Jce bytes as one byte array.
 * display, equals and hashCode walk the same three fields in tag order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FansUpgradeAwardGift
		extends JceStruct implements Cloneable, Parcelable {
	public int giftId = 0;
	public String icon = "";
	public long intimate = 0L;

	public String className() {
		return "NimoBuss.FansUpgradeAwardGift";
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.giftId, "giftId");
		_ds.display(this.icon, "icon");
		_ds.display(this.intimate, "intimate");
	}

	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if ((_o == null) || (getClass() != _o.getClass())) {
			return false;
		}
		FansUpgradeAwardGift _t = (FansUpgradeAwardGift)_o;
		return (JceUtil.equals(this.giftId, _t.giftId)) &&
				(JceUtil.equals(this.icon, _t.icon)) &&
				(JceUtil.equals(this.intimate, _t.intimate));
	}

	public int getGiftId() {
		return this.giftId;
	}

	public String getIcon() {
		return this.icon;
	}

	public long getIntimate() {
		return this.intimate;
	}

	public int hashCode() {
		// Arrays.hashCode folds the three field hashes as 31*(31*(31+h0)+h1)+h2, so field hashes
		// 1, 2 and 3 give 30817; equals uses the same fields, so equal objects hash equally.
		int[] _ai = new int[3];
		_ai[0] = JceUtil.hashCode(this.giftId);
		_ai[1] = JceUtil.hashCode(this.icon);
		_ai[2] = JceUtil.hashCode(this.intimate);
		return Arrays.hashCode(_ai);
	}

	public void readFrom(JceInputStream _is) {
		// Each tag is read as optional, and the numeric reads pass the current field value as type
		// and fallback; these tags must match writeTo's, or bytes written earlier decode into the
		// wrong fields.
		setGiftId(_is.read(this.giftId, 0, false));
		setIcon(_is.readString(1, false));
		setIntimate(_is.read(this.intimate, 2, false));
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIntimate(long intimate) {
		this.intimate = intimate;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.giftId, 0);
		// A null icon is left out rather than written, so a reader finds tag 1 absent.
		if (this.icon != null) {
			_os.write(this.icon, 1);
		}
		_os.write(this.intimate, 2);
	}

	public FansUpgradeAwardGift() {
		setGiftId(this.giftId);
		setIcon(this.icon);
		setIntimate(this.intimate);
	}

	public FansUpgradeAwardGift(int giftId, String icon, long intimate) {
		setGiftId(giftId);
		setIcon(icon);
		setIntimate(intimate);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The whole struct goes into the parcel as one Jce byte array; flags are not consulted.
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<FansUpgradeAwardGift> CREATOR =
			new Creator<FansUpgradeAwardGift>() {
				@Override
				public FansUpgradeAwardGift createFromParcel(Parcel source) {
					JceInputStream inputStream = new JceInputStream();
					inputStream.warp(source.createByteArray());
					FansUpgradeAwardGift ev = new FansUpgradeAwardGift();
					ev.readFrom(inputStream);
					return ev;
				}

				@Override
				public FansUpgradeAwardGift[] newArray(int size) {
					return new FansUpgradeAwardGift[size];
				}
			};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.FansUpgradeAwardGift";
	}
}
