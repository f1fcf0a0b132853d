/*
 * Holds a six-field message (fan id, anchor id, level, intimate value, gift id and icon) and
 * encodes it in the Jce tagged format with tags 0 through 5 in declaration order. readFrom and
 * writeTo define the wire layout, and writeToParcel and CREATOR reuse them so a Parcel holds just
 * the Jce bytes. display, equals and hashCode cover the same six fields.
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

public class FansUpgradeAwardMsg
		extends JceStruct implements Cloneable, Parcelable {
	public long fansId = 0L;
	public long anchorId = 0L;
	public int level = 0;
	public long intimate = 0L;
	public int giftId = 0;
	public String icon = "";

	public String className() {
		return "NimoBuss.FansUpgradeAwardMsg";
	}

	/**
	 * The level parameter is the display indent and shadows the level field, which is why the
	 * field is read as this.level.
	 */
	public void display(StringBuilder out, int level) {
		JceDisplayer display = new JceDisplayer(out, level);
		display.display(this.fansId, "fansId");
		display.display(this.anchorId, "anchorId");
		display.display(this.level, "level");
		display.display(this.intimate, "intimate");
		display.display(this.giftId, "giftId");
		display.display(this.icon, "icon");
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other == null) || (getClass() != other.getClass())) {
			return false;
		}
		FansUpgradeAwardMsg that = (FansUpgradeAwardMsg)other;
		return (JceUtil.equals(this.fansId, that.fansId)) &&
				(JceUtil.equals(this.anchorId, that.anchorId)) &&
				(JceUtil.equals(this.level, that.level)) &&
				(JceUtil.equals(this.intimate, that.intimate)) &&
				(JceUtil.equals(this.giftId, that.giftId)) &&
				(JceUtil.equals(this.icon, that.icon));
	}

	public long getAnchorId() {
		return this.anchorId;
	}

	public long getFansId() {
		return this.fansId;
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

	public int getLevel() {
		return this.level;
	}

	public int hashCode() {
		// The six per-field hashes are combined in tag order, so swapping two fields' values
		// changes the result; equals compares the same six fields, keeping the two consistent.
		int[] result = new int[6];
		result[0] = JceUtil.hashCode(this.fansId);
		result[1] = JceUtil.hashCode(this.anchorId);
		result[2] = JceUtil.hashCode(this.level);
		result[3] = JceUtil.hashCode(this.intimate);
		result[4] = JceUtil.hashCode(this.giftId);
		result[5] = JceUtil.hashCode(this.icon);
		return Arrays.hashCode(result);
	}

	/**
	 * Every tag is read as optional, and tags 0 to 4 pass the current field value as fallback, so
	 * decoding into a fresh instance leaves any missing number at 0.
	 */
	public void readFrom(JceInputStream is) {
		setFansId(is.read(this.fansId, 0, false));
		setAnchorId(is.read(this.anchorId, 1, false));
		setLevel(is.read(this.level, 2, false));
		setIntimate(is.read(this.intimate, 3, false));
		setGiftId(is.read(this.giftId, 4, false));
		setIcon(is.readString(5, false));
	}

	public void setAnchorId(long anchorId) {
		this.anchorId = anchorId;
	}

	public void setFansId(long fansId) {
		this.fansId = fansId;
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

	public void setLevel(int level) {
		this.level = level;
	}

	public void writeTo(JceOutputStream os) {
		os.write(this.fansId, 0);
		os.write(this.anchorId, 1);
		os.write(this.level, 2);
		os.write(this.intimate, 3);
		os.write(this.giftId, 4);
		// Only icon is a reference field here; when it is null it is skipped, leaving tag 5
		// absent.
		if (this.icon != null) {
			os.write(this.icon, 5);
		}
	}

	/**
	 * Calls each setter with the field's own initializer value, so the object ends up with the
	 * same defaults the declarations give.
	 */
	public FansUpgradeAwardMsg() {
		setFansId(this.fansId);
		setAnchorId(this.anchorId);
		setLevel(this.level);
		setIntimate(this.intimate);
		setGiftId(this.giftId);
		setIcon(this.icon);
	}

	public FansUpgradeAwardMsg(long fansId, long anchorId, int level, long intimate, int giftId, String icon) {
		setFansId(fansId);
		setAnchorId(anchorId);
		setLevel(level);
		setIntimate(intimate);
		setGiftId(giftId);
		setIcon(icon);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The parcel receives a single byte array from writeTo; flags are ignored, and
		// createFromParcel expects exactly this one array.
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<FansUpgradeAwardMsg> CREATOR =
			new Creator<FansUpgradeAwardMsg>() {
				@Override
				public FansUpgradeAwardMsg createFromParcel(Parcel source) {
					// A new instance supplies the defaults before readFrom overwrites the fields
					// found in the bytes.
					JceInputStream inputStream = new JceInputStream();
					inputStream.warp(source.createByteArray());
					FansUpgradeAwardMsg ev = new FansUpgradeAwardMsg();
					ev.readFrom(inputStream);
					return ev;
				}

				@Override
				public FansUpgradeAwardMsg[] newArray(int size) {
					return new FansUpgradeAwardMsg[size];
				}
			};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
	 * returned.
	 */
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
		return "com.calnorel.wup.nimo_buss.FansUpgradeAwardMsg";
	}
}
